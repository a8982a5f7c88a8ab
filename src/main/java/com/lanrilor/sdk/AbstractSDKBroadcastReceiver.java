/*
 * Receives broadcasts and passes them to the app's own SDK intent service, whose class name is
 * always the package name plus ".LanriLorSDKIntentService". onReceive first rewrites an
 * enrollment-complete action into the generic SDK broadcast. It then sends SDK broadcasts down one
 * of three paths: the clear-data path, a direct foreground service start for check-in and
 * check-out on Android O and later, or job work queued through
 * LanriLorSDKBaseIntentService.runIntentService. Any other action goes to handlePackageAction.
 * That method reacts only when the enrolled anchor app is fully removed: it queues an upgrade
 * notice and, for two specific packages, re-enables activities and queues a local clear-data
 * request.
 */
package com.lanrilor.sdk;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import com.lanrilor.sdk.shareddevice.ClearReasonCode;

import java.util.List;

/**
 * SDK Developers can subclass this to receive broadcasts for BROADCAST or PROFILE_BROADCAST, which are sent
 * by Android Agent.
 */
@SuppressWarnings({"rawtypes", "unused"})
public class AbstractSDKBroadcastReceiver extends BroadcastReceiver {

    private static final String INTENT_ACTION_PROFILE_BROADCAST = "com.lanrilor.sdk.PROFILE_BROADCAST_ACTION";
    private static final String INTENT_ACTION_BROADCAST = "com.lanrilor.sdk.BROADCAST";
    private static final String ACTION_NOTIFY_ENROLLMENT_COMPLETE = "com.lanrilor.enrollment.NOTIFYENROLLCOMPLETE";

    // Declared final, so subclasses cannot change the routing; the receiver does no work itself
    // and only hands intents to the service.
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.v("LanriLorSDK", "Received broadcast for action:" + action);

        // Only the local variable action is replaced, not the intent's action. The added extras
        // give this intent message_type enrollment_complete, so it passes isLanriLorSDKBroadcast
        // and ends in onEnrollmentComplete through the service's onHandleWork switch.
        if (ACTION_NOTIFY_ENROLLMENT_COMPLETE.equals(action)) {
            action = INTENT_ACTION_BROADCAST;
            intent.putExtra("message_type", "enrollment_complete")
                    .putExtra("broadcast_from", "com.lanrilor.androidagent");
        }

        // Anything that is not one of the three SDK actions is treated as a package event, and the
        // early return keeps it from being forwarded to the service.
        if (!isLanriLorSDKBroadcast(context, action)) {

            handlePackageAction(context, intent);
            return;
        }

        // Marks the request as external, so handleClearMessage checks message_token through
        // SDKManager instead of accepting it outright.
        intent.putExtra("is_local_broadcast", false);
        String serviceClass = getLanriLorSDKIntentServiceClassName(context);

        String messageType = intent.getStringExtra("message_type");

