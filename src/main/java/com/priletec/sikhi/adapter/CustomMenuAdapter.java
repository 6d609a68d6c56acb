/*
 * Feeds a list of icon-and-title items to a grid, one cell per item, reusing recycled cells where
 * the grid hands them back. The adapter reads the list it was given on every call and keeps no
 * copy of its own.
 */
package com.priletec.sikhi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.CustomMenuItem;

import java.util.ArrayList;

/**
 * Cells of the main screen's custom menu grid, in the main grid's cell layout (icon and title).
 * Clicks are handled by the grid's item click listener.
 */
public class CustomMenuAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy: its size and order decide the cells.
     */
    private final ArrayList<CustomMenuItem> items;

    public CustomMenuAdapter(ArrayList<CustomMenuItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CustomMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a place in the grid rather than a
        // particular item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has the layout, so inflation happens only when the grid passes
        // none. Inflating with attachToParent false leaves attaching the cell to the grid itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_lvmain_grid, parent, false);
        ImageView icon = view.findViewById(R.id.ivLogo);
        TextView title = view.findViewById(R.id.tvTitleEnglish);
        // Both views are set on every call because a reused cell still shows the previous item's
        // icon and title.
        icon.setImageResource(items.get(position).getIcon());
        title.setText(items.get(position).getTitle());
        return view;
    }
}
