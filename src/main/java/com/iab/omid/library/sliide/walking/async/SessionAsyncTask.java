package com.iab.omid.library.sliide.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * An async task that works on the ad sessions whose ids are in the given set
 */
public abstract class SessionAsyncTask extends JsonAsyncTask {

    protected final HashSet<String> sessionIds;
    protected final JSONObject json;
    protected final long timestamp;

    public SessionAsyncTask(JsonSource source, HashSet<String> sessionIds, JSONObject json, long timestamp) {
        super(source);

        // The set is copied so later changes to the caller's set do not alter which sessions this
        // task serves.
        this.sessionIds = new HashSet<>(sessionIds);
        this.json = json;
        this.timestamp = timestamp;
    }
}
