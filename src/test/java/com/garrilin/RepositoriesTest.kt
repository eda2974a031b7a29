/*
 * Runs each repository against a local MockWebServer. Each answer is queued before the call that
 * uses it, and takeRequest then shows what was sent. Preferences the repositories read are written
 * straight into the same file first. The checks cover the fallbacks on failure: cached navigation
 * items, a null plan, a null posted campaign, the last known topics and false from the contact
 * form.
 */
package com.garrilin

import android.content.Context
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.garrilin.dto.BottomNavItemDTO
import com.garrilin.models.campaign.Campaign
import com.garrilin.models.community.Topic
import com.garrilin.models.subscription.PackagePlan
import com.garrilin.repositories.*

import kotlinx.coroutines.runBlocking

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val server = MockWebServer()

    /**
     * The port is fixed because RetrofitManager builds its one client from a base URL set at build
     * time, so the requests only arrive here when that URL points to this port.
     */
    @Before
    fun startServer() = server.start(8089)

    @After
    fun stopServer() = server.shutdown()

    private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * commit writes synchronously, so the value can be read before the repository call; the file
     * name matches the one PreferencesManager uses.
     */
    private fun store(key: String, value: String) = RuntimeEnvironment.getApplication()
        .getSharedPreferences("preferences", Context.MODE_PRIVATE).edit().putString(key, value).commit()

    @Test
    fun bottomNavigationCachesItemsAndFallsBackToThem() = runBlocking {
        // No items are cached yet, so the HTTP error itself comes back as the failure.
        answer(500)
        val error = BottomNavigationRepository.getBottomNavigation().exceptionOrNull()
        assertEquals(500, (error as HttpException).code())

        val items = listOf(BottomNavItemDTO("home", "Home"))
        answer(200, """[{"id":"home","title":"Home"}]""")
        assertEquals(items, BottomNavigationRepository.getBottomNavigation().getOrNull())
        // takeRequest returns requests in arrival order, so this reads the earlier failed request;
        // both carry the same path.
        assertEquals("/bottom-navigation?resellerId=${BuildConfig.RESELLER_ID}", server.takeRequest().path)
        answer(500)
        // This 500 is hidden by the items saved from the successful answer.
        assertEquals(items, BottomNavigationRepository.getBottomNavigation().getOrNull())
    }

    @Test
    fun planInfoIsNullOnHttpOrNetworkFailure() = runBlocking {
        answer(200, """{"id":"monthly","name":"Monthly","price":4.99}""")
        assertEquals(PackagePlan("monthly", "Monthly", 4.99), BuyRepository.getPackagePlanInfo("vod-1"))
        assertEquals("/plans/vod-1?resellerId=${BuildConfig.RESELLER_ID}", server.takeRequest().path)
        answer(404)
        assertNull(BuyRepository.getPackagePlanInfo("vod-9"))
        // With the server stopped, the call fails to connect, and that I/O failure also gives
        // null.
        server.shutdown()
        assertNull(BuyRepository.getPackagePlanInfo("vod-1"))
    }

    @Test
    fun campaignSendsEveryParameterAndPostsTheAnswer() = runBlocking {
        store("country_code", "NL")
        val liveData = MutableLiveData<Campaign>()
        answer(200, """{"id":"c1","title":"Winter sale"}""")
        // accountType 2 and birthday 946684800000 appear in the query exactly as passed, while the
        // repository fills in dateTime itself, hence the \d+ in the pattern.
        val result = CampaignRepository.getCampaign("vod", "vod-1", "details", "u1", 2, 946684800000, liveData)
        // Runs the tasks queued on the main looper, so the value the repository hands to the
        // LiveData is applied before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Campaign("c1", "Winter sale"), liveData.value)
        assertEquals(liveData.value, result.getOrNull())
        // platform and countryCode are not arguments; the pattern expects android and the NL
        // stored above.
        val query = "dataType=vod&dataId=vod-1&screen=details&accountId=u1&resellerId=${BuildConfig.RESELLER_ID}" +
            "&dateTime=\\d+&platform=android&countryCode=NL&accountType=2&birthday=946684800000"
        val path = server.takeRequest().path!!
        assertTrue(path, path.matches(Regex("/campaigns/active\\?$query")))

        answer(404)
        assertTrue(CampaignRepository.getCampaign("vod", "vod-1", "home", "u1", 2, 0, liveData).isFailure)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(liveData.value)
    }

    @Test
    fun topicsKeepTheLastKnownOnFailureUntilCleared() = runBlocking {
        val topics = listOf(Topic("t1", "New releases"))
        answer(200, """[{"id":"t1","title":"New releases"}]""")
        assertEquals(topics, CommunityRepository.getTopicsList())
        // getTopics exposes a flow whose replay cache holds exactly one value, the latest list.
        assertEquals(topics, CommunityRepository.getTopics().replayCache.single())
        answer(500)
        assertEquals(topics, CommunityRepository.getTopicsList())
        CommunityRepository.clear()
        assertNull(CommunityRepository.getTopics().replayCache.single())
    }

    @Test
    fun contactUsSendsTheStoredUsersPhone() = runBlocking {
        store("user", """{"phone":"+31600000000"}""")
        // A 204 has no body, and Retrofit skips the converter for it, so the send still counts as
        // success.
        answer(204)
        assertTrue(ContactUsRepository.sendCustomerService("Hello", "a@b.nl", "Ann"))
        val body = server.takeRequest().body.readUtf8()
        // The exact string relies on Gson leaving out the null id and subject and writing the
        // fields in declaration order.
        assertEquals("""{"message":"Hello","phone":"+31600000000","email":"a@b.nl","name":"Ann"}""", body)
        answer(500)
        assertFalse(ContactUsRepository.sendCustomerService("Hello", "a@b.nl", "Ann"))
    }
}
