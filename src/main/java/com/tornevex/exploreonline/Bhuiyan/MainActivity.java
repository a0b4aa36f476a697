/*
 * Runs the main screen: a menu grid, a public-IP line kept current from connectivity broadcasts,
 * and a dialog that lists devices found on the local Wi-Fi subnet with their vendors. The
 * connectivity path is onResume registering broadcastReceiver, which calls
 * getConnectivityStatusString; that queries the IP service through Retrofit and stores the reply
 * in the static ispModel, which both ISP detail dialogs read. The scan path is showNetworkInfo
 * building a fresh list and adapter and starting NetworkSniffTask, which finds MACs through the
 * ARP table, fetches vendor JSON with jsonGetRequest, parses it with Gson and posts rows to the UI
 * thread. Many views, services and lists are static fields set in onCreate, so onCreate must run
 * before the receiver or a scan touches them.
 */
package com.tornevex.exploreonline.Bhuiyan;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.PRDownloader;
import com.google.gson.Gson;
import com.keiferstone.nonet.NoNet;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tornevex.exploreonline.Bhuiyan.Database.DBAdapter;
import com.tornevex.exploreonline.Bhuiyan.Database.DBHelper;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.DeviceModelTest;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.ISPModel;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.DeviceDetailsListViewAdapter;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.MenuListViewAdapter;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiConfig;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiConfigIp;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiService;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiServiceIp;
import com.stealthcopter.networktools.ARPInfo;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Scanner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Static fields here hold the latest instance's views, services and lists. They are reassigned on
 * each onCreate, so code reading them sees whichever activity was created last.
 */
public class MainActivity extends AppCompatActivity{

    private ArrayList<MainMenuModel> mainMenuItems;
    /**
     * Set from the launching intent's "main_activity" extra, or 99 when the intent has no such
     * extra.
     */
    int subMenu;

    Gson gson;
    /**
     * Assigned in onCreate; moreInfoIsp uses it as the Toast context.
     */
    public static MainActivity mainActivity;
    String TAG = "Error : ";

