package com.tornevex.exploreonline.Bhuiyan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiConfigIp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import services.WebServicesStandIn;

/**
 * The app's start, with Robolectric as its host: mvn -B test -Dtest=StartApp. Opens MainActivity
 * against the web-services stand-in on loopback, connects Wi-Fi, writes the screen to
 * target/screenshots/start.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the relative data path means the test has
        // to run from the project root.
        HttpServer services = WebServicesStandIn.start(0, Paths.get("stubs/services"));
        String address = "http://127.0.0.1:" + services.getAddress().getPort() + "/";
        ApiConfigIp.BASE_URL = address;
        MainActivity.macVendorUrl = address + "api/";
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView list = activity.findViewById(R.id.mainMenu);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only the rows the ListView has laid out are its children, so only their images
                // are awaited.
                MainActivityTest.awaitBitmap((ImageView) list.getChildAt(i).findViewById(R.id.itemImage));
            }

            NetworkTest.connect(activity, ConnectivityManager.TYPE_WIFI);
            View moreInfo = activity.findViewById(R.id.ispMoreInfo);
            // Waits until the more-info view becomes visible after Wi-Fi connects.
            NetworkTest.await(() -> moreInfo.getVisibility() == View.VISIBLE);
            Thread.sleep(2100); // the images' fade-in
            // Runs the tasks queued on the main looper during the sleep, so the drawn frame
            // includes them.
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/start.png");
            // The result of mkdirs is ignored, so a missing folder only shows up as an error when
            // the stream opens.
            out.getParentFile().mkdirs();
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen written to " + out.getAbsolutePath() + "\nTexts on screen:");
            printTexts(root);
        } finally {
            services.stop(0);
        }
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone is skipped together with its whole subtree, so only
        // visible texts are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
