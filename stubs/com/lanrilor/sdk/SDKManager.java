/*
 * Stand-in for the LanriLor MDM SDK's SDKManager (the SDK is not served). The real one binds to
 * the MDM agent app, which cannot be had; this plain stand-in answers from what the agent leaves
 * for the app on the device: the application configuration the agent sets as the app's managed
 * restrictions, and the SDK's enrolment record in the app's default shared preferences (enrolled
 * agent package and version, the agent's broadcast token, its logging settings). Log uploads go
 * to the enrolled agent as a broadcast.
 */
package com.lanrilor.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.lanrilor.sdk.logger.AWLog;
import com.lanrilor.sdk.profile.AnchorAppStatus;
import com.lanrilor.sdk.profile.ApplicationProfile;
import com.lanrilor.sdk.profile.LoggingProfile;

public class SDKManager {

    /** The broadcast a log upload sends to the agent; extras "app_package" and "logs". */
    public static final String ACTION_UPLOAD_APP_LOGS = "com.lanrilor.sdk.UPLOAD_APP_LOGS";

    private static final String ENROLLED_PACKAGE = "awSdkEnrolledAnchorAppPkgName";
    private static final String ENROLLED_VERSION = "awSdkEnrolledAnchorAppPkgNameVersion";
    private static final String BROADCAST_TOKEN = "awSdkBroadcastToken";
    private static final String LOGGING_ENABLED = "awSdkLoggingEnabled";
    private static final String LOGGING_LEVEL = "awSdkLoggingLevel";

    private final Context context;
    private final SharedPreferences record;
    private final String agentPackage;

    private SDKManager(Context context, SharedPreferences record, String agentPackage) {
        this.context = context;
        this.record = record;
        this.agentPackage = agentPackage;
    }

    /** Binds to the enrolled agent; fails when the app is enrolled through none. */
    public static SDKManager init(Context context) throws LanriLorSDKException {
        Context appContext = context.getApplicationContext();
        SharedPreferences record = PreferenceManager.getDefaultSharedPreferences(appContext);
        String agentPackage = record.getString(ENROLLED_PACKAGE, "");
        if (TextUtils.isEmpty(agentPackage)) {
            throw new LanriLorSDKException("The app is not enrolled through an MDM agent");
        }
        return new SDKManager(appContext, record, agentPackage);
    }

    public static void refreshBinding(Context context) throws LanriLorSDKException {
        init(context);
    }

    public static boolean isEnrolledAnchorAppPackage(Context context, String packageName) {
        return !TextUtils.isEmpty(packageName) && packageName.equals(
                PreferenceManager.getDefaultSharedPreferences(context).getString(ENROLLED_PACKAGE, ""));
    }

    public boolean isBroadcastTokenValid(String token) {
        return !TextUtils.isEmpty(token) && token.equals(record.getString(BROADCAST_TOKEN, ""));
    }

    public Bundle getApplicationConfiguration() {
        RestrictionsManager restrictions = (RestrictionsManager) context.getSystemService(Context.RESTRICTIONS_SERVICE);
        return restrictions == null ? new Bundle() : restrictions.getApplicationRestrictions();
    }

    public ApplicationProfile getApplicationProfile() {
        return new ApplicationProfile(getApplicationConfiguration());
    }

    public LoggingProfile getLoggingSettings() {
        return new LoggingProfile(record.getBoolean(LOGGING_ENABLED, false), record.getInt(LOGGING_LEVEL, Log.INFO));
    }

    public AnchorAppStatus getAnchorAppStatus() {
        return new AnchorAppStatus(agentPackage, record.getString(ENROLLED_VERSION, ""));
    }

    /** Adds the app's package and the device's Android version to the logs the next upload sends. */
    public void sendAppDataForDiagnosticLog() {
        AWLog.i("LanriLorSDK", "Diagnostic data: " + context.getPackageName() + " on Android "
                + Build.VERSION.RELEASE);
    }

    public void uploadApplicationLogs() {
        context.sendBroadcast(new Intent(ACTION_UPLOAD_APP_LOGS)
                .setPackage(agentPackage)
                .putExtra("app_package", context.getPackageName())
                .putExtra("logs", AWLog.takeLogs()));
    }
}
