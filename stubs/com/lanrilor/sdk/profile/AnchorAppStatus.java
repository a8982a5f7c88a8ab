/*
 * Stand-in for the LanriLor MDM SDK's AnchorAppStatus (the SDK is not served): which MDM agent app
 * (package and version) the app is enrolled through.
 */
package com.lanrilor.sdk.profile;

public class AnchorAppStatus {

    private final String packageName;
    private final String version;

    public AnchorAppStatus(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public String toString() {
        return "AnchorAppStatus{" + packageName + " " + version + "}";
    }
}
