/*
 * Runs JsonAsyncTask instances in order, one at a time: enqueue starts a task only when none is
 * current, and onComplete, called from the finished task's onPostExecute, starts the next pending
 * one.
 */
package com.iab.omid.library.sliide.walking.async;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SerialTaskQueue implements JsonAsyncTask.CompletionListener {

    private final ArrayDeque<JsonAsyncTask> pending = new ArrayDeque<>();
    private JsonAsyncTask current = null;

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * A single worker thread, so tasks on this executor run one at a time.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    @Override
    public final void onComplete() {
        current = null;
        executeNext();
    }

    public final void executeNext() {
        // An empty deque yields null, leaving current null so the next enqueue starts work at
        // once.
        current = pending.poll();

        if (current != null) {
            current.executeOnExecutor(executor);
        }
    }

    public final void enqueue(JsonAsyncTask task) {
        task.setListener(this);
        pending.add(task);
        if (current == null) {
            executeNext();
        }
    }
}
