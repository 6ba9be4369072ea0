package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.acra.ACRA;
import org.altbeacon.beacon.BeaconManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TenpoApplicationTest {

    @Test
    public void startReadsBuildConfigAndManifest() {
        assertEquals("net.beltevo.mksxtlo", Utils.PACKET_NAME);
        assertEquals("854", Utils.SHOP_ID);
        assertEquals("http://localhost/", Utils.URL);
    }

    // ACRA inits once per sandbox
    @Test(timeout = 9000)
    @Config(instrumentedPackages = "org.acra")
    public void crashIsMailed() throws Exception {
        ACRA.getErrorReporter().handleException(new IllegalStateException("boom"));
        Intent sent;
        while ((sent = shadowOf(getApplication()).getNextStartedActivity()) == null) {
            Thread.sleep(50);
        }
        assertEquals("crash-reports@mail.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void resumedActivityEndsBeaconBackgroundMode() {
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(BeaconManager.getInstanceForApplication(getApplication()).isBackgroundModeUninitialized());
    }

    @Test
    public void dLogLogsOnlyWhenDebuggable() {
        DLog.e("T", "hidden");
        DLog.isDebuggable = true;
        DLog.e("T", "shown");
        assertEquals("shown", ShadowLog.getLogsForTag("T").get(0).msg);
    }
}
