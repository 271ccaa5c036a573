/*
 * Connects ScreenInstruction's four view fields to views found by id in the inflated layout, and
 * routes clicks on the two arrows to its next and back methods. unbind may be called at most once:
 * it clears the fields and the click listeners and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.talvanor.cap.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanor.cap.R;

public class ScreenInstruction_ViewBinding implements Unbinder {
  private ScreenInstruction target;

  private View btnNextView;
  private View btnPrevView;

  @UiThread
  public ScreenInstruction_ViewBinding(final ScreenInstruction target, View source) {
    this.target = target;

    // These required lookups fail with an exception naming the field when the layout lacks the id
    // or the view has another type.
    target.stepImage = Utils.findRequiredViewAsType(source, R.id.iv_step_image, "field 'stepImage'", ImageView.class);
    target.navLabel = Utils.findRequiredViewAsType(source, R.id.tv_nav_label, "field 'navLabel'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_arrow_right, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.ib_arrow_right, "field 'btnNext'", ImageButton.class);
    btnNextView = view;
    // The listener is debounced, so taps that come in quick succession are ignored instead of each
    // replacing the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_arrow_left, "field 'btnPrev' and method 'back'");
    target.btnPrev = Utils.castView(view, R.id.ib_arrow_left, "field 'btnPrev'", ImageButton.class);
    btnPrevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenInstruction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepImage = null;
    target.navLabel = null;
    target.btnNext = null;
    target.btnPrev = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
  }
}
