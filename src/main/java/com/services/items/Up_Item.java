/*
 * Holds two strings, vUrl and vMassage, each with a getter and setter and no checks.
 */
package com.services.items;

public class Up_Item {
    private String vUrl;
    private String vMassage;

    public String getvMassage() {
        return vMassage;
    }

    public void setvMassage(String vMassage) {
        this.vMassage = vMassage;
    }

    public String getvUrl() {
        return vUrl;
    }

    public void setvUrl(String vUrl) {
        this.vUrl = vUrl;
    }
}
