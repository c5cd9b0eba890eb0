/*
 * Stores values in the private share_data preferences file and picks the typed put or get from the
 * runtime type of the value or default. Integer, Boolean, Float and Long keep their types;
 * anything else is stored as its toString text. Serializable objects go in a named file as Base64
 * of their Java serialization, and getObject reads them back.
 */
package com.symetor.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 存取
 */
public class SharePreferencesUtil {

    private static final String FILE_NAME = "share_data";

    /**
     * 按默认值的类型保存数据
     */
    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // Passing null to putString removes the key. Types such as Double come back only as
            // strings.
            editor.putString(key, data == null ? null : data.toString());
        }
        // apply writes to disk in the background, but reads see the new value at once.
        editor.apply();
    }

    /**
     * 按默认值的类型取出数据，没有时返回默认值
     */
    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defValue instanceof Integer) {
            // The default's type must match what was saved, or the typed getter throws
            // ClassCastException. For example, a value saved as Integer and read with a Long
            // default fails.
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void romoreData(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * 把可序列化的对象存到指定文件
     */
    public static void saveObject(Context context, String fileName, String key, Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // An object that is not Serializable throws here; the exception is caught and nothing
            // is saved.
            oos.writeObject(obj);
            oos.close();
            context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                    .putString(key, Base64.encode(bos.toByteArray())).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getObject(Context context, String fileName, String key) {
        String data = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        if (data == null) {
            return null;
        }
        try {
            // Any failure, such as a class that changed since the object was saved, is caught and
            // returns null, the same as a missing key.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
