/*
 * Flattens a tree of MultiItemItemBean roots into the adapter's own row list and expands or
 * collapses branches on tap. refreshData clears the rows and walks the roots depth-first, adding
 * each node and descending only into expanded ones, then notifies the RecyclerView. The roots list
 * is kept by reference, so isExpand changes persist across rebuilds. Rows stay empty until
 * refreshData is first called.
 */
package com.peldarix.MVPX.base.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.model.MultiItemItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形多级列表：显示每个根节点及展开节点下的子节点(深度优先)，点击有子节点的行展开/折叠
 */
public class TreeListAdapter extends BaseQuickAdapter<MultiItemItemBean, BaseViewHolder> {

    public interface OnTreeListItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position, MultiItemItemBean itemBean);
    }

    private final List<MultiItemItemBean> roots;
    private OnTreeListItemClickListener onTreeListItemClickListener;

    public TreeListAdapter(List<MultiItemItemBean> roots) {
        // The adapter starts with its own empty list; visible rows are written into it only by
        // refreshData.
        super(R.layout.item_demo_list, new ArrayList<MultiItemItemBean>());
        this.roots = roots;
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemItemBean itemBean = getData().get(position);
                // Leaf rows are not toggled but still reach the external listener.
                if (!itemBean.childList.isEmpty()) {
                    itemBean.isExpand = !itemBean.isExpand;
                    // Example: roots A (expanded, children A1 and A2) and B give rows A, A1, A2,
                    // B; tapping A collapses it and the rebuild leaves A, B, so rows after the
                    // tapped one shift position.
                    refreshData();
                }
                if (onTreeListItemClickListener != null) {
                    // After a toggle the rows have already been rebuilt, so position refers to the
                    // list as it was when tapped.
                    onTreeListItemClickListener.onItemClick(adapter, view, position, itemBean);
                }
            }
        });
    }

    public void setOnTreeListItemClickListener(OnTreeListItemClickListener listener) {
        onTreeListItemClickListener = listener;
    }

    /**
     * 按当前展开状态重建可见行
     */
    public void refreshData() {
        getData().clear();
        addVisible(roots);
        notifyDataSetChanged();
    }

    private void addVisible(List<MultiItemItemBean> beans) {
        for (MultiItemItemBean bean : beans) {
            getData().add(bean);
            if (bean.isExpand) {
                addVisible(bean.childList);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type is the node's level; convert binds the same title text for every type.
        return getData().get(position).itemType;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemItemBean item) {
        helper.setText(R.id.tv_text, item.title);
    }
}
