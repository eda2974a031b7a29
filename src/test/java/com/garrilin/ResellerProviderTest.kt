/*
 * Checks which logo ResellerProvider picks and the fixed feature flags of this build. In these
 * cases the app logo falls back to the launcher icon, while the top logo is null only when there
 * is no reseller at all.
 */
package com.garrilin

import com.garrilin.data.ResellerProvider
import com.garrilin.models.ResourceImage
import com.garrilin.models.UrlImage
import com.garrilin.models.reseller.BasicReseller
import com.garrilin.mynative.MyNativeClass

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResellerProviderTest {
    /**
     * Data class equality makes assertEquals compare resource ids, so a fresh ResourceImage works
     * as the expected value.
     */
    private val launcher = ResourceImage(R.mipmap.ic_launcher)

    @Test
    fun appLogoFallsBackFromResellerLogoToLauncherIcon() {
        assertEquals(launcher, ResellerProvider.getAppLogo(null))
        assertEquals(UrlImage("http://logo.png"), ResellerProvider.getAppLogo(BasicReseller("http://logo.png")))
        // An empty logo string counts as no logo.
        assertEquals(launcher, ResellerProvider.getAppLogo(BasicReseller("")))
    }

    @Test
    fun topLogoIsNullWithoutReseller() {
        assertNull(ResellerProvider.getTopLogo(null))
        assertEquals(UrlImage("http://logo.png"), ResellerProvider.getTopLogo(BasicReseller("http://logo.png")))
        // A reseller with a null logo still gets the launcher icon; only a missing reseller gives
        // null.
        assertEquals(launcher, ResellerProvider.getTopLogo(BasicReseller(null)))
    }

    @Test
    fun flagsFollowThisBuildsReseller() {
        assertFalse(ResellerProvider.showOver18PopUp())
        assertTrue(ResellerProvider.supportsExtendedFc())
        assertTrue(ResellerProvider.isFbEnabled())
        assertTrue(ResellerProvider.useAdminWelcomeBackground())
        assertFalse(ResellerProvider.checkTermsPrivacyUpdate())
        assertTrue(ResellerProvider.usesInAppPurchase())
        assertFalse(ResellerProvider.showMyShortsInTabLayout())
    }

    @Test
    fun licenceLoadsNativeLibraryAndAnswersForThisBuild() {
        assertEquals("", MyNativeClass.getLicence())
    }
}
