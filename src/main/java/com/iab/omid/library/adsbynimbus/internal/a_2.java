/*
 * Keeps one shared instance that records when the app last came to the foreground. Once started,
 * it pushes that time to each session in the registry's second list. c(Context) must run first: it
 * registers the lifecycle monitor, installs this object as its listener and reads the starting
 * state. After that, b(boolean) calls from the monitor update the stored time and the foreground
 * flag.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.app.Application;
import android.content.Context;

import java.util.Collection;
import java.util.Date;

public class a_2 implements d.a_2 {

    private static a_2 f;
    protected com.iab.omid.library.adsbynimbus.utils.f a;
    private d d;
    private Date b;
    /**
     * e is the last foreground state seen; c_2 records whether c(Context) has already run, which
     * makes a second call a no-op.
     */
    private boolean e;
    private boolean c_2;

    static {
        d monitor = new d();
        a_2 tracker = new a_2();
        tracker.a = new com.iab.omid.library.adsbynimbus.utils.f();
        tracker.d = monitor;
        f = tracker;
    }

    public static a_2 a() {
        return f;
    }

    @Override
    public final void b(boolean foreground) {
        // Only a change from background to foreground records a time; repeated true calls leave it
        // unchanged.
        if (!e && foreground) {
            com.iab.omid.library.adsbynimbus.utils.f clock = this.a;
            clock.getClass();
            final Date date = new Date();
            Date lastDate = this.b;
            // A new date is kept only if it is later than the stored one, so the recorded time
            // never moves backwards.
            if (lastDate == null || date.after(lastDate)) {
                b = date;
                if (c_2) {
                    for (final com.iab.omid.library.adsbynimbus.adsession.a_2 session
                            : (Collection<com.iab.omid.library.adsbynimbus.adsession.a_2>) c.e().a()) {
                        session.n().j(d());
                    }
                }
            }
        }
        e = foreground;
    }

    public final void c(Context context) {
        if (!c_2) {
            d monitor = d;
            monitor.getClass();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(monitor);
            }
            d.a(this);
            d.d();
            e = d.b;
            c_2 = true;
        }
    }

    public final Date d() {
        Date date = this.b;
        // Returns a copy so callers cannot change the stored date. It is null until the first
        // change from background to foreground.
        return date != null ? (Date) date.clone() : null;
    }
}
