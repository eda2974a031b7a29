/*
 * Thin wrappers over android.util.Log for debug messages and for errors with their stack traces.
 */
package com.garrilin.utils

import android.util.Log

object Logger {

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun logError(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
