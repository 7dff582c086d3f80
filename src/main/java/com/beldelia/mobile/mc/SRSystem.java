/*
 * Holds one system of a company: its code, alias and health flag.
 */
package com.beldelia.mobile.mc;

public class SRSystem {
    public String code="";
    public String alias="";
    public boolean healthy=false;
}
