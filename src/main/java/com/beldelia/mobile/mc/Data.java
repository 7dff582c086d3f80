/*
 * Process-wide mutable static state; repeatAlarm is set when an alarm fires and enables re-posting
 * it.
 */
package com.beldelia.mobile.mc;

public class Data {
    public static Company currentCompany=new Company();
    public static boolean repeatAlarm=false;
    public static String firebaseToken="";
    public static String logFile="sysrangerlogs.txt";
}
