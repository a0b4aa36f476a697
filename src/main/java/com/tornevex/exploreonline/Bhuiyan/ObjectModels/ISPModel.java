/*
 * Holds the IP-info service's JSON reply as Gson reads it: each field is filled from the key in
 * its SerializedName, and the getters only hand those values back. The query key carries the
 * caller's public address, which the app shows on its public-IP line, while the other fields feed
 * the ISP section of the more-info dialog.
 */
package com.tornevex.exploreonline.Bhuiyan.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the IP-info service's reply: the public address (query) and what the service
 * knows of it. A field the reply leaves out stays null.
 */
public class ISPModel {
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("regionName")
    @Expose
    private String regionName;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * lat and lon are boxed Doubles, so a reply without them leaves null rather than 0.0, and any
     * caller that unboxes must check first; the reply's 23.7 shows in the dialog as the text
     * "23.7".
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;
    @SerializedName("timezone")
    @Expose
    private String timezone;
    /**
     * isp and org are separate keys: with isp "Loop ISP" and org "Loop Org", the dialog puts the
     * first into ispName and the second into ispIsp.
     */
    @SerializedName("isp")
    @Expose
    private String isp;
    @SerializedName("org")
    @Expose
    private String org;

    public String getQuery() {
        return query;
    }

    public String getStatus() {
        return status;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getIsp() {
        return isp;
    }

    public String getOrg() {
        return org;
    }
}
