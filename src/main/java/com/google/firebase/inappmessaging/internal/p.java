/*
 * Adapts a task-success callback into a MetricsLoggerClient call, using the client, message and
 * reason captured at construction. The int kind chooses which static MetricsLoggerClient method
 * receives them, together with the String result of the task.
 */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class p implements OnSuccessListener {
    public final int a;
    public final MetricsLoggerClient b;
    public final InAppMessage c;
    public final Enum d;

    /**
     * The reason must match the kind: a dismiss type for kind 0 and an error reason for any other
     * kind. A mismatch is not caught here and only surfaces as a ClassCastException when onSuccess
     * runs.
     */
    public p(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, Enum reason, int kind) {
        this.a = kind;
        this.b = metricsLoggerClient;
        this.c = inAppMessage;

        this.d = reason;
    }

    // kind 0 logs a dismiss, any other kind logs a render error
    @Override
    public final void onSuccess(Object obj) {
        int kind = this.a;
        InAppMessage inAppMessage = this.c;
        MetricsLoggerClient metricsLoggerClient = this.b;
        Enum reason = this.d;
        // The task result must be a String, or this cast throws.
        String str = (String) obj;
        switch (kind) {
            case 0:
                MetricsLoggerClient.d(metricsLoggerClient, inAppMessage,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) reason, str);
                return;
            default:
                MetricsLoggerClient.b(metricsLoggerClient, inAppMessage,
                        (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) reason, str);
                return;
        }
    }
}
