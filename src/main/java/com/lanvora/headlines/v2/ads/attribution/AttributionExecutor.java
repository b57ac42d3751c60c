/*
 * Runs each submitted Runnable by handing it, wrapped in
 * AttributionHandler$handleClickAttribution$1$1$1$1, together with the handler's IO coroutine
 * scope to BuildersKt.c.
 */
package com.lanvora.headlines.v2.ads.attribution;

import java.util.concurrent.Executor;

import kotlinx.coroutines.BuildersKt;

public final class AttributionExecutor implements Executor {
    /**
     * The scope is read from this handler on each execute call rather than captured at
     * construction.
     */
    public final AttributionHandler attributionHandler;

    public AttributionExecutor(AttributionHandler attributionHandler) {
        this.attributionHandler = attributionHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        BuildersKt.c(this.attributionHandler.getCoroutineScopeIo(), null, null, new AttributionHandler$handleClickAttribution$1$1$1$1(runnable, null), 3);
    }
}
