/*
 * Keeps the application as a static context and starts the MMKV store, which CoreMMKV needs, when
 * the app is created.
 */
package com.hndk.gbzw.application

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
        MMKV.initialize(this)
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }
}
