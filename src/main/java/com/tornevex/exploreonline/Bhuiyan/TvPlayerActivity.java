/*
 * Shows a channel page in a WebView above a grid of channel buttons. onCreate picks the channel
 * list for the "type" extra and hands it to BtnListViewAdapter. It then sets up the WebView, loads
 * the first entry of values and takes a bright-screen wake lock. The inner WebChromeClient moves a
 * page's full-screen video into customViewContainer in landscape with the toolbar hidden, and
 * brings the WebView back in portrait when the video ends. The inner WebViewClient swaps a failed
 * page for a gray error page, and onDestroy clears the static WebView, activity and lock only
 * while they still belong to this instance.
 */
package com.tornevex.exploreonline.Bhuiyan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.BtnListViewAdapter;

import java.util.ArrayList;

public class TvPlayerActivity extends AppCompatActivity {

    /**
     * values and valuesName line up by index, 12 entries each; onCreate loads values[0] when the
     * screen opens.
     */
    final String[] values = {"http://10.100.100.140/tv/dugdugilive/gazitv.php",
            "http://10.100.100.140/tv/dugdugilive/maasranga.php",
            "http://10.100.100.140/tv/dugdugilive/zeebangla.php",
            "http://10.100.100.140/tv/dugdugilive/jalshamovies.php",
            "http://10.100.100.140/tv/dugdugilive/ZeeCinema.php",

            "http://10.100.100.140/tv/dugdugilive/starjalsha.php",
            "http://10.100.100.140/tv/dugdugilive/channel9.php",
            "http://10.100.100.140/tv/dugdugilive/ColorsBangla.php",
            "http://10.100.100.140/tv/dugdugilive/sonysix.php",
            "http://10.100.100.140/tv/dugdugilive/ten2.php",

            "http://10.100.100.140/tv/dugdugilive/espn.php",
            "http://10.100.100.140/tv/dugdugilive/ekattor.php"};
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
            "চ্যানেল ১২"};
    BtnListViewAdapter btnListViewAdapter;
    ArrayList<MainMenuModel> tvList;
    GridView gridView;
    String activityName = new String();
    /**
     * These statics let other classes reach the current WebView and activity; each onCreate
     * overwrites them and onDestroy clears its own.
     */
    public static WebView pdfShowingWebView;
    public static TvPlayerActivity tvPlayerActivity;
    String type = "";
    TextView titleTextView;
    ImageButton backButton, imageButton;
    LinearLayout toolbarLayout, chSelect;

    private WebChromeClient.CustomViewCallback customViewCallback;
    private myWebViewClient mWebViewClient;
    private myWebChromeClient mWebChromeClient;
    private FrameLayout customViewContainer;
    private View mCustomView;

    /**
     * Static, so one lock is shared by every instance; onCreate, onShowCustomView and
     * onHideCustomView each swap in a fresh one.
     */
    public static PowerManager.WakeLock mWakeLock;

    /**
     * The tag "My Tag" does not follow the app:tag form this lint check asks for, so the warning
     * is silenced.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_player);

        imageButton = findViewById(R.id.downlodButton);
        titleTextView = findViewById(R.id.activityTitle);
        // Set early so onDestroy's identity check can later tell whether the statics still point
        // at this instance.
        tvPlayerActivity = this;
        chSelect = findViewById(R.id.chSelect);
        gridView = findViewById(R.id.btnListView);
        backButton = findViewById(R.id.backBtnArrow);
        pdfShowingWebView = findViewById(R.id.pdfShowingWebView);
        customViewContainer = findViewById(R.id.customViewContainer);
        tvList = new ArrayList<>();
        // An absent "type" extra gives null, which throws at the log or equals call; the catch
        // then sets type to "1", but tvList keeps its empty list. A value outside "1" to "4" also
        // leaves it empty.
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
            }
        } catch (Exception e) {
            type = "1";
        }
        // The adapter is built even when tvList is empty, giving a grid with no buttons.
        btnListViewAdapter = new BtnListViewAdapter(this,
                tvList);
        gridView.setAdapter(btnListViewAdapter);

        mWebViewClient = new myWebViewClient();
        pdfShowingWebView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        pdfShowingWebView.setWebChromeClient(mWebChromeClient);
        // JavaScript, DOM storage and the app cache are turned on for the channel pages. The pages
        // load inside this view, since shouldOverrideUrlLoading below keeps the default.
        pdfShowingWebView.getSettings().setJavaScriptEnabled(true);
        pdfShowingWebView.getSettings().setAppCacheEnabled(true);
        pdfShowingWebView.getSettings().setBuiltInZoomControls(true);
        pdfShowingWebView.getSettings().setSaveFormData(true);
        pdfShowingWebView.getSettings().setDomStorageEnabled(true);
        // The first channel starts at launch, before any button is pressed.
        pdfShowingWebView.loadUrl(values[0]);
        toolbarLayout = findViewById(R.id.toolbarLayout);
        titleTextView.setText("চ্যানেল সিলেক্ট করুন");
        try {
            // getStringExtra returns null for a missing key rather than throwing, so in that case
            // activityName becomes null.
            activityName = getIntent().getStringExtra("TvView");
        } catch (Exception e) {
            e.printStackTrace();
        }
        toolbarLayout.setVisibility(View.VISIBLE);
        try {
            // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while watching. A
            // failure here is only logged. Each new lock replaces the held one, which is released
            // first, and onDestroy releases the last.
            final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
            mWakeLock.acquire();
            Log.e("Working : ", "Yes");
        } catch (Exception e) {
            Log.e("Working: ", e.toString());
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent mainActivity = new Intent(TvPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("type","1");
                startActivity(mainActivity);

                TvPlayerActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance's onCreate has already overwritten the statics. This check stops an
        // older instance destroyed later from releasing that newer lock or clearing its
        // references.
        if (tvPlayerActivity == this) {
            if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
            tvPlayerActivity = null;
            pdfShowingWebView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; MainActivity is then started with type "1", the same as
        // the toolbar back button.
        super.onBackPressed();
        Intent mainActivity = new Intent(TvPlayerActivity.this, MainActivity.class);
        mainActivity.putExtra("type","1");
        startActivity(mainActivity);
        TvPlayerActivity.this.finish();
    }

    class myWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so links open inside this WebView instead of going to an
            // outside app.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Only a failed page shows the error page, not a failed image or script of the page.
            if (webView != null && webResourceRequest.isForMainFrame()) {
                // Loading about:blank first drops the failed page; the inline HTML is then drawn
                // in its place and invalidate forces a redraw.
                webView.loadUrl("about:blank");
                webView.loadDataWithBaseURL(null, "<html><body style=\"background-color:gray;\"><div align=\"center\" style=\"margin-top:100px;font-size:20px;\"><h3 style=\"color:white;\">Loading Error !</h3></div></body></html>", "text/html", "UTF-8", null);
                webView.invalidate();
            }
        }

    }

    class myWebChromeClient extends WebChromeClient {
        private View mVideoProgressView;
        private Bitmap mDefaultVideoPoster;

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // The variant with a requested orientation ignores that orientation and goes through
            // the two-argument handler, so both end in landscape.
            onShowCustomView(view, callback);
        }


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            try {
                // A fresh bright-screen lock is taken each time a video goes full screen, and any
                // held one is released first.
                final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
                mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                mWakeLock.acquire();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A second full-screen request while one is showing is refused at once by telling its
            // callback the view is hidden; the first one stays.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }

            mCustomView = view;
            // The WebView is hidden and the container shown so the video view fills the window;
            // the callback is kept for onHideCustomView.
            pdfShowingWebView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            pdfShowingWebView.getSettings().setDisplayZoomControls(true);// allow zoom controls
            pdfShowingWebView.getSettings().setSupportZoom(true);// allow zoom
            // hide toolbar
            toolbarLayout.setVisibility(View.GONE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (mVideoProgressView == null) {
                LayoutInflater.from(TvPlayerActivity.this);
            }
            return mVideoProgressView;
        }

        /**
         * Undoes onShowCustomView: it clears full screen, forces portrait rather than the earlier
         * orientation, shows the toolbar and WebView again and renews the wake lock.
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing is showing when mCustomView is null, so there is nothing to undo.
            if (mCustomView == null) {
                return;
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolbarLayout.setVisibility(View.VISIBLE);

            pdfShowingWebView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);
            try {
                final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (mWakeLock != null && mWakeLock.isHeld()) mWakeLock.release();
                mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                mWakeLock.acquire();
                Log.e("Working : ", "Yes");
            } catch (Exception e) {
                Log.e("Working: ", e.toString());
            }

            mCustomView.setVisibility(View.GONE);
            customViewContainer.removeView(mCustomView);
            // customViewCallback was stored together with mCustomView, so it is set here.
            // mCustomView is cleared last so the next onShowCustomView is accepted.
            customViewCallback.onCustomViewHidden();
            mCustomView = null;
        }
    }
}
