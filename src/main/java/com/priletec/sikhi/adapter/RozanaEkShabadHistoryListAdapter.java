/*
 * Shows history entries as list rows of a name and a date, one row per item of the list given at
 * construction. Rows are recycled where possible and refilled from the item at their position on
 * every call.
 */
package com.priletec.sikhi.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.model.RozanShabadHistoryItem;

import java.util.ArrayList;

/**
 * Rows of the Rozana Ek Shabad history: the shabad's name and its date. The list is shared with
 * the caller, which refills it and calls notifyDataSetChanged.
 */
public class RozanaEkShabadHistoryListAdapter extends BaseAdapter {
    /**
     * Held by reference, so refilling this list changes what getCount and getView report.
     */
    private final ArrayList<RozanShabadHistoryItem> items;

    public RozanaEkShabadHistoryListAdapter(ArrayList<RozanShabadHistoryItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RozanShabadHistoryItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as id: an id names a position, not an entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates the row layout only when there is no recycled row to reuse.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_history_rozana_ek_shabad, parent, false);
        TextView shabad = view.findViewById(R.id.tvShabad);
        TextView date = view.findViewById(R.id.tvDate);
        // Both texts are overwritten each time so a reused row never keeps an older entry's
        // values.
        shabad.setText(items.get(position).getName());
        date.setText(items.get(position).getDate());
        return view;
    }
}
