/*
 * Binds a CloneVoiceActivity for ButterKnife. The constructor finds eight views by id under the
 * given root and assigns them to the activity's fields. It puts debounced click listeners on three
 * of them, sending the record button to onViewClicked, the replay row to voice and the submit
 * button to commit. unbind nulls the same eight fields and removes the three listeners, which cuts
 * the link from these views back to the activity; a second unbind throws because target is cleared
 * first.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;

public class CloneVoiceActivity_ViewBinding implements Unbinder {
  private CloneVoiceActivity target;

  /**
   * The clickable views are also kept here as plain Views, because unbind nulls the activity's
   * fields first and still needs these to clear their listeners.
   */
  private View ivRecordView;

  private View llVoiceView;

  private View tvCommitView;

  @UiThread
  public CloneVoiceActivity_ViewBinding(CloneVoiceActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloneVoiceActivity_ViewBinding(final CloneVoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying this description if the id is missing from the
    // layout, and castView does the same if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord' and method 'onViewClicked'");
    target.ivRecord = Utils.castView(view, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    ivRecordView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread
    // re-enables clicks, so a fast double tap on the record button toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_voice, "field 'llVoice' and method 'voice'");
    target.llVoice = Utils.castView(view, R.id.ll_voice, "field 'llVoice'", ShapeLinearLayout.class);
    llVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voice();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", ShapeTextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloneVoiceActivity target = this.target;
    // Nulling target before anything else makes the binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRecord = null;
    target.tvStatus = null;
    target.llVoice = null;
    target.tvTime = null;
    target.tvTips = null;
    target.tvRecordTime = null;
    target.tvCommit = null;
    target.tvTimes = null;

    ivRecordView.setOnClickListener(null);
    ivRecordView = null;
    llVoiceView.setOnClickListener(null);
    llVoiceView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
