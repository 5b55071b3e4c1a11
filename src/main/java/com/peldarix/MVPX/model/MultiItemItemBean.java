/*
 * A tree node for TreeListAdapter, whose flat row list is rebuilt from these public fields.
 */
package com.peldarix.MVPX.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表的一项：itemType为层级，isExpand为是否展开，childList为下一级
 */
public class MultiItemItemBean {

    public String title;
    public int itemType;
    public boolean isExpand;
    /**
     * Starts empty, so a node is a leaf until children are added.
     */
    public List<MultiItemItemBean> childList = new ArrayList<>();

    public MultiItemItemBean(String title, int itemType, boolean isExpand) {
        this.title = title;
        this.itemType = itemType;
        this.isExpand = isExpand;
    }

    public MultiItemItemBean(String title, int itemType) {
        this(title, itemType, false);
    }
}
