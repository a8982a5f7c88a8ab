/*
 * Stand-in for the LanriLor MDM SDK's logger (the SDK is not served): writes to the Android log the
 * lines at or above the level the MDM agent's logging settings give, and keeps them (the last 500)
 * for the next log upload to the agent.
 */
package com.lanrilor.sdk.logger;

import android.util.Log;

import java.util.ArrayDeque;

public final class AWLog {

    private static final int KEPT_LINES = 500;
    private static final ArrayDeque<String> lines = new ArrayDeque<>();
    private static int loggerLevel = Log.INFO;

    private AWLog() {
    }

    /** An android.util.Log level; Log.ASSERT (7) turns logging off. */
    public static synchronized void setLoggerLevel(int level) {
        loggerLevel = level;
    }

    public static synchronized int getLoggerLevel() {
        return loggerLevel;
    }

    /** Timed logging starts a fresh collection, so the next upload holds only its period. */
    public static synchronized void setTimedLogging(boolean timedLogging) {
        if (timedLogging) {
            lines.clear();
        }
    }

    /** The kept lines, one per line of text; the collection starts afresh. */
    public static synchronized String takeLogs() {
        String text = String.join("\n", lines);
        lines.clear();
        return text;
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    public static void d(String tag, String message, Throwable error) {
        log(Log.DEBUG, tag, message, error);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    public static void e(String tag, String message, Throwable error) {
        log(Log.ERROR, tag, message, error);
    }

    private static synchronized void log(int priority, String tag, String message, Throwable error) {
        if (priority < loggerLevel) {
            return;
        }
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(priority, tag, text);
        if (lines.size() == KEPT_LINES) {
            lines.removeFirst();
        }
        lines.addLast(tag + ": " + text);
    }
}
