/*
 * Starts the app's process-wide setup: logging and crash handling are installed first, SDK and
 * data work is mostly launched as separate coroutines on the injected IO scope, and broadcast
 * receivers and activity callbacks are registered on the main thread. Hilt fills every lateinit
 * field during super.onCreate(), so none of them may be read before that call. The class also
 * gives WorkManager a Hilt-backed worker factory and builds the app-wide Coil image loader.
 * Ordering between launched coroutines is not fixed, except between steps inside a single launch
 * block.
 */
package com.lanvora.headlines.v2

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.work.Configuration

import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder

import com.adsbynimbus.ViewabilityProvider
import com.google.android.gms.ads.MobileAds
import com.lanvora.analytics.backend.utils.EventsRecoveryWorkerUtil
import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesTracker
import com.lanvora.headlines.v2.analytics.IntegrationMethodLogger
import com.lanvora.headlines.v2.core.cmp.CMPCore
import com.lanvora.headlines.v2.core.usercentrics.UserCentrics
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint
import com.lanvora.headlines.v2.exceptions.AppUncaughtExceptionHandler
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.GoogleNativeAdWrapper
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.firebase.inappmessaging.InAppMsgListener
import com.lanvora.headlines.v2.listeners.ActivityLifecycleListener
import com.lanvora.headlines.v2.logging.CrashlyticsTree
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.ScreenIntentFunnel
import com.lanvora.headlines.v2.sdks.nimbus.NimbusSdk
import com.lanvora.headlines.v2.update.UpgradeManager
import com.lanvora.headlines.v2.utils.NotificationsUtil
import com.lanvora.headlines.v2.wifi.duration.NetworkStateLogger
import com.lanvora.sharedlibs.mraid.MraidSdkManager
import com.lanvora.sharedlibs.mraid.model.AppInfo
import com.lanvora.sharedlibs.mraid.utils.SdkStatus
import com.lanvora.sharedlibs.omsdk.OpenMeasurementSdk

import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Implements Configuration.Provider so WorkManager can read its configuration from the
 * application, and ImageLoaderFactory so Coil builds its shared loader through newImageLoader.
 */
@HiltAndroidApp
class MainApp : Hilt_MainApp(), Configuration.Provider, ImageLoaderFactory {

    @Inject
    lateinit var intentFunnel: ScreenIntentFunnel

    @Inject
    lateinit var lockscreenStartReceiver: LockScreenStartReceiver

    @Inject
    lateinit var appInfoUtil: AppInfoUtil

    @Inject
    lateinit var firebaseUtil: FirebaseUtil

    @Inject
    lateinit var workersUtil: WorkersUtil

    @Inject
    lateinit var lockScreenServiceUtil: LockScreenServiceUtil

    @Inject
    lateinit var nimbusSdk: NimbusSdk

    @Inject
    lateinit var userCentrics: UserCentrics

    @Inject
    lateinit var notificationsUtil: NotificationsUtil

    @Inject
    lateinit var remoteConfig: HeadlinesRemoteConfig

    @Inject
    lateinit var googleNativeAdWrapper: GoogleNativeAdWrapper

    @Inject
    lateinit var localeChangedReceiver: LocaleChangedReceiver

    @Inject
    lateinit var inAppMsgListener: InAppMsgListener

    @Inject
    lateinit var crashlyticsTree: CrashlyticsTree

    @Inject
    lateinit var integrationMethodLogger: IntegrationMethodLogger

    @Inject
    @field:CoroutineScopeIo lateinit var coroutineScopeIo: CoroutineScope

    @Inject
    internal lateinit var eventsRecoveryWorkerUtil: EventsRecoveryWorkerUtil

    @Inject
    lateinit var deviceUnlocker: DeviceUnlocker

    @Inject
    lateinit var cmpCore: CMPCore

    @Inject
    lateinit var userPropertiesTracker: FirebaseUserPropertiesTracker

    @Inject
    lateinit var networkStateLogger: NetworkStateLogger

    @Inject
    lateinit var upgradeManager: UpgradeManager

    override val workManagerConfiguration: Configuration
        get() {
            // The worker factory comes through a Hilt entry point, so workers that WorkManager
            // creates can receive injected dependencies; a new Configuration is built on every
            // read.
            val entryPoint = EntryPoints.get(this, HiltWorkerFactoryEntryPoint::class.java)

            val factory = entryPoint.getWorkerFactory()

            return Configuration.Builder()
                .setWorkerFactory(factory)
                .build()
        }

