/*
 * Builds the URLs of the privacy, agreement and third-party pages, every one of them passed
 * through appendQueryParams so that each entry of Common.headers goes along as a query parameter.
 * The privacy and agreement pages come in a default and per-channel variants. getChannelPrivacyUrl
 * and getChannelAgreementUrl choose among them by asking GlobalInstance about the channel in a
 * fixed order. The other getters combine a fixed link, an app asset or RetrofitHelper's base URL
 * with a page name.
 */
package DorleLio

import com.dreamlin.data_core.interceptor.Common
import com.hndk.gbzw.global.GlobalInstance
import com.hndk.gbzw.helper.RetrofitHelper

object PrivacyUrls {


    /**
     * Each privacy and agreement URL shares one prefix and differs only in its suffix, so a
     * channel page is picked by choosing the field, not by building a string.
     */
    private val privacyUrl = "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-privacy.html"
    private val huaweiPrivacyUrl = "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-huawei-privacy.html"
    private val honorPrivacyUrl = "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-honor-privacy.html"
    private val vivoPrivacyUrl = "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-vivo-privacy.html"
    private val xiaomiPrivacyUrl =
        "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-xiaomi-privacy.html"
    private val oppoPrivacyUrl = "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-oppo-privacy.html"

    private val agreementUrl = "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-agreement.html"
    private val huaweiAgreementUrl =
        "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-huawei-agreement.html"
    private val honorAgreementUrl =
        "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-honor-agreement.html"
    private val vivoAgreementUrl =
        "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-vivo-agreement.html"
    private val xiaomiAgreementUrl =
        "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-xiaomi-agreement.html"
    private val oppoAgreementUrl =
        "https://assets.vendor.example/app/privacy/gbzw/gbzw" + "-oppo-agreement.html"


    fun getThirdPartyUrl(): String {
        // Points at a page bundled in the app's assets rather than a remote one. The common
        // parameters are still appended.
        val link = "file:////android_asset/web/third.html"
        return appendQueryParams(link)
    }

    fun getPrivacyPageUrl(): String {
        // The page name is concatenated straight onto whatever getBaseUrl returns, with no
        // separator inserted.
        val url =
            RetrofitHelper.getBaseUrl() + "privacy.html"
        return appendQueryParams(url)
    }

    fun getAgreementPageUrl(): String {
        val url =
            RetrofitHelper.getBaseUrl() + "agreement.html"
        return appendQueryParams(url)
    }

    fun getThirdPageUrl(): String {
        val link =
            "https://group5.vendor.example/thirdPage.html"
        return appendQueryParams(link)
    }

    /**
     * The first check that returns true wins, in the order Huawei, Xiaomi, Vivo, Oppo, Honor. For
     * example, if both isHuawei and isHonor were true, the Huawei page would be used. When none of
     * them is true, the default agreementUrl is kept.
     */
    fun getChannelAgreementUrl(): String {
        var link = agreementUrl
        if (GlobalInstance.isHuawei()) {
            link = huaweiAgreementUrl
        } else if (GlobalInstance.isXiaomi()) {
            link = xiaomiAgreementUrl
        } else if (GlobalInstance.isVivo()) {
            link = vivoAgreementUrl
        } else if (GlobalInstance.isOppo()) {
            link = oppoAgreementUrl
        } else if (GlobalInstance.isHonor()) {
            link = honorAgreementUrl
        }
        return appendQueryParams(link)
    }

    /**
     * Uses the same channel order and default fallback as getChannelAgreementUrl, so both pages
     * always come from the same channel.
     */
    fun getChannelPrivacyUrl(): String {
        var link = privacyUrl
        if (GlobalInstance.isHuawei()) {
            link = huaweiPrivacyUrl
        } else if (GlobalInstance.isXiaomi()) {
            link = xiaomiPrivacyUrl
        } else if (GlobalInstance.isVivo()) {
            link = vivoPrivacyUrl
        } else if (GlobalInstance.isOppo()) {
            link = oppoPrivacyUrl
        } else if (GlobalInstance.isHonor()) {
            link = honorPrivacyUrl
        }
        return appendQueryParams(link)
    }

    /**
     * Every entry of Common.headers becomes a query parameter, with key and value joined as they
     * are. E.g. headers a=1, b=2 turn "u" into "u?a=1&b=2"; with no headers "u" comes back
     * unchanged. A URL that already has a query gets them after an '&'.
     */
    fun appendQueryParams(url: String): String {
        var tempLink = if (url.contains('?')) "$url&" else "$url?"
        for (entry in Common.headers.entries) {
            tempLink += entry.key + "=" + entry.value + "&"
        }
        // drop the trailing '&' (or the '?' or '&' added when there are no headers)
        tempLink = tempLink.substring(0, tempLink.length - 1)
        return tempLink
    }
}
