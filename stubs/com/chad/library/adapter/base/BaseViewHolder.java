// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): only the members this project calls.
package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Finds the view on every call, while the library caches views by id.
     */
    public BaseViewHolder setText(int viewId, CharSequence value) {
        ((TextView) itemView.findViewById(viewId)).setText(value);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        itemView.findViewById(viewId).setBackgroundColor(color);
        return this;
    }
}
