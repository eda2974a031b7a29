/*
 * Calls each provider and repository once under Robolectric and prints the results without
 * asserting anything, so it fails only when a call throws. Repository results print as
 * kotlin.Result, for example Success(...) or Failure(...).
 */
package com.garrilin

import androidx.lifecycle.MutableLiveData

import com.garrilin.application.AppController
import com.garrilin.data.ResellerProvider
import com.garrilin.models.reseller.BasicReseller
import com.garrilin.mynative.MyNativeClass
import com.garrilin.repositories.*

import kotlinx.coroutines.runBlocking

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's example: each job once, against the API server in stubs/ (start it first). */
@RunWith(RobolectricTestRunner::class)
class AppExample {

    @Test
    fun run() = runBlocking {
        val reseller = BasicReseller("http://localhost:8089/logo.png")
        // Reading the lateinit field throws unless Robolectric created AppController and ran its
        // onCreate.
        println("started: ${AppController.mInstance}")
        // A null reseller gives a null top logo, so that value prints as null.
        println("app logo: ${ResellerProvider.getAppLogo(reseller)}, top logo: ${ResellerProvider.getTopLogo(null)}")
        println("in-app purchase: ${ResellerProvider.usesInAppPurchase()}, my shorts: ${ResellerProvider.showMyShortsInTabLayout()}")
        println("licence: '${MyNativeClass.getLicence()}'")
        println("bottom navigation: ${BottomNavigationRepository.getBottomNavigation()}")
        println("plan info: ${BuyRepository.getPackagePlanInfo("vod-1")}")
        // The fresh LiveData is never observed; only the returned Result is printed.
        println("campaign: ${CampaignRepository.getCampaign("vod", "vod-1", "details", "u1", 1, 0, MutableLiveData())}")
        println("topics: ${CommunityRepository.getTopicsList()}")
        println("contact us: ${ContactUsRepository.sendCustomerService("Hello", "ann@example.com", "Ann")}")
    }
}
