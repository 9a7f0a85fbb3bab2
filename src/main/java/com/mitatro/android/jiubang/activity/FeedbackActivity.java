package com.mitatro.android.jiubang.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import core.helper.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import f.i.a.a.l.submit.SubmitPresenter;
import f.i.a.a.l.submit.SubmitView;
import app.lib.android.common.base.mvp.BasePresenter;
import app.util.ToastUtils;
import app.lib.android.common.widget.dialog.LoadingDialog;
import app.lib.android.common.widget.nine.ImageAdapter;
import app.lib.android.common.widget.nine.OnImageItemClickListener;
import f.n.a.a.b0.b;
import f.n.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements SubmitView, OnImageItemClickListener {
    @BindView
    public EditText etTitle;
    @BindView
    public EditText etContent;
    @BindView
    public NineGridImageView nineGridImageView;

    @BindView
    public ImageView uploadIv;

    public List<b> mediaItems = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return new SubmitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        nineGridImageView.setAdapter(new ImageAdapter() {
            @Override
            public void displayImage(Context context, ImageView imageView, Object o) {
                b mediaItem = (b) o;
                Glide.with(context).load(mediaItem.a).apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img)).into(imageView);
            }
        });
        nineGridImageView.setMaxSize(9);
        nineGridImageView.setSingleImgSize(ToastUtils.dp2px(30.0F));
        nineGridImageView.setShowStyle(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void afterInit() {
        nineGridImageView.setImagesData(new ArrayList(mediaItems));
    }

    @Override
    public void initListener() {
        nineGridImageView.setItemImageClickListener(this);
    }

    @Override
    public void showMessage(String message) {
        ((LoadingDialog) loadingDialog).setMessage(message);
        ((LoadingDialog) loadingDialog).show();
    }

    @Override
    public void onSuccess() {
        ((LoadingDialog) loadingDialog).show();
        ToastUtils.showSuccess("反馈已提交。");
        finish();
    }

    @Override
    public void onError2(int code, String errMsg) {
        ((LoadingDialog) loadingDialog).show();
        ToastUtils.showError(errMsg);
    }

    @Override
    public void onImageItemClick(ImageView imageView, int index, List list) {
        d_2 selectionModel = AppUtils.openPictureSelector(this, 9);
        selectionModel.b(mediaItems);
        selectionModel.a(8001);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        if (i == 8001 && i1 == -1) {
            mediaItems.clear();
            List list = (ArrayList) intent.getSerializableExtra("extra_result_media");
            mediaItems.addAll(list);
            nineGridImageView.setImagesData(new ArrayList(mediaItems));
        }
    }
}
