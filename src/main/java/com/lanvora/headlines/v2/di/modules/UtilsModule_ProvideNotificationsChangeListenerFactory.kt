/*
 * Supplies a StatusBarNotificationsListener as a StatusBarNotificationsListenerImpl that needs
 * only an Android Context.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListener
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationsListenerImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideNotificationsChangeListenerFactory(
    private val module: UtilsModule,

    private val contextProvider: Provider<Context>,
) : Factory<StatusBarNotificationsListener> {

    /**
     * Builds a new listener straight from the provided Context on each call, without calling into
     * the module.
     */
    public override fun get(): StatusBarNotificationsListener =
            StatusBarNotificationsListenerImpl(contextProvider.get())

    companion object {
        // Static route for callers that already hold a Context; it hands construction to the
        // module's provideNotificationsChangeListener.
        @JvmStatic fun provideNotificationsChangeListener(instance: UtilsModule, context: Context): StatusBarNotificationsListener = instance.provideNotificationsChangeListener(context)
    }
}
