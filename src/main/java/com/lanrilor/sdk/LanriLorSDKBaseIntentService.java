/*
 * Base service that takes SDK messages by two routes and hands them to subclass callbacks. Intents
 * started directly arrive in onStartCommand: check-in, check-out and clear-data run on a
 * single-thread executor under a foreground notification, and a count of pending tasks stops the
 * service when it reaches zero. All other intents go to the superclass's onStartCommand. Work
 * queued through runIntentService arrives in onHandleWork, which switches on message_type and
 * calls a subclass hook or an SDKManager-backed helper. Clear-data requests from both routes pass
 * through handleClearMessage, which checks the token of non-local requests before calling
 * onClearAppDataCommandReceived.
 */
package com.lanrilor.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.lanrilor.sdk.logger.AWLog;
import com.lanrilor.sdk.logger.TimedLogHandler;
import com.lanrilor.sdk.profile.AnchorAppStatus;
import com.lanrilor.sdk.profile.ApplicationProfile;
import com.lanrilor.sdk.profile.LoggingProfile;
import com.lanrilor.sdk.shareddevice.ClearReasonCode;
import com.lanrilor.sdk.wrapper.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses implement the abstract callbacks and may override the empty hooks. For
 * AbstractSDKBroadcastReceiver to reach it, the concrete subclass must be named
 * LanriLorSDKIntentService in the app's package.
 */
@SuppressWarnings({"rawtypes", "unused"})
public abstract class LanriLorSDKBaseIntentService extends AWJobIntentService {

    private static final String TAG = "AWSDKIntentService";
    private static final String NOTIFICATION_CHANNEL_OLD_ID = "CLEAR_APP_CHANNEL";
    // Runs foreground-path callbacks one at a time in submission order; it is created in onCreate
    // and shut down in onDestroy.
    private ExecutorService executorService;
    // Counts foreground-path tasks that have been submitted but not yet completed; onComplete
    // stops the service only when the count falls to zero.
    private AtomicInteger serviceCounter;

    protected LanriLorSDKBaseIntentService() {
    }