        if ("clear_app_data".equals(messageType)) {
            // clearAppData uses the application context and always targets the default service
            // class, whatever serviceClass holds.
            clearAppData(context.getApplicationContext(), intent);

        } else if (
                ("anchor_app_check_out".equals(messageType)
                        || "anchor_app_check_in".equals(messageType))
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, check-in and check-out start the service directly in the foreground;
            // onStartCommand then calls startForeground and runs the callback on its single-thread
            // executor.
            intent.setClassName(context, serviceClass);
            context.startForegroundService(intent);

        } else {
            // Every other message type, and check-in or check-out below O, is queued as
            // JobIntentService work and handled in onHandleWork.
            LanriLorSDKBaseIntentService.runIntentService(context, intent, serviceClass);
        }
        Log.v("LanriLorSDK", "Delegated broadcast to IntentService: " + serviceClass);
    }

    // Public entry point that sets need_clear_appdata on the given intent and sends it to the
    // default service, so handleClearMessage can call onClearAppDataCommandReceived once the
    // request is accepted. On O and later this is a foreground start handled in onStartCommand;
    // below O it is queued job work.
    public static void clearAppData(Context context, Intent intent) {
        Log.d("LanriLorSDK", "sending intent to service to clear app data");
        intent.setClassName(context, context.getPackageName() + ".LanriLorSDKIntentService");
        intent.putExtra("need_clear_appdata", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            LanriLorSDKBaseIntentService.runIntentService(context, intent,
                                                          context.getPackageName() + ".LanriLorSDKIntentService");
        }
    }

    // Example: for package com.example this matches com.example.airwatchsdk.BROADCAST or either of
    // the two fixed SDK actions.
    private boolean isLanriLorSDKBroadcast(Context context, String action) {
        String defaultAction = getDefaultSupportedActionName(context);

        return action.equals(defaultAction)
                || action.equals(INTENT_ACTION_PROFILE_BROADCAST)
                || action.equals(INTENT_ACTION_BROADCAST);
    }

    // Builds a fresh intent so onHandleWork calls onAnchorAppUpgrade with this flag; the only
    // caller passes false after the enrolled anchor app is removed.
    private void sendIntentForAnchorAppUpgrade(Context context, boolean isAnchorAppUpgrade) {
        Log.v("LanriLorSDK", "Send broadcast to inform apps about the AnchorApp upgrade. isUpgrade : " + isAnchorAppUpgrade);

        Intent intent = new Intent("com.lanrilor.sdk.INTENT_ANCHORAPP_UPGRADED");
        intent.putExtra("message_type", "anchor_app_upgraded");
        intent.putExtra("is_anchorapp_upgrade", isAnchorAppUpgrade);
        LanriLorSDKBaseIntentService.runIntentService(context, intent, getLanriLorSDKIntentServiceClassName(context));

    }

    // Both onReceive and handlePackageAction resolve the target service here, and it always
    // returns the default class name.
    private String getLanriLorSDKIntentServiceClassName(Context context) {
        return getDefaultIntentServiceClassName(context);
    }

    private static final String getDefaultSupportedActionName(Context context) {
        return context.getPackageName()
                + ".airwatchsdk.BROADCAST";
    }


    private static final String getDefaultIntentServiceClassName(Context context) {
        return context.getPackageName()
                + ".LanriLorSDKIntentService";
    }

    // Acts only on PACKAGE_FULLY_REMOVED. The removed package is the scheme-specific part of the
    // intent data, e.g. package:com.example yields com.example.
    private void handlePackageAction(Context context, Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
            String pkgName = intent.getData().getSchemeSpecificPart();

            Log.v("LanriLorSDK", "Handling package action intent. Package name: " + pkgName + "; Action is: " + action + "; isReplacing: false");

            // Removal of any package other than the enrolled anchor app is ignored.
            if (SDKManager.isEnrolledAnchorAppPackage(context, pkgName)) {
                sendIntentForAnchorAppUpgrade(context, false);

                if(pkgName.equalsIgnoreCase("com.lanrilor.workspace") ||
                        pkgName.equalsIgnoreCase("com.lanrilor.vmworkspace")){

                    String sdkPkg = context.getPackageName();

                    List<ResolveInfo> resInfoList = AppIconHideService.findActivitiesToUnhide(context, sdkPkg);

                    for (ResolveInfo resInfo : resInfoList) {
                        // Each returned activity is re-enabled under its name with "_WS" removed,
                        // e.g. .MainActivity_WS enables .MainActivity; DONT_KILL_APP keeps this
                        // process alive while the component state changes.
                        ComponentName componentName = new ComponentName(sdkPkg, resInfo.activityInfo.name.replace("_WS", ""));
                        PackageManager manager = context.getPackageManager();
                        manager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }

                    // Marked local so handleClearMessage skips the token check, and tagged
                    // ANCHOR_APP_UN_INSTALLED as its reason; it is queued as job work, not started
                    // in the foreground.
                    Intent clearIntent = new Intent();
                    clearIntent.putExtra("message_type", "clear_app_data");
                    clearIntent.putExtra("need_clear_appdata", true);
                    clearIntent.putExtra("is_local_broadcast", true);
                    clearIntent.putExtra("clear_app_request_code", ClearReasonCode.ANCHOR_APP_UN_INSTALLED);

                    LanriLorSDKBaseIntentService.runIntentService(context, clearIntent, getLanriLorSDKIntentServiceClassName(context));

                }
            }
        }
    }

    // Refreshes the SDK binding on a new thread and then queues anchor_app_upgraded with true. If
    // refreshBinding throws LanriLorSDKException, the error is only logged and nothing is queued.
    public static void startServiceForAnchorAppUpgrade(final Context context) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    SDKManager.refreshBinding(context);
                    Intent intent = new Intent("com.lanrilor.sdk.INTENT_ANCHORAPP_UPGRADED");
                    intent.putExtra("message_type", "anchor_app_upgraded");
                    intent.putExtra("is_anchorapp_upgrade", true);
                    LanriLorSDKBaseIntentService.runIntentService(context, intent,
                                                                  context.getPackageName() + ".LanriLorSDKIntentService");
                }catch(LanriLorSDKException e){
                    Log.e("LanriLorSDK", "Login: error retrieving the data; " + e.getMessage());
                }
            }
        }).start();

    }

}
