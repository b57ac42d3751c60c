/*
 * Lazily created singleton that links foreground tracking, media-volume observation and the
 * session registry. c(Context) must run before f() or g(), since both use the volume observer it
 * creates. f() starts the b_2 monitor with this object as listener, calls TreeWalker.i() and
 * starts the observer; g() undoes these steps. After that, foreground changes switch between
 * TreeWalker.i() and TreeWalker.g(). Each volume report is stored and passed through n() of every
 * session in the registry's second list.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.adsbynimbus.walking.TreeWalker;

import java.util.Collection;

public class i_2 implements d.a_2, com.iab.omid.library.adsbynimbus.devicevolume.c {

    private static i_2 f;
    private final com.iab.omid.library.adsbynimbus.devicevolume.e b;
    private com.iab.omid.library.adsbynimbus.devicevolume.d d;
    private final com.iab.omid.library.adsbynimbus.devicevolume.b_2 c_2;
    private c e;
    /**
     * Last volume reported, read back through d(); it stays 0 until the observer first reports.
     */
    private float a = 0.0F;

    public i_2(com.iab.omid.library.adsbynimbus.devicevolume.e observerFactory,
            com.iab.omid.library.adsbynimbus.devicevolume.b_2 converterFactory) {
        this.b = observerFactory;
        this.c_2 = converterFactory;
    }

    public static i_2 e() {
        if (f == null) {
            com.iab.omid.library.adsbynimbus.devicevolume.b_2 converterFactory = new com.iab.omid.library.adsbynimbus.devicevolume.b_2();
            com.iab.omid.library.adsbynimbus.devicevolume.e observerFactory = new com.iab.omid.library.adsbynimbus.devicevolume.e();
            f = new i_2(observerFactory, converterFactory);
        }
        return f;
    }

    @Override
    public final void a(float volume) {
        this.a = volume;
        if (e == null) {
            // The registry is looked up on first use and then cached.
            e = c.e();
        }
        for (final com.iab.omid.library.adsbynimbus.adsession.a_2 session
                : (Collection<com.iab.omid.library.adsbynimbus.adsession.a_2>) e.a()) {
            session.n().a(volume);
        }
    }

    @Override
    public final void b(boolean foreground) {
        if (foreground) {
            TreeWalker.h().getClass();
            TreeWalker.i();
        } else {
            TreeWalker.h().getClass();
            TreeWalker.g();
        }

    }

    public final void c(Context context) {
        c_2.getClass();
        com.iab.omid.library.adsbynimbus.devicevolume.a_2 volumeConverter = new com.iab.omid.library.adsbynimbus.devicevolume.a_2();
        com.iab.omid.library.adsbynimbus.devicevolume.e observerFactory = this.b;
        // new Handler() binds to the calling thread's looper, so c must be called on a thread that
        // has one, and volume changes are delivered on that thread.
        Handler handler = new Handler();
        observerFactory.getClass();
        this.d = new com.iab.omid.library.adsbynimbus.devicevolume.d(handler, context, volumeConverter, this);
    }

    public final float d() {
        return a;
    }

    public final void f() {
        b_2.f().a(this);
        b_2.f().d();
        TreeWalker.h().getClass();
        TreeWalker.i();
        // Starting the observer reports the current volume at once, so sessions get a value
        // without waiting for a change.
        d.b();
    }

    public final void g() {
        TreeWalker.h().j();
        b_2.f().e();
        d.c();
    }

}
