/*
 * Keeps one private preferences file, "xiqu_sp_config_table", behind a lazily built singleton,
 * which reaches the app context through Utils.getContext(); Utils.init must therefore run before
 * the first getInstance call. Getters hand their default straight to SharedPreferences. Each save,
 * remove or clear opens a new editor and finishes it with apply or commit according to mEditMode.
 * The static pair saveObjectToShare and getObjectFromShare works on any named file, storing a
 * Java-serialized object as a Base64 string, with an empty string standing for null.
 */
package com.elririo.sdklibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

/**
 * SharedPreferences 封装类
 */
public class SPUtils {

  public final SharedPreferences mSPrefs;
  /**
   * False makes every write use commit, which blocks until it reaches disk; true uses apply, which
   * updates memory at once and writes in the background.
   */
  public boolean mEditMode = false;   // 修改数据的模式,false:同步修改,true:异步修改
  /**
   * Volatile lets the double-checked lock in getInstance work, so no thread sees a partly built
   * instance.
   */
  public static volatile SPUtils instance;

  public SPUtils() {
    mSPrefs = Utils.getContext()
        .getSharedPreferences("xiqu_sp_config_table", Context.MODE_PRIVATE);
  }

  /**
   * The outer check skips the lock once the instance exists; the inner check stops two threads
   * that both passed the outer check from each creating one.
   */
  public static SPUtils getInstance() {
    if (null == instance) {
      synchronized (SPUtils.class) {
        if (null == instance) {
          instance = new SPUtils();
        }
      }
    }
    return instance;
  }

  /**
   * 保存一个对象到SharedPreferences
   */
  public static <T> boolean saveObjectToShare(Context context, String spName, String key, T obj) {
    final SharedPreferences share = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    final SharedPreferences.Editor editor = share.edit();
    // A null object is stored as "", which getObjectFromShare reads back as null.
    if (obj == null) {
      editor.putString(key, "");
      editor.commit();
      return true;
    }
    //先将序列化结果写到byte缓存中，其实就分配一个内存空间
    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try {
      final ObjectOutputStream os = new ObjectOutputStream(bos);
      //将对象序列化写入byte缓存
      os.writeObject(obj);
      //使用encode将 byte数组转换成字符串 再进行保存
      final String bytesToString = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
      //将序列化的数据写入到SharedPreferences中
      editor.putString(key, bytesToString);
      editor.commit();
      return true;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * 从SharedPreferences中取出对象
   */
  public static <T> T getObjectFromShare(Context context, String spName, String key) {
    try {
      final SharedPreferences userInfo = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
      //使用getString方法获得value，注意第二个参数是value的默认值
      final String objectVal = userInfo.getString(key, "");
      // An empty string means either a missing key (the default) or a stored null; both give null.
      if (objectVal.length() == 0) {
        return null;
      }
      //先将字符串使用decoder 转换成byte数组
      final byte[] strToBytes = Base64.decode(objectVal, Base64.DEFAULT);
      //将byte数组转换成字节输入流
      final ByteArrayInputStream bai = new ByteArrayInputStream(strToBytes);
      final ObjectInputStream oi = new ObjectInputStream(bai);
      //返回反序列化得到的对象
      return (T) oi.readObject();
    } catch (Exception e) {
      e.printStackTrace();
      //所有异常返回null
      return null;
    }
  }

  /**
   * 判断一些字符串是否为{@code null}或全为空白字符.
   *
   * <pre>
   * isSpace(null) = true;
   * isSpace("") = true;
   * isSpace("  ") = true;
   * isSpace("a") = false;
   * isSpace("a ") = false;
   * isSpace(" a") = false;
   * isSpace("a b") = false;
   * </pre>
   *
   * @param s 字符串
   * @return true: 为null或全为空白字符 <br> false: 其他
   */
  public static boolean isSpace(final String s) {
    if (s == null) {
      return true;
    }
    // Returns false at the first non-whitespace character; "" skips the loop and returns true.
    for (int i = 0, len = s.length(); i < len; ++i) {
      if (!Character.isWhitespace(s.charAt(i))) {
        return false;
      }
    }
    return true;
  }

  /**
   * The instance is shared, so this changes how every later write from any caller is finished.
   */
  public void setEditMode(boolean editMode) {
    mEditMode = editMode;
  }

  public boolean getBoolean(String key) {
    return mSPrefs.getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defValues) {
    return mSPrefs.getBoolean(key, defValues);
  }

  public int getInt(String key) {
    return mSPrefs.getInt(key, 0);
  }

  public int getInt(String key, int defValue) {
    return mSPrefs.getInt(key, defValue);
  }

  public long getLong(String key) {
    return getLong(key, 0);
  }

  public long getLong(String key, long defValue) {
    return mSPrefs.getLong(key, defValue);
  }

  /**
   * Unlike the other no-default getters, which give 0 or false, a missing string comes back as
   * null.
   */
  public String getString(String k) {
    return mSPrefs.getString(k, null);
  }

  public String getString(String k, String defValue) {
    return mSPrefs.getString(k, defValue);
  }

  public float getFloat(String k, float defValue) {
    return mSPrefs.getFloat(k, defValue);
  }

  /**
   * Writes one key; with commit the boolean result is dropped, so a failed write goes unnoticed.
   */
  public void saveBoolean(String key, boolean value) {

    if (mEditMode) {
      mSPrefs.edit()
          .putBoolean(key, value)
          .apply();
    } else {
      mSPrefs.edit()
          .putBoolean(key, value)
          .commit();
    }
  }

  public void saveInt(String key, int value) {
    if (mEditMode) {
      mSPrefs.edit()
          .putInt(key, value)
          .apply();
    } else {
      mSPrefs.edit()
          .putInt(key, value)
          .commit();
    }
  }

  public void saveLong(String key, long value) {
    if (mEditMode) {
      mSPrefs.edit()
          .putLong(key, value)
          .apply();
    } else {
      mSPrefs.edit()
          .putLong(key, value)
          .commit();
    }
  }

  public void saveString(String key, String value) {
    if (mEditMode) {
      mSPrefs.edit()
          .putString(key, value)
          .apply();
    } else {
      mSPrefs.edit()
          .putString(key, value)
          .commit();
    }
  }

  public void saveFloat(String key, float value) {
    if (mEditMode) {
      mSPrefs.edit()
          .putFloat(key, value)
          .apply();
    } else {
      mSPrefs.edit()
          .putFloat(key, value)
          .commit();
    }
  }

  public void remove(String key) {
    if (mEditMode) {
      mSPrefs.edit()
          .remove(key)
          .apply();
    } else {
      mSPrefs.edit()
          .remove(key)
          .commit();
    }
  }

  /**
   * Empties this whole file, including the keys XQConfigManager stores.
   */
  public void clear() {
    if (mEditMode) {
      mSPrefs.edit()
          .clear()
          .apply();
    } else {
      mSPrefs.edit()
          .clear()
          .commit();
    }
  }

  public Map<String, ?> getAll() {
    return mSPrefs.getAll();
  }

  public boolean contains(String key) {
    return mSPrefs.contains(key);
  }

}
