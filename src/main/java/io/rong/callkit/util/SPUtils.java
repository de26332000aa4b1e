/*
 * Keeps the call kit's settings in a private preferences file of its own. put picks the typed
 * setter from the value's runtime type, and get picks the typed getter from the default's type. A
 * value must therefore be read back with a default of the same type it was written with.
 */
package io.rong.callkit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The call kit's own preferences; values are stored by the type of the value (or default) given.
 */
public class SPUtils {
    private static final String FILE_NAME = "callkit_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type is stored as its toString text, so a Double 1.5 is saved as "1.5". A
            // null value stores a null string, which the editor treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but the new value is already visible to get.
        editor.apply();
    }

    /** The stored value, read as the type of defaultObject (String if null). */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
