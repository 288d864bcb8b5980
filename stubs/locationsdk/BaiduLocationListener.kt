// Stand-in for the Baidu location SDK: hears the fixes of a BaiduLocationClient.
package locationsdk

import com.baidu.location.BDLocation

abstract class BaiduLocationListener {
    abstract fun onReceiveLocation(location: BDLocation)
}
