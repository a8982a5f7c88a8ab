/*
 * Stand-in for the LanriLor MDM SDK's AWJobIntentService (the SDK is not served): the base of the
 * SDK's intent service, here androidx's JobIntentService as it is.
 */
package com.lanrilor.sdk;

import androidx.core.app.JobIntentService;

public abstract class AWJobIntentService extends JobIntentService {
}
