/*
 * On a Boolean result, whose value is not read, loads the bundled business icon as a bitmap
 * through Glide. It hands the bitmap to a WechatImageSaveTarget, which writes it to storage and
 * toasts the outcome.
 */
package app.listeners;

import com.bumptech.glide.Glide;
import com.mitatro.android.jiubang.R;
import com.mitatro.android.jiubang.activity.BusinessActivity;

import io.reactivex.functions.Consumer;

public class BusinessIconConsumer implements Consumer<Boolean> {

    public final BusinessActivity activity;

    public BusinessIconConsumer(BusinessActivity a) {
        activity = a;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        BusinessActivity.asBaseActivity(activity);
        // Glide is bound to the activity, so the load follows that activity's lifecycle.
        Glide.with(activity)
                .asBitmap()
                .load(R.mipmap.business_icon)
                .into(new WechatImageSaveTarget(this));
    }

}
