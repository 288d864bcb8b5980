package com.dreamlin.data_core.share

import com.tencent.mmkv.MMKV

object CoreMMKV {

    /**
     * The app's default store; MMKV.initialize must have run (App.onCreate does it).
     */
    val mmkv: MMKV
        get() = MMKV.defaultMMKV()
}
