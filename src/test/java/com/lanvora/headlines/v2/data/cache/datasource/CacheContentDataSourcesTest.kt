package com.lanvora.headlines.v2.data.cache.datasource

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdChoiceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CategoryEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.PostClickContentTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetAndScreensEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheContentDataSourcesTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HeadlinesDatabase::class.java).build()
    private val timeUtil = TimeUtilImpl()
    private val now = timeUtil.getCurrentTimeSeconds()

    @After
    fun close() = db.close()

    @Test
    fun contentMixIsStoredWithItsScreensAndExpiredSetsArePurged() = runBlocking {
        val mix = CacheContentMixDataSource(db.getContentMixDao(), timeUtil)
        val item = ScreenItemEntity(LayoutItemTypeEntity.MPU, emptyList())
        val screen = ScreenEntity(0, 0, LayoutEntity(DefaultLayoutEntity(item, item.copy(layoutItemType = LayoutItemTypeEntity.BANNER)), CarouselLayoutEntity(item)), false, false)
        fun set(fetchTime: Long, expiry: Int) = ScreenSetAndScreensEntity(ScreenSetEntity(0, UserActionEntity.PRE_CLICK, expiry, AdConfigEntity(emptyList()), fetchTime, false), listOf(screen, screen))
        mix.insertMixItems(listOf(set(now, 600), set(now - 1_000, 10)))

        val fresh = mix.getUnseenUnfetchedScreensForAction(UserActionEntity.PRE_CLICK, 10)
        assertEquals(2, fresh.size)
        assertEquals(2, mix.countUnfetchedScreensForAction(UserActionEntity.PRE_CLICK))
        assertEquals(4, mix.countDefaultMpuBannerScreens())
        assertEquals(1, mix.deleteExpiredScreenSets())
        assertEquals(fresh, mix.getUnseenScreensForAction(UserActionEntity.PRE_CLICK, 10))
        assertEquals(1, mix.getUnseenScreensForActionAfter(UserActionEntity.PRE_CLICK, fresh.minOf { it.screenId }, 10).size)
    }

    @Test
    fun contentItemsAreStoredReadBackAndExpiredOnesPurged() = runBlocking {
        val items = CacheContentItemDataSource(db.getContentItemsDao(), timeUtil)
        val source = BackendSourceEntity("news", false)
        fun item(id: String, fetchTime: Long) = ContentItemEntity(id, "t", "d", "i", "c", 0L, CategoryEntity("n", "u", "#fff"), 60, "p", LayoutItemTypeEntity.MPU, true,
            AdChoiceConfigEntity("", false), fetchTime, false, "", false, source, PostClickContentTypeEntity.TEXT, "", listOf("https://t"), null)
        items.insertItems(listOf(item("old", now - 1_000), item("new", now)))

        assertEquals(1, items.countValidUnseenItemsOfType(LayoutItemTypeEntity.MPU))
        assertEquals(1, items.deleteExpiredItems(now))
        assertEquals(item("new", now), items.getFirstUnseenItem(source, LayoutItemTypeEntity.MPU))
    }
}
