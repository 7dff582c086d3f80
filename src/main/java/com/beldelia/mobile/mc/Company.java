/*
 * Holds one monitored company with its systems; toString builds a display label.
 */
package com.beldelia.mobile.mc;

import java.util.ArrayList;
import java.util.List;

public class Company {
    public String name="";
    public boolean healthy=false;
    public int alertCount=0;
    public boolean connected=false;
    public int id=0;
    public long lastActivityTime=0;

    public List<SRSystem> systems=new ArrayList<>();

    @Override
    public String toString() {
        // For example, name X, not connected, with 3 alerts gives "X (not connected) (3 alerts)".
        String result=name;
        if (!connected) result=result+" (not connected)";
        if (alertCount>0) result=result+" ("+alertCount+" alerts)";
        return result;
    }
}
