/*
 * Holds the latest topic list for this reseller in a StateFlow that getTopics exposes to
 * collectors. getTopicsList refreshes the list from the API, and on failure it emits and returns
 * the last known list again. That list is null until a fetch succeeds, and again after clear.
 */
package com.garrilin.repositories

import com.garrilin.BuildConfig
import com.garrilin.api.RetrofitManager
import com.garrilin.models.community.Topic

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object CommunityRepository {
    private var topicsFlow: MutableStateFlow<List<Topic>?> = MutableStateFlow(null)

    suspend fun getTopicsList(): List<Topic>? {
        val call = RetrofitManager.getInstance().apiAuthInterface.getTopics(BuildConfig.RESELLER_ID)
        val topicsList: List<Topic>? =
            if (call.isFailure) {
                topicsFlow.value
            } else {
                call.getOrNull()
            }

        topicsFlow.emit(topicsList)

        return topicsList
    }

    fun getTopics(): MutableSharedFlow<List<Topic>?> {
        return topicsFlow
    }

    /**
     * runBlocking lets callers that cannot suspend reset the list, so a later failed fetch returns
     * null.
     */
    fun clear() = runBlocking {
        topicsFlow.emit(null)
    }

}
