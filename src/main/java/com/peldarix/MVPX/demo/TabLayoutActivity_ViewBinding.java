/*
 * ButterKnife binder for TabLayoutActivity. It looks up six views by id, casting each to the type
 * of its field, and clears all six fields on unbind.
 */
package com.peldarix.MVPX.demo;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.peldarix.MVPX.R;

public class TabLayoutActivity_ViewBinding implements Unbinder {
  private TabLayoutActivity target;

  @UiThread
  public TabLayoutActivity_ViewBinding(TabLayoutActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabLayoutActivity_ViewBinding(TabLayoutActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the activity layout
    // must contain all six ids with these view classes.
    target.fLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fLayout'", FrameLayout.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.segmentTabLayout1 = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout1, "field 'segmentTabLayout1'", SegmentTabLayout.class);
    target.segmentTabLayout2 = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout2, "field 'segmentTabLayout2'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    TabLayoutActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's references to the views once the binding is
    // cleared.
    target.fLayout = null;
    target.commonTabLayout = null;
    target.viewPager = null;
    target.slidingTabLayout = null;
    target.segmentTabLayout1 = null;
    target.segmentTabLayout2 = null;
  }
}
