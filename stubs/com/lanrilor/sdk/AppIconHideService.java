/*
 * Stand-in for the LanriLor MDM SDK's AppIconHideService (the SDK is not served): while a
 * workspace agent manages the app, its launcher entries run as "<activity>_WS" aliases; this finds
 * those aliases, whose original activities are to be shown again.
 */
package com.lanrilor.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class AppIconHideService {

    public static List<ResolveInfo> findActivitiesToUnhide(Context context, String packageName) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> aliases = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher,
                PackageManager.MATCH_DISABLED_COMPONENTS)) {
            if (info.activityInfo != null && info.activityInfo.name.endsWith("_WS")) {
                aliases.add(info);
            }
        }
        return aliases;
    }
}
