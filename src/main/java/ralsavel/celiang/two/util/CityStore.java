/*
 * A thin string key-value store over one named SharedPreferences file. put saves with apply, so
 * the disk write happens in the background while get already returns the new value.
 */
package ralsavel.celiang.two.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 以 SharedPreferences 保存的键值
 */
public class CityStore {

    private final SharedPreferences prefs;

    public CityStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String get(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
