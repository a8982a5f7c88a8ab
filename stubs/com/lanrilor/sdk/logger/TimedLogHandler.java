/*
 * Stand-in for the LanriLor MDM SDK's TimedLogHandler (the SDK is not served): on the MDM agent's
 * request, logs at the asked level for the asked number of minutes, then uploads those logs to
 * the agent and goes back to the previous level.
 */
package com.lanrilor.sdk.logger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lanrilor.sdk.LanriLorSDKException;
import com.lanrilor.sdk.SDKManager;

public class TimedLogHandler {

    private static TimedLogHandler current;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int restoreLevel = -1;

    private TimedLogHandler() {
    }

    public static synchronized TimedLogHandler getTimedLogHandler(Context context, int minutes, int logLevel) {
        if (current == null) {
            current = new TimedLogHandler();
        }
        current.start(context.getApplicationContext(), minutes, logLevel);
        return current;
    }

    private void start(final Context context, int minutes, int logLevel) {
        handler.removeCallbacksAndMessages(null);
        if (restoreLevel < 0) {
            restoreLevel = AWLog.getLoggerLevel();
        }
        AWLog.setLoggerLevel(logLevel);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AWLog.setLoggerLevel(restoreLevel);
                restoreLevel = -1;
                try {
                    SDKManager.init(context).uploadApplicationLogs();
                } catch (LanriLorSDKException e) {
                    AWLog.e("LanriLorSDK", "Timed log upload failed", e);
                }
            }
        }, minutes * 60_000L);
    }
}
