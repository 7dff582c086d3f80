package com.beldelia.mobile.mc;

public class SRRequestResult {

    public boolean error=false;
    public String errorText="";
    public String json="";

    public static SRRequestResult error(String text) {
        SRRequestResult stresult =new SRRequestResult();
        stresult.error =true;
        stresult.errorText =text;
        stresult.json ="";
        return stresult;
    }

    public static SRRequestResult success(String json) {
        SRRequestResult stresult =new SRRequestResult();
        stresult.error =false;
        stresult.errorText ="";
        stresult.json =json;
        return stresult;
    }

}
