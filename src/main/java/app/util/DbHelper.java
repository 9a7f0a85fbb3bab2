/*
 * OrmLite SQLite helper for the Task and TaskStep tables at schema version 1, exposed as a lazily
 * created singleton. The static context and databaseName must be assigned before the first
 * getInstance call. An upgrade drops both tables and recreates them, so stored rows are lost. The
 * helper methods are synchronized on the instance and return -1 or null on failure instead of
 * throwing.
 */
package app.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;
import java.util.List;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.mitatro.android.jiubang.entity.Task;
import com.mitatro.android.jiubang.entity.TaskStep;

public class DbHelper extends OrmLiteSqliteOpenHelper {

	public static DbHelper instance;
	public static Context context;
	public static String databaseName;

	public DbHelper(Context context) {
		// databaseName is read at construction time, so changing it later has no effect on an
		// existing instance.
		super(context, databaseName, null, 1);
	}

	/** Creates the draft tables: task and task_step. */
	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			// The IfNotExists form lets onCreate run again after onUpgrade, or against tables that
			// already exist, without failing.
			TableUtils.createTableIfNotExists(connectionSource, Task.class);
			TableUtils.createTableIfNotExists(connectionSource, TaskStep.class);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/** Drops and recreates the draft tables. */
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// The true flag ignores errors such as a missing table, so the upgrade goes on to
			// recreate both tables.
			TableUtils.dropTable(connectionSource, Task.class, true);
			TableUtils.dropTable(connectionSource, TaskStep.class, true);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		onCreate(database, connectionSource);
	}

	/**
	 * 获取dbhelper的单例
	 */
	public synchronized static DbHelper getInstance() {
		// Only context is checked here; databaseName is not.
		if (null == context) {
			throw new RuntimeException("Context == null !!!  请检查是否初始化DBhelper!  ");
		}
		if (null == instance) {
			instance = new DbHelper(context);
		}
		return instance;
	}

	/**
	 * 清空当前表
	 * 
	 * @param clazz 表对应的类
	 * @return 删除多少条数据，异常时返回-1
	 */
	public synchronized int deleteAll(Class clazz) {
		try {
			// clearTable returns the number of rows removed.
			return TableUtils.clearTable(getConnectionSource(), clazz);
		} catch (SQLException e) {
			LogUtils.error(e);
			return -1;
		}
	}


	/**
	 * 按照属性删除匹配的数据
	 *
	 * @param clazz 表对应的类
	 * @param columnName 列名
	 * @param value 列值
	 * @return 删除的条数，异常时返回-1
	 */
	public synchronized <T> int deleteByField(Class<T> clazz, String columnName, Object value) {
		try {
			DeleteBuilder dao = DaoManager.createDao(getConnectionSource(), clazz).deleteBuilder();
			Where builder = dao.where();
			builder.eq(columnName, value);
			dao.setWhere(builder);
			return dao.delete();
		} catch (Exception e) {
			return -1;
		}
	}


	/**
	 * 按照属性查询，异常时返回null
	 */
	public synchronized <T> List<T> queryByField(Class<T> clazz, String columnName, Object value) {
		try {
			// queryForEq returns an empty list when nothing matches, so null means only that an
			// error occurred.
			return DaoManager.createDao(getConnectionSource(), clazz).queryForEq(columnName, value);
		} catch (SQLException e) {
			LogUtils.error(e);
			return null;
		}
	}


}
