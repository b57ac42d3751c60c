/*
 * Builds the object bound to ChangeAppEnablementUtil by pulling ten dependencies from their
 * providers and handing them to a static builder that constructs a ChangeAppEnablementRepository.
 * The generated dependency graph calls get(), while the static method can also be called directly
 * with ready-made values. The returned repository is typed as ChangeAppEnablementUtil, so the
 * repository has to stay a subtype of that interface for get() to compile.
 */
package com.lanvora.headlines.v2.di.modules

import com.lanvora.analytics.firebase.properties.FirebaseUserPropertiesLogger
import com.lanvora.headlines.v2.core.schedulers.OneTimeWorkerScheduler
import com.lanvora.headlines.v2.core.utils.ChangeAppEnablementUtil
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil
import com.lanvora.headlines.v2.core.utils.LockScreenServiceUtil
import com.lanvora.headlines.v2.core.utils.WorkersUtil
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.network.datasource.settings.RemoteSetAppEnablementDataSource
import com.lanvora.headlines.v2.features.settings.model.repository.ChangeAppEnablementRepository
import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the module and one Provider per dependency; nothing is resolved when the factory is built,
 * so each dependency is looked up only when get() runs.
 */
@DaggerGenerated
public class UtilsModule_ProvideChangeAppEnablementUtilFactory(
    private val module: UtilsModule,

    private val settingsPreferencesProvider: Provider<CacheSettingsPreferencesDataSource>,

    private val remoteSetAppEnablementDataSourceProvider: Provider<RemoteSetAppEnablementDataSource>,

    private val cacheSessionDataSourceProvider: Provider<CacheSessionDataSource>,

    private val lockScreenServiceUtilProvider: Provider<LockScreenServiceUtil>,

    private val coroutineScopeProvider: Provider<CoroutineScope>,

    private val connectionTypeUtilProvider: Provider<ConnectionTypeUtil>,

    private val oneTimeWorkerSchedulerProvider: Provider<OneTimeWorkerScheduler>,

    private val changeAppEnablementSchedulerProvider: Provider<ChangeAppEnablementWorker.Scheduler>,

    private val userPropertiesLoggerProvider: Provider<FirebaseUserPropertiesLogger>,

    private val workersUtilProvider: Provider<WorkersUtil>,
) : Factory<ChangeAppEnablementUtil> {

    /**
     * Calls every provider's get() in the static builder's parameter order on each invocation and
     * forwards the results, so every call produces a new repository; whether the dependencies
     * themselves are shared depends on how their providers are bound.
     */
    public override fun get(): ChangeAppEnablementUtil =
            provideChangeAppEnablementUtil(module, settingsPreferencesProvider.get(),
            remoteSetAppEnablementDataSourceProvider.get(), cacheSessionDataSourceProvider.get(),
            lockScreenServiceUtilProvider.get(), coroutineScopeProvider.get(),
            connectionTypeUtilProvider.get(), oneTimeWorkerSchedulerProvider.get(),
            changeAppEnablementSchedulerProvider.get(), userPropertiesLoggerProvider.get(),
            workersUtilProvider.get())

    public companion object {
        // Constructs the repository directly, passing the arguments in the repository
        // constructor's order rather than this method's parameter order, so adding or moving a
        // dependency means editing both lists in step.
        @JvmStatic
        public fun provideChangeAppEnablementUtil(
            instance: UtilsModule,
            settingsPreferences: CacheSettingsPreferencesDataSource,
            remoteSetAppEnablementDataSource: RemoteSetAppEnablementDataSource,
            cacheSessionDataSource: CacheSessionDataSource,
            lockScreenServiceUtil: LockScreenServiceUtil,
            coroutineScope: CoroutineScope,
            connectionTypeUtil: ConnectionTypeUtil,
            oneTimeWorkerScheduler: OneTimeWorkerScheduler,
            changeAppEnablementScheduler: ChangeAppEnablementWorker.Scheduler,
            userPropertiesLogger: FirebaseUserPropertiesLogger,
            workersUtil: WorkersUtil,
        ): ChangeAppEnablementRepository =
                ChangeAppEnablementRepository(userPropertiesLogger, oneTimeWorkerScheduler,
                connectionTypeUtil, lockScreenServiceUtil, workersUtil, cacheSessionDataSource,
                settingsPreferences, remoteSetAppEnablementDataSource, changeAppEnablementScheduler,
                coroutineScope)
    }
}
