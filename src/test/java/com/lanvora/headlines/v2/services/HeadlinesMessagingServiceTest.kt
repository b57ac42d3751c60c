package com.lanvora.headlines.v2.services

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.headlines.v2.BackendRule
import com.lanvora.headlines.v2.ShellTestApp
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingCampaignDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheOnboardingPreferencesDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.network.datasource.notification.RemoteNotificationDataSource
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationHandler
import com.lanvora.headlines.v2.features.onboarding.model.OnboardNotificationTracker
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingCampaignRepository
import com.lanvora.headlines.v2.features.onboarding.model.repository.OnboardingRepository
import com.lanvora.headlines.v2.model.repository.FCMTokenExchangeRepository
import com.lanvora.headlines.v2.tracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ShellTestApp::class)
class HeadlinesMessagingServiceTest {
    @get:Rule
    val server = BackendRule()

    @Test
    fun retargetingMessageStoresTheCampaignAndANewTokenReachesTheBackend() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<ShellTestApp>()
        val scope = CoroutineScope(Dispatchers.IO)
        val events = mutableListOf<AnalyticsEvent>()
        val session = CacheSessionDataSource(app, scope)
        val campaigns = OnboardingCampaignRepository(
            CacheOnboardingCampaignDataSource(app, Room.inMemoryDatabaseBuilder(app, HeadlinesDatabase::class.java).build().getOnboardingCampaignDao())
        )
        app.injector = {
            (it as HeadlinesMessagingService).coroutineScope = scope
            it.onboardNotificationHandler = OnboardNotificationHandler(
                campaigns,
                OnboardingRepository(session, CacheOnboardingPreferencesDataSource(app), fake(), fake(), fake(), fake(), fake()),
                fake(),
                OnboardNotificationTracker(tracking { events += it }),
            )
            it.fcmTokenExchangeRepository = FCMTokenExchangeRepository(session, server.remote(::RemoteNotificationDataSource))
        }
        val service = Robolectric.buildService(HeadlinesMessagingService::class.java).create().get()

        service.onMessageReceived(
            RemoteMessage.Builder("app").setData(
                mapOf("notification_type" to "retargeting", "campaign_id" to "c1", "run_id" to "r1", "campaign_data" to CAMPAIGN)
            ).build()
        )
        service.onNewToken("fcm-2")
        scope.coroutineContext.job.children.toList().joinAll()

        assertEquals("Welcome", campaigns.getOnboardingCampaign()?.welcomeDialogModel?.title)
        assertEquals(AnalyticsEvent("c_push_arrive", mapOf("campaign_id" to "c1", "run_id" to "r1")), events.single())
        assertEquals("fcm-2", server.backend.notificationToken)
    }

    private companion object {
        const val CAMPAIGN = """{"title":"Welcome","image_url":"","logo_url":"","description":"","cta_button_label":"Go","terms_of_use_text":"","terms_of_use_links":[]}"""
    }
}
