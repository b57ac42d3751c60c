/*
 * Watches system settings for changes and turns each one into a media-volume fraction between 0
 * and 1. It tells the listener only when that fraction differs from the last one reported. b()
 * seeds the value, notifies once and registers the observer; c() unregisters it, so the two calls
 * come in pairs.
 */
package com.iab.omid.library.adsbynimbus.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {

    /**
     * Last volume sent to the listener. onChange compares against it so that settings changes
     * which leave the volume unchanged are not reported.
     */
    private float e;
    private final Context a;
    private final AudioManager b;
    private final a_2 c;
    private final c d;

    public d(Handler handler, Context context, a_2 volumeConverter, c listener) {
        super(handler);
        a = context;
        b = (AudioManager) context.getSystemService("audio");
        c = volumeConverter;
        d = listener;
    }

    public final float a() {
        // Stream 3 is AudioManager.STREAM_MUSIC. For example, 7 of a maximum 15 gives 0.4667; a
        // current or maximum value of zero or below gives 0, and the result is capped at 1.
        int streamVolume = b.getStreamVolume(3);
        int streamMaxVolume = b.getStreamMaxVolume(3);
        c.getClass();
        if (streamMaxVolume <= 0 || streamVolume <= 0) {
            return 0.0f;
        }
        float f = ((float) streamVolume) / ((float) streamMaxVolume);
        if (f > 1.0f) {
            return 1.0f;
        }
        return f;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = a();
        if (volume != e) {
            e = volume;
            d.a(volume);
        }
    }

    public final void b() {
        float volume = a();
        e = volume;
        d.a(volume);
        a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public final void c() {
        a.getContentResolver().unregisterContentObserver(this);
    }
}
