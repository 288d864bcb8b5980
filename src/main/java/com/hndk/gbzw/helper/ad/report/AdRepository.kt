/*
 * Fetches the reward for an ad. Network posts the params as JSON to ad/reward through a Retrofit
 * service, and gives back the parsed reply as Right.
 */
package com.hndk.gbzw.helper.ad.report

import com.dreamlin.data_core.functional.Either
import com.hndk.gbzw.entity.AdReward
import com.hndk.gbzw.helper.RetrofitHelper
import retrofit2.http.Body
import retrofit2.http.POST

interface AdRepository {

    data class RewardParams(val adId: String)

    suspend fun fetchReward(params: RewardParams): Either<Exception, AdReward>

    /**
     * Asks the app's server; any failure (HTTP error, no connection) comes back as Left.
     */
    class Network : AdRepository {

        interface Service {
            @POST("ad/reward")
            suspend fun fetchReward(@Body params: RewardParams): AdReward
        }

        override suspend fun fetchReward(params: RewardParams): Either<Exception, AdReward> =
            try {
                // The service is built on every call, so a base URL set with setBaseUrl is used
                // from the next call on.
                Either.Right(RetrofitHelper.create(Service::class.java).fetchReward(params))
            } catch (e: Exception) {
                Either.Left(e)
            }
    }
}
