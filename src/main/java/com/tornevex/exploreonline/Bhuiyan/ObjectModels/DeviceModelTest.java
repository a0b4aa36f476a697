package com.tornevex.exploreonline.Bhuiyan.ObjectModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One device of the network scan: the MAC-vendor service's reply {"result":{"company":..,
 * "country":..}}, read by Gson, plus the IP and MAC that the scan sets on it.
 */
public class DeviceModelTest {
    @SerializedName("result")
    @Expose
    private Result result;

    private String ipAddress;
    private String macAddress;

    public Result getResult() {
        return result;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * The vendor of the MAC's first three bytes and its country code. Both stay null when the
     * service found no vendor.
     */
    public static class Result {
        @SerializedName("company")
        @Expose
        private String company;
        @SerializedName("country")
        @Expose
        private String country;

        public String getCompany() {
            return company;
        }

        public String getCountry() {
            return country;
        }
    }
}
