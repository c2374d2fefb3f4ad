/*
 * An Activity subclass with no members, so Activity's behavior applies unchanged.
 */
package com.synolix.apkiptv;

import android.app.Activity;

public class SplashVideoActivity extends Activity {
}
