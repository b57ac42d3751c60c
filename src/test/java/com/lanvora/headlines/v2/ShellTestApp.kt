package com.lanvora.headlines.v2

import android.app.Application
import android.app.Service
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver_GeneratedInjector
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver_GeneratedInjector
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver_GeneratedInjector
import com.lanvora.headlines.v2.services.HeadlinesMessagingService
import com.lanvora.headlines.v2.services.HeadlinesMessagingService_GeneratedInjector
import com.lanvora.headlines.v2.services.LockScreenService
import com.lanvora.headlines.v2.services.LockScreenService_GeneratedInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/** Stands for the app's Hilt component: each receiver/service entry point runs the injection the test sets. */
class ShellTestApp : Application(), GeneratedComponentManager<Any> {
    var injector: (Any) -> Unit = {}
    private val component = object : LockScreenStartReceiver_GeneratedInjector, TasksReorderReceiver_GeneratedInjector,
        LocaleChangedReceiver_GeneratedInjector, LockScreenService_GeneratedInjector, HeadlinesMessagingService_GeneratedInjector,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, ServiceComponentBuilder, ServiceComponent, GeneratedComponent {
        override fun injectLockScreenStartReceiver(receiver: LockScreenStartReceiver) = injector(receiver)
        override fun inject(receiver: TasksReorderReceiver) = injector(receiver)
        override fun injectLocaleChangedReceiver(receiver: LocaleChangedReceiver) = injector(receiver)
        override fun inject(service: LockScreenService) = injector(service)
        override fun inject(service: HeadlinesMessagingService) = injector(service)
        override fun serviceComponentBuilder() = this
        override fun service(service: Service) = this
        override fun build() = this
    }

    override fun generatedComponent(): Any = component
}
