/*
 * Shows a full-screen image preview. It loads either the image string extra or the resId drawable
 * extra into a DragClosePhotoView with Glide, and closes when the photo is clicked or back is
 * pressed.
 */
package com.sysaro.android.zxlib.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.sysaro.android.zxlib.R;
import com.sysaro.android.zxlib.base.BaseActivity;
import app.net.base.BasePresenter;

/**
 * 描述: 图片预览界面
 */

public class PhotoActivity extends BaseActivity implements DragClosePhotoView.OnExitListener, DragClosePhotoView.OnTapListener, View.OnClickListener {

    public String imagePath;
    public int resId = -1;
    public DragClosePhotoView photoView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        photoView = (DragClosePhotoView) findViewById(R.id.photoView);

        Intent intent = getIntent();
        if (intent!=null){
            imagePath = intent.getStringExtra("image");
            resId = intent.getIntExtra("resId",-1);
        }

        // A non-empty image string wins over resId; with neither, resId stays -1 and nothing is
        // loaded.
        if (!TextUtils.isEmpty(imagePath)){
            Glide.with(this).load(imagePath).into(photoView);
        }else if (resId!=-1){
            Glide.with(this).load(resId).into(photoView);
        }
    }


    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public void initListener() {
        // photoView is assigned in initView, so initView must run before this.
        photoView.setOnExitListener(this);
        photoView.setOnTapListener(this);
        photoView.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        finish();
        // 0 means no enter animation for the screen underneath; R.anim.hold is this screen's exit
        // animation.
        overridePendingTransition(0, R.anim.hold);
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void setStatusBarLightMode(boolean isLightMode) {
        // The light-mode flag is ignored; the window background is made transparent instead.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
