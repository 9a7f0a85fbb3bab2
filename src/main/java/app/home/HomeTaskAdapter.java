/*
 * A ListView adapter over HomeFragment.taskList. It shares the fragment's context, presenter and
 * loading dialog. Each row is filled with the avatar, title, counts, a styled reward, category and
 * name labels, a VIP badge and several flag icons. Tapping the red-envelope icon shows a loading
 * message and requests that task's red packet details through HomePresenter, with the reply going
 * to RedPackDetailsCallback. Tapping the row itself opens the task detail screen. The adapter
 * reads taskList live, so a change to the list needs notifyDataSetChanged before it shows.
 */
package app.home;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.TaskInfo;
import com.mitatro.android.jiubang.fragment.HomeFragment;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.home2.HomePresenter;
import app.home2.HomeView;
import app.home2.RedPackDetailsCallback;
import app.ui.mvp.BaseView;
import app.util.ToastUtils;
import app.util.SpanUtils;
import app.ui.dialog.LoadingDialog;

public class HomeTaskAdapter extends BaseAdapter {
    public final HomeFragment hallFragment;

    public HomeTaskAdapter(HomeFragment hallFragment) {
        this.hallFragment = hallFragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return hallFragment.taskList == null ? 0 : hallFragment.taskList.size();
    }

    @Override
    public Object getItem(int position) {
        // No null check here; this relies on callers using only positions below getCount.
        return hallFragment.taskList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell tasks apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(hallFragment.context).inflate(R.layout.item_list_task, null, false);
        CircleImageView headIv = convertView.findViewById(R.id.head_iv);
        TextView titleTv = convertView.findViewById(R.id.title_tv);
        TextView peopleNumTv = convertView.findViewById(R.id.people_num_tv);
        TextView numTv = convertView.findViewById(R.id.num_tv);
        TextView moneyTv = convertView.findViewById(R.id.money_tv);
        TextView label1Tv = convertView.findViewById(R.id.label1);
        TextView label2Tv = convertView.findViewById(R.id.label2);
        ImageView vipIv = convertView.findViewById(R.id.vip_iv);
        View dingTv = convertView.findViewById(R.id.ding_tv);
        View baoTv = convertView.findViewById(R.id.bao_tv);
        View fastIv = convertView.findViewById(R.id.fast_iv);
        View redEnvelopView = convertView.findViewById(R.id.red_envelop);

        TaskInfo taskInfo = hallFragment.taskList.get(position);
        Glide.with(hallFragment.context).load(taskInfo.getAvatar()).apply(new RequestOptions().placeholder(R.mipmap.test_head)).into(headIv);
        titleTv.setText(taskInfo.getTitle());
        // The counts are shown with a unit suffix; for example, a success count of 12 shows as
        // "12人".
        peopleNumTv.setText(taskInfo.getSuccess() + "人");
        numTv.setText(taskInfo.getCurrentStock() + "个");
        String val = "+" + AppUtils.stripTrailingZeros(taskInfo.getMoney()) + "元";
        // Shrinks the last character (the unit) and the first (the plus sign) to 0.7 size. For
        // "+5元" that is the spans 2–3 and 0–1.
        SpannableStringBuilder spannableBuilder = SpanUtils.setRelativeSize(SpanUtils.setRelativeSize(val, val.length() - 1, val.length(), 0.7f), 0, 1, 0.7f);
        // Applies style 1 to the number between the sign and the unit, from index 1 up to length −
        // 1.
        moneyTv.setText(SpanUtils.setStyle(spannableBuilder, 1, spannableBuilder.length() - 1, 1));
        label1Tv.setText(AppUtils.getTaskTypeName(taskInfo.getCategoryId()));
        label2Tv.setText(taskInfo.getName());

        // Only levels 0–3 are handled; any other level leaves the badge as the layout inflated it.
        switch (taskInfo.getVipLevel()) {
            case 0:
                vipIv.setVisibility(View.GONE);
                break;
            case 1://月
                vipIv.setImageResource(R.mipmap.month);
                vipIv.setVisibility(View.VISIBLE);
                break;
            case 2:
                vipIv.setImageResource(R.mipmap.season);
                vipIv.setVisibility(View.VISIBLE);
                break;
            case 3:
                vipIv.setImageResource(R.mipmap.year);
                vipIv.setVisibility(View.VISIBLE);
                break;
        }

        // intValue truncates, so a credit of 0.5 counts as 0 and the icon stays hidden. A null
        // credit value throws here.
        if (taskInfo.getCreditMoney().intValue() > 0) {
            baoTv.setVisibility(View.VISIBLE);
        } else {
            baoTv.setVisibility(View.GONE);
        }

        if (taskInfo.isRecommend()) {
            dingTv.setVisibility(View.VISIBLE);
        } else {
            dingTv.setVisibility(View.GONE);
        }

        // Each flag shows its icon only when it equals exactly 1.
        if(taskInfo.getAuditFast() == 1){
            fastIv.setVisibility(View.VISIBLE);
        }else{
            fastIv.setVisibility(View.GONE);
        }

        if(taskInfo.getRedPacket() == 1){
            redEnvelopView.setVisibility(View.VISIBLE);
        }else{
            redEnvelopView.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is hidden, but a GONE view receives no taps.
        redEnvelopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((LoadingDialog) hallFragment.loadingDialog).setMessage("请稍候...");
                HomePresenter presenter = (HomePresenter) hallFragment.presenter;
                // Each row's listener captures its own taskInfo, so the tapped row's task id is
                // the one sent.
                Integer id = taskInfo.getId();
                BaseView baseView = presenter.view;
                if (baseView != null) {
                    ((HomeView) baseView).showLoading("请稍候...");
                }
                AppUtils.subscribeResult(presenter.model.getRedPacketDetails(id), new RedPackDetailsCallback(presenter));
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openTaskDetail(hallFragment.context, taskInfo.getId());
            }
        });
        return convertView;
    }



}
