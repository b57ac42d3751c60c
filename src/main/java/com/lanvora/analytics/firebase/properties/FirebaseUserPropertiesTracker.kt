/*
 * Gathers user properties from two factories and sends them to the logger in one batch.
 */
package com.lanvora.analytics.firebase.properties

import com.lanvora.analytics.firebase.properties.factory.CommonFirebaseUserPropertiesFactory
import com.lanvora.analytics.firebase.properties.factory.FirebaseUserPropertiesFactory
import javax.inject.Inject

class FirebaseUserPropertiesTracker @Inject constructor(
    private val propertiesLogger: FirebaseUserPropertiesLogger,
    private val commonUserPropertiesFactory: CommonFirebaseUserPropertiesFactory,
    private val lockScreenPropertiesFactory: FirebaseUserPropertiesFactory,
) {

    /**
     * Map plus keeps the common keys in their order, appends new keys, and lets the second factory
     * win on duplicates: {a=1,b=2} + {b=3,c=4} gives a=1,b=3,c=4.
     */
    suspend fun trackProperties() {
        propertiesLogger.logProperties(
            LinkedHashMap(
                commonUserPropertiesFactory.getCommonProperties() +
                        lockScreenPropertiesFactory.getProperties()
            )
        )
    }
}
