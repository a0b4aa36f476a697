/*
 * Stand-in for NoNet (com.keiferstone:nonet), which no registry here serves. It holds only what
 * the app calls: monitor(Context).poll().snackbar(String). It watches ConnectivityManager's
 * broadcasts and shows the message in a bar at the bottom of the activity while no network is
 * connected.
 */
package com.keiferstone.nonet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows the message in a plain TextView docked to the bottom of the activity's content rather than
 * in a Material Snackbar, and with a context that is not an Activity no bar is made, so nothing is
 * ever shown.
 */
public final class NoNet {
    private NoNet() {
    }

    public static Monitor monitor(Context context) {
        return new Monitor(context);
    }

    public static final class Monitor {
        private final Context context;
        private TextView bar;

        Monitor(Context context) {
            this.context = context;
        }

        /** Checks again on every connectivity broadcast. */
        public Monitor poll() {
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    update();
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return this;
        }

        public Monitor snackbar(String message) {
            if (context instanceof Activity) {
                bar = new TextView(context);
                bar.setText(message);
                bar.setTextColor(Color.WHITE);
                bar.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
                bar.setPadding(32, 32, 32, 32);
                ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
                content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
            update();
            return this;
        }

        private void update() {
            if (bar == null) {
                return;
            }
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            boolean connected = network != null && network.isConnected();
            bar.setVisibility(connected ? TextView.GONE : TextView.VISIBLE);
        }
    }
}
