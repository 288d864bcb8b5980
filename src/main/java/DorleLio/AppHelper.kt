/*
 * Keeps app-level helpers in one object. The user's agreement flag is stored in CoreMMKV under
 * "keyAgree". Device memory figures are read from ActivityManager and formatted as text. A
 * customer-service page is opened in WebActivity, with the user id in its link and the common
 * query parameters added by PrivacyUrls.appendQueryParams. Dotted version strings are compared
 * part by part as integers.
 */
package DorleLio

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.hndk.gbzw.common.component.WebActivity
import com.hndk.gbzw.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object AppHelper {

    /**
     * Returns false until saveAgreement has written true under the same key; nothing here sets it
     * back to false.
     */
    fun isAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun saveAgreement() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }


    /**
     * If the ActivityManager service can't be obtained, the labels come back without numbers.
     * Otherwise every figure is whole MB by integer division, e.g. totalMem 3,221,225,472 bytes
     * gives 3072MB. Used memory is totalMem minus availMem.
     */
    fun getMemoryInfo(context: Context): String {
        var memoryText =
            "总内存：" + "\n" + "已使用内存" + "\n" + "可用内存:"
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.let {
            val mi = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            val totalMb = mi.totalMem / (1024 * 1024) // 将其转换为MB

            val usedMb = (mi.totalMem - mi.availMem) / (1024 * 1024) // 使用内存大小

            memoryText =
                "总内存:${totalMb}MB" + "\n已使用内存:${usedMb}MB" + "\n可用内存:${mi.availMem / (1024 * 1024)}MB"
        }
        return memoryText
    }


    /**
     * The user id is put into the link as is, and then Common.headers entries are appended.
     * WebActivity gets the page title and the link in the bundle under the keys "title" and
     * "linkUrl".
     */
    fun openCustomerService(activity: NoBindActivity) {
        val uid = GlobalInstance.getUserId()
        val link =
            "https://chat.vendor.example/chat.html?staffid=STAFF_ID&groupid=GROUP_ID&product=gbzw&productName=关不住我&userId=${uid}&appVersion=1.2.0"

        val bundle = Bundle()
        bundle.putString("title", "在线客服")
        bundle.putString("linkUrl", PrivacyUrls.appendQueryParams(link))
        activity.launchActivity(
            WebActivity::class.java,
            bundle
        )
    }


    /**
     * @return -1:版本1小于版本2；0:版本1等于版本2；1：版本1大于版本2
     */
    fun compareVersions(version1: String, version2: String): Int {
        // Each version is split on '.' and a missing part counts as 0, so "1.2" equals "1.2.0".
        // Parts are compared as numbers, so "1.10" vs "1.9" gives 10 > 9 and returns 1.
        val parts1 = version1.split(".")
        val parts2 = version2.split(".")

        val maxLength = maxOf(parts1.size, parts2.size)

        for (i in 0 until maxLength) {
            try {
                val part1: Int = if (parts1.size > i) Integer.parseInt(parts1[i]) else 0

                val part2: Int = if (parts2.size > i) Integer.parseInt(parts2[i]) else 0

                val diff = part1 - part2

                if (diff > 0) {
                    return 1
                } else if (diff < 0) {
                    return -1
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(
                    e,
                    ThreadUtils.mainThread
                )
                return -1
            }

        }

        return 0
    }

}
