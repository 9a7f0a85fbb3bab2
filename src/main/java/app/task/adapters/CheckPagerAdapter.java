/*
 * Pages through review results, one submission per page. It inflates a fresh detail view for each
 * position and removes that view again when the pager destroys it. Each page shows the submitter,
 * the task title and dates, a contact button that opens a chat with the submitting user, and the
 * submitted step answers. Those answers are parsed from the order's JSON content and handed to a
 * TaskStepView.
 */
package app.task.adapters;

import app.util2.AppUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.CheckResult;
import com.mitatro.android.jiubang.entity.TaskStep;
import com.mitatro.android.jiubang.entity.TaskSubmit;
import com.mitatro.android.jiubang.view.TaskStepView;
import com.sysaro.android.zxlib.view.CircleImageView;

import app.util.DateUtils;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckPagerAdapter extends PagerAdapter {

    public Context context;
    public List<CheckResult> checkResults;

    public CheckPagerAdapter(Context context, List<CheckResult> checkResults) {
        this.context = context;
        this.checkResults = checkResults;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return null == checkResults ? 0 : checkResults.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so comparing by identity is
        // enough here.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout is inflated against the container to get its layout params, then attached by
        // hand on the next line because attachToRoot is false.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_check, container, false);
        container.addView(view);
        CircleImageView headImage = (CircleImageView) view.findViewById(R.id.head_iv);
        TextView contactView = (TextView) view.findViewById(R.id.contact_tv);
        TextView titleView = (TextView) view.findViewById(R.id.task_title_tv);
        TextView submitUserView = (TextView) view.findViewById(R.id.submit_user_id_tv);
        TextView signDateView = (TextView) view.findViewById(R.id.sign_date_tv);
        TextView submitDateView = (TextView) view.findViewById(R.id.submit_date_tv);
        TextView checkDateView = (TextView) view.findViewById(R.id.check_date_tv);
        TaskStepView stepView = (TaskStepView) view.findViewById(R.id.task_step_view);

        final CheckResult result = checkResults.get(position);

        Glide.with(context)
                .load(result.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.test_head))
                .into(headImage);
        titleView.setText(result.getTitle());
        submitUserView.setText("提交用户:" + result.getNickName());
        signDateView.setText("报名时间:" + DateUtils.formatDate(result.getTaskOrder().getFetchDateTime()));
        submitDateView.setText("提交时间:" + DateUtils.formatDate(result.getTaskOrder().getSubmitDateTime()));

        contactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.openChat(context, "" + result.getTaskOrder().getUserId(), result.getNickName());
            }
        });

        try {
            ArrayList<TaskStep> steps = new ArrayList<>();
            // Gson returns null for null content, so missing or malformed JSON ends in an
            // exception that is caught below. The page then keeps its header fields but shows no
            // steps.
            List<TaskSubmit> submits = new Gson().fromJson(result.getTaskOrder().getContent(),
                    new TypeToken<List<TaskSubmit>>(){}.getType());
            for (int i = 0; i < submits.size(); i++) {
                TaskStep step = new TaskStep();
                // Each submission becomes a step ordered by its list index. Image answers get type
                // 3 and all others get type 5, so a list [text, image] yields sort 0 with type 5
                // and sort 1 with type 3.
                step.setSort(i);
                step.setContent(submits.get(i).getContent());
                step.setTitle(submits.get(i).getTitle());
                step.setType(submits.get(i).isImg() ? 3 : 5);
                steps.add(step);
            }

            stepView.setTask(steps);
            stepView.populateViews();
            stepView.setEnabled(true);
            stepView.setSign(true);

        } catch (Exception e) {
            LogUtils.error(e);
        }

        // The returned view is the key that is later passed to isViewFromObject and destroyItem.
        return view;
    }

}
