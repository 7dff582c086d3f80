/*
 * Static wrapper around one SharedPreferences instance; setPreferences must run before any get or
 * set. Missing keys read as "" or 0.
 */
package com.beldelia.mobile.mc;

import android.content.SharedPreferences;

public class Preferences {
    private static SharedPreferences preferences=null;

    public static void setPreferences(SharedPreferences prefs) {
        preferences=prefs;
    }

    public static String getString(String key) {
        return preferences.getString(key,"");
    }

    public static String setString(String key,String value) {
        SharedPreferences.Editor spe=preferences.edit();
        spe.putString(key,value);
        // commit writes synchronously and blocks the calling thread; the value is returned so
        // callers can use it inline.
        spe.commit();
        return value;
    }

    public static long setLong(String key,long value) {
        SharedPreferences.Editor spe=preferences.edit();
        spe.putLong(key,value);
        spe.commit();
        return value;
    }

    public static long getLong(String key) {
        return preferences.getLong(key,0);
    }

}
