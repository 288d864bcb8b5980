/*
 * Runs AdRewardUseCase over AdRepository.Network against a local MockWebServer. It checks the
 * parsed reward and the request that was sent, and that an HTTP error comes back as Left.
 */
package ad

import com.dreamlin.data_core.functional.Either
import com.hndk.gbzw.entity.AdReward
import com.hndk.gbzw.helper.RetrofitHelper
import com.hndk.gbzw.helper.ad.report.AdRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRewardUseCaseTest {

    private fun reward(answer: MockResponse) = MockWebServer().use { server ->
        server.enqueue(answer)
        // Points every later service at this server; the URL ends with '/' so that ad/reward is
        // appended to it.
        RetrofitHelper.setBaseUrl(server.url("/").toString())
        val result = runBlocking { AdRewardUseCase(AdRepository.Network()).run(AdRepository.RewardParams("ad-7")) }
        // The call has finished by now, so the recorded request is ready to take.
        result to server.takeRequest()
    }

    @Test
    fun rewardFromServer() {
        val (result, request) = reward(MockResponse().setBody("{\"amount\":30}"))
        assertEquals(Either.Right(AdReward(30)), result)
        assertEquals("POST /ad/reward HTTP/1.1", request.requestLine)
        assertTrue(request.body.readUtf8().contains("\"adId\":\"ad-7\""))
    }

    @Test
    fun serverError() {
        assertTrue(reward(MockResponse().setResponseCode(500)).first is Either.Left)
    }
}
