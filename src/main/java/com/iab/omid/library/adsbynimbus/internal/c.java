/*
 * Shared registry of sessions kept in two lists: b(...) adds to the first, f(...) adds to the
 * second and d(...) removes from both. When the second list goes from empty to non-empty, the i_2
 * singleton is started through f(); when it becomes empty again, i_2 is stopped through g().
 */
package com.iab.omid.library.adsbynimbus.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class c {

    /**
     * The first list is exposed read-only by c(), and the second list b by a(); both are live
     * views that show later changes.
     */
    private final ArrayList<com.iab.omid.library.adsbynimbus.adsession.a_2> a = new ArrayList<>();
    private final ArrayList<com.iab.omid.library.adsbynimbus.adsession.a_2> b = new ArrayList<>();
    private static c c = new c();

    public static c e() {
        return c;
    }

    public final void b(com.iab.omid.library.adsbynimbus.adsession.a_2 adSession) {
        a.add(adSession);
    }

    public final Collection c() {
        return Collections.unmodifiableCollection(a);
    }

    public final void d(com.iab.omid.library.adsbynimbus.adsession.a_2 adSession) {
        boolean hadSessions = b.size() > 0;
        a.remove(adSession);
        // ArrayList.remove drops only the first matching entry, so a session added twice through f
        // stays listed once after one d call.
        b.remove(adSession);
        // stop tracking once the last session of the second list is gone
        if (hadSessions && b.size() <= 0) {
            i_2.e().g();
        }
    }

    public final void f(com.iab.omid.library.adsbynimbus.adsession.a_2 adSession) {
        boolean hadSessions = b.size() > 0;
        b.add(adSession);
        // start tracking with the first session of the second list
        if (!hadSessions) {
            i_2.e().f();
        }
    }

    public final Collection a() {
        return Collections.unmodifiableCollection(b);
    }
}
