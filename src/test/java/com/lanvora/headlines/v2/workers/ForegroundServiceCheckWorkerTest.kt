package com.lanvora.headlines.v2.workers

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.lanvora.analytics.core.AnalyticsEvent
import com.lanvora.analytics.core.AnalyticsStrategy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForegroundServiceCheckWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val events = mutableListOf<AnalyticsEvent>()

    @Test
    fun reportsServiceEnabledWhileItsNotificationShows() {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(NotificationChannel("foreground_service", "Lockscreen", NotificationManager.IMPORTANCE_LOW))
        notificationManager.notify(7654, Notification.Builder(context, "foreground_service").setSmallIcon(android.R.drawable.ic_lock_lock).build())
        // The worker is built the way the Hilt worker factory builds it: by class name, through its assisted factory.
        val assisted = ForegroundServiceCheckWorker_AssistedFactory_Impl(
            ForegroundServiceCheckWorker_Factory({ notificationManager }, { object : AnalyticsStrategy { override fun track(event: AnalyticsEvent) { events += event } } })
        )
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName == ForegroundServiceCheckWorker::class.java.name) assisted.create(appContext, workerParameters) else null
        }
        val worker = TestListenableWorkerBuilder<ForegroundServiceCheckWorker>(context).setWorkerFactory(factory).build()

        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertEquals(listOf(AnalyticsEvent("c_foreground_service_active", mapOf("status" to "enabled"))), events)
    }
}
