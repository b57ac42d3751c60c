package com.lanvora.headlines.v2

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import javax.inject.Named
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.internal.RoboMonitoringInstrumentation
import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox.TestEnvironmentSpec
import org.robolectric.internal.ShadowProvider
import org.robolectric.manifest.AndroidManifest
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.pluginapi.config.ConfigurationStrategy.Configuration
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric that starts the app as a device does: the device has an ANDROID_ID and a default uncaught-exception handler,
 * is online on Wi-Fi (Robolectric's default network has no internet), and the manifest's content providers (FirebaseInitProvider) are created before MainApp.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass, injector) {
    private companion object {
        // One injector for every test class, so they share one sandbox.
        val injector = defaultInjector().bind(TestEnvironmentSpec::class.java, TestEnvironmentSpec(Environment::class.java)).build()
    }

    class Environment(@Named("runtimeSdk") runtimeSdk: Sdk, @Named("compileSdk") compileSdk: Sdk, shadowProviders: Array<ShadowProvider>, plugins: Array<TestEnvironmentLifecyclePlugin>) :
        AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, plugins) {
        init { setInstallContentProviders(true) }

        override fun setUpApplicationState(tmpDirName: String, configuration: Configuration, appManifest: AndroidManifest) {
            // A device always has a default handler; Crashlytics' handler calls System.exit when there is none, so an exception on a
            // library's thread (Firebase Sessions' client after an earlier test's app is gone) would end the test JVM.
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            super.setUpApplicationState(tmpDirName, configuration, appManifest)
        }

        override fun pickInstrumentation() = object : RoboMonitoringInstrumentation() {
            override fun callApplicationOnCreate(app: Application) {
                val network = app.getSystemService(ConnectivityManager::class.java)!!
                shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance().apply {
                    shadowOf(this).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                })
                super.callApplicationOnCreate(app)
            }
        }
    }
}

/**
 * For every Robolectric test (META-INF/services): the app's preference DataStores are top-level singletons, and a sandbox (its
 * statics) outlives each test's app, so empty them before each app starts, as a fresh install has them (else one test's stored
 * state shows in the next). Emptied, not replaced: a new store would read its file in the test's data folder, which Robolectric
 * deletes at the test's end while the app's IO coroutines may still read it.
 */
class FreshDataStores : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val dataSources = "com.lanvora.headlines.v2.data.cache.datasource"
        File("target/classes/" + dataSources.replace('.', '/')).list()!!.flatMap { Class.forName("$dataSources.${it.removeSuffix(".class")}", false, javaClass.classLoader).declaredFields.asList() }
            .filter { it.type == ReadOnlyProperty::class.java }
            .forEach { val delegate = it.apply { isAccessible = true }.get(null)
                @Suppress("UNCHECKED_CAST") val store = delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.get(delegate) as DataStore<Preferences>?
                runBlocking { store?.edit { prefs -> prefs.clear() } }
            }
    }
}
