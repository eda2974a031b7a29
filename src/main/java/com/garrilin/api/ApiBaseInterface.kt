/*
 * Declares the single active-campaign lookup. Retrofit writes the query parameters in their
 * declared order, which the tests' expected path depends on, and leaves countryCode out when it is
 * null. getActiveCampaign only forwards its ten arguments unchanged and wraps the answer in a
 * Result through apiResult.
 */
package com.garrilin.api

import com.garrilin.models.campaign.Campaign

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The Retrofit call answers Response; getActiveCampaign wraps it in kotlin.Result. */
interface ApiBaseInterface {

    @GET("campaigns/active")
    suspend fun activeCampaign(
        @Query("dataType") dataType: String,
        @Query("dataId") dataId: String,
        @Query("screen") screen: String,
        @Query("accountId") accountId: String,
        @Query("resellerId") resellerId: String,
        @Query("dateTime") dateTime: Long,
        @Query("platform") platform: String,
        @Query("countryCode") countryCode: String?,
        @Query("accountType") accountType: Int,
        @Query("birthday") birthday: Long
    ): Response<Campaign>

    suspend fun getActiveCampaign(
        dataType: String, dataId: String, screen: String, accountId: String, resellerId: String, dateTime: Long,
        platform: String, countryCode: String?, accountType: Int, birthday: Long
    ) = apiResult {
        activeCampaign(dataType, dataId, screen, accountId, resellerId, dateTime, platform, countryCode, accountType, birthday)
    }
}
