/*
 * Handles the boot-completed broadcast by reading the "auto_start" entry from the app's private
 * preferences and, only if the entry exists and equals "yes", waiting ten seconds and then opening
 * the splash video screen in a new task.
 */
package com.synolix.apkiptv.bootcomplete;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.synolix.apkiptv.SplashVideoActivity;
import com.synolix.apkiptv.util.Config;

public class BootCompleteReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action falls through and does nothing.
        if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            try {
                Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. Waiting 10 Seconds");
                // Read from the preferences file named by Config.BUNDLE_ID, in private mode.
                SharedPreferences sharedPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
                if(sharedPreferences.contains("auto_start")) {
                    // The ten-second wait runs on the thread that delivered the broadcast, so
                    // onReceive returns only after it.
                    Thread.sleep(10000);
                    // The match is exact and case-sensitive, so "Yes" or "true" counts as off.
                    if (sharedPreferences.getString("auto_start", null).equals("yes")) {

                        Intent splashIntent = new Intent(context, SplashVideoActivity.class);
                        // The flag is needed because the receiver's context is not an activity.
                        splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startActivity(splashIntent);
                        } else {
                            context.startActivity(splashIntent);
                        }
                        Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED and Auto stat setting is on");
                    } else {
                        Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. But aut0 start setting is off.");
                    }
                } else {
                    Log.d("XCIPTV_TAG", "ACTION_BOOT_COMPLETED. auto_start not found.");
                }
            } catch (InterruptedException e) {}
        }
    }

}
