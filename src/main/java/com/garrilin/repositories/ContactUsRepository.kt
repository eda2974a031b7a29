/*
 * Sends a customer-service message for this reseller on the IO dispatcher. The phone number comes
 * from the stored user, or is null when there is no stored user.
 */
package com.garrilin.repositories

import com.garrilin.BuildConfig
import com.garrilin.api.RetrofitManager
import com.garrilin.models.CustomerServiceRequest
import com.garrilin.utils.PreferencesManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ContactUsRepository {

    suspend fun sendCustomerService(message: String, email: String, name: String) : Boolean = withContext(Dispatchers.IO) {
        val call = RetrofitManager.getInstance().apiAuthInterface.sendCustomerService(
            resellerId = BuildConfig.RESELLER_ID,
            customerServiceRequest = CustomerServiceRequest(
                null,
                message,
                null,
                PreferencesManager.getUser()?.phone,
                email,
                name
            )
        )
        // Only success is reported. Any failure becomes false, so the error itself never reaches
        // the caller.
        call.isSuccess
    }
}
