/*
 * Tells the application-wide singleton component how to obtain Android system services and the
 * app's utility helpers. System services come from the application context and are cast to their
 * manager types. Some helpers are built here from their implementation classes; others go through
 * the static methods of the matching factory classes. Bindings depend on each other inside the
 * graph: the keyguard manager feeds the device info helper, which in turn feeds the Firebase
 * helper. Only the Firebase helper is a scoped singleton, so every other method here runs again on
 * each request.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.AppInfoUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import com.lanvora.headlines.v2.core.utils.PermissionUtil
import com.lanvora.headlines.v2.core.utils.TelephonyInfoUtil
import com.lanvora.headlines.v2.core.utils.TimeUtil
import com.lanvora.headlines.v2.core.utils.UpgradeInfoUtil
import com.lanvora.headlines.v2.core.utils.UserInfoUtil
import com.lanvora.headlines.v2.data.TelephonyAttributesRepository
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.data.utils.UpgradeInfoUtilImpl
import com.lanvora.headlines.v2.data.utils.UserInfoUtilImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class UtilsModule {
    /**
     * "activity" is the value of Context.ACTIVITY_SERVICE. If the lookup returned null, the Kotlin
     * cast would throw rather than inject null.
     */
    @Provides
    fun provideActivityManager(@ApplicationContext context: Context): ActivityManager = context.getSystemService("activity") as ActivityManager

    /**
     * Builds through the device info factory's static method, which returns a DeviceInfoUtilImpl.
     * Its context, keyguard manager, version helper and session data source all come from the
     * graph.
     */
    @Provides
    fun provideDeviceInfoUtil(@ApplicationContext context: Context, keyguardManager: KeyguardManager, androidVersionUtil: AndroidVersionUtil, cacheSessionDataSource: CacheSessionDataSource): DeviceInfoUtil =
        UtilsModule_ProvideDeviceInfoUtilFactory.provideDeviceInfoUtil(this, context, keyguardManager, androidVersionUtil, cacheSessionDataSource)

    /**
     * Because of the singleton scope, the component keeps the first FirebaseUtilImpl it builds and
     * hands that same object to every later request.
     */
    @Provides
    @javax.inject.Singleton
    fun provideFirebaseUtil(@ApplicationContext context: Context, deviceInfoUtil: DeviceInfoUtil): FirebaseUtil = FirebaseUtilImpl(context, deviceInfoUtil)

    @Provides
    fun provideIdGeneratorUtil(): IdGeneratorUtil = IdGeneratorUtilImpl()

    /**
     * "keyguard" is the value of Context.KEYGUARD_SERVICE. This manager feeds the device info
     * binding above, and its cast fails the same way on a null lookup.
     */
    @Provides
    fun provideKeyguardManager(@ApplicationContext context: Context): KeyguardManager = context.getSystemService("keyguard") as KeyguardManager

    /**
     * Builds through the telephony factory, which returns a TelephonyUtilImpl. The config passed
     * in is the HeadlinesRemoteConfig binding, not the FirebaseRemoteConfig one.
     */
    @Provides
    fun provideTelephonyUtil(telephonyAttributesRepository: TelephonyAttributesRepository, remoteConfig: HeadlinesRemoteConfig, permissionUtil: PermissionUtil, appInfoUtil: AppInfoUtil): TelephonyInfoUtil =
        UtilsModule_ProvideTelephonyUtilFactory.provideTelephonyUtil(this, telephonyAttributesRepository, remoteConfig, permissionUtil, appInfoUtil)

    @Provides
    fun provideTimeUtil(): TimeUtil = TimeUtilImpl()

    /**
     * The upgrade helper and the user info helper below both receive the settings preferences data
     * source. The user info helper also takes session data.
     */
    @Provides
    fun provideUpgradeInfoUtil(cacheSettingsPreferencesDataSource: CacheSettingsPreferencesDataSource): UpgradeInfoUtil = UpgradeInfoUtilImpl(cacheSettingsPreferencesDataSource)

    @Provides
    fun provideUserInfoUtil(cacheSessionDataSource: CacheSessionDataSource, settingsPreferencesDataSource: CacheSettingsPreferencesDataSource): UserInfoUtil = UserInfoUtilImpl(cacheSessionDataSource, settingsPreferencesDataSource)

    /**
     * This method and the three below use the Context constants for the service names. Each cast
     * throws if the service lookup returns null.
     */
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideNotificationManager(@ApplicationContext context: Context): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun provideTelephonyManager(@ApplicationContext context: Context): TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    fun provideWifiManager(@ApplicationContext context: Context): WifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
