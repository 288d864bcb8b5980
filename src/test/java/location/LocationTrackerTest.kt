package location

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {

    /**
     * Records the arguments of every call in order and returns the fixed answer.
     */
    private class Recorder(val answer: Boolean) : LocationTracker.LocationMatcher {
        val heard = mutableListOf<List<Any>>()
        override fun matches(latitude: Double, longitude: Double, address: String, isFallback: Boolean): Boolean {
            heard += listOf(latitude, longitude, address, isFallback)
            return answer
        }
    }

    private fun fix() {
        LocationTracker.start()
        // Runs the posted fix, since the client delivers it on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = LocationTracker.clearListeners()

    @Test
    fun goodFix() {
        val place = Location(LocationManager.GPS_PROVIDER)
        place.latitude = 30.5
        place.longitude = 114.3
        place.extras = Bundle().apply { putString("address", "武汉市洪山区") }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .simulateLocation(place)
        val done = Recorder(true)
        val staying = Recorder(false)
        LocationTracker.addListener(done)
        LocationTracker.addListener(staying)
        fix()
        fix()
        assertEquals(30.5, LocationTracker.currentLatitude, 0.0)
        assertEquals(114.3, LocationTracker.currentLongitude, 0.0)
        val heard = listOf<Any>(30.5, 114.3, "武汉市洪山区", false)
        assertEquals(listOf(heard), done.heard)
        assertEquals(listOf(heard, heard), staying.heard)
    }

    @Test
    fun failedFix() {
        val before = listOf<Any>(LocationTracker.currentLatitude, LocationTracker.currentLongitude, LocationTracker.address)
        val listener = Recorder(false)
        // A null listener and a second add of the same listener add no calls: one failed fix is
        // heard once.
        LocationTracker.addListener(null)
        LocationTracker.addListener(listener)
        LocationTracker.addListener(listener)
        fix()
        assertTrue(ShadowLog.getLogs().any { it.msg == "定位失败, 错误码:62" })
        assertEquals(listOf(before + true), listener.heard)
        // Two starts before the looper idles still give only one more call, two in all.
        LocationTracker.start()
        fix()
        assertEquals(2, listener.heard.size)
    }

    @Test
    fun stopDropsFixAndClearRemovesListeners() {
        val listener = Recorder(false)
        LocationTracker.addListener(listener)
        // start returns the tracker, and stop drops the fix before the looper runs it.
        LocationTracker.start().stop()
        shadowOf(Looper.getMainLooper()).idle()
        LocationTracker.clearListeners()
        fix()
        assertEquals(0, listener.heard.size)
    }
}
