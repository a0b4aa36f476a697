/*
 * Runs MainActivity against a MockWebServer on loopback that answers both the IP-info requests and
 * the MAC-vendor requests, with Wi-Fi, DHCP and ARP data supplied through Robolectric shadows and
 * a temporary ARP file. start points the app's static base URLs at the server before it builds the
 * activity; stop releases the gateway latch, clears the ARP property and shuts the loader and
 * server down. Tests act by sending the connectivity broadcast or clicking views, and the await
 * helpers poll the main looper, because Retrofit callbacks and scan results are posted to it from
 * background threads.
 */
package com.tornevex.exploreonline.Bhuiyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiConfigIp;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** Jobs 5, 6 and 7: the public-IP line, the ISP details and the device scan, against services on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NetworkTest {
    private static final String ISP_JSON = "{\"status\":\"success\",\"country\":\"Bangladesh\",\"countryCode\":\"BD\","
            + "\"region\":\"C\",\"regionName\":\"Dhaka Division\",\"city\":\"Dhaka\",\"zip\":\"1000\",\"lat\":23.7,"
            + "\"lon\":90.4,\"timezone\":\"Asia/Dhaka\",\"isp\":\"Loop ISP\",\"org\":\"Loop Org\",\"query\":\"127.0.0.9\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final MockWebServer server = new MockWebServer();
    /**
     * Every vendor lookup path in order of arrival. The dispatcher adds to it on the server's
     * thread, so tests read it only by polling through await or after the scans have ended.
     */
    private final List<String> vendorPaths = new ArrayList<>();
    /**
     * Holds the gateway's vendor reply until a test counts it down, which lets a test cancel a
     * scan while it waits on its first lookup; stop counts it down too, so that a waiting
     * dispatcher thread can return before shutdown.
     */
    private final CountDownLatch gatewayLookup = new CountDownLatch(1);
    private MainActivity activity;
    /**
     * Volatile because the dispatcher reads it on the server's thread after a test changes it; a
     * value of 500 turns the same body into an error reply.
     */
    private volatile int ispCode = 200;
    private volatile boolean emptyVendorReply;

    @Before
    public void start() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                String path = request.getPath();
                if (path.equals("/json")) {
                    return new MockResponse().setResponseCode(ispCode).setBody(ISP_JSON);
                }
                // Every request other than /json counts as a vendor lookup, including the one for
                // this device's own MAC.
                vendorPaths.add(path);
                if (emptyVendorReply && path.equals("/api/0a:1b:2c:00:00:02")) {
                    return new MockResponse();
                }
                if (path.equals("/api/02:00:5e:00:00:01")) {
                    gatewayLookup.await(10, TimeUnit.SECONDS);
                    return new MockResponse().setBody("{\"result\":{\"company\":\"Router Co\",\"country\":\"BD\"}}");
                }
                if (path.startsWith("/api/0a:1b:2c")) {
                    return new MockResponse().setBody("{\"result\":{\"company\":\"Phone Co\",\"country\":\"IN\"}}");
                }
                // Any other MAC gets a result object without company or country, so both stay
                // null.
                return new MockResponse().setBody("{\"result\":{\"error\":\"no result\"}}");
            }
        });
        // Port 0 lets the system pick a free port, which server.url then reports.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // These are static fields, so they must be set before the activity is built, and they
        // outlast the test; ispModel is cleared so that no lookup from an earlier test counts as
        // the last good reply.
        ApiConfigIp.BASE_URL = server.url("/").toString();
        MainActivity.macVendorUrl = server.url("/api/").toString();
        MainActivity.ispModel = null;

        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.7"));
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;       // 127.0.0.1, low byte first
        dhcp.ipAddress = 0x0700007F;     // 127.0.0.7
        dhcp.dns1 = 0x3500007F;          // 127.0.0.53
        dhcp.dns2 = 0x3600007F;          // 127.0.0.54
        dhcp.netmask = 0x00FFFFFF;       // 255.255.255.0
        dhcp.serverAddress = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);

        File arp = folder.newFile("arp");
        Files.write(arp.toPath(), ("IP address       HW type     Flags       HW address            Mask     Device\n"
                + "127.0.0.1        0x1         0x2         02:00:5e:00:00:01     *        wlan0\n"
                + "127.0.0.120      0x1         0x2         0a:1b:2c:00:00:02     *        wlan0\n"
                + "127.0.0.130      0x1         0x0         00:00:00:00:00:00     *        wlan0\n"
                + "127.0.0.30       0x1         0x2         0a:1b:2c:00:00:03     *        wlan0\n").getBytes());
        // The scan reads this file through the arp.table property, which stop clears again.
        System.setProperty("arp.table", arp.getPath());

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        // Releasing the latch before shutdown lets a dispatcher still waiting on the gateway
        // lookup finish, so shutdown does not hang.
        gatewayLookup.countDown();
        System.clearProperty("arp.table");
        ImageLoader.getInstance().destroy();
        server.shutdown();
    }

    /** Job 5: on Wi-Fi the line shows the looked-up address and the more-info button. */
    @Test
    public void wifiBroadcastShowsPublicIpAndMoreInfoButton() {
        connect(ConnectivityManager.TYPE_WIFI);
        TextView line = activity.findViewById(R.id.textIpInfo);

        // An exact match: the Wi-Fi label followed by the query address from the reply.
        await(() -> line.getText().toString().equals("পাবলিক আইপি (ওয়াই-ফাই) : 127.0.0.9"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ispMoreInfo).getVisibility());
    }

    /** Job 5's other branches: mobile data, no network, a failed call. */
    @Test
    public void mobileDataNoNetworkAndFailedCall() {
        TextView line = activity.findViewById(R.id.textIpInfo);
        View button = activity.findViewById(R.id.ispMoreInfo);
        // Made visible first, so that GONE afterwards proves that a mobile-data reply hides it.
        button.setVisibility(View.VISIBLE);

        connect(ConnectivityManager.TYPE_MOBILE);
        await(() -> line.getText().toString().equals("পাবলিক আইপি (মোবাইল ডাটা) : 127.0.0.9"));
        assertEquals(View.GONE, button.getVisibility());
        // A mobile-data reply also sets the layout's background to the colour 0xFF424242.
        assertEquals(0xFF424242, ((ColorDrawable) activity.findViewById(R.id.layoutIspIp).getBackground()).getColor());

        // With no active network, the receiver shows the check-connection text without calling the
        // service, so a single idle is enough to deliver it.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("দয়া করে ইন্টারনেট কানেকশন চেক করুন", line.getText().toString());

        // Every request from here on is dropped as it connects, so the lookup fails and both the
        // line and the button end up hidden.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });
        button.setVisibility(View.VISIBLE);
        connect(ConnectivityManager.TYPE_WIFI);
        await(() -> line.getVisibility() == View.GONE);
        assertEquals(View.GONE, button.getVisibility());
    }

    /**
     * Job 6: after a Wi-Fi lookup the more-info button opens the ISP fields and the DHCP values,
     * those of the last good lookup when a later one gets an error reply.
     */
    @Test
    public void moreInfoButtonShowsIspAndDhcpDetails() {
        connect(ConnectivityManager.TYPE_WIFI);
        View button = activity.findViewById(R.id.ispMoreInfo);
        await(() -> button.getVisibility() == View.VISIBLE);
        // Set only after the first good lookup, so the second lookup gets an error reply. The line
        // is hidden by hand so that its return to VISIBLE marks that the error reply has been
        // handled; the dialog then still shows the first reply's fields.
        ispCode = 500;
        TextView line = activity.findViewById(R.id.textIpInfo);
        line.setVisibility(View.GONE);
        connect(ConnectivityManager.TYPE_WIFI);
        await(() -> line.getVisibility() == View.VISIBLE);

        button.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Dhaka", text(dialog, R.id.ispCity));
        assertEquals("Loop ISP", text(dialog, R.id.ispName));
        assertEquals("Loop Org", text(dialog, R.id.ispIsp));
        assertEquals("23.7", text(dialog, R.id.ispLatitude));
        // Gateway, DNS and mask come from DhcpInfo, printed as dotted addresses with the low byte
        // first: 0x0100007F gives 127.0.0.1.
        assertEquals("127.0.0.1", text(dialog, R.id.gateWay));
        assertEquals("127.0.0.53", text(dialog, R.id.dns1));
        assertEquals("255.255.255.0", text(dialog, R.id.subnetMask));
    }

    /** Job 6 before any lookup: the wait toast, and the DHCP fields still filled. */
    @Test
    public void moreInfoBeforeLookupShowsWaitToastAndDhcp() {
        // No lookup has been made yet because no broadcast was sent, so ispModel is still null
        // from start.
        activity.findViewById(R.id.ispMoreInfo).performClick();

        assertEquals("Please Wait.. Loading..", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("127.0.0.7", text(dialog, R.id.deviceIp));
        assertEquals("127.0.0.54", text(dialog, R.id.dns2));
        assertEquals("", text(dialog, R.id.ispCity));
    }

    /** Job 7: the gateway, this device, and the swept hosts that the ARP table names, with their vendors. */
    @Test
    public void scanListsGatewayDeviceAndArpHostsWithVendors() {
        // Released first, so the scan's gateway lookup answers at once.
        gatewayLookup.countDown();
        activity.findViewById(R.id.networkInfoToolbar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView status = dialog.findViewById(R.id.category_info);

        // The status line reaches its final text only when the scan has finished.
        await(() -> status.getText().toString().equals("নেটওয়ার্কের ডিভাইস সমূহ"));

        ListView list = dialog.findViewById(R.id.scannedDeviceList);
        assertEquals(4, list.getAdapter().getCount());
        View gateway = list.getAdapter().getView(0, null, list);
        assertEquals("127.0.0.1 (Gateway)", text(gateway, R.id.deviceIpTxt));
        assertEquals("02:00:5e:00:00:01", text(gateway, R.id.deviceMacTxt));
        assertEquals("Router Co", text(gateway, R.id.deviceVendorTxt));
        // The country code is shown after the prefix "COUNTRY CODE : ".
        assertEquals("COUNTRY CODE : BD", text(gateway, R.id.deviceCountryTxt));
        assertEquals("127.0.0.7 (My Device)", text(list.getAdapter().getView(1, null, list), R.id.deviceIpTxt));
        View upper = list.getAdapter().getView(2, null, list);
        assertEquals("127.0.0.120", text(upper, R.id.deviceIpTxt));
        assertEquals("COUNTRY CODE : IN", text(upper, R.id.deviceCountryTxt));
        assertEquals("127.0.0.30", text(list.getAdapter().getView(3, null, list), R.id.deviceIpTxt));
    }

    /** Job 7: cancelling the dialog stops the sweep before its hosts. */
    @Test
    public void cancellingScanStopsSweep() {
        activity.findViewById(R.id.networkInfoToolbar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelled while the scan waits on the gateway lookup; once the latch is released, the
        // task stops before the sweep, leaving two devices and no lookups for the 0a:1b:2c hosts.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        gatewayLookup.countDown();
        TextView status = dialog.findViewById(R.id.category_info);

        await(() -> status.getText().toString().equals("নেটওয়ার্কের ডিভাইস সমূহ"));

        // deviceModelTests is static, so it holds the results of the scan that ran last.
        assertEquals(2, MainActivity.deviceModelTests.size());
        assertTrue(vendorPaths.stream().noneMatch(path -> path.startsWith("/api/0a:1b:2c")));
    }

    /** Job 7: a scan reopened while the cancelled one still runs lists only its own devices. */
    @Test
    public void reopenedScanListsOnlyItsOwnDevices() {
        View scan = activity.findViewById(R.id.networkInfoToolbar);
        scan.performClick();
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The second scan is opened while the cancelled one still waits on the latch; two vendor
        // paths mean both have done their gateway lookups before the second dialog is cancelled.
        scan.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        gatewayLookup.countDown();
        await(() -> vendorPaths.size() >= 2);
        dialog.cancel();

        awaitScans();

        assertEquals(2, ((ListView) dialog.findViewById(R.id.scannedDeviceList)).getAdapter().getCount());
    }

    /** Job 7: a host whose vendor lookup comes back empty is still listed, with no vendor on its row. */
    @Test
    public void scanListsHostWithEmptyVendorReply() {
        emptyVendorReply = true;
        gatewayLookup.countDown();
        activity.findViewById(R.id.networkInfoToolbar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> vendorPaths.size() >= 3);
        dialog.cancel();

        awaitScans();

        ListView list = dialog.findViewById(R.id.scannedDeviceList);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The gateway's row is reused as the recycled view for row 2, so the empty vendor and
        // country texts show that the adapter clears them rather than keeping the gateway's.
        list.getAdapter().getView(2, row, list);
        assertEquals("127.0.0.120", text(row, R.id.deviceIpTxt));
        assertEquals("", text(row, R.id.deviceVendorTxt));
        assertEquals("", text(row, R.id.deviceCountryTxt));
    }

    /** Waits until every scan task that has been started has ended and its results are on screen. */
    private static void awaitScans() {
        // The serial executor runs its tasks one at a time in order, so this marker runs only
        // after every scan task queued before it; the idle then delivers their results on the main
        // looper.
        CountDownLatch ended = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(ended::countDown);
        await(() -> ended.getCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void connect(int type) {
        connect(activity, type);
    }

    /** What Android does when a network of this type connects: the connectivity broadcast. */
    static void connect(MainActivity activity, int type) {
        // Marks a connected network of the given type as active, then sends the broadcast that the
        // activity's receiver handles; it is delivered when the main looper idles.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void await(BooleanSupplier condition) {
        // Up to 600 tries 50 ms apart, about 30 seconds; each idle runs callbacks posted from
        // other threads, and the final assert fails the test if the condition is still false.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
