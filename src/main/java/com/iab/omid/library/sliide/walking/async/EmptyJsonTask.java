package com.iab.omid.library.sliide.walking.async;

/**
 * A task that passes null JSON to the source
 */
public class EmptyJsonTask extends JsonAsyncTask {

    public EmptyJsonTask(JsonSource source) {
        super(source);
    }

    /**
     * Hands the source null instead of JSON, so the source's stored data is cleared.
     */
    @Override
    public final String doInBackground(Object[] objects) {
        source.onJsonReceived(null);
        return null;
    }
}
