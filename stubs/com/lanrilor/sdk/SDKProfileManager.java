/*
 * Stand-in for the LanriLor MDM SDK's SDKProfileManager (the SDK is not served): fetches the SDK
 * settings profile from the MDM agent (its logging settings) and applies it.
 */
package com.lanrilor.sdk;

import android.util.Log;

import com.lanrilor.sdk.logger.AWLog;
import com.lanrilor.sdk.profile.LoggingProfile;

public class SDKProfileManager {

    private final SDKManager sdkManager;

    private SDKProfileManager(SDKManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    public static SDKProfileManager getInstance(SDKManager sdkManager) {
        return new SDKProfileManager(sdkManager);
    }

    public void updateSDKProfile() {
        LoggingProfile logging = sdkManager.getLoggingSettings();
        AWLog.setLoggerLevel(logging.getLoggingStatus() ? logging.getLoggingLevel() : Log.ASSERT);
    }
}
