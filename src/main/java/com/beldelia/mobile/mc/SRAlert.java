/*
 * Holds one alert row; eventTime is in epoch milliseconds.
 */
package com.beldelia.mobile.mc;

public class SRAlert {
    public int id=0;
    public String message;
    public String hostName;
    public String SID="";
    public String type;
    public long eventTime=0;
    public long lastActivitySince=0;
}
