/*
 * Requests the active campaign for a screen and data item on the IO dispatcher. The request
 * carries the reseller id, the android platform, the current time in milliseconds, the stored
 * country code, the account type and the birthday. The outcome goes to the supplied LiveData and
 * is also returned as the raw Result.
 */
package com.garrilin.repositories

import androidx.lifecycle.MutableLiveData

import com.garrilin.BuildConfig
import com.garrilin.api.RetrofitManager
import com.garrilin.models.campaign.Campaign
import com.garrilin.utils.PreferencesManager

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CampaignRepository {

    suspend fun getCampaign(dataType: String, dataId: String, screen: String, userId: String, gender: Int, dateOfBirth: Long, result: MutableLiveData<Campaign>): Result<Campaign> = withContext(Dispatchers.IO) {
        val call = RetrofitManager.getInstance().apiBaseInterface.getActiveCampaign(
            dataType = dataType,
            dataId = dataId,
            screen = screen,
            accountId = userId,
            resellerId = BuildConfig.RESELLER_ID,
            dateTime = Date().time,
            platform = "android",
            countryCode = PreferencesManager.getCountryCode(),
            accountType = gender,
            birthday = dateOfBirth
        )

        // postValue is used because this code runs off the main thread. A failure posts null, so
        // observers get null rather than keeping an earlier campaign.
        if (call.isSuccess) {
            result.postValue(call.getOrNull())
        }

        if (call.exceptionOrNull() != null) {
            result.postValue(null)
        }

        call
    }
}
