/*
 * Checks under Robolectric how the application behaves at startup: the values left in Utils, the
 * debug log written when manifest metadata is absent, a crash report handed over as an email
 * intent, and beacon background mode once an activity resumes.
 */
package com.example.utils;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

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
        // Removing the metadata and setting the debuggable flag before calling onCreate again
        // makes the host log empty.
        shadowOf(getApplication().getPackageManager()).getInternalMutablePackageInfo(Utils.PACKET_NAME).applicationInfo.metaData = null;
        getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        getApplication().onCreate();
        // The first entry under this tag is expected to end right after the label.
        assertEquals("HOST: ", ShadowLog.getLogsForTag("TenpoApplication").get(0).msg);
    }

    @Test(timeout = 9000)
    @Config(instrumentedPackages = "org.acra")
    public void crashIsMailed() throws Exception {
        ACRA.getErrorReporter().handleException(new Exception());
        Intent sent;
        // The report goes out asynchronously, so the loop polls; the test's timeout stops it if
        // nothing is started.
        while ((sent = shadowOf(getApplication()).getNextStartedActivity()) == null) {
            Thread.sleep(50);
        }
        assertEquals("crash-reports@mail.example", sent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void resumedActivityEndsBeaconBackgroundMode() {
        // setup drives the activity through create, start and resume.
        Robolectric.buildActivity(Activity.class).setup();
        assertFalse(BeaconManager.getInstanceForApplication(getApplication()).isBackgroundModeUninitialized());
    }
}
