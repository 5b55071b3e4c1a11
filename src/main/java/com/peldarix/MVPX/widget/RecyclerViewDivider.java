/*
 * A vertical-list divider using DividerItemDecoration's default drawable from the theme's list
 * divider attribute.
 */
package com.peldarix.MVPX.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线
 */
public class RecyclerViewDivider extends DividerItemDecoration {

    public RecyclerViewDivider(Context context) {
        super(context, VERTICAL);
    }
}
