/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone; for example, 0 in
 * UTC gives 1970-01-01 00:00:00.
 */
package com.beldelia.mobile.mc;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;

public class Utils {
    public static String getDate(long millis) {
        Calendar cal=Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(millis);
        return DateFormat.format("yyyy-MM-dd HH:mm:ss",cal).toString();
    }
}
