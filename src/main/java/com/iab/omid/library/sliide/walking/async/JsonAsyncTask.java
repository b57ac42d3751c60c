/*
 * Base for background JSON work run through AsyncTask: a subclass computes a String off the main
 * thread, and onPostExecute then tells the completion listener, which is how SerialTaskQueue
 * learns to start its next task.
 */
package com.iab.omid.library.sliide.walking.async;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class JsonAsyncTask extends AsyncTask<Object, Void, String> {

    private CompletionListener listener;

    protected final JsonSource source;

    public final void setListener(SerialTaskQueue listener) {
        this.listener = listener;
    }

    @Override
    public void onPostExecute(String s) {
        if (listener != null) {
            listener.onComplete();
        }
    }

    public JsonAsyncTask(JsonSource source) {
        this.source = source;
    }

    public interface JsonSource {
        JSONObject getJson();

        void onJsonReceived(JSONObject json);
    }

    public interface CompletionListener {
        void onComplete();
    }
}
