// Stand-in for the Baidu location SDK: the place that a fix names.
package locationsdk

class LocationInfo(val address: String?)
