/*
 * Tracks the device location through one BaiduLocationClient at a time and passes each result on
 * to registered matchers. start() replaces any existing client, registers the shared
 * LocationCallback, applies the options and starts it. A successful fix stores the coordinates,
 * the LocationInfo and the address, then stops the client. A failed fix only logs the error code
 * and keeps the earlier values. After each callback, success or failure, every listener is asked
 * to match, and those that return true are removed.
 */
package location

import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption
import com.hndk.gbzw.application.App
import locationsdk.BaiduLocationClient
import locationsdk.BaiduLocationListener
import locationsdk.LocationInfo
import logging.Logger

object LocationTracker {

    /**
     * Set only on a successful fix. address changes only when that fix's LocationInfo has a
     * non-null address, so otherwise it keeps its last value.
     */
    var location: LocationInfo? = null
    /**
     * Both stay 0.0 until the first successful fix, which is why all-zero coordinates are passed
     * to matchers as a fallback case.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    @JvmField
    var address = ""
    private var client: BaiduLocationClient? = null
    val currentLongitude: Double
        get() = longitude

    val currentLatitude: Double
        get() = latitude

    fun setLocationError(isError:Boolean){

    }

    /**
     * One callback instance serves every client that start() creates, since each new client
     * registers this same object.
     */
    private val listener = LocationCallback()

    class LocationCallback : BaiduLocationListener() {

        override fun onReceiveLocation(location: BDLocation) {

            val latitude = location.VQsw0gjel()
            val longitude = location.zGt2P2xQs()
            val errorCode: Int = location.s1Y2vn62w()

            // Double.MIN_VALUE marks a failed fix
            if (latitude == Double.MIN_VALUE) {
                setLocationError(true)
                // The stored coordinates, location and address are left untouched here, so
                // matchers below still see the last good values.
                val errorMsg = "定位失败, 错误码:$errorCode"
                Logger.log(errorMsg)

            } else {
                this@LocationTracker.latitude = latitude
                this@LocationTracker.longitude = longitude
                this@LocationTracker.location = location.nI8cvYQG()
                this@LocationTracker.location?.address?.let {
                    this@LocationTracker.address = it
                }
                setLocationError(false)
                // Stopping here ends the session after the first good fix, so a fresh position
                // needs another start().
                stop()
            }

            // Listeners that report themselves done are removed; iterate backwards so removal is safe
            for (i in listeners.indices.reversed()) {
                val listener = listeners[i]
                if (listener.matches(
                        this@LocationTracker.latitude,
                        this@LocationTracker.longitude,
                        address,
                        errorCode == 62 || this@LocationTracker.latitude == 0.0 && this@LocationTracker.longitude == 0.0
                    )
                ) {
                    listeners.remove(listener)
                }
            }
        }


    }


    /**
     * Must run after client is assigned, because the options reach the SDK only through
     * client?.setOption.
     */
    private fun configureClient() {
        // Battery-saving request in bd09ll coordinates
        val locationClientOption = LocationClientOption()
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
        locationClientOption.vYFOs(true)
        locationClientOption.YJ8abxx("bd09ll")
        locationClientOption.f7cKWf(0)
        locationClientOption.IgrCWRDA7B(true)
        locationClientOption.cmVC3V3s(true)
        locationClientOption.iAhC8sM(false)
        locationClientOption.wATaGkd4(true)
        locationClientOption.tsM5DV(300000)
        locationClientOption.SylYTG(false)

        client?.setOption(locationClientOption)

    }

    /**
     * The old client is stopped before a new one is made, so two clients never run at once.
     * Exceptions are only printed, which can leave client assigned but not started. apply returns
     * LocationTracker itself, so calls can be chained.
     */
    fun start() = this.apply {
        try {
            stop()
            client = BaiduLocationClient(App.getContext())
            client?.registerListener(listener)
            configureClient()
            client?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calling stop when no client exists does nothing, so it can be called repeatedly.
     */
    fun stop() {
        if (client != null) {
            client?.stop()
            client = null
        }
    }

    private val listeners: MutableList<LocationMatcher> = mutableListOf()

    fun addListener(listener: LocationMatcher?) {
        // Null and duplicate listeners (by equals) are ignored, so each matcher sits in the list
        // at most once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun clearListeners() {
        try {
            listeners.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning true from matches removes the listener after that callback; returning false keeps
     * it for later fixes.
     */
    interface LocationMatcher {
        fun matches(
            latitude: Double,
            longitude: Double,
            address: String,
            isFallback: Boolean
        ): Boolean
    }


}
