/*
 * Stand-in for PRDownloader (com.mindorks.android:prdownloader), which no registry here serves.
 * It holds only what the app calls: initialize(Context), which keeps the application context for
 * downloads; the app starts none.
 */
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    private static Context context;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        PRDownloader.context = context.getApplicationContext();
    }
}
