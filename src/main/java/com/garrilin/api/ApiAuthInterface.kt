/*
 * Declares the Retrofit endpoints for navigation, plans, community topics and the contact form.
 * Each is a suspend call that answers a raw Response and sends resellerId as a query parameter.
 * The get and send functions pass each call through apiResult, so callers receive a Result instead
 * of catching HTTP, I/O or parsing exceptions.
 */
package com.garrilin.api

import com.garrilin.dto.BottomNavItemDTO
import com.garrilin.models.CustomerServiceRequest
import com.garrilin.models.community.Topic
import com.garrilin.models.subscription.PackagePlan

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The Retrofit calls answer Response; the get and send functions wrap them in kotlin.Result. */
interface ApiAuthInterface {

    @GET("bottom-navigation")
    suspend fun bottomNavigation(@Query("resellerId") resellerId: String): Response<List<BottomNavItemDTO>>

    /**
     * vodId is put into the path, so planInfo("vod-1", r) requests plans/vod-1 with resellerId=r
     * as the query.
     */
    @GET("plans/{vodId}")
    suspend fun planInfo(@Path("vodId") vodId: String, @Query("resellerId") resellerId: String): Response<PackagePlan>

    @GET("community/topics")
    suspend fun topics(@Query("resellerId") resellerId: String): Response<List<Topic>>

    @POST("customer-service")
    suspend fun customerService(
        @Query("resellerId") resellerId: String,
        @Body customerServiceRequest: CustomerServiceRequest
    ): Response<Unit>

    suspend fun getBottomNavigation(resellerId: String) = apiResult { bottomNavigation(resellerId) }

    suspend fun getPlanInfo(vodId: String, resellerId: String) = apiResult { planInfo(vodId, resellerId) }

    suspend fun getTopics(resellerId: String) = apiResult { topics(resellerId) }

    suspend fun sendCustomerService(resellerId: String, customerServiceRequest: CustomerServiceRequest) =
        apiResult { customerService(resellerId, customerServiceRequest) }
}
