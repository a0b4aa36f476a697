/*
 * Drives TvPlayerTwoActivity, which plays channels in a VideoView, and TvPlayerActivity, which
 * shows them in a WebView; each is built with a type extra that picks its channel list. The tests
 * check the channel grids, what plays at start and after a tap, the wake lock across pause,
 * resume, fullscreen and destroy, and the way back to MainActivity. PageRequest gives the web
 * client's error callback a request whose only varied part is whether it is for the main frame.
 */
package com.tornevex.exploreonline.Bhuiyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 2, 3, 4 and 9: the two player screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlayerTest {

    /**
     * setup() takes the activity through create, start and resume, so its first channel is already
     * playing.
     */
    private static TvPlayerTwoActivity videoPlayer(String type) {
        Intent intent = new Intent().putExtra("type", type);
        return Robolectric.buildActivity(TvPlayerTwoActivity.class, intent).setup().get();
    }

    /**
     * The VideoView is the container's first child; its shadow lets the test read the path it was
     * given and its playback state.
     */
    private static ShadowVideoView video(TvPlayerTwoActivity activity) {
        return shadowOf((android.widget.VideoView) ((ViewGroup) activity.findViewById(R.id.video_view)).getChildAt(0));
    }

    /** Job 2: type "5" lists the Kolkata channels and plays the first one, keeping the screen on while shown. */
    @Test
    public void typeListsItsChannelsAndPlaysTheFirst() {
        ActivityController<TvPlayerTwoActivity> controller =
                Robolectric.buildActivity(TvPlayerTwoActivity.class, new Intent().putExtra("type", "5")).setup();
        TvPlayerTwoActivity activity = controller.get();
        // The latest wake lock is the one this activity took: pause releases it and resume takes
        // it again, so the screen stays on only while the player is shown.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        controller.pause();
        assertFalse(lock.isHeld());
        controller.resume();
        assertTrue(lock.isHeld());

        GridView grid = activity.findViewById(R.id.btnListView);
        // Type 5 lists the eight Kolkata entries.
        assertEquals(8, grid.getAdapter().getCount());
        assertEquals("Zee Bangla", ((TextView) grid.getChildAt(0)).getText().toString());
        // The value a channel model returns from getCategoryName is the path the player hands to
        // the VideoView.
        assertEquals(MainMenuModel.getKolkataTv().get(0).getCategoryName(), video(activity).getVideoPath());
        assertEquals(ShadowVideoView.START, video(activity).getCurrentVideoState());
    }

    /** Job 3: a tap on a channel shows its name and plays its stream. */
    @Test
    public void channelTapShowsNameAndPlaysItsStream() {
        TvPlayerTwoActivity activity = videoPlayer("1");
        GridView grid = activity.findViewById(R.id.btnListView);

        // Child 2 is the third entry of type 1's list; tapping it sets the title to its name and
        // restarts playback with its path.
        grid.getChildAt(2).performClick();

        assertEquals("Masranga", ((TextView) activity.findViewById(R.id.activityTitle)).getText().toString());
        assertEquals(MainMenuModel.getBdTv().get(2).getCategoryName(), video(activity).getVideoPath());
        assertEquals(ShadowVideoView.START, video(activity).getCurrentVideoState());
    }

    /** Job 4: the back view and the back key return to the menu with "main_activity" 100. */
    @Test
    public void backViewAndBackKeyReturnToMenu() {
        TvPlayerTwoActivity activity = videoPlayer("2");
        activity.findViewById(R.id.backBtnArrow).performClick();
        assertReturnedToMenu(activity);

        TvPlayerTwoActivity second = videoPlayer("3");
        // Both events are sent because the back key is acted on at key up after a tracked key
        // down; a down event alone would not return to the menu.
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertReturnedToMenu(second);
    }

    private static void assertReturnedToMenu(TvPlayerTwoActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails the check rather than passing.
        assertEquals(100, started.getIntExtra("main_activity", 0));
        assertTrue(activity.isFinishing());
    }

    /**
     * Job 9: the web player's channel grid, first page, load error, fullscreen and back arrow; one
     * screen lock at a time, and none once the screen is gone.
     */
    @Test
    public void webPlayerLoadsPageHandlesErrorFullscreenAndBack() {
        Intent intent = new Intent().putExtra("type", "2");
        ActivityController<TvPlayerActivity> controller = Robolectric.buildActivity(TvPlayerActivity.class, intent).setup();
        TvPlayerActivity activity = controller.get();
        List<PowerManager.WakeLock> locks = new ArrayList<>();
        locks.add(ShadowPowerManager.getLatestWakeLock());
        GridView grid = activity.findViewById(R.id.btnListView);
        assertEquals(MainMenuModel.getHindiTv().size(), grid.getAdapter().getCount());
        WebView web = activity.findViewById(R.id.pdfShowingWebView);
        ShadowWebView shadow = shadowOf(web);
        // values[0], the activity's first URL, is the page loaded at start.
        assertEquals(activity.values[0], shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());

        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                // -2 is the value of WebViewClient.ERROR_HOST_LOOKUP, matching the description
                // below.
                return -2;
            }

            @Override
            public CharSequence getDescription() {
                return "host lookup";
            }
        };
        // An error for a sub-frame leaves the page as it is; only a main-frame error replaces it
        // with the error HTML through loadDataWithBaseURL.
        shadow.getWebViewClient().onReceivedError(web, new PageRequest(false), error);
        assertEquals(activity.values[0], shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onReceivedError(web, new PageRequest(true), error);
        assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains("Loading Error !"));

        // The latest wake lock is recorded after each channel tap and fullscreen change, since any
        // of them may take a new one.
        grid.getAdapter().getView(0, null, grid).performClick();
        locks.add(ShadowPowerManager.getLatestWakeLock());
        grid.getAdapter().getView(1, null, grid).performClick();
        locks.add(ShadowPowerManager.getLatestWakeLock());

        View toolbar = activity.findViewById(R.id.toolbarLayout);
        WebChromeClient chrome = shadow.getWebChromeClient();
        boolean[] hidden = {false};
        // Entering fullscreen turns the screen to landscape and hides the toolbar; the callback
        // records whether the activity calls it when leaving.
        chrome.onShowCustomView(new View(activity), () -> hidden[0] = true);
        locks.add(ShadowPowerManager.getLatestWakeLock());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, toolbar.getVisibility());
        chrome.onHideCustomView();
        locks.add(ShadowPowerManager.getLatestWakeLock());
        // Exactly one of the five recorded entries is held, so each tap or fullscreen change lets
        // go of the lock it replaces.
        assertEquals(1, locks.stream().filter(PowerManager.WakeLock::isHeld).count());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertTrue(hidden[0]);

        activity.findViewById(R.id.backBtnArrow).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
        // After destroy, none of the recorded locks is still held.
        assertTrue(locks.stream().noneMatch(PowerManager.WakeLock::isHeld));
        TvPlayerActivity second = Robolectric.buildActivity(TvPlayerActivity.class, intent).setup().get();
        // A second activity checks that the system back press, not only the arrow, returns to
        // MainActivity.
        second.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    private static final class PageRequest implements WebResourceRequest {
        private final boolean mainFrame;

        PageRequest(boolean mainFrame) {
            this.mainFrame = mainFrame;
        }

        @Override
        public Uri getUrl() {
            // A fixed URL, since the error handling under test is told apart only by
            // isForMainFrame.
            return Uri.parse("http://localhost/");
        }

        @Override
        public boolean isForMainFrame() {
            return mainFrame;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return null;
        }
    }
}
