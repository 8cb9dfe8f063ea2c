package com.google.android.api.models;

/**
 * The user's location row: ip, country and isp as the login answered them.
 */
public class Information implements Data {

    private final String ip;

    private final String country;

    private final String isp;

    /**
     * Kept as given, in the order ip, country, isp. A swapped argument shows in the wrong field.
     */
    public Information(String ip, String country, String isp) {
        this.ip = ip;
        this.country = country;
        this.isp = isp;
    }

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }

    public String getIsp() {
        return isp;
    }
}
