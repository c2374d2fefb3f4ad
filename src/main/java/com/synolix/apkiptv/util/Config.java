/*
 * Holds one shared constant: the application's package identifier string.
 */
package com.synolix.apkiptv.util;

public class Config {

    public static final String BUNDLE_ID = "com.synolix.apkiptv";

}
