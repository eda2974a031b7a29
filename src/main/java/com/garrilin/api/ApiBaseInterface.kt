package com.garrilin.api

import com.garrilin.models.campaign.Campaign

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiBaseInterface {

    @GET("campaigns/active")
    suspend fun getActiveCampaign(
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
    ): Result<Campaign>
}
