/*
 * Tracks whether the app is in the foreground through activity lifecycle callbacks and the process
 * importance, with c() as an overridable extra foreground test. The state b is updated on every
 * start and stop event. The hook b(boolean) and the listener are called only between d(), which
 * starts tracking, and e(), which stops it and drops the listener. Only the started and stopped
 * events matter; the other callbacks do nothing.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class d implements Application.ActivityLifecycleCallbacks {
    /**
     * b holds the current foreground state, a whether tracking is started, and c_2 the listener
     * told of changes.
     */
    protected boolean b;
    private a_2 c_2;
    private boolean a;

    public interface a_2 {
        void b(boolean foreground);
    }

    public boolean c() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void b(boolean foreground) {
    }

    /**
     * d() calls only the overridable hook, not the listener, so a listener set with a() must read
     * b itself to learn the starting state.
     */
    public final void d() {
        this.a = true;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        boolean foreground = true;
        // importance 100 is IMPORTANCE_FOREGROUND
        if (runningAppProcessInfo.importance != 100) {
            if (!c()) {
                foreground = false;
            }
        }
        this.b = foreground;
        b(this.b);
    }

    public final void e() {
        this.a = false;
        this.c_2 = null;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any activity start counts as foreground, so only the first start after a background
        // period reports anything.
        if (!this.b) {
            this.b = true;
            if (this.a) {
                b(true);
                a_2 listener = this.c_2;
                if (listener != null) {
                    listener.b(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean foreground = true;
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        if (runningAppProcessInfo.importance != 100) {
            if (!c()) {
                foreground = false;
            }
        }
        // Nothing is reported unless the recomputed state differs from the stored one.
        if (this.b != foreground) {
            this.b = foreground;
            if (this.a) {
                b(foreground);
                a_2 listener = this.c_2;
                if (listener != null) {
                    listener.b(foreground);
                }
            }
        }
    }

    public final void a(a_2 listener) {
        this.c_2 = listener;
    }
}
