/*
 * Pairs an MRAID web view with its environment injector, holding the view only weakly so the
 * loader does not keep it alive.
 */
package com.lanvora.sharedlibs.mraid

import com.lanvora.sharedlibs.mraid.bridge.MraidEnvInjector
import java.lang.ref.WeakReference

class MraidAdLoader(
    view: MraidWebView,
    val mraidEnvInjector: MraidEnvInjector
) {
    val webViewReference = WeakReference(view)
}
