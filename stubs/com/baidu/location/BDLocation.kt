// Stand-in for the Baidu location SDK (a device service): one fix as BaiduLocationClient gives it.
package com.baidu.location

import locationsdk.LocationInfo

class BDLocation(
    private val latitude: Double,
    private val longitude: Double,
    private val errorCode: Int,
    private val info: LocationInfo
) {
    fun VQsw0gjel(): Double = latitude

    fun zGt2P2xQs(): Double = longitude

    fun s1Y2vn62w(): Int = errorCode

    fun nI8cvYQG(): LocationInfo = info
}
