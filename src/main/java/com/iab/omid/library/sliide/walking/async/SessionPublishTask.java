package com.iab.omid.library.sliide.walking.async;

import com.iab.omid.library.sliide.adsession.InternalAdSession;
import com.iab.omid.library.sliide.internal.AdSessionRegistry;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * An async task that converts the JSON data to its string representation in the background,
 * then hands that string to the matching ad sessions.
 */
public class SessionPublishTask extends SessionAsyncTask {

    public SessionPublishTask(JsonSource source, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(source, sessionIds, json, timestamp);
    }

    @Override
    public final void onPostExecute(String jsonString) {
        // With no registry instance nothing is published, but the queue is still notified below.
        AdSessionRegistry instance = AdSessionRegistry.getInstance();
        if (instance != null) {
            for (InternalAdSession context : (Collection<InternalAdSession>) instance.getAdSessions()) {
                // Only sessions whose ids were captured when the task was built receive the
                // string.
                if (sessionIds.contains(context.getAdSessionId())) {
                    context.getPublisher().publishJson(jsonString, timestamp);
                }
            }
        }
        // Must run last so the next queued task starts only after publishing finishes.
        super.onPostExecute(jsonString);
    }

    @Override
    public final String doInBackground(Object[] objects) {
        // Serialized off the main thread; the result is published unconditionally, unlike the
        // dispatch task.
        return json.toString();
    }
}
