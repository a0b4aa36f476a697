/*
 * Fills a grid with one cell from R.layout.grid_view_item per MainMenuModel entry, but each cell
 * shows only its position as "Item N" and an image picked by that position. Images load through
 * the Universal Image Loader singleton with the options built in the constructor. The constructor
 * also creates a Retrofit ApiService and stores it in a static field. Tapping a cell's image opens
 * a loading dialog, and rows reuse a ViewHolder kept as the view tag.
 */
package com.tornevex.exploreonline.Bhuiyan.ViewAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.R;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiConfig;
import com.tornevex.exploreonline.Bhuiyan.WebApi.ApiService;

import java.util.ArrayList;

import retrofit2.Retrofit;

public class GridViewAdapter extends BaseAdapter {

    /**
     * Static, so every instance shares the service from the most recently constructed adapter.
     */
    public static ApiService apiService;
    public ArrayList<MainMenuModel> menuItems = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;
    private Retrofit retrofit;
    /**
     * Shared by every displayImage call in getView.
     */
    private DisplayImageOptions options;

    /**
     * Sets neither context nor options, and getView needs context to fetch the inflater.
     */
    public GridViewAdapter() {
    }

    public GridViewAdapter(Context context, ArrayList<MainMenuModel> menuItems){
        Log.d("Customer list size : ",menuItems.size()+"");
        this.context = context;
        this.menuItems = menuItems;

        retrofit = ApiConfig.getClient();
        apiService = retrofit.create(ApiService.class);

        // Images are cached in memory and on disk, faded in over 2000 ms, scaled exactly to the
        // view and decoded as RGB_565, which has no alpha and takes two bytes per pixel.
        // resetViewBeforeLoading(false) leaves a recycled cell's old image in place until the new
        // one arrives.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int i) {
        return menuItems.get(i);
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
            view = layoutInflater.inflate(R.layout.grid_view_item, null);
            holder = new ViewHolder(view);
            holder.txtItem = view.findViewById(R.id.txtItem);
            holder.imageView = view.findViewById(R.id.imgItem);

            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        // The label comes from the position, not the item, so position 3 reads "Item 3".
        holder.txtItem.setText("Item " + i);
        // Positions 0, 4 and 5 get one image and 1 to 3 share another. Every position from 6 up
        // falls to the last branch, so position 7 shows the third image.
        if(i == 0){
            ImageLoader.getInstance().displayImage("https://developer.android.com/guide/practices/ui_guidelines/images/NB_Icon_Mask_Shapes_Ext_02.gif" ,holder.imageView, options);
        }
        else if(i == 1){
            ImageLoader.getInstance().displayImage("https://d13yacurqjgara.cloudfront.net/users/28455/screenshots/2097226/analytics-watch-icon.gif" ,holder.imageView, options);
        }
        else if(i == 2){
            ImageLoader.getInstance().displayImage("https://d13yacurqjgara.cloudfront.net/users/28455/screenshots/2097226/analytics-watch-icon.gif" ,holder.imageView, options);
        }
        else if(i == 3){
            ImageLoader.getInstance().displayImage("https://d13yacurqjgara.cloudfront.net/users/28455/screenshots/2097226/analytics-watch-icon.gif" ,holder.imageView, options);
        }
        else if(i == 4){
            ImageLoader.getInstance().displayImage("https://developer.android.com/guide/practices/ui_guidelines/images/NB_Icon_Mask_Shapes_Ext_02.gif" ,holder.imageView, options);
        }
        else if(i == 5){
            ImageLoader.getInstance().displayImage("https://developer.android.com/guide/practices/ui_guidelines/images/NB_Icon_Mask_Shapes_Ext_02.gif" ,holder.imageView, options);
        }
        else {
            ImageLoader.getInstance().displayImage("https://images-na.ssl-images-amazon.com/images/I/41f9B0mX7fL.png" ,holder.imageView, options);
        }

        // Reattached on every bind. Each tap opens a new indeterminate dialog whose reference is
        // not kept; the back key cancels it.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProgressDialog.show(context,"","Loading... Please wait...", true, true);
            }
        });

        return view;
    }


    /**
     * Sets itself as the cell's click handler, but getView never assigns itemClickListener, so
     * because of the null check a tap on the cell outside its image does nothing here.
     */
    public static class ViewHolder implements View.OnClickListener {
        ImageView imageView;
        TextView txtItem;

        ItemClickListener itemClickListener;
        public ViewHolder(View itemView) {
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view);
            }
        }

        public void setItemClickListener(ItemClickListener ic)
        {
            this.itemClickListener=ic;
        }
    }
}