    private Retrofit retrofit, retrofitIp;
    public static ApiService apiService;
    public static ApiServiceIp apiServiceIp;
    private TextView toolbar;
    public static TextView textIpInfo;
    public static LinearLayout linearLayout;
    public static Button moreIspInfoBtn;
    /**
     * The local variables named inetAddress in getDeviceMac and in the scan loops hide this field;
     * they do not write to it.
     */
    public static String inetAddress= new String();
    /**
     * Holds the body of the last successful Wi-Fi IP reply. It is null until the first one
     * arrives, and mobile-data replies never replace it.
     */
    public static ISPModel ispModel;
    /**
     * These codes belong to this class and differ from ConnectivityManager's own, where
     * TYPE_MOBILE is 0. Only getConnectivityStatus maps the framework types onto them, so compare
     * its result with these fields only.
     */
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;
    private ProgressBar progressBar;
    public static ImageButton networkInfoToolbar;
    // The MAC-vendor service; the scan appends the MAC to this address.
    public static String macVendorUrl = "https://macvendors.co/api/";
    ListView mainMenu;
    /**
     * Set in onCreate to this activity and passed to NoNet.monitor.
     */
    public static Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout);

        mainMenu = findViewById(R.id.mainMenu);
        macAddresses=new ArrayList<String>();

        // Uses the application context and runs before anything in this screen can start a
        // download.
        PRDownloader.initialize(getApplicationContext());

        deviceModelTests=new ArrayList<DeviceModelTest>();
        dbAdapter=new DBAdapter(this);
        dbHelper=new DBHelper(this);
        subMenu = getIntent().getIntExtra("main_activity",99);
        deviceDetailsListViewAdapter=new DeviceDetailsListViewAdapter();
        mainMenuItems = new ArrayList<MainMenuModel>();
        mainActivity = this;
        // getApplicationContext is used for the Wi-Fi service here and in the scan, so the manager
        // is not tied to one activity instance.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // dhcpInfo is read again before each use elsewhere, so this value is only a starting
        // snapshot.
        dhcpInfo = wifiManager.getDhcpInfo();
        initializeImager(MainActivity.this);
        toolbar = findViewById(R.id.mainMenuToolbar);
        textIpInfo = findViewById(R.id.textIpInfo);
        linearLayout = findViewById(R.id.layoutIspIp);
        moreIspInfoBtn = findViewById(R.id.ispMoreInfo);
        networkInfoToolbar = findViewById(R.id.networkInfoToolbar);

        // createFromAsset throws a RuntimeException if the font asset is missing, which would end
        // onCreate before the toolbar and the services below are set up.
        Typeface type=Typeface.createFromAsset(getAssets(),"fonts/font4.ttf");
        toolbar.setTypeface(type);
        toolbar.setText("DUGDUGI LIVE");
        context = this;
        // Two Retrofit clients come from separate configs. apiServiceIp must exist before onResume
        // registers the receiver, because the first broadcast uses it. Since onCreate always
        // precedes onResume, that order holds.
        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        retrofitIp = ApiConfigIp.getApiClient();
        apiServiceIp = retrofitIp.create(ApiServiceIp.class);



        // NoNet keeps polling connectivity and shows a snackbar with the fixed message when it
        // finds no connection. This is separate from the receiver, which drives the IP line.
        NoNet.monitor(context)
                .poll()
                .snackbar("দয়া করে ইন্টারনেট কানেকশন চেক করুন");


        ArrayList<MainMenuModel> mainMenuModelArrayList = MainMenuModel.getMainMenuModelList();

        // The grid gets its items from MainMenuModel's static list, not from mainMenuItems.
        GridViewAdapter adapter = new GridViewAdapter(this, mainMenuModelArrayList);
        mainMenu.setAdapter(adapter);
    }

    /**
     * Replaced at the start of each scan's doInBackground. It counts every MAC the scan adds, null
     * results included, and the check at host .135 reads its size.
     */
    ArrayList<String> macAddresses;
    /**
     * These three views belong to the most recent scan dialog. The task's row runnables and
     * onPostExecute write to them.
     */
    TextView networkInfoTv;
    ScrollView networkInfoScroll;
    ListView listView;

    /**
     * Meant as a View click handler. It builds a new dialog, list and adapter, then starts a scan
     * into them, so repeated calls never reuse an earlier scan's rows.
     */
    public void showNetworkInfo(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View viewNetworkInfo = getLayoutInflater().inflate(R.layout.network_info, null);
        networkInfoTv = viewNetworkInfo.findViewById(R.id.category_info);
        listView = viewNetworkInfo.findViewById(R.id.scannedDeviceList);

        networkInfoTv.setVisibility(View.VISIBLE);
        builder.setView(viewNetworkInfo);
        // Must be replaced before the task is constructed, because the task's devices field copies
        // this reference when it is built.
        deviceModelTests = new ArrayList<>();
        deviceDetailsListViewAdapter = new DeviceDetailsListViewAdapter(MainActivity.this, deviceModelTests);
        listView.setAdapter(deviceDetailsListViewAdapter);

        // execute uses AsyncTask's serial executor, so a scan started while another is still
        // running waits until the earlier one returns.
        new NetworkSniffTask(this).execute(1);

        // Runs on the UI thread before any row runnable from the task, because those are queued
        // behind this method. This text is therefore always shown first and later replaced.
        networkInfoTv.setText("স্ক্যান হচ্ছে.. অপেক্ষা করুন..");
        listView.setVisibility(View.GONE);

        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        alertDialog.show();
        // Resets keepScanning, which an earlier cancel may have left false, so the loops in the new
        // scan run.
        keepScanning = true;

        // The cancel listener's main effect is clearing keepScanning, which the host loops check
        // before each host.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                NetworkSniffTask networkSniffTask = new NetworkSniffTask(MainActivity.this);
                networkSniffTask.cancel(true);
                keepScanning = false;
            }
        });
    }

    Integer count=1;
    WifiManager wifiManager;
    DhcpInfo dhcpInfo;
    DeviceModelTest deviceModelTest;
    public static ArrayList<DeviceModelTest> deviceModelTests;
    DeviceDetailsListViewAdapter deviceDetailsListViewAdapter;
    DBAdapter dbAdapter;
    DBHelper dbHelper;
    MenuListViewAdapter menuListViewAdapter;

    volatile boolean keepScanning = true;

    public String intToIp(int ip) {
        return ((ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF));
    }

    /**
     * Looks up the local network interface that owns the given address and formats its hardware
     * address as colon-separated lowercase hex. For example, bytes 0a,1b,… give "0a:1b:…". Any
     * failure returns null.
     */
    public String getDeviceMac(String ip) {
        try {
            // Six bytes need 12 hex digits plus 5 colons, or 17 characters, so 18 avoids a resize.
            StringBuilder builder = new StringBuilder(18);
            InetAddress inetAddress = InetAddress.getByName(ip);
            // NetworkInterface.getByInetAddress returns null when no interface on this device has
            // the address. The next call then throws, and the catch returns null, so only this
            // device's own address yields a MAC.
            byte[] bytes = NetworkInterface.getByInetAddress(inetAddress).getHardwareAddress();
            for (byte b : bytes) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return  null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerInternetCheckReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The onResume/onPause pairing guarantees it is registered at this point.
        unregisterReceiver(broadcastReceiver);
    }

    private void registerInternetCheckReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Both actions are sticky broadcasts, so registering can deliver the current state at once
        // and refresh the IP line on each resume. One network change can deliver both actions,
        // which runs getConnectivityStatusString and its IP request twice.
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Ignores the intent's contents and re-reads the active network each time, so it does not
     * matter which of the two actions arrived.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            getConnectivityStatusString(context);
        }
    };

    /**
     * Maps the active network to this class's codes. A null active network, or any type other than
     * Wi-Fi or mobile (Ethernet, for example), gives TYPE_NOT_CONNECTED.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * Updates the IP line for the current network type and returns a label for it, or null when
     * not connected. The Wi-Fi and mobile branches return before their requests complete; the
     * callbacks change the views later.
     */
    public String getConnectivityStatusString(Context context) {
        int conn = getConnectivityStatus(context);
        String status = null;
        if (conn == TYPE_WIFI) {
            status = "(ওয়াই-ফাই)";
            // enqueue sends the request off the main thread, and Retrofit on Android delivers
            // callbacks on the main thread, so the callbacks below can touch views directly.
            Call<ISPModel> ispModelCall = apiServiceIp.getISPModel();
            textIpInfo.setTextColor(Color.WHITE);
            ispModelCall.enqueue(new Callback<ISPModel>() {
                @Override
                public void onResponse(Call<ISPModel> call, final Response<ISPModel> response) {
                    try {
                        textIpInfo.setVisibility(View.VISIBLE);
                        // For a non-2xx reply Retrofit gives a null body, so the text line throws
                        // and the catch leaves the "more info" button in its previous state, and
                        // ispModel with the last good reply.
                        textIpInfo.setText("পাবলিক আইপি " + "(ওয়াই-ফাই)" + " : " + response.body().getQuery().toString());
                        // Assigned only after the text line succeeds, so a reply without a query
                        // value never replaces the stored model.
                        ispModel=response.body();
                        moreIspInfoBtn.setVisibility(View.VISIBLE);

                        // Each successful reply replaces the listener. The click reads the
                        // ispModel field and the DHCP values at click time, not values captured
                        // from this response.
                        moreIspInfoBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                                View detailView = getLayoutInflater().inflate(R.layout.network_details, null);
                                final TextView ispInfoTitle = detailView.findViewById(R.id.ispInfoTitle);
                                final TextView ispCity = detailView.findViewById(R.id.ispCity);
                                final TextView ispCountry = detailView.findViewById(R.id.ispCountry);
                                final TextView ispCountryCode = detailView.findViewById(R.id.ispCountryCode);
                                final TextView ispName = detailView.findViewById(R.id.ispName);
                                final TextView ispIsp = detailView.findViewById(R.id.ispIsp);
                                final TextView ispRegion = detailView.findViewById(R.id.ispRegion);
                                final TextView ispRegionName = detailView.findViewById(R.id.ispRegionName);
                                final TextView ispStatus = detailView.findViewById(R.id.ispStatus);
                                final TextView ispTime = detailView.findViewById(R.id.ispTime);
                                final TextView ispZipcode = detailView.findViewById(R.id.ispZipcode);
                                final TextView ispLatitude = detailView.findViewById(R.id.ispLatitude);
                                final TextView ispLongitude = detailView.findViewById(R.id.ispLongitude);
                                final TextView dns1 = detailView.findViewById(R.id.dns1);
                                final TextView dns2 = detailView.findViewById(R.id.dns2);
                                final TextView gateWay = detailView.findViewById(R.id.gateWay);
                                final TextView deviceIp = detailView.findViewById(R.id.deviceIp);
                                final TextView subnetMask = detailView.findViewById(R.id.subnetMask);
                                final TextView serverIp = detailView.findViewById(R.id.serverIp);

                                // DHCP values are read again at click time, so the dialog shows
                                // the current lease rather than the one from onCreate.
                                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                                dhcpInfo = wifiManager.getDhcpInfo();

                                s_dns1 = intToIp(dhcpInfo.dns1);
                                s_dns2 = intToIp(dhcpInfo.dns2);
                                s_gateway = intToIp(dhcpInfo.gateway);
                                s_ipAddress = intToIp(dhcpInfo.ipAddress);
                                s_netmask = intToIp(dhcpInfo.netmask);
                                s_serverAddress = intToIp(dhcpInfo.serverAddress);

                                dns1.setText(s_dns1);
                                dns2.setText(s_dns2);
                                gateWay.setText(s_gateway);
                                deviceIp.setText(s_ipAddress);
                                subnetMask.setText(s_netmask);
                                serverIp.setText(s_serverAddress);

                                // The title and the name row both show getIsp, while the row named
                                // ispIsp shows getOrg.
                                ispInfoTitle.setText(ispModel.getIsp().toString());
                                ispCity.setText(ispModel.getCity().toString());
                                ispCountry.setText(ispModel.getCountry().toString());
                                ispCountryCode.setText(ispModel.getCountryCode().toString());
                                ispName.setText(ispModel.getIsp().toString());
                                ispIsp.setText(ispModel.getOrg().toString());
                                ispRegion.setText(ispModel.getRegion().toString());
                                ispRegionName.setText(ispModel.getRegionName().toString());
                                ispStatus.setText(ispModel.getStatus().toString());
                                ispTime.setText(ispModel.getTimezone().toString());
                                ispZipcode.setText(ispModel.getZip().toString());
                                ispLatitude.setText(ispModel.getLat().toString());
                                ispLongitude.setText(ispModel.getLon().toString());

                                builder.setView(detailView);
                                AlertDialog dialog = builder.create();
                                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
                                dialog.show();
                            }
                        });
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<ISPModel> call, Throwable t) {
                    // Called for network errors and for replies that cannot be converted. Both IP
                    // views are hidden, and any stored ispModel remains.
                    Log.e("Error : ",t.toString());
                    textIpInfo.setVisibility(View.GONE);
                    moreIspInfoBtn.setVisibility(View.GONE);
                }
            });
        } else if (conn == TYPE_MOBILE) {
            status = "(মোবাইল ডাটা)";
            Call<ISPModel> ispModelCall = apiServiceIp.getISPModel();
            // The button is hidden before the request because the mobile branch never sets up ISP
            // details; ispModel keeps whatever an earlier Wi-Fi reply stored.
            moreIspInfoBtn.setVisibility(View.GONE);
            ispModelCall.enqueue(new Callback<ISPModel>() {
                @Override

                public void onResponse(Call<ISPModel> call, final Response<ISPModel> response) {
                    try {
                        textIpInfo.setVisibility(View.VISIBLE);
                        textIpInfo.setText("পাবলিক আইপি " + "(মোবাইল ডাটা)" + " : " + response.body().getQuery().toString());
                        textIpInfo.setTextColor(Color.WHITE);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    // Placed outside the try, so the background changes even when the body is null
                    // and the text update failed.
                    linearLayout.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
                }
                @Override
                public void onFailure(Call<ISPModel> call, Throwable t) {
                    Log.e("Error : ",t.toString());
                    textIpInfo.setVisibility(View.GONE);
                    moreIspInfoBtn.setVisibility(View.GONE);
                }
            });
        }
        else if (conn == TYPE_NOT_CONNECTED) {
            // Also reached for network types other than Wi-Fi or mobile, since
            // getConnectivityStatus folds those into TYPE_NOT_CONNECTED.
            status = null;
            textIpInfo.setVisibility(View.VISIBLE);
            textIpInfo.setText("দয়া করে ইন্টারনেট কানেকশন চেক করুন");

            moreIspInfoBtn.setVisibility(View.GONE);
        }
        return status;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * The MenuItem parameter lets a menu resource name this method as its click handler. The
     * market URI needs a store app; without one, ActivityNotFoundException switches to the web
     * address of the same page.
     */
    public void downloadTeamViewer(MenuItem view){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.teamviewer.teamviewer.market.mobile")));
        }
        catch (android.content.ActivityNotFoundException anfe){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.teamviewer.teamviewer.market.mobile")));
        }
    }
    public void gotoFTP(MenuItem view){

    }
    /**
     * Same two-step pattern as downloadTeamViewer: store app first, web page when no activity
     * handles the market URI.
     */
    public void downloadPing(MenuItem view){
        try{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lipinic.ping&hl=en")));
        }
        catch (android.content.ActivityNotFoundException anfe){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lipinic.ping&hl=en")));
        }
    }

    /**
     * Filled from DhcpInfo by both ISP detail dialogs just before display; the values are
     * overwritten on each open.
     */
    public String s_dns1, s_dns2, s_gateway, s_ipAddress, s_leaseDuration, s_netmask, s_serverAddress;

    /**
     * Builds the ISP detail dialog from the current DHCP lease and the stored ispModel. The dialog
     * is shown even when that model is not available yet.
     */
    public void moreInfoIsp(View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        View detailView = getLayoutInflater().inflate(R.layout.network_details, null);
        final TextView ispInfoTitle = detailView.findViewById(R.id.ispInfoTitle);
        final TextView ispCity = detailView.findViewById(R.id.ispCity);
        final TextView ispCountry = detailView.findViewById(R.id.ispCountry);
        final TextView ispCountryCode = detailView.findViewById(R.id.ispCountryCode);
        final TextView ispName = detailView.findViewById(R.id.ispName);
        final TextView ispIsp = detailView.findViewById(R.id.ispIsp);
        final TextView ispRegion = detailView.findViewById(R.id.ispRegion);
        final TextView ispRegionName = detailView.findViewById(R.id.ispRegionName);
        final TextView ispStatus = detailView.findViewById(R.id.ispStatus);
        final TextView ispTime = detailView.findViewById(R.id.ispTime);
        final TextView ispZipcode = detailView.findViewById(R.id.ispZipcode);
        final TextView ispLatitude = detailView.findViewById(R.id.ispLatitude);
        final TextView ispLongitude = detailView.findViewById(R.id.ispLongitude);
        final TextView dns1 = detailView.findViewById(R.id.dns1);
        final TextView dns2 = detailView.findViewById(R.id.dns2);
        final TextView gateWay = detailView.findViewById(R.id.gateWay);
        final TextView deviceIp = detailView.findViewById(R.id.deviceIp);
        final TextView subnetMask = detailView.findViewById(R.id.subnetMask);
        final TextView serverIp = detailView.findViewById(R.id.serverIp);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        dhcpInfo = wifiManager.getDhcpInfo();

        try {
            s_dns1 = intToIp(dhcpInfo.dns1);
            s_dns2 = intToIp(dhcpInfo.dns2);
            s_gateway = intToIp(dhcpInfo.gateway);
            s_ipAddress = intToIp(dhcpInfo.ipAddress);
            s_netmask = intToIp(dhcpInfo.netmask);
            s_serverAddress = intToIp(dhcpInfo.serverAddress);

            dns1.setText(s_dns1);
            dns2.setText(s_dns2);
            gateWay.setText(s_gateway);
            deviceIp.setText(s_ipAddress);
            subnetMask.setText(s_netmask);
            serverIp.setText(s_serverAddress);

            ispInfoTitle.setText(ispModel.getIsp().toString());
            ispCity.setText(ispModel.getCity().toString());
            ispCountry.setText(ispModel.getCountry().toString());
            ispCountryCode.setText(ispModel.getCountryCode().toString());
            ispName.setText(ispModel.getIsp().toString());
            ispIsp.setText(ispModel.getOrg().toString());
            ispRegion.setText(ispModel.getRegion().toString());
            ispRegionName.setText(ispModel.getRegionName().toString());
            ispStatus.setText(ispModel.getStatus().toString());
            ispTime.setText(ispModel.getTimezone().toString());
            ispZipcode.setText(ispModel.getZip().toString());
            ispLatitude.setText(ispModel.getLat().toString());
            ispLongitude.setText(ispModel.getLon().toString());
        }
        catch (Exception e){
            Toast.makeText(mainActivity, "Please Wait.. Loading..", Toast.LENGTH_SHORT).show();
        }


        builder.setView(detailView);


        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        alertDialog.show();
    }

    /**
     * Returns null on IOException. That includes HTTP statuses of 400 and above, which make
     * getInputStream throw. An empty body makes Scanner.next throw NoSuchElementException, which
     * also returns null.
     */
    public static String jsonGetRequest(String urlQueryString) {
        // Blocks the calling thread for the whole exchange, so it must run off the main thread.
        // Here only the scan task calls it.
        String json = null;
        try {
            URL url = new URL(urlQueryString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(false);
            // Redirects are not followed, so a 3xx reply's own body, if it has one, is what gets
            // returned.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("charset", "utf-8");
            connection.connect();
            InputStream inStream = connection.getInputStream();
            json = streamToString(inStream); // input stream to string
            inStream.close();
            connection.disconnect();
            // json cannot be null here, because streamToString either returns a string or throws.
            Log.e("Device Detail : ", json);
        } catch (IOException | NoSuchElementException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * The \Z delimiter matches only at the end of input, so next() returns the whole stream as one
     * token. An empty stream has no token and throws NoSuchElementException.
     */
    private static String streamToString(InputStream inputStream) {
        return new Scanner(inputStream, "UTF-8").useDelimiter("\\Z").next();
    }

    /**
     * Configures the Universal Image Loader singleton once per onCreate. Everything in the grid
     * and lists that loads images through ImageLoader uses these caches.
     */
    public static void initializeImager(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // Thread.NORM_PRIORITY is 5, so loader threads run at priority 3, below normal UI work.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // 50 * 1024 * 1024 is 52,428,800 bytes of disk cache.
        config.diskCacheSize(50 * 1024 * 1024); // 50 Mb
        // Images are reduced to at most 480 by 320 before going to the memory cache; the null
        // processor leaves the disk copy as downloaded.
        config.diskCacheExtraOptions(480, 320, null);
        // The LRU memory cache holds up to 4 * 1024 * 1024, which is 4,194,304 bytes.
        config.memoryCache(new LruMemoryCache(4 * 1024 * 1024));
        config.memoryCacheSize(2 *1024*1024);
        config.memoryCacheExtraOptions(480, 320);
        config.tasksProcessingOrder(QueueProcessingType.FIFO);
        config.writeDebugLogs();

        // Initialize ImageLoader with configuration
        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Returns true when either the Wi-Fi or the mobile NetworkInfo reports connected; other
     * network types are not checked.
     */
    public boolean networkAccessChecking(){
        ConnectivityManager connectivityManager = (ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean wifiConnected = networkInfo.isConnected();
        boolean mobileConnected = mobileNetworkInfo.isConnected();

        if(wifiConnected || mobileConnected){
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Builds the device list in two stages: first the gateway and this device, then a sweep of the
     * local /24 range. Each found MAC is looked up on the vendor API and added on the UI thread,
     * where the list's adapter reads it, to the list of the scan that made this task; a later
     * scan gets a new list. All view updates go through runOnUiThread, because doInBackground
     * runs off the UI thread.
     */
    class NetworkSniffTask extends AsyncTask<Integer, Integer, String> {
        /**
         * Only the second stage reads this reference. If the context has been collected, that
         * stage is skipped and the task returns with just the gateway row.
         */
        private WeakReference<Context> mContextRef;
        /**
         * Copied when the task is constructed, so the task must be built after showNetworkInfo
         * assigns the new list.
         */
        private final ArrayList<DeviceModelTest> devices = deviceModelTests;

        public NetworkSniffTask(Context context) {
            mContextRef = new WeakReference<Context>(context);
        }

        @Override
        protected String doInBackground(Integer... args) {
            ConnectivityManager cm = null;
            NetworkInfo activeNetwork = null;
            // Each scan counts its own MACs, for the check at host .135.
            macAddresses = new ArrayList<String>();

            try {
                wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                dhcpInfo = wifiManager.getDhcpInfo();

                // The MAC comes from the ARP table and can be null. It is added to macAddresses
                // regardless, so the gateway always counts toward the size check at .135.
                String macAddress= ARPInfo.getMACFromIPAddress(intToIp(dhcpInfo.gateway));

                macAddresses.add(macAddress);

                final String urlQueryString = macVendorUrl+macAddress;
                String json = jsonGetRequest(urlQueryString);

                gson=new Gson();
                deviceModelTest=new DeviceModelTest();
                // If the vendor request failed, json is null and the row keeps the empty model,
                // with no vendor.
                if (json != null) deviceModelTest = gson.fromJson(json, DeviceModelTest.class);

                deviceModelTest.setIpAddress(intToIp(dhcpInfo.gateway)+" (Gateway)");
                deviceModelTest.setMacAddress(macAddress);

                // The deviceModelTest field is reassigned by later steps before the posted
                // runnable may run, so a final local pins this row's object.
                final DeviceModelTest found = deviceModelTest;
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        devices.add(found);
                        networkInfoTv.setText("স্ক্যান হচ্ছে..মোট ডিভাইস : " + deviceModelTests.size() + " টি");
                        listView.setVisibility(View.VISIBLE);
                        deviceDetailsListViewAdapter.setItemList(deviceModelTests);
                        deviceDetailsListViewAdapter.notifyDataSetChanged();
                    }
                });
            }
            catch (Exception e){
                e.printStackTrace();
                Log.e("Exception : ", e.toString());
            }

            try {

                Context context = mContextRef.get();

                if (context != null) {
                    cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    activeNetwork = cm.getActiveNetworkInfo();

                    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                    String ipAddress = Formatter.formatIpAddress(wifiInfo.getIpAddress());

                    // getDeviceMac is called again for the URL and the row, and each call repeats
                    // the interface lookup. A null result is still added, so the list size reaches
                    // 2 after this line.
                    macAddresses.add(getDeviceMac(ipAddress));

                    final String urlQueryString = macVendorUrl+getDeviceMac(ipAddress);
                    String json = jsonGetRequest(urlQueryString);

                    gson=new Gson();
                    deviceModelTest=new DeviceModelTest();
                    if (json != null) deviceModelTest = gson.fromJson(json, DeviceModelTest.class);

                    deviceModelTest.setIpAddress(ipAddress+" (My Device)");
                    deviceModelTest.setMacAddress(getDeviceMac(ipAddress));

                    final DeviceModelTest ownDevice = deviceModelTest;

                    MainActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            devices.add(ownDevice);
                            networkInfoTv.setText("স্ক্যান হচ্ছে..মোট ডিভাইস : " + deviceModelTests.size() + " টি");
                            listView.setVisibility(View.VISIBLE);
                            deviceDetailsListViewAdapter.setItemList(deviceModelTests);
                            deviceDetailsListViewAdapter.notifyDataSetChanged();
                        }
                    });

                    // Scan hosts .100-.254 first, then .2-.98
                    String ipPrefix = ipAddress.substring(0, ipAddress.lastIndexOf(".") + 1);
                    for (int i = 100; i < 255; i++) {

                        // keepScanning is cleared by the dialog's cancel listener and read once per
                        // host, so a cancel only takes effect after the current host's probe and
                        // lookups finish.
                        if(keepScanning==false){
                            break;
                        }
                        // Fires only when the MAC list still holds just the gateway and own-device
                        // entries once hosts .100 to .134 (35 hosts) have been checked. It then
                        // adds a placeholder row with fixed text. The sweep continues afterwards.
                        if(i==135 && macAddresses.size()==2){
                            MainActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    networkInfoTv.setText("রাউটারটি কুইক স্ক্যান অনুপযুক্ত");
                                    DeviceModelTest placeholder=new DeviceModelTest();
                                    placeholder.setIpAddress("রাউটারটি কুইক স্ক্যান অনুপযুক্ত");
                                    placeholder.setMacAddress("হার্ড প্রোটোকল প্রোভাইডেড");
                                    devices.add(placeholder);
                                    deviceDetailsListViewAdapter.setItemList(deviceModelTests);
                                    deviceDetailsListViewAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        String host = ipPrefix + i;
                        InetAddress inetAddress = InetAddress.getByName(host);
                        // Waits up to 1000 ms per host. The MAC lookup below reads the ARP table,
                        // which traffic to the host can fill, rather than this flag.
                        boolean reachable = inetAddress.isReachable(1000); // in milliseconds
                        // getCanonicalHostName can do a reverse DNS lookup, which adds its own
                        // wait per host on top of the probe.
                        String hostName = inetAddress.getCanonicalHostName();

                        String macAddress= ARPInfo.getMACFromIPAddress(host);
                        // Hosts whose ARP lookup gives null or the zero string are skipped, with
                        // no row and no vendor request.
                        if(macAddress==null || macAddress.equals("00:00:00:00:00:00")){

                        }
                        else {
                            macAddresses.add(macAddress);

                            final String urlQueryString2 = macVendorUrl+macAddress;
                            String json2 = jsonGetRequest(urlQueryString2);

                            gson=new Gson();
                            deviceModelTest=new DeviceModelTest();
                            // Vendor JSON that Gson cannot parse throws a RuntimeException. The
                            // outer Throwable catch then ends the sweep at this host.
                            if (json2 != null) deviceModelTest = gson.fromJson(json2, DeviceModelTest.class);

                            deviceModelTest.setIpAddress(host);
                            deviceModelTest.setMacAddress(macAddress);

                            final DeviceModelTest found = deviceModelTest;

                            MainActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    devices.add(found);
                                    networkInfoTv.setText("স্ক্যান হচ্ছে.. কানেক্টেড " + deviceModelTests.size() + " টি..");
                                    listView.setVisibility(View.VISIBLE);
                                    deviceDetailsListViewAdapter.setItemList(deviceModelTests);
                                    deviceDetailsListViewAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    // Repeats the first loop's per-host steps for the lower range, without the
                    // placeholder check.
                    for (int i = 2; i < 99; i++) {
                        if(keepScanning==false){
                            break;
                        }
                        String host = ipPrefix + i;
                        InetAddress inetAddress = InetAddress.getByName(host);
                        boolean reachable = inetAddress.isReachable(1000); // in milliseconds
                        String hostName = inetAddress.getCanonicalHostName();

                        String macAddress= ARPInfo.getMACFromIPAddress(host);
                        if(macAddress==null || macAddress.equals("00:00:00:00:00:00")){

                        }
                        else {
                            macAddresses.add(macAddress);

                            final String urlQueryString2 = macVendorUrl+macAddress;
                            String json2 = jsonGetRequest(urlQueryString2);

                            gson=new Gson();
                            deviceModelTest=new DeviceModelTest();
                            if (json2 != null) deviceModelTest = gson.fromJson(json2, DeviceModelTest.class);

                            deviceModelTest.setIpAddress(host);
                            deviceModelTest.setMacAddress(macAddress);

                            final DeviceModelTest found = deviceModelTest;

                            MainActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    devices.add(found);
                                    networkInfoTv.setText("স্ক্যান হচ্ছে..মোট ডিভাইস : " + deviceModelTests.size() + " টি");
                                    listView.setVisibility(View.VISIBLE);
                                    deviceDetailsListViewAdapter.setItemList(deviceModelTests);
                                    deviceDetailsListViewAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                    // Reached only when the sweep finishes or keepScanning stops it. Every path
                    // returns null, so onPostExecute never depends on the result value.
                    return null;
                }
            } catch (Throwable t) {
                Log.e(TAG, "Well that's not good.", t);
            }

            return null;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String result) {
            networkInfoTv.setText("নেটওয়ার্কের ডিভাইস সমূহ");
            listView.setVisibility(View.VISIBLE);
            deviceDetailsListViewAdapter.setItemList(deviceModelTests);
            deviceDetailsListViewAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressBar.setProgress(values[0]);
        }
    }
}
