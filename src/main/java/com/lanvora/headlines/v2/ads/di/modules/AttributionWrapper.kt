package com.lanvora.headlines.v2.ads.di.modules

import android.adservices.measurement.MeasurementManager

/**
 * A wrapper class for the Measurement Manager for API 33 and above.
 *
 * This class provides a convenient way to manage ad attribution using the MeasurementManager class, which is available starting from Android API level 33 (Tiramisu).
 *
 * @property measurementManager An instance of the MeasurementManager class that allows for the tracking and management of ad attribution data.
 */
data class AttributionWrapper(
    val measurementManager: MeasurementManager?
)
