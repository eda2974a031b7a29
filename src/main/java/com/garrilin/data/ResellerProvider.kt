/*
 * Answers per-build branding and feature questions, mostly with fixed constants or checks against
 * BuildConfig.RESELLER_ID, so one codebase behaves differently per reseller build. The two logo
 * methods turn an optional BasicReseller into an ImageSource, either a bundled ResourceImage or a
 * UrlImage. Nothing is stored, so every call works its answer out again.
 */
package com.garrilin.data

import com.garrilin.BuildConfig
import com.garrilin.R
import com.garrilin.application.AppController
import com.garrilin.models.ImageSource
import com.garrilin.models.ResourceImage
import com.garrilin.models.UrlImage
import com.garrilin.models.reseller.BasicReseller

import unnamed.BanubaManager

object ResellerProvider {

    /**
     * Checks sources in priority order: a drawable named app_logo bundled in the app, then the
     * reseller's logo URL, then the launcher icon. It never returns null.
     */
    fun getAppLogo(reseller: BasicReseller?): ImageSource {
        // load custom logo if it exist
        val appLogoResId = AppController.mInstance.let {
            // getIdentifier returns 0 when no resource of that name and type exists in the
            // package, and the check below relies on that.
            it.resources.getIdentifier(
                "app_logo", "drawable", it.packageName
            )
        }

        if (appLogoResId != 0) {
            return ResourceImage(appLogoResId)
        } else {
            // A null reseller and a reseller whose logo is null or empty both fall back to the
            // launcher icon. For example, logo "" gives ResourceImage(R.mipmap.ic_launcher).
            return reseller?.let { reseller ->
                val logo = reseller.logo

                if (logo.isNullOrEmpty()) {
                    ResourceImage(R.mipmap.ic_launcher)
                } else {
                    UrlImage(logo)
                }
            } ?: ResourceImage(R.mipmap.ic_launcher)
        }
    }

    /**
     * Unlike getAppLogo, this ignores any bundled app_logo drawable and returns null when there is
     * no reseller, so callers must handle a null result.
     */
    fun getTopLogo(reseller: BasicReseller?): ImageSource? {
        return reseller?.let {
            val logo = reseller.logo

            if (logo.isNullOrEmpty()) {
                ResourceImage(R.mipmap.ic_launcher)
            } else {
                UrlImage(logo)
            }
        }
    }

    fun showOver18PopUp(): Boolean {
        return when (BuildConfig.RESELLER_ID) {
            "61290efae4b0304f3eb75567" -> true
            else -> false
        }
    }

    fun useAdminButtonColorOnLogin(): Boolean {
        return true
    }

    fun supportsExtendedFc(): Boolean {
        return when (BuildConfig.RESELLER_ID) {
            "5eeb91e42cdca62e50fecb2e",
            "611fd870e4b03ec37aae6e5e" -> false
            else -> true
        }
    }

    fun showInsideIQOnStartup(): Boolean {
        return false
    }

    /**
     * Check for Facebook login
     **/
    fun isFbEnabled(): Boolean {
        return when (BuildConfig.RESELLER_ID) {
            "659d6a47e4b04b818b125a4f",
            "559ff7ade4b0d0aff40888dd" -> false
            else -> true
        }
    }

    fun showSubscriptionFragment(): Boolean {
        return false
    }

    fun hasToBeThirteenToRegister(): Boolean {
        return false
    }

    fun shouldCheckPlaylist(): Boolean {
        return false
    }

    fun shouldSendAccountProfileId(): Boolean {
        return true
    }

    fun showAppNameAsTitleForHome(): Boolean {
        return false
    }

    fun showWhatsAppIcon(): Boolean {
        return false
    }

    fun showBgImageForEmptyList(): Boolean {
        return false
    }

    fun useAdminWelcomeBackground(): Boolean {
        // Returns false for the two listed ids and true for every other build. The first id is
        // also the only one for which showOver18PopUp and checkTermsPrivacyUpdate return true.
        return when (BuildConfig.RESELLER_ID) {
            "61290efae4b0304f3eb75567",
            "611fd870e4b03ec37aae6e5e" -> false
            else -> true
        }
    }

    fun enableInsideAdOverChat(): Boolean {
        return true
    }

    fun showBanubaMasks(): Boolean {
        return true
    }

    //check if need to show events in epg tab/ Events tab
    fun showEventsInEpgTab(): Boolean {
        return false
    }

    fun isCableOperatorLoginEnabled(): Boolean {
        return false
    }

    fun isAppDesignedForChildren(): Boolean {
        return false
    }

    fun showMyShortsInTabLayout(): Boolean {
        // This is decided at runtime by BanubaManager rather than by reseller id.
        return BanubaManager.getInstance().isSDKIncluded()
    }

    fun isPinRequiredOnLogin(): Boolean {
        return false
    }

    fun checkTermsPrivacyUpdate(): Boolean {
        return when (BuildConfig.RESELLER_ID) {
            "61290efae4b0304f3eb75567" -> true
            else -> false
        }
    }

    fun usesMyLibrary(): Boolean {
        return false
    }

    fun showPlansRedirectLink(): Boolean {
        return true
    }

    fun usesInAppPurchase(): Boolean {
        // The four listed reseller ids turn off in-app purchase. Every other build, including any
        // new reseller id, gets true.
        return when (BuildConfig.RESELLER_ID) {
            "67aa1f5f8f08764261832e0f",
            "67afc6258f0849e7e502973e",
            "665489308f0895bfb0a92709",
            "6361cf81e4b00c6a81f8f316" -> false

            else -> true
        }
    }
}
