/*
 * Logs at debug level, tagged with the caller's simple class name.
 */
package com.sollavik.mobile.ui.dialogs

import android.util.Log

/**
 * Writes a debug message to the log, tagged with the caller's class name.
 */
fun showDLog(caller: Any, message: String) {
    Log.d(caller.javaClass.simpleName, message)
}
