package com.lanvora.sharedlibs.omsdk

import androidx.test.core.app.ApplicationProvider
import com.iab.omid.library.sliide.adsession.CreativeType
import com.iab.omid.library.sliide.adsession.Owner
import com.lanvora.sharedlibs.omsdk.utils.OmidSessionUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // MainApp is not in the build yet
class OpenMeasurementSdkTest {

    @Test
    fun initActivatesOmidWithTheAppVersion() {
        OpenMeasurementSdk.init(ApplicationProvider.getApplicationContext(), "5.1.0")

        assertTrue(OpenMeasurementSdk.enabled)
        assertEquals("5.1.0", OpenMeasurementSdk.partner.version)
        assertEquals(CreativeType.HTML_DISPLAY, OmidSessionUtil().adSessionConfiguration.creativeType)
    }

    @Test(expected = IllegalArgumentException::class)
    fun sessionWithoutImpressionOwnerIsRefused() {
        OmidSessionUtil(impressionOwner = Owner.NONE)
    }
}
