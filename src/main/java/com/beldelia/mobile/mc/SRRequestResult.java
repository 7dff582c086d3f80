/*
 * Holds a request's outcome: either an error with text and empty json, or a success with json and
 * empty error text. The factory methods keep these two cases consistent.
 */
package com.beldelia.mobile.mc;

public class SRRequestResult {

    public boolean error=false;
    public String errorText="";
    public String json="";

    public static SRRequestResult error(String text) {
        SRRequestResult result =new SRRequestResult();
        result.error =true;
        result.errorText =text;
        result.json ="";
        return result;
    }

    public static SRRequestResult success(String json) {
        SRRequestResult result =new SRRequestResult();
        result.error =false;
        result.errorText ="";
        result.json =json;
        return result;
    }

}
