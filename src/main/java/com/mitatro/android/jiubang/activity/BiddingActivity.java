/*
 * Bidding screen that lists current bids and shows two cards: the user's own bid and the previous
 * day's bid. Three requests started on the presenter's model supply this data. List results refill
 * the shared bidList, user results set myBidUser or oldBidUser, and refreshMyBid and refreshOldBid
 * redraw the cards from those fields. A USER_UPDATE_OK event reruns all three requests, and
 * picking a task for the previous bid sends a change request whose success redraws that card.
 */
package com.mitatro.android.jiubang.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.BiddingUser;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.Task;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.EmptyRecyclerView;

import app.bidding.BiddingListCallback;
import app.bidding.BiddingPresenter;
import app.bidding.BiddingUserView;
import app.bidding.BiddingVoidCallback;
import app.bidding.BidUserCheckCallback;
import app.bidding.BiddingUserCallback;
import app.task.adapters.BiddingAdapter;
import app.ui.mvp.BasePresenter;
import app.util.ToastUtils;
import app.util.DateUtils;

import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class BiddingActivity extends BaseActivity implements BiddingUserView {
    public List<BiddingUser> bidList = new ArrayList<>();
    public BiddingAdapter adapter;
    @BindView(R.id.recyclerView)
    public EmptyRecyclerView recyclerView;

    public BiddingUser oldBidUser;

    @BindView(R.id.myOldBidding_layout)
    public CardView myOldBiddingLayout;

    @BindView(R.id.old_label_layout)
    public LinearLayout oldLabelLayout;

    @BindView(R.id.my_old_head_iv)
    public CircleImageView myOldHeadIv;
    @BindView(R.id.old_nickname_tv)
    public TextView oldNicknameTv;
    @BindView(R.id.old_time_tv)
    public TextView oldTimeTv;
    @BindView(R.id.old_bid_tv)
    public TextView oldBidTv;
    @BindView(R.id.old_label1)
    public TextView oldLabel1;
    @BindView(R.id.old_label2)
    public TextView oldLabel2;

    public BiddingUser myBidUser;

    @BindView(R.id.myBidding_layout)
    public CardView myBiddingLayout;
    @BindView(R.id.my_head_iv)
    public CircleImageView myHeadIv;

    @BindView(R.id.participate_tv)
    public TextView participate_tv;
    @BindView(R.id.replacementTask_tv)
    public TextView replacementTask_tv;

    @BindView(R.id.nickname_tv)
    public TextView nicknameTv;
    @BindView(R.id.time_tv)
    public TextView timeTv;
    @BindView(R.id.bid_tv)
    public TextView bidTv;
    @BindView(R.id.label1)
    public TextView label1;
    @BindView(R.id.label2)
    public TextView label2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BiddingPresenter(this);
    }

    @Override
    public void initView() {
        recyclerView.setEmptyViewById(R.id.layout_empty);
        adapter = new BiddingAdapter(this);
        recyclerView.setAdapter(adapter);

        // The adapter shares this very list, so clearing and refilling bidList in onSuccess
        // changes what it shows without a new assignment.
        adapter.data = bidList;
    }

    @Override
    public void afterInit() {
        ((LoadingDialog) loadingDialog).show();
        // One loading dialog covers all three requests; whichever of onSuccess or onError2 runs
        // first cancels it.
        BiddingPresenter listPresenter = (BiddingPresenter) presenter;
        AppUtils.subscribeResult(listPresenter.model.getBidList(4, 1), new BiddingListCallback(listPresenter));
        BiddingPresenter myPresenter = (BiddingPresenter) presenter;
        AppUtils.subscribeResult(myPresenter.model.getMyBidding(), new BiddingUserCallback(myPresenter));
        BiddingPresenter oldPresenter = (BiddingPresenter) presenter;
        AppUtils.subscribeResult(oldPresenter.model.getYesterdayBidding(), new BidUserCheckCallback(oldPresenter));
    }

    @Override
    public void initListener() {


    }

    @Override
    public void onSuccess(List<BiddingUser> o) {
        ((LoadingDialog) loadingDialog).cancel();
        // The list is cleared even when o is null or empty, so an empty result leaves the adapter
        // empty and the recycler view shows its layout_empty view.
        bidList.clear();
        if (o != null && o.size() > 0) {
            bidList.addAll(o);
        }
        adapter.notifyDataSetChanged();

        // The own-bid card is redrawn after every list load as well.
        refreshMyBid();
    }

    @Override
    public void onError2(int code, String massage) {
        ((LoadingDialog) loadingDialog).cancel();
        adapter.notifyDataSetChanged();
        // Code -1 shows nothing; any other code shows massage as a toast.
        if (code != -1)
            ToastUtils.showToast(massage);
    }

    @Override
    public void showBiddingUser(BiddingUser bidding) {
        myBidUser = bidding;
        // The button offers to raise an existing bid when the user already has one, and to join
        // the bidding otherwise.
        if (myBidUser != null) {
            participate_tv.setText("继续加价");
        } else {
            participate_tv.setText("参与竞价");
        }
        refreshMyBid();
    }

    @Override
    public void onBidSuccess() {
        ToastUtils.showToast("更改成功");
        // Redraws the previous-day card so that the task name set in onActivityResult appears.
        refreshOldBid();
    }

    @Override
    public void showUpdatedUser(BiddingUser bidUser) {
        oldBidUser = bidUser;
        refreshOldBid();
    }

    public final void refreshMyBid() {
        // Any exception while filling the card is swallowed, which can leave it partly filled.
        try {
            if (myBidUser != null) {
                myBiddingLayout.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(this).load(myBidUser.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(this.myHeadIv);
                timeTv.setText("竞价时间:" + DateUtils.formatDate(myBidUser.getCreateTime()));
                // Money is shown after a yuan sign, e.g. a getMoney() of 50 gives "¥50".
                bidTv.setText("¥" + myBidUser.getMoney());

                label1.setText(AppUtils.getTaskTypeName(myBidUser.getCategoryId()));

                label2.setText(myBidUser.getName());
            } else {
                myBiddingLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    public final void refreshOldBid() {
        try {
            if (oldBidUser != null) {
                myOldBiddingLayout.setVisibility(View.VISIBLE);

                com.bumptech.glide.Glide.with(this).load(oldBidUser.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(this.myOldHeadIv);
                oldTimeTv.setText("竞价时间:" + DateUtils.formatDate(oldBidUser.getCreateTime()));
                oldBidTv.setText("¥" + oldBidUser.getMoney());

                oldLabel1.setText(AppUtils.getTaskTypeName(oldBidUser.getCategoryId()));

                oldLabel2.setText(oldBidUser.getName());
            } else {
                myOldBiddingLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void initData() {
        // With no bid loaded yet, myBidUser is null, so this hides the own-bid card until
        // showBiddingUser sets it.
        refreshMyBid();
    }

    @Override
    public void onEventMsg(EventMsg event) {
        if ("USER_UPDATE_OK".equals(event.msg)) {
            // Reruns all three requests and shows the loading dialog again.
            afterInit();
        }
    }

    // A task was picked for the previous bid: rename it locally and send the change
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 10021 is handled; the chosen task arrives as
        // the serializable extra "selectedTask".
        if (requestCode == 10021 && resultCode == Activity.RESULT_OK) {
            Task task = (Task) data.getSerializableExtra("selectedTask");
            // The name changes locally before the request is sent, and the card is redrawn only
            // once onBidSuccess runs.
            oldBidUser.setName(task.getName());
            BiddingPresenter biddingPresenter = (BiddingPresenter) presenter;
            Integer id = task.getId();
            AppUtils.subscribeResult(biddingPresenter.model.changeAds(id), new BiddingVoidCallback(biddingPresenter));
        }
    }

}
