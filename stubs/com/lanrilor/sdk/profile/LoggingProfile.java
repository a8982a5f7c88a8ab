/*
 * Stand-in for the LanriLor MDM SDK's LoggingProfile (the SDK is not served): the logging settings
 * the MDM agent gives the app.
 */
package com.lanrilor.sdk.profile;

public class LoggingProfile {

    private final boolean loggingStatus;
    private final int loggingLevel;

    public LoggingProfile(boolean loggingStatus, int loggingLevel) {
        this.loggingStatus = loggingStatus;
        this.loggingLevel = loggingLevel;
    }

    public boolean getLoggingStatus() {
        return loggingStatus;
    }

    /** An android.util.Log level. */
    public int getLoggingLevel() {
        return loggingLevel;
    }
}
