/*
 * Collects a report made of text and evidence images, in a mode chosen by the constructor. Mode 11
 * is a new report about a group object; mode 12 is a defence against an existing Report. While the
 * dialog is started, images arrive through EventBus: an IMAGE_SELECTED_SUCCESS message replaces
 * selectedImages and refreshes the nine-image grid. The binding's submit handler passes these
 * images and the text to the ReportPresenter. The ReportView methods here drive the loading
 * dialog: progress and messages update its text, success cancels it, toasts and dismisses, and an
 * error cancels it.
 */
package com.mitatro.android.jiubang.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.entity.EventMsg;
import com.mitatro.android.jiubang.entity.Report;
import com.sysaro.android.zxlib.base.BaseEntity;
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import f.i.a.a.l.report.ReportPresenter;
import f.i.a.a.l.report.ReportView;
import app.ui.base.BaseDialog;
import app.util.ToastUtils;
import app.ui.dialog.LoadingDialog;
import com.sysaro.android.zxlib.view.nine.NineGridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class TipOffDialog extends BaseDialog implements ReportView {

    @BindView(R.id.title_tv) public TextView titleTv;
    @BindView(R.id.input_et) public EditText inputEt;
    @BindView(R.id.nineGridImageView) public NineGridImageView<LocalMedia> nineGridImageView;
    @BindView(R.id.close_iv) public ImageView closeIv;
    @BindView(R.id.addImage_iv) public ImageView addImageIv;
    @BindView(R.id.submit_tv) public TextView submitTv;

    /**
     * Created in both constructors with this dialog as its view. The binding's submit handler
     * reads its view and retrofit fields.
     */
    public ReportPresenter presenter;

    /**
     * Declared as BaseDialog but always created as a LoadingDialog, and every use in this class
     * casts it back.
     */
    public BaseDialog loadingDialog;

    public int groupId;
    public Integer objectId;
    public String objectName;

    public static int TYPE_NORMAL = 1;
    public static int TYPE_SPECIAL = 2;

    public Report report;

    // 11: new tip-off, 12: defence against an existing report
    public int dialogMode;

    public TipOffDialog(Activity activity, int groupId, Integer objectId, String objectName) {
        super(activity);
        dialogMode = 11;
        this.groupId = groupId;
        this.objectId = objectId;
        this.objectName = objectName;
        presenter = new ReportPresenter(this);
        loadingDialog = new LoadingDialog(this.activity);
    }

    public TipOffDialog(Activity activity, Report report) {
        super(activity);
        dialogMode = 12;
        this.report = report;
        titleTv.setText("辩诉");
        presenter = new ReportPresenter(this);
        loadingDialog = new LoadingDialog(this.activity);
    }

    /**
     * Only changes the loading text; the dialog itself was already shown by the submit handler.
     */
    @Override
    public void showProgress() {
        ((LoadingDialog)loadingDialog).setMessage("上传完成,正在提交");
    }

    @Override
    public void onReportSuccess() {
        ((LoadingDialog)loadingDialog).cancel();
        ToastUtils.showToast("提交成功！");
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip_off;
    }

    @Override
    public void initViews() {
        nineGridImageView.setAdapter(new NineGridImageAdapter() {
            @Override
            public void displayImage(Context context, ImageView imageView, Object o) {
                LocalMedia img = (LocalMedia)o;
                Glide.with(context)
                        .load(img.getPath())
                        .apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img))
                        .into(imageView);
            }
        });
        // Caps the grid at nine images, the same limit the binding passes to the picker.
        nineGridImageView.setMaxSize(9);
        nineGridImageView.setShowStyle(0);
    }

    /**
     * Shared with the binding: the add-image handler preselects these in the picker and submit
     * uploads them. The list is only ever refilled in place, never reassigned.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means selection results are received
        // only while the dialog is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg msg) {
        if ("IMAGE_SELECTED_SUCCESS".equals(msg.msg)) {
            // Clearing first makes a picker result replace the earlier selection instead of adding
            // to it.
            selectedImages.clear();
            selectedImages.addAll((List<LocalMedia>)msg.object);
            // The grid gets a fresh copy, so it changes only when the next message arrives.
            nineGridImageView.setImagesData(new ArrayList(selectedImages));
        }
    }

    @Override
    public void onError2(int code, String error) {
        ((LoadingDialog)loadingDialog).cancel();
        // Code -1 closes the loading dialog silently; any other code also shows the error text in
        // a toast.
        if (code != -1)
            ToastUtils.showToast("失败："+error);
    }

    @Override
    public void showUploadProgress(int total, int current) {
        ((LoadingDialog)loadingDialog).setMessage("证据上传中 "+current+"/"+total);
    }

    /**
     * Request body for a report. The submit handler sets only content before handing it to the
     * upload observer.
     */
    public static class DataBean extends BaseEntity {

        public String content;
        public List<String> urls;

        public String getContent() {

            return content;
        }

        public List<String> getUrls() {
            return this.urls;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

    }
}