    override fun onCreate() {
        super.onCreate()

        // Planted before anything else runs, so this log line and those from all later steps go
        // through the Crashlytics tree.
        Timber.plant(crashlyticsTree)
        Timber.d("App is getting initialised")

        // The existing default handler is wrapped and passed on; if none is set, no app handler is
        // installed.
        Thread.getDefaultUncaughtExceptionHandler()?.let { defaultHandler ->
            Thread.setDefaultUncaughtExceptionHandler(AppUncaughtExceptionHandler(defaultHandler))
        }

        firebaseUtil.setAnalyticsUserIdToDeviceId()

        lockScreenServiceUtil.startService()

        coroutineScopeIo.launch {
            // The funnel start and the integration-method log run only inside the callback given
            // to syncAndActivate, so they wait for the remote config sync.
            remoteConfig.syncAndActivate {
                intentFunnel.start()
                integrationMethodLogger.logIntegrationMethod()
            }
        }

        // Takes the app itself so the helper can reach coroutineScopeIo and googleNativeAdWrapper.
        coroutineScopeIo.launch { startGoogleAdPreloading(this@MainApp) }
        coroutineScopeIo.launch { nimbusSdk.initialize() }

        coroutineScopeIo.launch {
            Timber.d("Initialize mraidSdk")
            // The init status is only logged; a FAILED result does not stop any other startup
            // step.
            MraidSdkManager.initialize(
                applicationContext, AppInfo(
                    appInfoUtil.getAppName(), appInfoUtil.getPackageName(), appInfoUtil.getAppVersion()
                )
            ) { sdkStatus ->
                when (sdkStatus) {
                    is SdkStatus.SUCCESS -> Timber.d("mRaid SDK successfully initialized")
                    is SdkStatus.FAILED -> Timber.d(sdkStatus.error, sdkStatus.message)
                }
            }
        }

        // Runs synchronously on the main thread, while coroutines launched above may already be
        // running.
        appInfoUtil.resetAppState()

        coroutineScopeIo.launch {
            // runCatching keeps an initialisation exception inside this coroutine and only logs
            // it.
            runCatching { userCentrics.initialize() }.onFailure {
                Timber.d(it, "User centrics initialisation error")

            }
        }

        // Guarded so an error when setting the Nimbus viewability flag is logged instead of
        // crashing startup; the OpenMeasurementSdk.init call below has no such guard.
        runCatching {
            ViewabilityProvider.thirdPartyViewabilityEnabled = true
        }.onFailure { Timber.d(it, "Error in enabling OMSDK via Nimbus") }

        OpenMeasurementSdk.init(applicationContext, appInfoUtil.getAppVersion())

        // Order matters in this block: preferences are migrated before workers are started and
        // the essential config sync is scheduled, and consent is reset last, all on one coroutine.
        coroutineScopeIo.launch {
            upgradeManager.verifyUpgradeAndMigratePreferences()
            workersUtil.startWorkers()
            workersUtil.scheduleEssentialConfigSync()

            eventsRecoveryWorkerUtil.schedule()
            userPropertiesTracker.trackProperties()

            cmpCore.validateIABString()
        }

        // Event tracking runs in its own coroutine, with no ordering against ad preloading.
        coroutineScopeIo.launch { googleNativeAdWrapper.trackEvents() }

        notificationsUtil.deleteLegacyChannels()

        // Screen off, screen on and user-present broadcasts go to lockscreenStartReceiver; the
        // registration uses the filter itself as `this` inside apply.
        IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
            registerReceiver(lockscreenStartReceiver, this)
        }

        // Every activity in the process reports its lifecycle to this listener, which holds the
        // in-app message listener and the device unlocker.
        registerActivityLifecycleCallbacks(
            ActivityLifecycleListener(
                inAppMsgListener = inAppMsgListener, deviceUnlocker = deviceUnlocker
            )
        )

        networkStateLogger.startMonitoring()

        // Locale changes are delivered to localeChangedReceiver, which is registered last in
        // onCreate.
        IntentFilter().apply {
            addAction(Intent.ACTION_LOCALE_CHANGED)
            registerReceiver(localeChangedReceiver, this)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).components {
            // The SVG decoder is added on every API level; only the animated-image decoder depends
            // on the version check.
            add(SvgDecoder.Factory())

            // Animated images: platform decoder on API 28+, GIF decoder below
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory())
            else add(GifDecoder.Factory())
        }.build()
    }
}

// Initializes the Google Mobile Ads SDK and starts ad preloading once it is ready
private fun startGoogleAdPreloading(app: MainApp) {
    // Preloading starts only from the completion callback, so it never runs before
    // MobileAds.initialize reports back, and it is launched on the app's IO scope instead of
    // running inside the callback.
    MobileAds.initialize(app) {
        app.coroutineScopeIo.launch { app.googleNativeAdWrapper.startAdPreloading() }
    }
}
