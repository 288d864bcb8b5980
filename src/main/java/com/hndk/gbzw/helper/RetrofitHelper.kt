package com.hndk.gbzw.helper

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * The app server's base URL; it ends with '/' since paths are appended to it.
     */
    private var baseUrl = "https://api.vendor.example/gbzw/"

    /** One client for every service, so requests share its connections and threads. */
    private val client = OkHttpClient()

    fun getBaseUrl(): String = baseUrl

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
