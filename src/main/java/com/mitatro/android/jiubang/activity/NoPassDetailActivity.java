/*
 * Shows why a MyTask was rejected. The task is passed in the "myTask" intent extra. The reason
 * appears in a collapsible text view and the rejection images in a nine-grid loaded with Glide.
 * initView sets up the grid and initData fills it. Tapping an image opens a full-screen preview
 * that starts at that image.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.MyTask;
import com.sysaro.android.zxlib.view.CircleImageView;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;
import com.sysaro.android.zxlib.view.preview.ui.PreviewActivity;

import app.net.base.BasePresenter;
import app.util.LogUtils;
import app.util.ToastUtils;
import com.sysaro.android.zxlib.view.nine.ItemImageClickListener;
import com.sysaro.android.zxlib.view.nine.NineGridImageAdapter;
import com.sysaro.android.zxlib.view.preview.PreviewCache;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NoPassDetailActivity extends BaseActivity implements ItemImageClickListener {
    @BindView(R.id.head1Iv)
    public CircleImageView head1Iv;
    @BindView(R.id.info1Tv)
    public TextView info1Tv;
    @BindView(R.id.content1Tv)
    public ReadMoreTextView content1Tv;
    @BindView(R.id.layout1)
    public LinearLayout layout1;
    @BindView(R.id.nine_grid_image_view1)
    public NineGridImageView nineGridImageView1;
    @BindView(R.id.titleLayout)
    public RelativeLayout titleLayout;
    @BindView(R.id.back)
    public FrameLayout back;
    @Override
    public int getLayoutId() {
        return R.layout.activity_no_pass_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    public void initView() {
        // Labels for the collapse and expand toggles of long reasons.
        content1Tv.setTrimCollapsedText("展开");
        content1Tv.setTrimExpandedText("收起");
        nineGridImageView1.setAdapter(new NineGridImageAdapter() {
            @Override
            public void displayImage(final Context context, ImageView imageView, Object obj) {
                String url = (String) obj;
                // Each grid item is cast to a String URL, which matches the List<String> that
                // initData passes in. A placeholder is shown while the image loads.
                Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img)).into(imageView);
            }
        });
        // The grid shows at most nine images.
        nineGridImageView1.setMaxSize(9);
        nineGridImageView1.setShowStyle(0);

    }

    @Override
    public void initListener() {
        nineGridImageView1.setItemImageClickListener(this);
    }

    @Override
    public void initData() {
        // If the extra is missing, task is null. The call just below then throws, the exception is
        // caught and logged, and the section stays visible but empty.
        task = (MyTask) getIntent().getSerializableExtra("myTask");

        try {
            // An empty reason hides the whole section, images included, even if rejectImgs has
            // content.
            if (!TextUtils.isEmpty(task.getRejectReason())) {
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create();// 创建gson
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                // rejectImgs must be a JSON array of strings; for example, ["a.jpg","b.jpg"] gives
                // two images. Parsing comes before setText, so malformed JSON leaves both the
                // reason and the images unset.
                List<String> rejectImgs = gson.fromJson(task.getRejectImgs(), listType);
                content1Tv.setText(task.getRejectReason() + "");
                nineGridImageView1.setImagesData(rejectImgs);
            } else {
                layout1.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public MyTask task;


    /**
     * The preview list is built from the grid's list and the tapped view, and index opens the
     * preview at the tapped image. Swipe-to-close is turned off. The shared PreviewCache fields
     * are set to null before each launch, so this preview gets no pending data or callback from
     * that cache.
     */
    @Override
    public void onItemImageClick(ImageView imageView, int index, List imageList) {
        List previewBeans = ToastUtils.buildImageList(imageList, imageView);
        Intent intent = new Intent();
        intent.putExtra("com.xuexiang.xui.widget.preview.KEY_POSITION", index);
        intent.putParcelableArrayListExtra("com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS", new ArrayList<>(previewBeans));

        intent.putExtra("com.xuexiang.xui.widget.preview.KEY_DRAG", false); //是否需要滑动关闭特效
        intent.setClass(this, PreviewActivity.class);
        PreviewCache.pendingData = null;
        PreviewCache.previewCallback = null;

        startActivity(intent);
        overridePendingTransition(0, 0);//关闭默认动画切换
    }
}
