/*
 * Dialog with a title, text input and a nine-cell grid of picked pictures. While started it is
 * registered with EventBus, and an IMAGE_SELECTED_SUCCESS message replaces selectedImages and
 * refreshes the grid; the binding's add-image click opens the picker with that list preselected.
 * initViews installs a Glide-backed grid adapter capped at nine images.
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
import com.sysaro.android.zxlib.view.nine.NineGridImageView;

import app.ui.base.BaseDialog;

import com.sysaro.android.zxlib.view.nine.NineGridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ImageTextDialog extends BaseDialog {
    @BindView(R.id.addImage_iv)
    public ImageView addImageIv;
    @BindView(R.id.close_iv)
    public ImageView closeIv;
    @BindView(R.id.input_et)
    public EditText inputEt;
    @BindView(R.id.nineGridImageView)
    public NineGridImageView<LocalMedia> nineGridImageView;
    /**
     * Passed to the picker as the current selection; the grid receives a copy of it.
     */
    public List<LocalMedia> selectedImages = new ArrayList<>();
    @BindView(R.id.submit_tv)
    public TextView submitTv;
    @BindView(R.id.title_tv)
    public TextView titleTv;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventMsg eventMsg) {
        if ("IMAGE_SELECTED_SUCCESS".equals(eventMsg.msg)) {
            // Clearing before adding replaces the selection rather than appending, so re-picking
            // the same images does not duplicate them.
            this.selectedImages.clear();
            this.selectedImages.addAll((List) eventMsg.object);
            this.nineGridImageView.setImagesData(new ArrayList<>(this.selectedImages));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_image_text;
    }

    public ImageTextDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arrive only between start and stop and the
        // same dialog is not registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void initViews() {
        this.nineGridImageView.setAdapter(new NineGridImageAdapter() {
            @Override
            public void displayImage(Context context, ImageView imageView, Object obj) {
                // Each cell loads the LocalMedia path, showing the default image until the load
                // finishes.
                Glide.with(context).load(((LocalMedia) obj).getPath()).apply(new RequestOptions().placeholder(R.drawable.xui_ic_default_img)).into(imageView);
            }
        });
        // Nine matches the limit the binding passes to the picker.
        this.nineGridImageView.setMaxSize(9);
        this.nineGridImageView.setShowStyle(0);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // Writes into the layout's own title view, so titleTv must already be bound.
        this.titleTv.setText(charSequence);
    }
}
