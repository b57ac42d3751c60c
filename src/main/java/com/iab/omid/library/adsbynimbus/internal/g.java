/*
 * Shared holder for the application context. b keeps getApplicationContext() of whatever it is
 * given, so an activity passed in is not retained, and passing null clears the stored context.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.annotation.SuppressLint;
import android.content.Context;

public class g {
    private Context a;
    @SuppressLint("StaticFieldLeak")
    private static g b = new g();

    public final void b(Context context) {
        this.a = context != null ? context.getApplicationContext() : null;
    }

    public final Context a() {
        return this.a;
    }

    public static g c() {
        return b;
    }
}
