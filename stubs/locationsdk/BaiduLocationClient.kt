// Stand-in for the Baidu location SDK's client (a device service): start() posts one fix to the
// main looper, made from Android's last known location: code 61 with the fix's "address" extra,
// or code 62 with latitude and longitude Double.MIN_VALUE when no location is known.
package locationsdk

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.baidu.location.BDLocation
import com.baidu.location.LocationClientOption

class BaiduLocationClient(private val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: BaiduLocationListener? = null

    fun registerListener(listener: BaiduLocationListener) {
        this.listener = listener
    }

    fun setOption(option: LocationClientOption) {}

    fun start() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val fix = if (last == null) {
            BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 62, LocationInfo(null))
        } else {
            BDLocation(last.latitude, last.longitude, 61, LocationInfo(last.extras?.getString("address")))
        }
        handler.post { listener?.onReceiveLocation(fix) }
    }

    /** Drops a fix not yet delivered. */
    fun stop() {
        handler.removeCallbacksAndMessages(null)
    }
}
