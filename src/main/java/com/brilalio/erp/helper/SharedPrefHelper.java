/*
 * Wraps one private SharedPreferences file, named when the helper is built. The typed getters
 * return the caller's default when a key is absent. Each setter opens its own editor, writes one
 * key and commits synchronously.
 */
package com.brilalio.erp.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefHelper {
    Context context = null;
    public SharedPreferences preferences;

    public SharedPrefHelper(Context context, String sharename) {
        this.context = context;
        // MODE_PRIVATE limits the file to this app. Helpers built with the same sharename read and
        // write the same data.
        preferences = context.getSharedPreferences(sharename, Context.MODE_PRIVATE);
    }

    //获取sp里存的字段，只有key 和 返回值时默认的内容
    public String getString(String dataName, String Defvalue) {
        return preferences.getString(dataName, Defvalue);
    }

    public int getInt(String dataName, int Defvalue) {
        // As with every getter here, a key stored under a different type makes SharedPreferences
        // throw ClassCastException rather than return the default.
        return preferences.getInt(dataName, Defvalue);
    }


    public boolean getBoolean(String dataName, boolean Defvalue) {
        return preferences.getBoolean(dataName, Defvalue);
    }


    public long getLong(String dataName, long Defvalue) {
        return preferences.getLong(dataName, Defvalue);
    }

    public float getFloat(String dataName, float Defvalue) {
        return preferences.getFloat(dataName, Defvalue);
    }


    //添加sp里存的字段，将传来的key put进去
    public void putString(String dataName, String value) {
        SharedPreferences.Editor editor = preferences.edit();//获取编辑器
        editor.putString(dataName, value);
        // commit() writes on the calling thread before returning, and its success flag is not
        // passed back. The other setters behave the same way.
        editor.commit();
    }

    public void putInt(String dataName, int value) {
        SharedPreferences.Editor editor = preferences.edit();//获取编辑器
        editor.putInt(dataName, value);
        editor.commit();
    }


    public void putBoolean(String dataName, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();//获取编辑器
        editor.putBoolean(dataName, value);
        editor.commit();
    }

    public void putFloat(String dataName, float value) {
        SharedPreferences.Editor editor = preferences.edit();//获取编辑器
        editor.putFloat(dataName, value);
        editor.commit();
    }

    public void putLong(String dataName, long value) {
        SharedPreferences.Editor editor = preferences.edit();//获取编辑器
        editor.putLong(dataName, value);
        editor.commit();
    }

}
