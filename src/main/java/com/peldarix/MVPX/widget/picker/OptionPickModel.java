/*
 * One option node holding its display name and the options of the next level.
 */
package com.peldarix.MVPX.widget.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项选择器的一项，children为下一级
 */
public class OptionPickModel {

    public String name;
    public List<OptionPickModel> children = new ArrayList<>();
}
