/*
 * Collects a feedback title, a body and up to nine screenshots. Images picked in the picture
 * selector come back through onActivityResult, replace mediaItems and are redrawn in the nine-grid
 * view. Validation and submission run in the view binding's submit click, which drives the
 * SubmitPresenter. This activity answers through showMessage, onSuccess and onError2, which open
 * or close the loading dialog. mediaItems is the shared state: the grid, the selector's
 * preselection and the upload all read it.
 */
package com.mitatro.android.jiubang.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import f.i.a.a.l.submit.SubmitPresenter;
import f.i.a.a.l.submit.SubmitView;
import app.net.base.BasePresenter;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import com.sysaro.android.zxlib.view.nine.NineGridImageAdapter;
import com.sysaro.android.zxlib.view.nine.ItemImageClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements SubmitView, ItemImageClickListener {
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.nineGridImageView)
    public NineGridImageView nineGridImageView;

    @BindView(R.id.upload_iv)
    public ImageView uploadIv;

    /**
     * Current screenshot selection. It starts empty and is replaced as a whole on each selector
     * result. It is also passed back to the selector as its preselection.
     */
    public List<LocalMedia> mediaItems = new ArrayList<>();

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
        nineGridImageView.setAdapter(new NineGridImageAdapter() {
            @Override
            public void displayImage(Context context, ImageView imageView, Object o) {
                LocalMedia mediaItem = (LocalMedia) o;
                // Loads each cell from the media item's local path and shows the default
                // placeholder while loading.
                Glide.with(context).load(mediaItem.getPath()).apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img)).into(imageView);
            }
        });
        // Nine matches the maximum of 9 passed to the picture selector, so a full selection fits
        // the grid.
        nineGridImageView.setMaxSize(9);
        nineGridImageView.setSingleImgSize(ToastUtils.dpToPx(30.0F));
        nineGridImageView.setShowStyle(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void afterInit() {
        // Passes a copy, so the grid does not hold the same list that onActivityResult later
        // clears and refills.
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
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast("反馈已提交。");
        finish();
    }

    @Override
    public void onError2(int code, String errMsg) {
        ((LoadingDialog) loadingDialog).cancel();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onItemImageClick(ImageView imageView, int index, List list) {
        PictureSelectionModel selectionModel = AppUtils.configurePictureSelector(this, 9);
        selectionModel.selectionMedia(mediaItems);
        // Request code 8001 must match the check in onActivityResult, or the picked images are
        // ignored.
        selectionModel.forResult(8001);
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
        // -1 is Activity.RESULT_OK. A cancelled or foreign result leaves the current selection
        // untouched.
        if (i == 8001 && i1 == -1) {
            // Clearing first makes the returned list replace the previous selection instead of
            // adding to it.
            mediaItems.clear();
            List list = (ArrayList) intent.getSerializableExtra("extra_result_media");
            mediaItems.addAll(list);
            nineGridImageView.setImagesData(new ArrayList(mediaItems));
        }
    }
}
