/*
 * Finds R.id.recycler_view in the source view and stores it in ScreenLesson.recyclerView, failing
 * at bind time if that view is absent or not a RecyclerView. unbind drops both references.
 */
package com.talvanor.cap.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvanor.cap.R;

public class ScreenLesson_ViewBinding implements Unbinder {
  private ScreenLesson target;

  @UiThread
  public ScreenLesson_ViewBinding(ScreenLesson target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenLesson target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
