package com.garrilin.api

import com.garrilin.dto.BottomNavItemDTO
import com.garrilin.models.CustomerServiceRequest
import com.garrilin.models.community.Topic
import com.garrilin.models.subscription.PackagePlan

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAuthInterface {

    @GET("bottom-navigation")
    suspend fun getBottomNavigation(@Query("resellerId") resellerId: String): Result<List<BottomNavItemDTO>>

    @GET("plans/{vodId}")
    suspend fun getPlanInfo(@Path("vodId") vodId: String, @Query("resellerId") resellerId: String): Result<PackagePlan>

    @GET("community/topics")
    suspend fun getTopics(@Query("resellerId") resellerId: String): Result<List<Topic>>

    @POST("customer-service")
    suspend fun sendCustomerService(
        @Query("resellerId") resellerId: String,
        @Body customerServiceRequest: CustomerServiceRequest
    ): Result<Unit>
}
