/*
 * Runs one background job per call to execute. The caller's thread runs onPreExecute straight
 * away. A shared cached thread pool runs doInBackground. The outcome is posted to the main looper:
 * exactly one of onPostExecute or onBackgroundError, never both. The tests read the EXECUTOR field
 * reflectively by name to wait for jobs, so renaming it breaks them.
 */
package com.alvivex.client.Utility;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground on a worker thread; onPreExecute, onPostExecute and onBackgroundError run on
 * the UI thread. When doInBackground throws, onBackgroundError gets the exception instead of
 * onPostExecute.
 */
public abstract class MyAsyncTask<Params, Progress, Result> {

    /**
     * Shared by all tasks. A cached pool starts a new thread whenever none is idle, so tasks never
     * queue behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler UI = new Handler(Looper.getMainLooper());

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params params);

    protected void onPostExecute(Result result) {
    }

    protected void onBackgroundError(Exception e) {
    }

    public void execute() {
        // Runs with null params. Subclasses that use params must accept null.
        execute(null);
    }

    public void execute(final Params params) {
        // Runs on whatever thread calls execute, before the job is queued.
        onPreExecute();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Result result = doInBackground(params);
                    UI.post(new Runnable() {
                        @Override
                        public void run() {
                            onPostExecute(result);
                        }
                    });
                } catch (final Exception e) {
                    UI.post(new Runnable() {
                        @Override
                        public void run() {
                            onBackgroundError(e);
                        }
                    });
                }
            }
        });
    }
}
