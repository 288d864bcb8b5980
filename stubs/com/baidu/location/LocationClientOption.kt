// Stand-in for the Baidu location SDK's request options: accepted as set; the stand-in client
// always gives Android's last known location, whatever they say.
package com.baidu.location

class LocationClientOption {

    enum class LocationMode { Battery_Saving }

    fun setLocationMode(mode: LocationMode) {}
    fun vYFOs(value: Boolean) {}
    fun YJ8abxx(coordinateType: String) {}
    fun f7cKWf(span: Int) {}
    fun IgrCWRDA7B(value: Boolean) {}
    fun cmVC3V3s(value: Boolean) {}
    fun iAhC8sM(value: Boolean) {}
    fun wATaGkd4(value: Boolean) {}
    fun tsM5DV(timeout: Int) {}
    fun SylYTG(value: Boolean) {}
}
