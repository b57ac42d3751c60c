/*
 * Listens for completion of a Play services Task and forwards the finished task to one of two
 * static handlers on FirebaseUtilImpl. An integer code fixed at construction picks the handler, so
 * a single listener class serves both lookups.
 */
package com.lanvora.headlines.v2.data.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebaseCallback implements OnCompleteListener {
    public final int kind;
    public final FirebaseUtilImpl target;

    public FirebaseCallback(FirebaseUtilImpl firebaseUtilImpl, int i) {
        this.kind = i;
        this.target = firebaseUtilImpl;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        FirebaseUtilImpl firebaseUtilImpl = this.target;
        // Code 0 routes to onPseudoIdFetched, and every other value falls to
        // onInstallationIdFetched; for example kind 1 and kind 5 both reach the installation ID
        // handler.
        switch (i) {
            case 0:
                FirebaseUtilImpl.onPseudoIdFetched(firebaseUtilImpl, task);
                return;
            default:
                FirebaseUtilImpl.onInstallationIdFetched(firebaseUtilImpl, task);
                return;
        }
    }
}
