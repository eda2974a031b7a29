/*
 * Fetches this reseller's bottom navigation items on the IO dispatcher and caches every successful
 * response in PreferencesManager. If the request fails, it falls back to that cache. The returned
 * Result is a failure only when the API fails and there are no cached items.
 */
package com.garrilin.repositories

import com.garrilin.BuildConfig
import com.garrilin.api.RetrofitManager
import com.garrilin.dto.BottomNavItemDTO
import com.garrilin.utils.Logger
import com.garrilin.utils.PreferencesManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BottomNavigationRepository {
    private val TAG = BottomNavigationRepository::class.java.simpleName

    suspend fun getBottomNavigation(): Result<List<BottomNavItemDTO>> = withContext(Dispatchers.IO) {
        Logger.log(TAG, "Fetching bottom navigation for resellerId: ${BuildConfig.RESELLER_ID}")

        val result =
            RetrofitManager.getInstance().apiAuthInterface.getBottomNavigation(BuildConfig.RESELLER_ID)

        // On success the cache is overwritten before the method returns, so a later failed call
        // replays the newest list. A cached list that is null or has zero items counts as a miss.
        result.fold(
            onSuccess = { apiItems ->
                Logger.log(TAG, "API success: received ${apiItems.size} navigation items")

                // Save to cache
                PreferencesManager.saveBottomNavItems(apiItems)

                Result.success(apiItems)
            },
            onFailure = { error ->
                Logger.logError(TAG, "API failed, attempting cache fallback", error)

                // Try cache if API fails
                val cachedItems = PreferencesManager.getBottomNavItems()
                if (cachedItems != null && cachedItems.isNotEmpty()) {
                    Logger.log(TAG, "Cache hit: using ${cachedItems.size} cached items")
                    Result.success(cachedItems)
                } else {
                    Logger.logError(TAG, "Cache miss: no cached items available", error)
                    // The caller gets the original API error, so it sees why the request failed.
                    Result.failure(error)
                }
            }
        )
    }
}
