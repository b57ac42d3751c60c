/*
 * Specializes the foreground monitor as a shared singleton. It counts the app as foreground when
 * any session in the registry's second list has a view with window focus. On each foreground
 * change it passes the new state through n() of every session in the registry's first list.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.Collection;

public class b_2 extends d {
    @SuppressLint("StaticFieldLeak")
    private static b_2 d = new b_2();

    public static b_2 f() {
        return d;
    }

    @Override
    public final boolean c() {
        for (final com.iab.omid.library.adsbynimbus.adsession.a_2 session
                : (Collection<com.iab.omid.library.adsbynimbus.adsession.a_2>) c.e().a()) {
            View view = session.h();
            if (view != null) {
                if (view.hasWindowFocus()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void b(boolean foreground) {
        for (com.iab.omid.library.adsbynimbus.adsession.a_2 session
                : (Collection<com.iab.omid.library.adsbynimbus.adsession.a_2>) c.e().c()) {
            session.n().m(foreground);
        }
    }
}
