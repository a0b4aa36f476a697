/*
 * Feeds a grid of menu tiles. Each tile shows an item's category name as text and an image that
 * Universal Image Loader fetches from the URI in the item's status field. Rows are recycled
 * through a ViewHolder kept in the view's tag. The holder is the row's own click listener and
 * passes taps to an ItemClickListener that getView replaces on every bind. A tap on tiles 0 to 4
 * opens TvPlayerTwoActivity with a "type" extra one above the position, then finishes MainActivity
 * through its static reference; later tiles do nothing.
 */
package com.tornevex.exploreonline.Bhuiyan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.ViewAdapter.ItemClickListener;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    /**
     * The two-argument constructor swaps this for the caller's list by reference, so later edits
     * to that list show on the next getCount or getView.
     */
    public ArrayList<MainMenuModel> menuItems = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Shared across getView calls, so it only refers to the row bound last; each call reads or
     * rebuilds it before using it.
     */
    ViewHolder holder;
    int color = 100;

    private DisplayImageOptions options;

    ImageLoader imageLoader;

    public GridViewAdapter() {

    }

    /**
     * menuItems must not be null, since its size is read for the log line before anything else.
     */
    public GridViewAdapter(Context context, ArrayList<MainMenuModel> menuItems) {
        Log.d("Customer list size : ", "" + menuItems.size());
        this.context = context;
        this.menuItems = menuItems;
        imageLoader = ImageLoader.getInstance();
        // Images are cached in memory and on disk, scaled exactly to the view and decoded as
        // RGB_565, which takes 2 bytes a pixel instead of 4 for ARGB_8888. With
        // resetViewBeforeLoading off, a recycled ImageView keeps its old picture until the new one
        // fades in over 2000 ms.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(false)
                .displayer(new FadeInBitmapDisplayer(2000))
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {

        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row's place in the list, not the item.
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (v == null) {
            // Inflated with no parent, so the layout root's layout_ attributes are not turned into
            // layout params.
            v = layoutInflater.inflate(R.layout.list_item, null);
            holder = new ViewHolder(v);
            holder.txtItem = v.findViewById(R.id.itemText);
            holder.imageView = v.findViewById(R.id.itemImage);
            holder.gridItem = v.findViewById(R.id.gridItem);
            holder.cardItem = v.findViewById(R.id.cardItem);
            // Storing the holder in the tag lets a recycled view skip the findViewById lookups in
            // the else branch.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        holder.txtItem.setText(menuItems.get(position).getCategoryName());
        ImageLoader.getInstance().displayImage(menuItems.get(position).getStatus(),
                holder.imageView, options);
        // A new listener is set on every bind so a recycled row answers for the position it now
        // shows; for example, a view first bound at 0 and rebound at 3 sends type "4".
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v) {
                if (position == 0) {
                    Intent toOnePlayer = new Intent(context, TvPlayerTwoActivity.class);
                    toOnePlayer.putExtra("type","1");
                    context.startActivity(toOnePlayer);
                    // MainActivity.mainActivity has to be set when a tile is tapped, since it is
                    // finished right after the player starts.
                    MainActivity.mainActivity.finish();
                } else if (position == 1) {
                    Intent toHindiOnePlayer = new Intent(context, TvPlayerTwoActivity.class);
                    toHindiOnePlayer.putExtra("type","2");
                    context.startActivity(toHindiOnePlayer);
                    MainActivity.mainActivity.finish();

                } else if (position == 2) {
                    Intent toEnglishOnePlayer = new Intent(context, TvPlayerTwoActivity.class);
                    toEnglishOnePlayer.putExtra("type","3");
                    context.startActivity(toEnglishOnePlayer);
                    MainActivity.mainActivity.finish();
                } else if (position == 3) {
                    Intent toSportsOnePlayer = new Intent(context, TvPlayerTwoActivity.class);
                    toSportsOnePlayer.putExtra("type","4");
                    context.startActivity(toSportsOnePlayer);
                    MainActivity.mainActivity.finish();

                }
                else if (position == 4) {
                    Intent toWestBengalActivity = new Intent(context, TvPlayerTwoActivity.class);
                    toWestBengalActivity.putExtra("type","5");
                    context.startActivity(toWestBengalActivity);
                    MainActivity.mainActivity.finish();

                }
            }
        });
        return v;
    }

    public static class ViewHolder implements View.OnClickListener {
        TextView txtItem;
        ItemClickListener itemClickListener;
        ImageView imageView;
        LinearLayout gridItem;
        CardView cardItem;

        public ViewHolder(View view) {
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getView sets the listener before returning the row, so it is in place before the row
            // can be tapped.
            itemClickListener.onItemClick(v);
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }
    }
}
