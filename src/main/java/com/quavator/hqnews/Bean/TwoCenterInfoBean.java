/*
 * Carries one double-column entry as seven String fields: l1 to l4, org, NAME and MOBILE. Each has
 * a getter and a setter that store and return the value as given.
 */
package com.quavator.hqnews.Bean;

/**
 * 双列类型数据四行
 */
public class TwoCenterInfoBean {

    private String l3;
    private String l4;
    private String l1;
    private String org;
    private String l2;
    /**
     * NAME and MOBILE keep upper-case names, and their accessors follow that spelling (getNAME,
     * setMOBILE). Fields that are never set stay null.
     */
    private String NAME;
    private String MOBILE;

    public String getL3() {
        return l3;
    }

    public void setL3(String l3) {
        this.l3 = l3;
    }

    public String getL4() {
        return l4;
    }

    public void setL4(String l4) {
        this.l4 = l4;
    }

    public String getL1() {
        return l1;
    }

    public void setL1(String l1) {
        this.l1 = l1;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getL2() {
        return l2;
    }

    public void setL2(String l2) {
        this.l2 = l2;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }
}
