// Stand-in for the Bugly crash-report service: a posted exception goes to Android's log.
package com.tencent.bugly.crashreport

import android.util.Log

object CrashReport {

    @JvmStatic
    fun postCatchedException(e: Throwable, thread: Thread) {
        Log.e("CrashReport", "caught on thread ${thread.name}", e)
    }
}
