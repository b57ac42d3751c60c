@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanvora.analytics.backend

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.lanvora.analytics.backend.core.BackendAnalyticsContext
import com.lanvora.analytics.backend.core.BackendAnalyticsContextUtil
import com.lanvora.analytics.backend.core.DeviceInfo
import com.lanvora.analytics.backend.core.EventNetworkType
import com.lanvora.analytics.backend.data.cache.datasource.CacheEventDataSource
import com.lanvora.analytics.backend.data.cache.di.modules.CacheModule
import com.lanvora.analytics.backend.data.cache.room.EventsDatabase
import com.lanvora.analytics.backend.data.cache.room.entities.EventEntity
import com.lanvora.analytics.backend.data.network.EventServiceConfig
import com.lanvora.analytics.backend.data.network.datasource.RemoteSendEventsDataSource
import com.lanvora.analytics.backend.data.network.factories.AppContextFactory
import com.lanvora.analytics.backend.data.network.factories.EventDeviceInfoFactory
import com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule
import com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule_ProvideSSLConnectionsFactoryFactory
import com.lanvora.analytics.backend.di.EventsSourceModule
import com.lanvora.analytics.backend.factories.LostDataEventFactory
import com.lanvora.analytics.backend.utils.EventTimeUtilImpl
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lanvora.services.event.server.EventIngestionServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // MainApp is not in the build yet
class BackendEventsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = EventIngestionServer()
    private val timeUtil = EventTimeUtilImpl()
    private lateinit var database: EventsDatabase
    private lateinit var source: BackendEventsSource

    // runs while a request is built, i.e. after recoverEvents has read the cache and before it clears it
    private var whileSending: suspend () -> Unit = {}

    private inner class TestContextUtil : BackendAnalyticsContextUtil {
        override suspend fun getBackendAnalyticsContext() = BackendAnalyticsContext(
            "com.example.app", "1.0", "device", "gaid", "", "", "pseudo", "fid", "iid", "user", "profile", 0L, 0L,
            DeviceInfo("brand", "en", "en_US", "model", EventNetworkType.WIFI, "35", "phone", "ua", "carrier", "sim", "normal"),
        ).also { whileSending() }
    }

    @Before
    fun setUp() {
        server.start()
        database = CacheModule().provideDatabase(context)
        val stub = EventServiceAPIModule().provideAPIServiceStub(
            EventServiceBackendModule_ProvideSSLConnectionsFactoryFactory().get(), context,
            EventServiceConfig("events.invalid"),
        )
        source = EventsSourceModule().provideBackendEventSource(
            CacheEventDataSource(database, timeUtil),
            RemoteSendEventsDataSource(stub, AppContextFactory(TestContextUtil(), EventDeviceInfoFactory())),
            LostDataEventFactory(timeUtil),
            timeUtil,
        )
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    private fun cached() = runBlocking { database.eventsDao().getLatestEvents() }

    private fun runRecoveryWorker(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder<PeriodicEventsRecoveryWorker>(context)
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    PeriodicEventsRecoveryWorker(appContext, workerParameters, source)
            })
            .build()
            .doWork()
    }

    @Test
    fun sentEventReachesServerAndLeavesNothingQueued() = runBlocking {
        source.sendEvent("c_open", linkedMapOf("source" to "test"))

        val event = server.events.single()
        assertEquals("c_open", event.name)
        assertEquals("test", event.params.fieldsMap["source"]!!.stringValue)
        assertEquals("com.example.app", server.requests.single().appContext.appPackageName)
        assertTrue(cached().isEmpty())
    }

    @Test
    fun failedSendIsKeptAndResentByTheRecoveryWorker() {
        server.failing = true
        runBlocking { source.sendEvent("c_open", linkedMapOf()) }
        assertEquals(listOf("c_open"), cached().map { it.eventName })
        assertTrue(server.events.isEmpty())

        // the send fails again: the event stays queued
        runRecoveryWorker()
        assertEquals(1, cached().size)

        server.failing = false
        assertEquals(ListenableWorker.Result.success(), runRecoveryWorker())
        assertEquals(listOf("c_open"), server.events.map { it.name })
        assertTrue(cached().isEmpty())
    }

    @Test
    fun expiredQueuedEventIsReportedAsLostData() = runBlocking {
        val old = timeUtil.currentTimeInSeconds() - TimeUnit.DAYS.toSeconds(31)
        database.eventsDao().insert(EventEntity(timeStampInSeconds = old, eventName = "c_old", params = mapOf()))

        source.recoverEvents()

        val lost = server.events.single { it.name == LostDataEventFactory.EVENT_NAME }.params.fieldsMap
        assertEquals("1", lost[LostDataEventFactory.ATTRIBUTE_ONLY_EXPIRED_COUNT]!!.stringValue)
        assertEquals("{\"c_old\":\"1\"}", lost[LostDataEventFactory.ATTRIBUTE_LOST_EVENTS]!!.stringValue)
        assertTrue(cached().isEmpty())
    }

    @Test
    fun eventCachedWhileRecoveryIsSendingStaysCached() = runBlocking {
        database.eventsDao().insert(EventEntity(timeStampInSeconds = timeUtil.currentTimeInSeconds(), eventName = "c_open", params = mapOf()))
        // meanwhile another event's send fails and caches it
        whileSending = { database.eventsDao().insert(EventEntity(timeStampInSeconds = timeUtil.currentTimeInSeconds(), eventName = "c_new", params = mapOf())) }

        source.recoverEvents()

        assertEquals(listOf("c_open"), server.events.map { it.name })
        assertEquals(listOf("c_new"), cached().map { it.eventName })
    }

    @Test
    fun recoveryWorkIsScheduledOnWorkManager() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val workManager = WorkManager.getInstance(context)

        EventsRecoveryWorkerUtil(PeriodicEventsRecoveryWorker.Scheduler, workManager).schedule()

        val work = workManager.getWorkInfosForUniqueWork("PeriodicEventsRecoveryWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
    }
}
