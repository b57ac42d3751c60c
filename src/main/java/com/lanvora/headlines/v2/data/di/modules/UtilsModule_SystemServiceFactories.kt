package com.lanvora.headlines.v2.data.di.modules

import android.content.Context

// The provision methods the component calls for UtilsModule's system-service bindings (no generated
// factory of theirs was committed).
object UtilsModule_ProvideConnectivityManagerFactory {
    @JvmStatic fun provideConnectivityManager(instance: UtilsModule, context: Context) = instance.provideConnectivityManager(context)
}

object UtilsModule_ProvideNotificationManagerFactory {
    @JvmStatic fun provideNotificationManager(instance: UtilsModule, context: Context) = instance.provideNotificationManager(context)
}

object UtilsModule_ProvideTelephonyManagerFactory {
    @JvmStatic fun provideTelephonyManager(instance: UtilsModule, context: Context) = instance.provideTelephonyManager(context)
}

object UtilsModule_ProvideWifiManagerFactory {
    @JvmStatic fun provideWifiManager(instance: UtilsModule, context: Context) = instance.provideWifiManager(context)
}
