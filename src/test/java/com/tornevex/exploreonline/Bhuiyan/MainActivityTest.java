/*
 * Runs MainActivity under Robolectric on a fixed 360x640 dp xhdpi screen and checks its start
 * state, a category tap and the options menu. The image checks depend on the ImageLoader
 * singleton, which the After method destroys so that the next test starts with it uninitialised.
 * awaitBitmap is package-visible and polls the main looper until an ImageView holds a bitmap.
 */
package com.tornevex.exploreonline.Bhuiyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode gives decoded bitmaps real pixel data, which the colour check on each
 * category image reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    /**
     * The loader is a process-wide singleton that outlives each test's activity; destroying it
     * lets the next activity initialise it again from scratch.
     */
    @After
    public void resetImageLoader() {
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
    }

    /** Job 1: the title, the five categories with the images of their pinned ids, the database, the receiver. */
    @Test
    public void startShowsTitleAndCategoriesWithTheirImages() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TextView title = activity.findViewById(R.id.mainMenuToolbar);
        assertTrue(title.getText().length() > 0);
        // A typeface other than the default shows that the activity set its own font on the
        // toolbar title.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());

        ListView list = activity.findViewById(R.id.mainMenu);
        String[] names = {"Bangla", "Hindi", "English", "Sports", "Kolkata"};
        // Expected centre colours, one per row in the same order as names; each channel may differ
        // by less than 8, so small drift from scaling or decoding still passes.
        int[] colours = {0x008040, 0xF08000, 0x2040C0, 0xC02020, 0x8020A0};
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.itemText)).getText().toString());
            // getChildAt relies on setup() having laid the list out at the fixed screen size, so
            // that all five rows exist as children.
            Bitmap image = awaitBitmap((ImageView) list.getChildAt(i).findViewById(R.id.itemImage));
            // The centre pixel is sampled so that any border or padding at the image's edges
            // cannot affect the match.
            int pixel = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
            assertTrue(names[i], Math.abs(Color.red(pixel) - Color.red(colours[i])) < 8
                    && Math.abs(Color.green(pixel) - Color.green(colours[i])) < 8
                    && Math.abs(Color.blue(pixel) - Color.blue(colours[i])) < 8);
        }

        assertTrue(activity.getDatabasePath("smart_tech.db").exists());
        // Matched by identity, so the receiver that was registered must be the very object held in
        // the activity's broadcastReceiver field.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver == activity.broadcastReceiver));
    }

    /** Job 2: a tap on a category starts its player and closes the menu. */
    @Test
    public void categoryTapStartsPlayerOfThatType() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.mainMenu);

        // Row 3 is Sports, the fourth entry, and the type extra is its one-based position as a
        // string, hence "4".
        list.getChildAt(3).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TvPlayerTwoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", started.getStringExtra("type"));
        // isFinishing shows that the menu activity finished itself after starting the player.
        assertTrue(activity.isFinishing());
    }

    /** Job 8: the menu's items open the store page, the https one when no app takes market:// links. */
    @Test
    public void menuItemsOpenStorePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The PopupMenu only supplies a real Menu object for onCreateOptionsMenu to inflate its
        // three items into.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.mainMenu)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(3, menu.size());

        // Until checkActivities is turned on, Robolectric records every started intent whether or
        // not anything resolves it, so the market link is recorded unchanged.
        menu.performIdentifierAction(R.id.teamViewer, 0);
        assertEquals("market://details?id=com.teamviewer.teamviewer.market.mobile",
                shadowOf(activity).getNextStartedActivity().getDataString());

        Application application = RuntimeEnvironment.getApplication();
        // From here on, starting an intent that no activity resolves throws. Only the https intent
        // registered below resolves, so the ping item falls back to it, while the ftp item, with
        // neither link resolvable, starts nothing and no exception reaches the test.
        shadowOf(application).checkActivities(true);
        Intent https = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lipinic.ping&hl=en"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(https, browser);

        menu.performIdentifierAction(R.id.ping, 0);
        assertEquals(https.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.ftp, 0);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    static Bitmap awaitBitmap(ImageView view) throws InterruptedException {
        // Up to 200 tries 50 ms apart, about 10 seconds in all; each idle runs the display tasks
        // the loader posted to the main looper. If no bitmap arrives in that time, the cast below
        // throws and the test fails.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
