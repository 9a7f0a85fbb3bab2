/*
 * Shows a record screen with a summary (bet total, bonus total, success count) and a vertical list
 * of dated entries. initData shows the loading dialog and starts two loads through ClockPresenter.
 * The summary comes from the model's getClockCollection with a ClockInfoCallback, and the list
 * comes from loadClockRecords; pull-to-refresh repeats both. Results come back through
 * showClockInfo and showClockRecords, and failures through onError2. Only showClockInfo and
 * onError2 stop the loading dialog and the refresh spinner; showClockRecords does not.
 */
package com.mitatro.android.jiubang.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.ClockInfo;
import com.mitatro.android.jiubang.entity.ClockRecord;
import com.mitatro.android.jiubang.view.SmallBallView;

import app.ui.dialog.LoadingDialog;

import app.clock.ClockInfoCallback;
import app.clock.ClockPresenter;
import app.clock.ClockView;
import app.net.base.BasePresenter;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

public class MyRecordActivity extends BaseActivity implements ClockView {

    @BindView(R.id.title_layout)
    public RelativeLayout titleLayout;
    @BindView(R.id.tips_tv)
    public TextView tipsTv;
    @BindView(R.id.betting_money_tv)
    public TextView bettingMoneyTv;
    @BindView(R.id.income_tv)
    public TextView incomeTv;
    @BindView(R.id.success_tv)
    public TextView successTv;
    @BindView(R.id.record_list)
    public LinearLayout recordList;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout  refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myrecord;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ClockPresenter(this);
    }

    // Gives code outside this class access to the activity's presenter.
    public static BasePresenter presenterOf(MyRecordActivity activity) {
        return (BasePresenter) activity.presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The static accessor returns the same presenter object that the next lines reach
                // through this.presenter.
                ClockPresenter presenter= (ClockPresenter)MyRecordActivity.presenterOf(MyRecordActivity.this);
                AppUtils.subscribeResult(presenter.model.getClockCollection(), new ClockInfoCallback(presenter));
                ((ClockPresenter) MyRecordActivity.this.presenter).loadClockRecords();
            }
        });
    }

    @Override
    public void initData() {
        ((LoadingDialog) loadingDialog).show();
        // Load the clock summary, then the record list
        ClockPresenter presenter= (ClockPresenter)this.presenter;
        AppUtils.subscribeResult(presenter.model.getClockCollection(), new ClockInfoCallback(presenter));
        ((ClockPresenter) this.presenter).loadClockRecords();
    }

    @Override
    public void showClockRecords(List<ClockRecord> record) {
        // A null list leaves the previous rows on screen, while a non-null empty list clears them
        // all.
        if (record!=null) {
            // Every call rebuilds the rows from scratch, so a refresh does not append duplicates.
            recordList.removeAllViews();
            for (int i=0;i<record.size();i++){
                View recordItem = LayoutInflater.from(MyRecordActivity.this).inflate(R.layout.record_item,null);
                SmallBallView ballView = recordItem.findViewById(R.id.ballView);
                TextView dateTv = recordItem.findViewById(R.id.date_tv);
                TextView clockTimeTv = recordItem.findViewById(R.id.clock_time_tv);
                // These locals shadow the activity's tipsTv and incomeTv fields; inside the loop
                // they refer to the row's own views.
                TextView tipsTv = recordItem.findViewById(R.id.tips_tv);
                TextView incomeTv = recordItem.findViewById(R.id.income_tv);
                // The first row hides the connector line above its ball and the last row hides the
                // one below. With three records the middle row keeps both lines, and a single
                // record hides both.
                if (i==0){
                    ballView.setShowTopLine(false);
                }
                if (i==record.size()-1){
                    ballView.setShowBottomLine(false);
                }
                ClockRecord clockRecord = record.get(i);
                int state = clockRecord.getState();
                Date date = clockRecord.getDate();
                // Both amounts are turned into text for every record, whichever state branch ends
                // up using them.
                String bonus = clockRecord.getBonus().toString();
                String betting = clockRecord.getMoney().toString();
                // States 0, 1 and 2 each set the ball color, status text, amount and clock time.
                // Any other state leaves the row as it was inflated, apart from the date.
                switch (state){
                    case 0:
                        ballView.setBallColor(0xFFF0B100);
                        tipsTv.setText("待打卡");
                        incomeTv.setText("--");
                        clockTimeTv.setText("--");
                        break;
                    case 1:
                        ballView.setBallColor(0xFF33B422);
                        tipsTv.setText("打卡成功");
                        // Success shows the bonus with a plus sign and the clock time as month.day
                        // hour:minute:second. Failure shows the bet with a minus sign and no time.
                        incomeTv.setTextColor(0xFF33B422);
                        incomeTv.setText("+"+ bonus +"元");
                        clockTimeTv.setText(DateUtils.format(clockRecord.getClockTime().getTime(),"MM.dd HH:mm:ss"));
                        break;
                    case 2:
                        ballView.setBallColor(0xFFEB3339);
                        tipsTv.setText("打卡失败");
                        incomeTv.setTextColor(0xFFEB3339);
                        incomeTv.setText("-"+ betting +"元");
                        clockTimeTv.setText("--");
                        break;
                }
                if(date!=null){
                    dateTv.setText(DateUtils.format(date.getTime(),"MM.dd"));
                }
                // Each row is full width and 40 times AppUtils.getDefaultSize() tall.
                recordList.addView(recordItem,new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getDefaultSize()*40));
            }
        }
    }

    @Override
    public void showClockInfo(ClockInfo clockInfo) {
        ((LoadingDialog) loadingDialog).cancel();
        // The summary result ends the loading state started by initData or by pull-to-refresh,
        // even when clockInfo is null.
        refreshLayout.setRefreshing(false);
        if (clockInfo!=null) {
            bettingMoneyTv.setText(clockInfo.getBetTotal().toString());
            incomeTv.setText(clockInfo.getBonusTotal().toString());
            successTv.setText(new StringBuilder("").append(clockInfo.getSuccNum()).toString());
        }
    }

    @Override
    public void onError2(int code, String message) {
        ((LoadingDialog) loadingDialog).cancel();
        refreshLayout.setRefreshing(false);
    }
}
