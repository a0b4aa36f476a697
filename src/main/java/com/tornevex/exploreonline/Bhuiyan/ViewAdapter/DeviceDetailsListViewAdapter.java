/*
 * Shows one row per DeviceModelTest from R.layout.device_details, with its IP address, MAC
 * address, vendor company and country code. Rows are recycled through a ViewHolder kept as the
 * view tag. setItemList swaps in a new list and asks the attached view to redraw.
 */
package com.tornevex.exploreonline.Bhuiyan.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.DeviceModelTest;
import com.tornevex.exploreonline.Bhuiyan.R;

import java.util.ArrayList;

public class DeviceDetailsListViewAdapter extends BaseAdapter {

    /**
     * Empty until a constructor or setItemList replaces it, so a no-argument adapter shows no
     * rows.
     */
    public ArrayList<DeviceModelTest> deviceDetails = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;

    /**
     * Leaves context null, but getView needs it to fetch the inflater, so the two-argument
     * constructor is needed before the adapter is shown.
     */
    public DeviceDetailsListViewAdapter() { }

    public DeviceDetailsListViewAdapter(Context context, ArrayList<DeviceModelTest> deviceList){
        this.context = context;
        this.deviceDetails = deviceList;
    }

    @Override
    public int getCount() {
        return deviceDetails.size();
    }

    @Override
    public Object getItem(int i) {
        return deviceDetails.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if(layoutInflater == null)
        {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if(view == null)
        {
            view = layoutInflater.inflate(R.layout.device_details, null);
            holder = new ViewHolder();

            holder.deviceIpTxt = view.findViewById(R.id.deviceIpTxt);
            holder.deviceMacTxt = view.findViewById(R.id.deviceMacTxt);
            holder.deviceVendorTxt = view.findViewById(R.id.deviceVendorTxt);
            holder.deviceCountryTxt = view.findViewById(R.id.deviceCountryTxt);

            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        // Any exception is only logged. Vendor and country are cleared first, so a row whose
        // getResult() is null shows none, not those of the device the recycled row showed.
        holder.deviceVendorTxt.setText("");
        holder.deviceCountryTxt.setText("");
        try {
            // IP and MAC are set before getResult() is touched, so a device without a result still
            // shows both.
            holder.deviceIpTxt.setText(deviceDetails.get(i).getIpAddress());
            holder.deviceMacTxt.setText(deviceDetails.get(i).getMacAddress());
            holder.deviceVendorTxt.setText(deviceDetails.get(i).getResult().getCompany());
            // For a country value of BD the row reads "COUNTRY CODE : BD".
            holder.deviceCountryTxt.setText("COUNTRY CODE : " + deviceDetails.get(i).getResult().getCountry());
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            Log.e("Exception : ", ex.toString());
        }

        return view;
    }

    /**
     * The list is stored as passed, not copied; notifyDataSetChanged makes the attached view call
     * getCount and getView again.
     */
    public void setItemList(ArrayList<DeviceModelTest> itemList) {
        this.deviceDetails = itemList;
        notifyDataSetChanged();
    }

    /**
     * Plain holder, filled once at inflation and reused for every later bind of that row.
     */
    public static class ViewHolder {
        TextView deviceIpTxt;
        TextView deviceMacTxt;
        TextView deviceVendorTxt;
        TextView deviceCountryTxt;
    }
}
