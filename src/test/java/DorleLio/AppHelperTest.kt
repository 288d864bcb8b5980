/*
 * Tests AppHelper under Robolectric: the stored consent flag, the memory text built from
 * ActivityManager, version ordering with bad input logged, and the customer-service link opened in
 * WebActivity.
 */
package DorleLio

import android.app.ActivityManager
import android.view.ViewGroup
import android.webkit.WebView
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.hndk.gbzw.common.component.WebActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun consent() {
        assertFalse(AppHelper.isAgreed())
        AppHelper.saveAgreement()
        assertTrue(AppHelper.isAgreed())
    }

    @Test
    fun memoryText() {
        val info = ActivityManager.MemoryInfo()
        // 4294967296 bytes is 4096MB and 1073741824 is 1024MB, so the expected used memory is 4096
        // - 1024 = 3072MB.
        info.totalMem = 4294967296
        info.availMem = 1073741824
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(info)
        assertEquals("总内存:4096MB\n已使用内存:3072MB\n可用内存:1024MB", AppHelper.getMemoryInfo(app))
    }

    @Test
    fun compareVersions() {
        // Segments compare as numbers, so 10 beats 9, though "1.10" sorts lower as text.
        assertEquals(1, AppHelper.compareVersions("1.10", "1.9"))
        // A missing segment counts as zero, so 1.2 equals 1.2.0.
        assertEquals(0, AppHelper.compareVersions("1.2", "1.2.0"))
        assertEquals(-1, AppHelper.compareVersions("1.2", "1.3"))
        // The unparsable "1.x" still gives -1, and its NumberFormatException is posted to
        // CrashReport, whose log tag the next line checks.
        assertEquals(-1, AppHelper.compareVersions("1.x", "1.2"))
        assertTrue(ShadowLog.getLogsForTag("CrashReport").any { it.throwable is NumberFormatException })
    }

    @Test
    fun customerService() {
        CoreMMKV.mmkv.encode("userId", "u42")
        Common.headers.putAll(mapOf("channel" to "vivo", "ver" to "1.2.0"))
        AppHelper.openCustomerService(Robolectric.buildActivity(WebActivity::class.java).setup().get())
        // Common.headers is shared by every test, so it is emptied right after the call.
        Common.headers.clear()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("在线客服", intent.getStringExtra("title"))
        val link = intent.getStringExtra("linkUrl")!!
        // Expected order: appVersion first, then each header as inserted.
        assertTrue(link, link.contains("userId=u42") && link.endsWith("appVersion=1.2.0&channel=vivo&ver=1.2.0"))

        val screen = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        assertEquals("在线客服", screen.title)
        // WebActivity's only view is its WebView, the first child of the content frame.
        val webView = screen.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        assertEquals(link, shadowOf(webView).lastLoadedUrl)
    }
}
