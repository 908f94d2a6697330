/*
 * Stand-in for the keyboard module's drag listener (outside module, not served).
 */
package com.valmetia.imemodule.libs.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDismiss(RecyclerView.ViewHolder holder);
}
