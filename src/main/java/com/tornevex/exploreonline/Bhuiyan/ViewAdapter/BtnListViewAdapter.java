/*
 * Binds a list of MainMenuModel entries to channel buttons inflated from R.layout.ch_btn, each
 * labelled with its item's id. Tapping a button retitles and restarts the player held in
 * TvPlayerTwoActivity's static fields, using the item's category name as the video path. It then
 * swaps the screen-bright wake lock kept in TvPlayerActivity's static field. Both steps read those
 * static fields at tap time, and each step has its own catch, so a failure in the player step is
 * logged and the wake-lock step still runs.
 */
package com.tornevex.exploreonline.Bhuiyan.ViewAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.R;
import com.tornevex.exploreonline.Bhuiyan.TvPlayerActivity;
import com.tornevex.exploreonline.Bhuiyan.TvPlayerTwoActivity;

import java.util.ArrayList;

public class BtnListViewAdapter extends BaseAdapter {

    /**
     * Empty by default, so an adapter built with no arguments reports zero rows; the two-argument
     * constructor replaces it with the caller's list itself.
     */
    public ArrayList<MainMenuModel> menuItems = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    /**
     * Holder of the most recently bound row, overwritten on each getView call.
     */
    ViewHolder holder;

    public BtnListViewAdapter() {
    }

    public BtnListViewAdapter(Context context, ArrayList<MainMenuModel> menuItems){
        Log.d("Customer list size : ",menuItems.size()+"");
        this.context = context;
        this.menuItems = menuItems;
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
        // The id is just the position, so after the list changes the same id names a different
        // item.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if(layoutInflater == null)
        {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A recycled row keeps its holder as the view tag, so the TextView lookup runs only once
        // per inflated row.
        if(view == null)
        {
            view = layoutInflater.inflate(R.layout.ch_btn, null);
            holder = new ViewHolder(view);
            holder.menuItem = view.findViewById(R.id.ch);

            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        holder.menuItem.setText(menuItems.get(position).getId());

        // A new listener is set on every bind because it captures position, so a recycled row
        // plays the item it now shows, not the one it was inflated for.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            @SuppressLint("InvalidWakeLockTag")
            public void onItemClick(View view) {
                try {
                    TvPlayerTwoActivity.titleTextView.setText(menuItems.get(position).getId());
                    // The current stream is stopped before the new path is set, and playback
                    // restarts on the player that setVideoPath returns.
                    TvPlayerTwoActivity.videoView.getPlayer().stop();
                    TvPlayerTwoActivity.videoView.setVideoPath(menuItems.get(position).getCategoryName()).getPlayer().start();
                    TvPlayerTwoActivity.videoView.getPlayer().aspectRatio(3);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("",ex.toString());
                }

                try {
                    // Keep the screen on while the selected channel plays
                    PowerManager pm = (PowerManager) TvPlayerActivity.tvPlayerActivity.getSystemService(Context.POWER_SERVICE);
                    // Each tap stores a newly acquired lock in the shared static field of
                    // TvPlayerActivity, releasing the lock it held first.
                    if (TvPlayerActivity.mWakeLock != null && TvPlayerActivity.mWakeLock.isHeld()) {
                        TvPlayerActivity.mWakeLock.release();
                    }
                    TvPlayerActivity.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
                    TvPlayerActivity.mWakeLock.acquire();
                    Log.e("Working : ", "Yes");
                }
                catch (Exception ex)
                {
                    Log.e("Working: ", ex.toString());
                }
            }
        });

        return view;
    }


    /**
     * Registers itself as the row's click handler and forwards to itemClickListener without a null
     * check, so getView must set the listener before the row can be tapped.
     */
    public static class ViewHolder implements View.OnClickListener {
        TextView menuItem;

        ItemClickListener itemClickListener;
        public ViewHolder(View itemView) {
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(view);
        }

        public void setItemClickListener(ItemClickListener ic)
        {
            this.itemClickListener=ic;
        }
    }
}
