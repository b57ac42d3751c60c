package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.AdFrequencyCapTrackerDataSource
import com.lanvora.headlines.v2.data.cache.room.HeadlinesDatabase
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdFrequencyCappingModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentSourceConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdFrequencyCapValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix.AdFrequencyCapTrackerRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdFrequencyCapTest {
    @Test
    fun sourceShownThresholdTimesInThePeriodIsCapped() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), HeadlinesDatabase::class.java).build()
        val trackers = AdFrequencyCapTrackerDataSource(db.getAdFrequencyCapTrackerDao())
        val cleanups = Job()
        val validator = AdFrequencyCapValidator(trackers, TimeUtilImpl(), CoroutineScope(Dispatchers.IO + cleanups))
        val config = AdConfigModel(listOf(ContentSourceConfigModel(FrontendSourceModel.Nimbus, 30, AdFrequencyCappingModel(threshold = 2, periodInSeconds = 3600))))
        val tracker = AdFrequencyCapTrackerRepository(trackers, TimeUtilImpl())

        tracker.track(FrontendSourceModel.Nimbus)
        Thread.sleep(2) // one row per view time
        assertTrue(validator.validate(config, FrontendSourceModel.Nimbus))
        tracker.track(FrontendSourceModel.Nimbus)
        assertFalse(validator.validate(config, FrontendSourceModel.Nimbus))
        // a source without a cap is always allowed
        assertTrue(validator.validate(config, FrontendSourceModel.Gam))
        cleanups.children.forEach { it.join() } // the validator's cleanup jobs end before the database closes
        db.close()
    }
}
