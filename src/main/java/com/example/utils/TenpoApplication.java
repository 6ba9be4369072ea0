/*
 * Sets up process-wide state once at app start: crash reporting, a debug flag, and static fields
 * on Utils (package name, shop id, base URL from manifest meta-data). Code that reads those Utils
 * statics relies on this having run first.
 */
package com.example.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import net.beltevo.BuildConfig;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;
import org.altbeacon.beacon.powersave.BackgroundPowerSaver;

@ReportsCrashes(formKey = "", mailTo = "crash-reports@mail.example")
public class TenpoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised straight after super.onCreate so that failures in the rest of this setup are
        // reported too.
        ACRA.init(this);

        // A nonzero bitwise AND means the installed build is marked debuggable.
        DLog.isDebuggable = (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        Utils.PACKET_NAME = getApplicationContext().getPackageName();

        try {
            Utils.SHOP_ID = BuildConfig.ID_SHOP;
        } catch (Exception e){
            e.printStackTrace();
        }


        try {
            ApplicationInfo ai = getPackageManager().getApplicationInfo(Utils.PACKET_NAME, PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Without a "URL" meta-data entry, reLoadURL still runs, with this empty default.
            String url = "";
            if (bundle != null && bundle.containsKey("URL")) {
                url = bundle.getString("URL");
            }
            DLog.e(TenpoApplication.class.getSimpleName(), "HOST: " + url);
            Utils.reLoadURL(url);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The background power saver is created only on API level 18 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            new BackgroundPowerSaver(this);
        }
    }
}
