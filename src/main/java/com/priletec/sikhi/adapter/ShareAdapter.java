/*
 * Backs a list of apps with a BaseAdapter: each row shows one ResolveInfo's label and icon, both
 * loaded through the PackageManager of the stored context.
 */
package com.priletec.sikhi.adapter;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priletec.sikhi.R;

import java.util.List;

public class ShareAdapter extends BaseAdapter {


    /**
     * Held as a raw List, so each use in getView casts its element back to ResolveInfo.
     */
    List resolveInfos;
    Context context;

    public ShareAdapter(List<ResolveInfo> resolveInfos, Context context) {

        this.resolveInfos = resolveInfos;
        this.context = context;
    }
    @Override
    public int getCount() {
        return resolveInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return resolveInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {

        // Each call inflates a new row; the passed view argument is not used.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_share, parent, false);

        ImageView imageView = v.findViewById(R.id.ivIcon);
        TextView textView = v.findViewById(R.id.tvName);
        // loadLabel and loadIcon resolve the app's label and icon through the PackageManager.
        textView.setText(((ResolveInfo)resolveInfos.get(i)).loadLabel(context.getPackageManager()).toString());
        imageView.setImageDrawable(((ResolveInfo)resolveInfos.get(i)).loadIcon(context.getPackageManager()));

        return v;
    }
}
