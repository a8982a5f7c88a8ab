/*
 * Stand-in for the LanriLor MDM SDK's ApplicationProfile (the SDK is not served): the settings the
 * MDM agent holds for the app.
 */
package com.lanrilor.sdk.profile;

import android.os.Bundle;

public class ApplicationProfile {

    private final Bundle settings;

    public ApplicationProfile(Bundle settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        return "ApplicationProfile" + settings;
    }
}
