/*
 * Lists MainMenuModel entries as text rows from R.layout.menu_item, each showing its category
 * name. Each row's ViewHolder is the row's click handler. On every bind, getView gives it a fresh
 * listener that calls performItemClick on the parent, so the list's own item-click listener
 * receives the tap with the position as both position and id.
 */
package com.tornevex.exploreonline.Bhuiyan.ViewAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tornevex.exploreonline.Bhuiyan.ObjectModels.MainMenuModel;
import com.tornevex.exploreonline.Bhuiyan.R;

import java.util.ArrayList;

public class MenuListViewAdapter extends BaseAdapter {

    public ArrayList<MainMenuModel> menuItems = new ArrayList<>();
    Context context;
    LayoutInflater layoutInflater;
    ViewHolder holder;

    public MenuListViewAdapter() {
    }

    public MenuListViewAdapter(Context context, ArrayList<MainMenuModel> menuItems){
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
        return i;
    }

    /**
     * viewGroup is final because the per-bind listener keeps it to route taps; it must be an
     * AdapterView, or the cast throws when a row is tapped.
     */
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        if(layoutInflater == null)
        {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if(view == null)
        {
            view = layoutInflater.inflate(R.layout.menu_item, null);
            // The holder registers itself on the new row at once; a recycled row keeps that
            // registration, and only its listener is swapped below.
            holder = new ViewHolder(view);
            holder.menuItem = view.findViewById(R.id.menuItemTxt);

            view.setTag(holder);
        }
        else {
            holder = (ViewHolder) view.getTag();
        }

        holder.menuItem.setText(menuItems.get(i).getCategoryName());
        // The row is clickable and so consumes taps; this hands each one on to the list's
        // item-click listener with the row's current position.
        holder.setItemClickListener(new ItemClickListener() {
            // For position 2 this calls performItemClick(view, 2, 2), since getItemId returns the
            // position.
            @Override
            public void onItemClick(View view) {
                ((AdapterView<?>) viewGroup).performItemClick(view, i, getItemId(i));
            }
        });
        return view;
    }


    /**
     * Registers itself as the row's click handler and forwards to the listener that getView sets.
     */
    public static class ViewHolder implements View.OnClickListener {
        TextView menuItem;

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
