/*
 * Plays a live stream in a giraffeplayer2 VideoView under a grid of channel buttons. onCreate
 * picks the channel list for the "type" extra, "1" to "5", and gives it to BtnListViewAdapter. It
 * starts the player on the first entry's category name, used as the video path, and hides the
 * navigation bar in immersive-sticky mode. The flags are set again when the system bars return or
 * the window regains focus. A bright-screen wake lock is held while the screen is resumed, and
 * back navigation opens MainActivity with "main_activity" set to 100.
 */
package com.tornevex.exploreonline.Bhuiyan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.BtnListViewAdapter;

import java.util.ArrayList;

import tcking.github.com.giraffeplayer2.VideoView;

public class TvPlayerTwoActivity extends AppCompatActivity {

    /**
     * values and valuesName line up by index, 16 entries each.
     */
    final String[] values = {"http://172.22.22.76/live/feed1001/index.m3u8",
            "http://172.22.22.76/live/feed1002/index.m3u8",
            "http://172.22.22.76/live/feed1003/index.m3u8",
            "http://172.22.22.76/live/feed1004/index.m3u8",
            "http://172.22.22.76/live/feed1005/index.m3u8",

            "http://172.22.22.76/live/feed1006/index.m3u8",
            "http://172.22.22.76/live/feed1007/index.m3u8",
            "http://172.22.22.76/live/feed1008/index.m3u8",
            "http://172.22.22.76/live/feed1009/index.m3u8",
            "http://172.22.22.76/live/feed1010/index.m3u8",

            "http://172.22.22.76/live/feed1011/index.m3u8",
            "http://172.22.22.76/live/feed1012/index.m3u8",
            "http://172.22.22.76/live/feed1013/index.m3u8",
            "http://172.22.22.76/live/feed1014/index.m3u8",
            "http://172.22.22.76/live/feed1015/index.m3u8",

            "http://172.22.22.76/live/feed1005/index.m3u8"};
    final String[] valuesName = {"চ্যানেল ১",
            "চ্যানেল ২",
            "চ্যানেল ৩",
            "চ্যানেল ৪",
            "চ্যানেল ৫",

            "চ্যানেল ৬",
            "চ্যানেল ৭",
            "চ্যানেল ৮",
            "চ্যানেল ৯",
            "চ্যানেল ১০",

            "চ্যানেল ১১",
            "চ্যানেল ১২",
            "চ্যানেল ১৩",

            "চ্যানেল ১৪",
            "চ্যানেল ১৫",
            "চ্যানেল ১৬",

    };
    /**
     * Public static, like tvList and titleTextView, so code outside this class can reach the
     * player of the newest instance.
     */
    public static VideoView videoView;
    BtnListViewAdapter btnListViewAdapter;
    /**
     * Reset in onCreate, so after a new instance starts it holds that instance's list.
     */
    public static ArrayList<MainMenuModel> tvList;
    GridView gridView;
    String activityName = new String();
    String type = "";
    public static TextView titleTextView;
    ImageButton imageButton;
    LinearLayout toolbarLayout;
    /**
     * Read once in onCreate, then checked against KITKAT before any immersive flags are used.
     */
    private int currentApiVersion;

    /**
     * Unlike the static lock in TvPlayerActivity, this one belongs to the instance.
     */
    protected PowerManager.WakeLock mWakeLock;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_two_player);

        imageButton = findViewById(R.id.downlodButton);
        titleTextView = findViewById(R.id.activityTitle);
        gridView = findViewById(R.id.btnListView);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        videoView = findViewById(R.id.video_view);

        titleTextView.setText("চ্যানেল ১");

        // As in TvPlayerActivity, a missing extra throws into the catch and leaves the list empty;
        // any type other than "1" to "5" also leaves it empty.
        tvList = new ArrayList<>();
        try {
            type = getIntent().getStringExtra("type");
            Log.e("Type : ", type);
            if (type.equals("1")) {
                tvList = MainMenuModel.getBdTv();
            } else if (type.equals("2")) {
                tvList = MainMenuModel.getHindiTv();
            } else if (type.equals("3")) {
                tvList = MainMenuModel.getEnglishTv();
            } else if (type.equals("4")) {
                tvList = MainMenuModel.getSportsTv();
            } else if (type.equals("5")) {
                tvList = MainMenuModel.getKolkataTv();
            }
        } catch (Exception e) {
            type = "1";
        }

        btnListViewAdapter = new BtnListViewAdapter(this,
                tvList);
        gridView.setAdapter(btnListViewAdapter);
        currentApiVersion = Build.VERSION.SDK_INT;
        toolbarLayout.setVisibility(View.VISIBLE);
        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // Taken once here; onPause and onResume then release and retake this same lock.
        try {
            final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
            mWakeLock.acquire();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // tvList needs at least one entry, since get(0) throws on an empty list. The stream path
        // comes from that item's category name, not from values, and setVideoPath returns the view
        // so getPlayer() can be chained to start playback.
        videoView.setVideoPath(tvList.get(0).getCategoryName()).getPlayer().start();
        videoView.getPlayer().aspectRatio(3);

        toolbarLayout = findViewById(R.id.toolbarLayout);
        // Replaces the earlier "চ্যানেল ১" title before onCreate returns, so only this text is
        // shown.
        titleTextView.setText("চ্যানেল সিলেক্ট করুন");
        try {
            activityName = getIntent().getStringExtra("TvView");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sticky immersive mode hides the navigation bar; a swipe brings it back only for a short
        // time.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(
                    new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // When a change reports SYSTEM_UI_FLAG_FULLSCREEN as clear, the same
                            // two flags are set again to hide the bar.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                        }
                    });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The screen lock is held while this screen is in front: onPause releases it and onResume
     * takes it again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onCreate already holds the lock, so the first onResume finds it held and does nothing.
        if (mWakeLock != null && !mWakeLock.isHeld()) mWakeLock.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
    }

    /**
     * The public (View) signature fits an android:onClick attribute; it leaves the screen the same
     * way onBackPressed does.
     */
    public void backTOMainMenu(View view) {
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.putExtra("main_activity", 100);
        startActivity(mainActivity);
        TvPlayerTwoActivity.this.finish();
    }


    @Override
    public void onBackPressed() {
        // super finishes this activity first, then MainActivity is started with main_activity set
        // to 100.
        super.onBackPressed();
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.putExtra("main_activity", 100);
        startActivity(mainActivity);

        TvPlayerTwoActivity.this.finish();
    }


    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus the flags become layout-hide-navigation plus hide-navigation;
        // IMMERSIVE_STICKY is not part of this set.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
