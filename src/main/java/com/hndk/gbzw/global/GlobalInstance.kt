/*
 * Tells which store channel the build is for, from the manifest's CHANNEL meta-data, and gives the
 * saved user id from the MMKV store; both need App.onCreate to have run first.
 */
package com.hndk.gbzw.global

import android.content.pm.PackageManager
import com.dreamlin.data_core.share.CoreMMKV
import com.hndk.gbzw.application.App

object GlobalInstance {

    /**
     * The channel from the manifest's CHANNEL meta-data, or null when it has none.
     */
    private fun getChannel(): String? {
        val context = App.getContext()
        return context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
    }

    /**
     * Each check reads the manifest again; a missing channel matches none of them.
     */
    fun isHuawei() = getChannel() == "huawei"

    fun isXiaomi() = getChannel() == "xiaomi"

    fun isVivo() = getChannel() == "vivo"

    fun isOppo() = getChannel() == "oppo"

    fun isHonor() = getChannel() == "honor"

    fun getUserId(): String = CoreMMKV.mmkv.decodeString("userId", "") ?: ""
}
