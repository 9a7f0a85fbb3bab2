/*
 * On a Boolean result, whose value is not read, opens the picture selector that AppUtils
 * configures with argument 1 for the settings screen. The result is expected under request code
 * 8001.
 */
package app.listeners;

import app.util2.AppUtils;

import com.mitatro.android.jiubang.activity.SettingInfoActivity;

import io.reactivex.functions.Consumer;

public class SettingInfoConsumer implements Consumer<Boolean> {

    public final SettingInfoActivity activity;

    public SettingInfoConsumer(SettingInfoActivity a) {
        activity = a;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        SettingInfoActivity.asBaseActivity(activity);
        AppUtils.configurePictureSelector(activity, 1).forResult(8001);
    }

}
