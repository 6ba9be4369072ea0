/*
 * Holds shared static configuration strings; reLoadURL replaces the stored URL.
 */
package com.example.utils;

public class Utils {
    public static String PACKET_NAME;
    public static String SHOP_ID;
    public static String URL;

    public static void reLoadURL(String url) {
        URL = url;
    }
}
