package app.util;

import android.content.Context;

import java.sql.SQLException;
import java.util.List;

public class DbHelper extends f.h.a.a.e.b {

	public static DbHelper instance;
	public static Context context;
	public static String databaseName;

	public DbHelper(Context context) {
		super(context, databaseName, null, 1);
	}

	/**
	 * 获取dbhelper的单例
	 */
	public synchronized static DbHelper getInstance() {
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
			return f.h.a.i.d_2.b(a(), clazz);
		} catch (SQLException e) {
			LogUtils.printStackTrace(e);
			return -1;
		}
	}


	/**
	 * 按照属性更新匹配的数据
	 *
	 * @param clazz 表对应的类
	 * @param columnName 列名
	 * @param value 列值
	 * @return 更新的条数，异常时返回-1
	 */
	public synchronized <T> int updateByField(Class<T> clazz, String columnName, Object value) {
		try {
			f.h.a.g.c_2 dao = f.h.a.b.e_2.b(a(), clazz).g();
			f.h.a.g.l builder = dao.g();
			builder.a(columnName, value);
			dao.g = builder;
			return dao.h();
		} catch (Exception e) {
			return -1;
		}
	}


	/**
	 * 按照属性查询，异常时返回null
	 */
	public synchronized <T> List<T> queryByField(Class<T> clazz, String columnName, Object value) {
		try {
			return f.h.a.b.e_2.b(a(), clazz).k(columnName, value);
		} catch (SQLException e) {
			LogUtils.printStackTrace(e);
			return null;
		}
	}


}
