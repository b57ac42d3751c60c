package com.lanvora.headlines.v2.ads.attribution

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import javax.inject.Inject

import android.net.Uri
import android.os.Build
import android.os.OutcomeReceiver
import android.view.InputEvent
import androidx.annotation.RequiresApi
import android.os.ext.SdkExtensions
import com.lanvora.headlines.v2.ads.di.modules.AttributionWrapper
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import java.util.concurrent.Executor
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A handler class for ad attribution.
 *
 * This class is responsible for processing ad clicks using the AttributionWrapper and triggering the attribution flow if enabled in the remote config.
 *
 * @property attributionWrapper An optional AttributionWrapper instance.
 * @property coroutineScopeIo The CoroutineScope to use for background operations.
 * @property headlinesRemoteConfig The configuration for the app's remote settings.
 */
@Singleton
class AttributionHandler @Inject constructor(
    private val attributionWrapper: AttributionWrapper?,
    @CoroutineScopeIo val coroutineScopeIo: CoroutineScope,
    private val headlinesRemoteConfig: HeadlinesRemoteConfig,
) {
    /**
     * Does nothing unless remote config enables attribution, the URL is non-blank and a
     * measurement manager was provided; a null or blank URL is silently ignored.
     */
    fun handleClickAttribution(registerUrl: String?, inputEvent: InputEvent?) {
        if (headlinesRemoteConfig.isSupportAdsAttribution &&
            !registerUrl.isNullOrBlank() &&
            attributionWrapper?.measurementManager != null
        ) {
            coroutineScopeIo.launch {
                try {
                    val uriAtt: Uri = Uri.parse(registerUrl)
                    // Repeats the provider's API 33 and SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 4 check because registerSource
                    // needs it; if it fails, the click is dropped without a log.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 4
                    ) {
                        attributionWrapper.measurementManager.registerSource(
                            uriAtt,
                            inputEvent,
                            // Runs the measurement callbacks on the IO scope
                            Executor { runnable -> coroutineScopeIo.launch { runnable.run() } },
                            @RequiresApi(Build.VERSION_CODES.TIRAMISU)
                            object : OutcomeReceiver<Any, Exception> {
                                override fun onError(error: Exception) {
                                    Timber.d(error, "Error in processing attribution " + error.message.toString())
                                }

                                override fun onResult(result: Any?) {
                                    Timber.d("Successfully processed attribution $result}")
                                }
                            }
                        )
                    }
                } catch (error: Throwable) {
                    Timber.d(error, "Error in processing attribution " + error.message.toString())
                }
            }
        }
    }
}
