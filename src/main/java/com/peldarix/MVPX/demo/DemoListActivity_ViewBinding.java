/*
 * Binds DemoListActivity's RecyclerView and SmartRefreshLayout fields by id and nulls them on
 * unbind. The one-argument constructor searches the decor view, and each lookup throws
 * IllegalStateException if the id is missing or has another type.
 */
package com.peldarix.MVPX.demo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.peldarix.MVPX.R;

public class DemoListActivity_ViewBinding implements Unbinder {
  private DemoListActivity target;

  @UiThread
  public DemoListActivity_ViewBinding(DemoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoListActivity_ViewBinding(DemoListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind hit the check above and throw.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
