/*
 * Holds one log entry: its text, error flag, a timestamp in the default locale, and a
 * tab-separated line for output.
 */
package com.beldelia.mobile.mc;

import java.text.DateFormat;
import java.util.Date;

public class SRLog {
    public boolean error;
    public String text;
    public String time;
    public String line;
    public Exception exception=null;

    public SRLog(String _text, boolean _error) {
        error=_error;
        text=_text;
        time= DateFormat.getDateTimeInstance().format(new Date());
        // For example, "INFO", then the time, then the text, joined by tabs.
        line=(error?"ERROR\t":"INFO\t")+time+"\t"+text;
    }

    public SRLog(Exception ex) {
        exception=ex;
        error=true;
        // If the exception has no message, text is null and the line ends in "null".
        text=ex.getMessage();
        time=DateFormat.getDateTimeInstance().format(new Date());
        line="ERROR\t"+time+"\t"+text;
    }

}
