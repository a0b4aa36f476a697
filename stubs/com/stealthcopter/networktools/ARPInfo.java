/*
 * Stand-in for ARPInfo of AndroidNetworkTools (com.github.stealthcopter:AndroidNetworkTools),
 * which no registry here serves. It holds only what the app calls: the MAC of an address in the
 * kernel's ARP table, /proc/net/arp, or in the file of that format that the system property
 * arp.table names.
 */
package com.stealthcopter.networktools;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ARPInfo {
    private ARPInfo() {
    }

    /**
     * The HW address column of the row for this IP, as the table writes it; null when the table
     * has no such row or cannot be read.
     */
    public static String getMACFromIPAddress(String ipAddress) {
        String table = System.getProperty("arp.table", "/proc/net/arp");
        try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
            reader.readLine(); // IP address, HW type, Flags, HW address, Mask, Device
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length >= 4 && fields[0].equals(ipAddress)) {
                    return fields[3];
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
