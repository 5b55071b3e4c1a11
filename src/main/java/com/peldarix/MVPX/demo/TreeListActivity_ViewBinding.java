/*
 * ButterKnife binder for TreeListActivity that fills its recyclerView field from the view tree and
 * nulls it on unbind.
 */
package com.peldarix.MVPX.demo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldarix.MVPX.R;

public class TreeListActivity_ViewBinding implements Unbinder {
  private TreeListActivity target;

  @UiThread
  public TreeListActivity_ViewBinding(TreeListActivity target) {
    // The window's decor view is the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreeListActivity_ViewBinding(TreeListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TreeListActivity target = this.target;
    // Target is nulled on the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
