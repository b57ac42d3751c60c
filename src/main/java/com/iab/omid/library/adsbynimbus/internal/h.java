/*
 * Runs JavaScript calls against an in-page omidBridge object in a WebView. b builds a guarded call
 * expression from a method name and its arguments, then hands it to c, either directly or through
 * the WebView's handler; c evaluates the script.
 */
package com.iab.omid.library.adsbynimbus.internal;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

public class h {
    private static h a = new h();

    /**
     * A null WebView or an empty script does nothing.
     */
    public static void c(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                // fall back to a javascript: URL when direct evaluation is not possible
                webView.loadUrl("javascript: " + script);
            }
        }
    }

    /**
     * For example, b(view, "m", "x", 3, null) builds
     * if(window.omidBridge!==undefined){omidBridge.m("x",3,null)}. The guard makes the script do
     * nothing on pages that have no bridge.
     */
    public final void b(WebView webView, String method, Object... args) {
        int i = 0;
        if (webView != null) {
            StringBuilder stringBuilder = new StringBuilder(128);
            stringBuilder.append("if(window.omidBridge!==undefined){");
            stringBuilder.append("omidBridge");
            stringBuilder.append(".");
            stringBuilder.append(method);
            stringBuilder.append("(");
            if (args.length > 0) {
                int length = args.length;
                while (i < length) {
                    Object arg = args[i];
                    if (arg == null) {
                        stringBuilder.append("null");
                    } else if (arg instanceof String) {
                        // JSON objects are passed as they are, other strings get quoted
                        if (arg.toString().startsWith("{")) {
                            stringBuilder.append(arg);
                        } else {
                            stringBuilder.append('\"');
                            stringBuilder.append(arg);
                            stringBuilder.append('\"');
                        }
                    } else {
                        stringBuilder.append(arg);
                    }
                    stringBuilder.append(",");
                    i++;
                }
                // Removes the comma after the last argument. With no arguments this step is
                // skipped and the script calls m().
                i = stringBuilder.length() - 1;
                stringBuilder.setLength(i);
            }
            stringBuilder.append(")");
            stringBuilder.append("}");
            String script = stringBuilder.toString();
            Handler handler = webView.getHandler();
            // Runs at once when the WebView has no handler or the caller is already on its looper;
            // otherwise it posts, so evaluation happens on the WebView's thread.
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                c(webView, script);
            } else {
                handler.post(new h$a(this, webView, script));
            }
            return;
        }
        String message = "The WebView is null for ".concat(method);
        // A null WebView is only logged, and only when the static flag a_2.a is set.
        if (com.iab.omid.library.adsbynimbus.a_2.a && !TextUtils.isEmpty(message)) {
            Log.i("OMIDLIB", message);
        }
    }

    public static final h a() {
        return a;
    }
}
