package com.lanvora.headlines.v2.data.cache.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.database.sqlite.SQLiteDatabase
import com.lanvora.headlines.v2.data.cache.di.modules.CacheModule
import com.lanvora.headlines.v2.data.cache.room.entities.chips.ChipEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.AdFrequencyCapTrackerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.CarouselLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.DefaultLayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.FrontendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.LayoutItemTypeEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ScreenSetEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.UserActionEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.TopicEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeadlinesDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HeadlinesDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun daosStoreAndReadBackTheirEntities() = runBlocking {
        val chip = ChipEntity("c1", "https://img", "Sports", "https://x", true, listOf("#000000", "#ffffff"))
        db.getChipsDao().insertChips(arrayListOf(chip))
        assertEquals(listOf(chip), db.getChipsDao().getChips())
        db.getTopicsDao().insertTopics(arrayListOf(TopicEntity("world", "World", "icon", true)))
        assertEquals("World", db.getTopicsDao().getAllTopics().single().name)

        // the tracker table exists on a database created at the current version, not only after migration 3 to 4
        val tracker = db.getAdFrequencyCapTrackerDao()
        tracker.insertTracker(AdFrequencyCapTrackerEntity(FrontendSourceEntity.Admob, 1_000L))
        tracker.insertTracker(AdFrequencyCapTrackerEntity(FrontendSourceEntity.Admob, 2_000L))
        assertEquals(1, tracker.getViewedEntriesSince("Admob", 1_000L).size)
        tracker.deleteExpiredViewedItems("Admob", 2_000L)
        assertEquals(listOf(2_000L), tracker.getViewedEntriesSince("Admob", 0L).map { it.timeViewed })
    }

    @Test
    fun screenSetIsMarkedSeenOnceAllItsScreensAreSeen() = runBlocking {
        val dao = db.getContentMixDao()
        val setId = dao.insertScreenSet(ScreenSetEntity(0, UserActionEntity.PRE_CLICK, 3600, AdConfigEntity(emptyList()), 100L, false)).toInt()
        val item = ScreenItemEntity(LayoutItemTypeEntity.MPU, emptyList())
        val layout = LayoutEntity(DefaultLayoutEntity(item, item.copy(layoutItemType = LayoutItemTypeEntity.BANNER)), CarouselLayoutEntity(item))
        dao.insertScreens(arrayListOf(ScreenEntity(0, setId, layout, false, false), ScreenEntity(0, setId, layout, false, false)))
        val (first, second) = dao.getScreenSetAndScreens(setId)!!.screens
        dao.updateScreen(first.copy(isSeen = true))
        assertFalse(dao.getScreenSetAndScreens(setId)!!.screenSetEntity.isSeen)
        dao.updateScreen(second.copy(isSeen = true))
        assertTrue(dao.getScreenSetAndScreens(setId)!!.screenSetEntity.isSeen)
    }

    @Test
    fun migrationFrom4To5KeepsTheStoredRows() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val chip = ChipEntity("c1", "https://img", "Sports", "https://x", true, listOf("#000000"))
        Room.databaseBuilder(app, HeadlinesDatabase::class.java, "HeadlinesDatabase").build().apply { getChipsDao().insertChips(arrayListOf(chip)); close() }
        // back to the version 4 schema: lockscreen_configuration without the columns 4 to 5 adds
        SQLiteDatabase.openDatabase(app.getDatabasePath("HeadlinesDatabase").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("ALTER TABLE lockscreen_configuration DROP COLUMN hard_disabled")
            execSQL("ALTER TABLE lockscreen_configuration DROP COLUMN hard_disable_description")
            version = 4
            close()
        }
        val migrated = CacheModule().provideDatabase(app)
        assertEquals(listOf(chip), migrated.getChipsDao().getChips())
        assertEquals(5, migrated.openHelper.readableDatabase.version)
        migrated.close()
    }
}
