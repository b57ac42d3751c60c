package com.lanvora.headlines.v2.features.lockscreen.trackers

import android.app.Application
import com.lanvora.analytics.backend.BackendAnalyticsStrategy
import com.lanvora.analytics.backend.BackendEventsSource
import com.lanvora.analytics.backend.BackendGlobalParamsFactory
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import com.lanvora.headlines.proto.ContentItem
import com.lanvora.headlines.v2.core.utils.UriUtil
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.UnlockType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ConnectionTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.LayoutItemTypeModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.mappers.toContentItemModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockScreenEventsTrackerTest {
    // collaborators these events never reach
    private inline fun <reified T> notReached(): T = if (T::class.java.isInterface)
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not reached") } as T
    else (sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe)
            .allocateInstance(T::class.java) as T

    @Test
    fun lockScreenEventsReachFirebaseAndBackendStrategies() {
        val firebase = mutableListOf<AnalyticsEvent>()
        val backend = mutableListOf<Pair<String, Map<String, String>>>()
        val firebaseStrategy = object : AnalyticsStrategy {
            override fun track(event: AnalyticsEvent) { firebase += event }
        }
        val backendStrategy = BackendAnalyticsStrategy(object : BackendEventsSource {
            override suspend fun sendEvent(eventName: String, attributes: LinkedHashMap<String, String>) { backend += eventName to attributes }
            override suspend fun recoverEvents() {}
        }, Dispatchers.Unconfined, object : BackendGlobalParamsFactory {
            override suspend fun getGlobalParams() = hashMapOf("app_version" to "1.0")
        })
        val tracker = LockScreenEventsTracker(
            notReached(), notReached(), ContentEventTracker(firebaseStrategy, UriUtil()), UriUtil(), notReached(), notReached(),
            firebaseStrategy, backendStrategy, notReached(), notReached(),
        )
        val article = ContentItem.newBuilder().setId("n1").setTitle("Title").setClickUrl("https://news.example/a?b=1").build()
            .toContentItemModel(ScreenItemModel(LayoutItemTypeModel.MPU, emptyList()), TimeUtilImpl(), "p", UserActionModel.PRE_CLICK, ConnectionTypeModel.Wifi)

        tracker.trackContentRequest(ContentType.Article(article), 3)
        tracker.trackUnlock(UnlockType.LongPress)

        assertEquals(listOf("c_dynamic_item_request", "c_lockscreen_unlock"), firebase.map { it.name })
        assertEquals(mapOf("type" to "hold", "screen" to "home"), firebase[1].params)
        val (name, attributes) = backend.single()
        assertEquals("c_content_request", name)
        assertEquals(listOf("1.0", "Title", "news.example"), listOf(attributes["app_version"], attributes["title"], attributes["host"]?.substringAfter("://")))
    }
}
