/*
 * Tests PrivacyUrls. It checks the agreement and privacy pages picked by the manifest's CHANNEL
 * meta-data, the privacy page under RetrofitHelper's base URL, and the query strings built from
 * Common.headers.
 */
package DorleLio

import android.os.Bundle
import com.dreamlin.data_core.interceptor.Common
import com.hndk.gbzw.helper.RetrofitHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyUrlsTest {

    private fun assertPages(channel: String?, page: String) {
        val app = RuntimeEnvironment.getApplication()
        // Rewrites the installed package's meta-data before the lookups; null removes it, which
        // leaves no channel.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = channel?.let { Bundle().apply { putString("CHANNEL", it) } }
        val pages = "https://assets.vendor.example/app/privacy/gbzw/gbzw$page"
        assertEquals("$pages-agreement.html", PrivacyUrls.getChannelAgreementUrl())
        assertEquals("$pages-privacy.html", PrivacyUrls.getChannelPrivacyUrl())
    }

    @Test
    fun channelPages() {
        // No channel gives pages without a suffix; a named channel adds -name before -agreement or
        // -privacy.
        assertPages(null, "")
        assertPages("vivo", "-vivo")
        assertPages("honor", "-honor")
    }

    @Test
    fun queryParams() {
        assertEquals(RetrofitHelper.getBaseUrl() + "privacy.html", PrivacyUrls.getPrivacyPageUrl())
        Common.headers.putAll(mapOf("a" to "1", "b" to "2"))
        assertEquals("u?a=1&b=2", PrivacyUrls.appendQueryParams("u"))
        // With no headers the URL comes back unchanged, without a trailing "?".
        Common.headers.clear()
        assertEquals("u", PrivacyUrls.appendQueryParams("u"))
    }
}
