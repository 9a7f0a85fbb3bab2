/*
 * Shows one report, received as the serializable "report" intent extra, in two panels: the
 * plaintiff's complaint and the defendant's rebuttal. Each panel gets a name and formatted time,
 * an avatar, collapsible text and a grid of images. If a panel's content string is empty, that
 * panel is hidden. Each content string is JSON that Gson parses into TipOffDialog.DataBean, which
 * supplies the text and the image URLs. Both grids send taps to this activity, which opens
 * PreviewActivity at the tapped image.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.dialog.TipOffDialog;
import com.mitatro.android.jiubang.entity.Report;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;
import com.sysaro.android.zxlib.view.preview.ui.PreviewActivity;

import app.net.base.BasePresenter;
import app.util.DateUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.sysaro.android.zxlib.view.nine.ItemImageClickListener;
import com.sysaro.android.zxlib.view.nine.NineGridImageAdapter;
import com.sysaro.android.zxlib.view.preview.PreviewCache;

import java.util.ArrayList;
import java.util.List;

public class ReportContentActivity extends BaseActivity implements ItemImageClickListener {

    @BindView(R.id.info1_tv)
    public TextView info1Tv;

    @BindView(R.id.content1_tv)
    public ReadMoreTextView content1Tv;
    @BindView(R.id.nineGridImageView1)
    public NineGridImageView nineGridImageView1;

    @BindView(R.id.info2_tv)
    public TextView info2Tv;
    @BindView(R.id.content2_tv)
    public ReadMoreTextView content2Tv;
    @BindView(R.id.nineGridImageView2)
    public NineGridImageView nineGridImageView2;

    @BindView(R.id.head1_iv)
    public ImageView head1Iv;
    @BindView(R.id.head2_iv)
    public ImageView head2Iv;

    @BindView(R.id.layout1)
    public LinearLayout layout1;
    @BindView(R.id.layout2)
    public LinearLayout layout2;

    public Report report;

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_content;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Sets the labels the read-more views show for expanding and collapsing long text.
        content1Tv.setTrimCollapsedText("展开");
        content1Tv.setTrimExpandedText("收起");
        content2Tv.setTrimCollapsedText("展开");
        content2Tv.setTrimExpandedText("收起");

        // Each grid item arrives as an Object and is cast to a String URL, so setImagesData must
        // be given a list of strings. Glide shows the default image until the load finishes.
        nineGridImageView1.setAdapter(new NineGridImageAdapter() {
            @Override
            public void displayImage(Context context, ImageView imageView, Object image) {
                String url = (String) image;
                Glide.with(context).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img))
                        .into(imageView);
            }
        });
        // Limits the grid to nine images.
        nineGridImageView1.setMaxSize(9);
        nineGridImageView1.setShowStyle(0);
        // Loads the defendant's images by URL in the same way as the first grid.
        nineGridImageView2.setAdapter(new NineGridImageAdapter() {
            @Override
            public void displayImage(Context context, ImageView imageView, Object image) {
                String url = (String) image;
                Glide.with(context).load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img))
                        .into(imageView);
            }
        });
        nineGridImageView2.setMaxSize(9);
        nineGridImageView2.setShowStyle(0);

    }

    @Override
    public void initListener() {
        // Both grids report to onItemImageClick, which receives the tapped grid's own list, so the
        // handler never needs to know which side was tapped.
        nineGridImageView1.setItemImageClickListener(this);
        nineGridImageView2.setItemImageClickListener(this);
    }

    @Override
    public void initData() {
        // If the extra is missing, every view keeps its layout default and the method returns
        // early.
        report = (Report) getIntent().getSerializableExtra("report");
        if (report == null) return;

        // A single try covers both panels. Any failure, such as a null time or content that is not
        // valid JSON, is logged and skips every step after it, so a failure in the plaintiff panel
        // also leaves the defendant panel unfilled.
        try {
            if (!TextUtils.isEmpty(report.getPlaintiffContent())){
                // Puts the name and time on two lines. The time comes from the create time's
                // millisecond value, shown as year-month-day then 24-hour hours and minutes; a
                // null create time throws into the catch.
                info1Tv.setText(report.getPlaintiffName()
                        + "\n"
                        + DateUtils.format(report.getCreateTime().getTime(), "yyyy-MM-dd HH:mm"));

                Glide.with(this).load(report.getPlaintiffAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.test_head))
                        .into(head1Iv);

                Gson gson = new Gson();
                // The content is JSON, not plain text: getContent() supplies the reason text and
                // getUrls() the image list.
                TipOffDialog.DataBean dataBean = gson.fromJson(report.getPlaintiffContent(), TipOffDialog.DataBean.class);
                content1Tv.setText("举报理由：" + dataBean.getContent());
                List<String> urls = dataBean.getUrls();
                nineGridImageView1.setImagesData(urls);
            }else {
                // TextUtils.isEmpty treats null as empty, so null content also hides the whole
                // plaintiff panel, avatar and grid included.
                layout1.setVisibility(View.GONE);
            }

            // Follows the same steps as the plaintiff panel, but the time comes from getRefuteTime
            // and the text gets the rebuttal prefix.
            if (!TextUtils.isEmpty(report.getDefendantContent())){
                info2Tv.setText(report.getDefendantName()
                        + "\n"
                        + DateUtils.format(report.getRefuteTime().getTime(), "yyyy-MM-dd HH:mm"));

                Glide.with(this).load(report.getDefendantAvatar())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.test_head))
                        .into(head2Iv);

                Gson gson = new Gson();
                TipOffDialog.DataBean dataBean = gson.fromJson(report.getDefendantContent(), TipOffDialog.DataBean.class);
                content2Tv.setText("辩诉陈词：" + dataBean.getContent());
                List<String> urls = dataBean.getUrls();
                nineGridImageView2.setImagesData(urls);
            }else {
                layout2.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtils.error(e);
        }

    }

    @Override
    public void onItemImageClick(ImageView imageView, int index, List list) {
        // Turns the grid's list and the tapped view into the items handed to the preview as a
        // Parcelable list.
        List imagePaths = ToastUtils.buildImageList(list, imageView);
        Intent intent = new Intent();
        // The preview reads its start position, image list and drag flag from these keys; drag is
        // passed as false.
        intent.putExtra("com.xuexiang.xui.widget.preview.KEY_POSITION", index);
        intent.putParcelableArrayListExtra("com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS", new ArrayList<>(imagePaths));
        intent.putExtra("com.xuexiang.xui.widget.preview.KEY_DRAG", false);
        intent.setClass(this, PreviewActivity.class);
        // Clear the preview hooks left from an earlier preview
        PreviewCache.previewCallback = null;
        PreviewCache.previewListener = null;
        startActivity(intent);
        // Zero for both animations makes the preview appear with no transition.
        overridePendingTransition(0, 0);
    }
}
