/*
 * Sets up the Sugar ORM context when the process starts and holds one single-thread executor
 * shared by the whole app.
 */
package com.jalmetix.webbrowserbeta.app;

import android.app.Application;

import com.orm.SugarContext;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BrowserApp extends Application {

    /**
     * Static and created when the class loads, so it outlives any activity; nothing here shuts it
     * down.
     */
    private static final Executor mIOThread = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any SugarRecord, such as AdBlockDb, is saved or counted.
        SugarContext.init(this);
    }

    /**
     * The one background thread that IO work runs on, so that it runs in the order it was queued.
     */
    public static Executor getIOThread() {
        return mIOThread;
    }
}
