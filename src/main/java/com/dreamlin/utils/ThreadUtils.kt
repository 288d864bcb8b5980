/*
 * Gives the thread that owns the main looper, Android's UI thread.
 */
package com.dreamlin.utils

import android.os.Looper

object ThreadUtils {

    val mainThread: Thread
        get() = Looper.getMainLooper().thread
}
