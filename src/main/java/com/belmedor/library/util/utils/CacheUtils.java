/*
 * Wraps one private SharedPreferences file in a lazily created singleton. Every value is stored as
 * a string. Numbers and booleans go through String.valueOf, and Serializable objects go through
 * Java serialization plus Base64. Each reader parses the string back and returns a fixed default
 * when the key is missing or unparseable.
 */
package com.belmedor.library.util.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 本地缓存 (SharedPreferences)
 * 值都按字符串保存, 对象用Java序列化后Base64保存, 所以读取时不必与写入的类型一致
 * (如 put(key, 1.2) 后 getAsFloat(key))。
 * 没有该值时: getAsString/getAsObject 为null, getAsBoolean 为false, getAsInt/getAsFloat 为-100。
 */
public class CacheUtils {

    private static final String NAME = "TMCache";
    /** 数字没有缓存时的默认值 */
    private static final int NONE = -100;

    private static CacheUtils instance;
    private final SharedPreferences sp;

    private CacheUtils(Context context) {
        // Using the application context keeps the singleton from holding an Activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CacheUtils get(Context context) {
        if (instance == null) {
            instance = new CacheUtils(context);
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes to disk asynchronously, but later reads in this process already see the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, double value) {
        put(key, String.valueOf(value));
    }

    /**
     * 保存对象 (序列化失败时不保存)
     */
    public void put(String key, Serializable value) {
        // Storing null removes the key, so later reads return the missing defaults.
        if (value == null) {
            remove(key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP must match the flag used when decoding in getAsObject.
            put(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        return sp.getString(key, null);
    }

    public boolean getAsBoolean(String key) {
        // Only "true" in any letter case gives true. A missing key, and any other text, gives
        // false.
        return Boolean.parseBoolean(getAsString(key));
    }

    public int getAsInt(String key) {
        String value = getAsString(key);
        try {
            // Parsing as a double first accepts stored doubles: "1.9" gives 1 and "-2.7" gives -2.
            // A stored -100 cannot be told apart from a missing key.
            return value == null ? NONE : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return NONE;
        }
    }

    public float getAsFloat(String key) {
        String value = getAsString(key);
        try {
            return value == null ? NONE : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return NONE;
        }
    }

    /**
     * 读取用 put(String, Serializable) 保存的对象, 没有或读不出时为null
     */
    public Object getAsObject(String key) {
        String value = getAsString(key);
        if (value == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any decoding or deserialization failure, such as a changed class, returns null
            // instead of throwing.
            return null;
        }
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
