/*
 * Robolectric tests of BootCompleteReceiver: each case stores an auto_start preference, sends an
 * explicit broadcast, runs the main looper, then inspects the next started activity.
 */
package com.synolix.apkiptv.bootcomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.synolix.apkiptv.SplashVideoActivity;
import com.synolix.apkiptv.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompleteReceiverTest {

    /**
     * A null autoStart leaves any earlier stored value in place, and commit writes synchronously
     * before the broadcast is sent.
     */
    private Intent broadcast(String action, String autoStart) {
        Application app = RuntimeEnvironment.getApplication();
        if (autoStart != null) {
            app.getSharedPreferences(Config.BUNDLE_ID, 0).edit().putString("auto_start", autoStart).commit();
        }
        app.sendBroadcast(new Intent(action).setClass(app, BootCompleteReceiver.class));
        // The broadcast is queued on the main looper, so the looper must run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bootWithAutoStartOpensSplashInNewTask() {
        Intent started = broadcast(Intent.ACTION_BOOT_COMPLETED, "yes");
        assertEquals(SplashVideoActivity.class.getName(), started.getComponent().getClassName());
        // Masking isolates the new-task flag, which a non-activity context needs in order to start
        // an activity.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void noKeyOffOrOtherActionOpensNothing() {
        // Order matters: the null case runs first, before the later calls store a key.
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED, null));
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED, "no"));
        assertNull(broadcast(Intent.ACTION_MAIN, "yes"));
    }
}