    @Override
    public void onCreate() {
        // Both are created per service instance, so a recreated service starts with a zero count
        // and a new executor.
        serviceCounter = new AtomicInteger(0);
        executorService = Executors.newSingleThreadExecutor();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // shutdown lets tasks already submitted finish but rejects new submissions.
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent that is null or has no message_type goes to the superclass unchanged.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String messageType = intent.getStringExtra("message_type");
        if (messageType == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        switch (messageType) {
            case "anchor_app_check_in":
                // The count is raised before submitting, so no other task's onComplete can reach
                // zero and stop the service while this one is pending. Example: check-in then
                // clear arrive, so the count goes 1 then 2; the first completion leaves 1 and
                // nothing stops, and the second gives 0, which runs stopForeground and stopSelf.
                serviceCounter.incrementAndGet();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // All three cases use notification id 1, so a later startForeground replaces
                    // the earlier title and text.
                    startForeground(1, getForegroundServiceNotification(R.string.notification_title_checkin,
                            R.string.notification_text_checkin));
                }
                // onComplete is passed to CallbackRunnable as its second argument; the counting
                // above relies on it running once for each submitted task.
                executorService.submit(new CallbackRunnable(() -> {
                    Log.d("LanriLorSDK", "onAnchorAppCheckIn");
                    onAnchorAppCheckIn(getApplicationContext());
                }, this::onComplete));
                // START_NOT_STICKY means the system does not recreate the service to redeliver
                // this command if the process is killed.
                return START_NOT_STICKY;
            case "anchor_app_check_out":
                serviceCounter.incrementAndGet();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(1, getForegroundServiceNotification(R.string.notification_title_checkout,
                            R.string.notification_text_checkout));
                }
                executorService.submit(new CallbackRunnable(() -> {
                    Log.d("LanriLorSDK", "onAnchorAppCheckOut");
                    onAnchorAppCheckOut(getApplicationContext());
                }, this::onComplete));
                return START_NOT_STICKY;
            case "clear_app_data":
                serviceCounter.incrementAndGet();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(1, getForegroundServiceNotification(R.string.notification_title_enterprise_wipe,
                            R.string.notification_text_enterprise_wipe)
                    );
                }
                executorService.submit(new CallbackRunnable(() -> {
                    Log.d("LanriLorSDK", "handleClearMessage");
                    // This is the intent passed to onStartCommand; handleClearMessage may add
                    // extras to it.
                    handleClearMessage(getApplicationContext(), intent);
                }, this::onComplete));
                return START_NOT_STICKY;
            default:
                return super.onStartCommand(intent, flags, startId);
        }
    }

    // stopForeground(true) also removes the foreground notification before the service stops
    // itself; the null return value carries no meaning.
    public Void onComplete() {
        if (serviceCounter.decrementAndGet() == 0) {
            stopForeground(true);
            stopSelf();
        }
        return null;
    }

    // Called only from the O-and-later branches, where notification channels exist. It deletes the
    // old CLEAR_APP_CHANNEL if present and creates the low-importance sdk_framework_wipe channel
    // on every call before building the notification on it.
    private Notification getForegroundServiceNotification(int titleId, int messageId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_OLD_ID) != null) {
            notificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_OLD_ID);
        }
        AWNotificationChannelPostOManager channelManager = new AWNotificationChannelPostOManager(getApplicationContext());
        channelManager.createNotificationChannel("sdk_framework_wipe",
                getApplicationContext().getString(R.string.awsdk_wipe_notification_channel_name),
                getApplicationContext().getString(R.string.awsdk_wipe_notification_channel_des),
                NotificationManager.IMPORTANCE_LOW
        );

        String title = getApplicationContext().getString(titleId);
        String message = getApplicationContext().getString(messageId);

        return new NotificationCompat.Builder(this, "sdk_framework_wipe")
                .setContentTitle(title)
                .setSmallIcon(R.drawable.generic_notification)
                .setColor(Color.BLACK)
                .setContentText(message)
                .build();
    }

    // Decides whether a clear request is carried out. A non-local request needs SDKManager to
    // accept message_token; if SDKManager.init throws, the request is dropped. A local request,
    // such as the one the receiver builds after the anchor app is removed, is accepted without a
    // token. Data is cleared only when need_clear_appdata is also true.
    private void handleClearMessage(Context context, Intent intent) {
        String messageType =  intent.getStringExtra("message_type");
        String message_token = intent.getStringExtra("message_token");

        if (messageType == null) {
            return;
        }

        boolean isLocalBroadcast = intent.getBooleanExtra("is_local_broadcast", false);

        boolean isValidAction = false;
        if (!isLocalBroadcast) {
            try {
                SDKManager manager = SDKManager.init(context);
                isValidAction = manager.isBroadcastTokenValid(message_token);
            } catch (LanriLorSDKException e) {
                AWLog.e("LanriLorSDK", "Invalid Clear Message" + messageType);
                return;
            }

            // Overwrites any reason already in the intent, so every token-checked request reports
            // ANCHOR_APP.
            intent.putExtra("clear_app_request_code", ClearReasonCode.ANCHOR_APP);
            AWLog.i("SDKClearApp", "app clear triggered by anchor app");
        } else {
            AWLog.i("SDKClearApp", "app clear triggered locally");

            isValidAction = true;
        }


        if (isValidAction) {
            boolean needToClearData = intent.getBooleanExtra("need_clear_appdata", false);
            if (needToClearData) {
                // A missing reason becomes UNKNOWN and is written back to the intent, so the
                // callback never receives null.
                ClearReasonCode reasonCode = (ClearReasonCode) intent.getSerializableExtra("clear_app_request_code");
                if (null == reasonCode) {
                    reasonCode = ClearReasonCode.UNKNOWN;
                    intent.putExtra("clear_app_request_code", reasonCode);
                }
                AWLog.i("SDKClearApp", "clear application data received calling onClearMethod in service");
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // The stored anchor app package name and its version are reset to empty strings
                // before the subclass callback runs; each apply writes asynchronously.
                prefs.edit().putString("awSdkEnrolledAnchorAppPkgName", "").apply();
                prefs.edit().putString("awSdkEnrolledAnchorAppPkgNameVersion", "").apply();
                onClearAppDataCommandReceived(context, reasonCode);
            }
        } else {
            AWLog.d("LanriLorSDK", "Intent: " + messageType + " dropped. Insufficient data to process");
        }
    }

    // Handles work queued by runIntentService on JobIntentService's background thread. A
    // LanriLorSDKException thrown while handling any case is logged, and that work item ends.
    @Override
    protected void onHandleWork(Intent intent) {

        if (intent == null) {
            return;
        }

       try {
           final Context context = getApplicationContext();
           final String messageType =  intent.getStringExtra("message_type");
           AWLog.d("LanriLorSDK", "Received LanriLorSDKIntentService intent of messageType: " + messageType);

           // A null or empty message type is ignored.
           if (TextUtils.isEmpty(messageType)) {
               return;
           }

           ApplicationProfile appProfile;
           switch (messageType) {
               // respond to the application profile message type
               case "application_profile":
                   // Only a non-empty profile_id triggers the callback, and the profile it
                   // receives is the one SDKManager currently holds, not one taken from the
                   // intent.
                   final String appProfileId = intent.getStringExtra("profile_id");
                   if (appProfileId != null && appProfileId.length() > 0) {
                       final SDKManager sdkManager = SDKManager.init(context);
                       appProfile = sdkManager.getApplicationProfile();
                       onApplicationProfileReceived(context, appProfileId, appProfile);
                   }
                   break;

               case "profile_broadcast":
                    String profileGroupType = intent.getStringExtra("profileGroupType");
                   String profileGroupUUID = intent.getStringExtra("profileGroupUUID");
                   boolean profileGroupStatus = intent.getBooleanExtra("profileGroupStatus", false);
                   // For an enabled LoggingSettingsV2 group, the logger level follows the logging
                   // profile: its own level when logging is on, otherwise Log.ASSERT, the highest
                   // Android priority. handleProfileReady runs for every profile broadcast either
                   // way.
                   if ("LoggingSettingsV2".equals(profileGroupType) && profileGroupStatus) {
                       final SDKManager sdkManager = SDKManager.init(context);
                       LoggingProfile loggingProfile = sdkManager.getLoggingSettings();
                       if (loggingProfile.getLoggingStatus()) {
                           AWLog.setLoggerLevel(loggingProfile.getLoggingLevel());
                       } else {
                           AWLog.setLoggerLevel(Log.ASSERT);
                       }
                   }
                   handleProfileReady(context, profileGroupType, profileGroupUUID, profileGroupStatus);
                   break;

               case "sdk_profile_broadcast":
                  updateSDKProfile(context);
                  break;

               case "app_config_changed":

                   onAppConfigurationChange(context);
                   break;

               case "enrollment_complete":
                   String broadcastFrom = intent.getStringExtra("broadcast_from");
                   onEnrollmentComplete(context, broadcastFrom);
                   break;

               // clear the app of all data
               case "clear_app_data":
                   // check if the clear app data token is valid
                   handleClearMessage(context, intent);
                   break;
               // Check-in and check-out reach this point below O; unlike onStartCommand, no
               // foreground notification is shown.
               case "anchor_app_check_in":
                   onAnchorAppCheckIn(context);
                   break;
               case "anchor_app_check_out":
                   onAnchorAppCheckOut(context);
                   break;
               // A log_period of 0 (also the default when the extra is missing) uploads logs at
               // once; any other value turns on timed logging for that period at log_level.
               case "req_app_logs":
                   // request log from app
                   onAnchorAppLogRequest(context, intent.getIntExtra("log_period", 0), intent.getIntExtra("log_level", 0));
                   break;

               case "anchor_app_status":
                   SDKManager sdkManager = SDKManager.init(context);
                   // The status comes from SDKManager, not from the intent.
                   onAnchorAppStatusReceived(context, sdkManager.getAnchorAppStatus());
                   break;

               case "anchor_app_upgraded":
                   // A missing is_anchorapp_upgrade extra counts as false, the same value the
                   // receiver sends when the anchor app is removed.
                   onAnchorAppUpgrade(context,
                           intent.getBooleanExtra("is_anchorapp_upgrade", false));
                   break;

               case "og_update_status":
                   onOGChangeStatusReceived(context);
                   break;
               case "com.lanrilor.intent.action.auto_enrollment_finished":
                   // This message always passes the constant 1 to handleAutoEnrollmentStatus.
                   handleAutoEnrollmentStatus(1);
                   break;
                default:
                    // Unrecognised types are logged as errors and otherwise ignored.
                    AWLog.e("LanriLorSDK","Invalid Message"+ messageType);
            }
        }catch(LanriLorSDKException e){
            AWLog.e("LanriLorSDK", "LanriLorSDK Invalid Intent", e);
        }

    }


    // broadcastFrom is the broadcast_from extra, which the receiver sets when it converts the
    // enrollment-complete action.
    protected void onEnrollmentComplete(Context context, String broadcastFrom){
        // Stub
    }

    // Called with true after the receiver refreshes the SDK binding, and with false after the
    // enrolled anchor app is removed.
    protected abstract void onAnchorAppUpgrade(Context context, boolean isUpgrade);

    protected void onOGChangeStatusReceived(Context context) {
    }

    protected abstract void onApplicationProfileReceived(Context context,
                                                         String profileId,
                                                         ApplicationProfile applicationProfile);

    // Receives the bundle from SDKManager.getApplicationConfiguration whenever app_config_changed
    // arrives.
    protected abstract void onApplicationConfigurationChange(Bundle bundle);

    // Can run on the executor thread (foreground path) or on the job thread (queued path), so
    // overrides must work on either.
    protected void onAnchorAppCheckIn(Context context) {
        // stub
    }

    protected void onAnchorAppCheckOut(Context context) {
        // stub
    }

    protected abstract void onAnchorAppStatusReceived(Context context, AnchorAppStatus status);

    protected void handleAutoEnrollmentStatus(int status) {
        // stub
    }

    protected void handleProfileReady(Context context, String profileGroupType, String profileGroupUUID, boolean profileGroupStatus) {
        // stub
    }

     // reasonCode is never null here, because handleClearMessage substitutes UNKNOWN for a missing
     // reason.
     protected abstract void onClearAppDataCommandReceived(Context context, ClearReasonCode reasonCode);

    // A LanriLorSDKException is caught and logged here, so it never reaches the catch in
    // onHandleWork.
    private void updateSDKProfile(Context context) {
        try{
            SDKProfileManager profileManager = SDKProfileManager.getInstance(SDKManager.init(context));
            profileManager.updateSDKProfile();
        }catch(LanriLorSDKException e){
            AWLog.e("LanriLorSDK", "Error fetching and notification of SDK configuration settings", e);
        }
    }

    private void onAppConfigurationChange(Context context) {
        try {
            SDKManager sdkManager = SDKManager.init(context.getApplicationContext());
            final Bundle bundle = sdkManager.getApplicationConfiguration();
            onApplicationConfigurationChange(bundle);
        }catch(LanriLorSDKException e){
            AWLog.e("LanriLorSDK", "LanriLorSDK exception getting app configuration", e);
        }
    }

    // Diagnostic app data is always sent first. A duration of 0 then uploads logs at once; any
    // other value enables timed logging through TimedLogHandler with duration and logLevel.
    private void onAnchorAppLogRequest(Context context, int duration, int logLevel) {
        try {
            SDKManager sdkManager = SDKManager.init(getApplicationContext());
            AWLog.d("LanriLorSDK", "Uploading Application Logs");
            sdkManager.sendAppDataForDiagnosticLog();
            if (duration == 0) {
                sdkManager.uploadApplicationLogs();
            } else {
                AWLog.setTimedLogging(true);
                TimedLogHandler.getTimedLogHandler(context, duration, logLevel);
            }
        }catch(LanriLorSDKException e) {
                AWLog.e("LanriLorSDK", "Error:", e);
        }
    }

    /**
     * A util function to run the given intent on the intent service with the given class name. This takes care of
     * setting the class name.
     * @param context A valid Context object for the app
     * @param intent An Intent object representing the intent that should be delivered
     * @param className The name of the class that should receive the intent
     */
    public static void runIntentService(Context context, Intent intent, String className) {
        // The class name is set before the class lookup and set again by setClass in the overload.
        // If Class.forName fails, nothing is queued and only a debug log is written.
        intent.setClassName(context, className);

        Class serviceClass;
        try {
            serviceClass = Class.forName(className);
            runIntentService(context, intent, serviceClass);
        } catch (ClassNotFoundException e) {
            AWLog.d("LanriLorSDK", "Unable to run intent Service", e);
        }
    }

    public static void runIntentService(Context context, Intent intent, Class serviceClass) {
        intent.setClass(context, serviceClass);
        final String className = serviceClass.getName();

        // JobIntentService expects one fixed job id for all work on a given service class;
        // deriving it from the class name gives every enqueue for that class the same id.
        int jobId = getJobId(serviceClass);
        AWLog.d(TAG, " start background service by class: "+ className);
        JobIntentService.enqueueWork(context, serviceClass, jobId, intent);
    }

    private static int getJobId(Class service) {
        String className = service.getName();
        // String.hashCode is the same on every run, so the id is stable; it can be negative.
        return className.hashCode();
    }

}
