/*
 * Stand-in for the LanriLor MDM SDK's CallbackRunnable (the SDK is not served): runs a task, then
 * its callback, also when the task failed.
 */
package com.lanrilor.sdk;

import android.util.Log;

import java.util.concurrent.Callable;

public class CallbackRunnable implements Runnable {

    private final Runnable task;
    private final Callable<Void> callback;

    public CallbackRunnable(Runnable task, Callable<Void> callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            try {
                callback.call();
            } catch (Exception e) {
                Log.e("LanriLorSDK", "Callback failed", e);
            }
        }
    }
}
