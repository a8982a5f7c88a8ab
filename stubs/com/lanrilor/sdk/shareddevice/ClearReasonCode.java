/*
 * Stand-in for the LanriLor MDM SDK's ClearReasonCode (the SDK is not served): why the app's data
 * is being cleared.
 */
package com.lanrilor.sdk.shareddevice;

public enum ClearReasonCode {
    /** No reason came with the command. */
    UNKNOWN,
    /** The MDM agent app sent the command. */
    ANCHOR_APP,
    /** The MDM agent app the app was enrolled through was removed from the device. */
    ANCHOR_APP_UN_INSTALLED
}
