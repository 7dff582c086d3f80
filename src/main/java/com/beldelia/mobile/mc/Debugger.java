/*
 * Writes each message both to the in-memory SRLogger and to Logcat under the tag SRLOG; print also
 * prefixes the Logcat line with epoch milliseconds.
 */
package com.beldelia.mobile.mc;

import android.util.Log;

public class Debugger {
    public static SRLogger logger=new SRLogger();

    public static void print(String text) {
        logger.add(new SRLog(text,false));
        Log.d("SRLOG", System.currentTimeMillis()+" "+text);
    }

    public static void error(String text) {
        logger.add(new SRLog(text,true));
        Log.e("SRLOG", text);
    }

    public static void exception(Exception ex) {
        SRLog log=new SRLog(ex);
        logger.add(log);
        Log.e("SRLOG", log.line);
    }


}
