/*
 * Wires BiddingActivity's views and clicks. The constructor looks up each required view in the
 * inflated source, stores it in the activity's fields, and attaches debounced click listeners that
 * open other screens or finish the activity. The clickable views kept in this binder exist so
 * unbind can detach their listeners later. unbind may run only once; afterwards the activity's
 * view fields are null and the binder no longer refers to it.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.rule.RuleBiddingActivity;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

public class BiddingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  public BiddingActivity target;

  /**
   * Except for replacementTask_tv, these clickable views have no field on the activity. They are
   * kept here only so unbind can remove their listeners.
   */
  public View participateLayoutView;

  public View backView;

  public View moreView;

  public View replacementTaskView;

  public View titleRightView;

  /**
   * Each findRequiredViewAsType call throws if source lacks the id or the view is not of the given
   * class. A layout change that drops or retypes one of these ids therefore fails at bind time
   * rather than with a later NullPointerException. The description string only feeds that error
   * message.
   */
  public BiddingActivity_ViewBinding(final BiddingActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyRecyclerView.class);
    target.participate_tv = Utils.findRequiredViewAsType(source, R.id.participate_tv, "field 'participate_tv'", TextView.class);
    target.myHeadIv = Utils.findRequiredViewAsType(source, R.id.my_head_iv, "field 'myHeadIv'", CircleImageView.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.bidTv = Utils.findRequiredViewAsType(source, R.id.bid_tv, "field 'bidTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.myBiddingLayout = Utils.findRequiredViewAsType(source, R.id.myBidding_layout, "field 'myBiddingLayout'", CardView.class);
    target.myOldHeadIv = Utils.findRequiredViewAsType(source, R.id.my_old_head_iv, "field 'myOldHeadIv'", CircleImageView.class);
    target.oldNicknameTv = Utils.findRequiredViewAsType(source, R.id.old_nickname_tv, "field 'oldNicknameTv'", TextView.class);
    target.oldBidTv = Utils.findRequiredViewAsType(source, R.id.old_bid_tv, "field 'oldBidTv'", TextView.class);
    target.oldTimeTv = Utils.findRequiredViewAsType(source, R.id.old_time_tv, "field 'oldTimeTv'", TextView.class);
    target.oldLabel1 = Utils.findRequiredViewAsType(source, R.id.old_label1, "field 'oldLabel1'", TextView.class);
    target.oldLabel2 = Utils.findRequiredViewAsType(source, R.id.old_label2, "field 'oldLabel2'", TextView.class);
    target.oldLabelLayout = Utils.findRequiredViewAsType(source, R.id.old_label_layout, "field 'oldLabelLayout'", LinearLayout.class);
    target.myOldBiddingLayout = Utils.findRequiredViewAsType(source, R.id.myOldBidding_layout, "field 'myOldBiddingLayout'", CardView.class);
    // replacementTask_tv is both a field and a click target, so the view is found once as a plain
    // View, cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.replacementTask_tv, "field 'replacementTask_tv' and method 'replacementTask_tv'");
    target.replacementTask_tv = Utils.castView(view, R.id.replacementTask_tv, "field 'replacementTask_tv'", TextView.class);
    replacementTaskView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one's handling has returned to the main loop. This way a double tap does not start the task
    // list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // pick a task; the result comes back under request code 10021
        target.startActivityForResult(new Intent(target, BiddingTaskListActivity.class), 10021);
      }
    });
    // back has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
    // Opens the bidding rules screen with an empty intent.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'title_right_tv'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startActivity(new Intent(target, RuleBiddingActivity.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'more_tv'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startActivity(new Intent(target, BiddingMoreActivity.class));
      }
    });
    // Opens PutBiddingActivity with the activity's myBidUser under the "myinfo" extra. The field
    // is read at click time, so whatever the activity holds at that moment is what gets sent.
    view = Utils.findRequiredView(source, R.id.participate_layout, "method 'participate_layout'");
    participateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        Intent intent = new Intent(target, PutBiddingActivity.class);
        intent.putExtra("myinfo", target.myBidUser);
        target.startActivity(intent);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything. A second unbind
    // therefore throws IllegalStateException instead of running again.
    BiddingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity cannot reach these views
    // after unbind.
    target.recyclerView = null;
    target.participate_tv = null;
    target.myHeadIv = null;
    target.bidTv = null;
    target.timeTv = null;
    target.label1 = null;
    target.label2 = null;
    target.myBiddingLayout = null;
    target.myOldHeadIv = null;
    target.oldBidTv = null;
    target.oldTimeTv = null;
    target.oldLabel1 = null;
    target.oldLabel2 = null;
    target.myOldBiddingLayout = null;
    target.nicknameTv = null;
    target.oldNicknameTv = null;
    target.oldLabelLayout = null;
    target.replacementTask_tv = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    replacementTaskView.setOnClickListener(null);
    replacementTaskView = null;
    backView.setOnClickListener(null);
    backView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    participateLayoutView.setOnClickListener(null);
    participateLayoutView = null;
  }
}
