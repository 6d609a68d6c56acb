/*
 * Single-method callback through which a click handler receives the chosen MainMenuItem.
 */
package com.priletec.sikhi.listener;

import com.priletec.sikhi.model.MainMenuItem;

public interface OnItemClickListener {
    void onItemClick(MainMenuItem menuItem);
}
