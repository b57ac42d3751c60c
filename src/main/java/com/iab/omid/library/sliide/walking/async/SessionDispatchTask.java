/*
 * Publishes session JSON only when it differs from what the source already holds. doInBackground
 * compares the two; when they differ it stores the new JSON in the source and returns its string,
 * and when they are equal it returns null. onPostExecute then sends a non-empty string to each
 * registered ad session whose id is in the set, and always calls the parent so the queue advances.
 */
package com.iab.omid.library.sliide.walking.async;

import android.text.TextUtils;

import com.iab.omid.library.sliide.adsession.InternalAdSession;
import com.iab.omid.library.sliide.internal.AdSessionRegistry;
import com.iab.omid.library.sliide.utils.JsonUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * An async task that:
 * 1. checks whether the data differs from the source's current data,
 * 2. notifies the source of the new data
 * 3. converts the data to its String representation
 */
public class SessionDispatchTask extends SessionAsyncTask {

    public SessionDispatchTask(JsonSource source, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(source, sessionIds, json, timestamp);
    }

    @Override
    public final void onPostExecute(String jsonString) {
        if (!TextUtils.isEmpty(jsonString)) {
            AdSessionRegistry instance = AdSessionRegistry.getInstance();
            if (instance != null) {
                for (InternalAdSession context : (Collection<InternalAdSession>) instance.getAdSessions()) {
                    if (sessionIds.contains(context.getAdSessionId())) {
                        context.getPublisher().publishChangedJson(jsonString, timestamp);
                    }
                }
            }
        }
        super.onPostExecute(jsonString);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        // newJson is true when the two JSON objects are equal, so the branch below runs only for
        // changed data.
        boolean newJson = JsonUtils.isEqual(json, source.getJson());
        String jsonString = null;

        if (!newJson) {
            source.onJsonReceived(json);
            jsonString = json.toString();
        }

        return jsonString;
    }
}
