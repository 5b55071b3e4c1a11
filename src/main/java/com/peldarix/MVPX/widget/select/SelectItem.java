/*
 * One selectable entry with an id, a display name and a selection flag that starts false.
 */
package com.peldarix.MVPX.widget.select;

/**
 * 单选/多选的一项；isSelected由弹窗修改
 */
public class SelectItem {

    public String id;
    public String name;
    public boolean isSelected;

    public SelectItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
