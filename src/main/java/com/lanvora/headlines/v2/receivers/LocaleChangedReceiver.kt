/*
 * On a locale-change broadcast, launches a cache refresh on the injected IO scope. An intent with
 * any other action, or a null intent, is ignored without logging.
 */
package com.lanvora.headlines.v2.receivers

import com.lanvora.headlines.v2.core.CoroutineScopeIo

import android.content.Context
import android.content.Intent
import com.lanvora.headlines.v2.utils.ForceRefreshCacheUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
@AndroidEntryPoint
class LocaleChangedReceiver @Inject constructor() : Hilt_LocaleChangedReceiver() {

    @Inject
    lateinit var forceRefreshCacheUtil: ForceRefreshCacheUtil

    @Inject
    @field:CoroutineScopeIo lateinit var coroutineScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // runCatching covers only the action check and the launch; an exception thrown inside
        // refresh happens in the coroutine and is not caught here.
        runCatching {
            if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
                coroutineScope.launch {
                    forceRefreshCacheUtil.refresh()
                }
            }
        }.onFailure {
            Timber.d(it, "Error in updating device language after locale configuration change")
        }
    }
}
