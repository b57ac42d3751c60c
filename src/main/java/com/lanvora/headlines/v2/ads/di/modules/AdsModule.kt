/*
 * Supplies the app-wide AttributionWrapper for Hilt. It returns null if the device lacks API 33
 * with ad services extension 4, or if getting the MeasurementManager throws.
 */
package com.lanvora.headlines.v2.ads.di.modules

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.os.Build
import android.os.ext.SdkExtensions
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
class AdsModule {
    @Provides
    fun provideAttributionWrapper(
        @ApplicationContext context: Context
    ): AttributionWrapper? = try {
        // Same gate as the handler: API 33 plus SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) >= 4
        ) {
            AttributionWrapper(
                context.getSystemService(
                    MeasurementManager::class.java
                )
            )
        } else {
            // Throwing here sends the unsupported case through the same catch below, so it also
            // ends as a logged null.
            throw Exception("Attribution not compatible")
        }
    } catch (ex: Throwable) {
        Timber.d(ex, "Error in getting measurement manager")
        // AttributionHandler skips attribution whenever the wrapper or its measurement manager is
        // null.
        null
    }
}
