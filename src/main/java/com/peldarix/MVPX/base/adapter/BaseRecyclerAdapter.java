/*
 * Narrows BaseQuickAdapter to the library's default BaseViewHolder, so subclasses name only the
 * item type and implement convert.
 */
package com.peldarix.MVPX.base.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 通用列表Adapter：每行由layoutResId生成，由convert绑定
 */
public abstract class BaseRecyclerAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseRecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
