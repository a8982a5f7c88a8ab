/*
 * Stand-in for the LanriLor MDM SDK's LanriLorSDKException (the SDK is not served): thrown when
 * the SDK cannot reach the MDM agent app it binds to.
 */
package com.lanrilor.sdk;

public class LanriLorSDKException extends Exception {

    public LanriLorSDKException(String message) {
        super(message);
    }
}
