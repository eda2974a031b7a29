/*
 * Builds one Retrofit client when the object is first used, with the build-time base URL and Gson
 * for JSON bodies, and creates both API interfaces from it.
 */
package com.garrilin.api

import com.garrilin.BuildConfig

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private val retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val apiAuthInterface: ApiAuthInterface = retrofit.create(ApiAuthInterface::class.java)
    val apiBaseInterface: ApiBaseInterface = retrofit.create(ApiBaseInterface::class.java)

    fun getInstance() = this
}
