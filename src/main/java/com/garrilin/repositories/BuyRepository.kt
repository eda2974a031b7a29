/*
 * Looks up the package plan for a VOD id on the IO dispatcher and turns any failed request into
 * null, so callers only need to check for a missing plan.
 */
package com.garrilin.repositories

import com.garrilin.BuildConfig
import com.garrilin.api.RetrofitManager
import com.garrilin.models.subscription.PackagePlan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BuyRepository {

    suspend fun getPackagePlanInfo(vodId: String): PackagePlan? = withContext(Dispatchers.IO) {
        val call = RetrofitManager.getInstance().apiAuthInterface.getPlanInfo(vodId, BuildConfig.RESELLER_ID)
        if (call.isFailure) {
            null
        } else {
            call.getOrNull()
        }
    }
}
