/*
 * QQ SDK listener for poster shares: on completion it records statistics code 3 through the
 * presenter reached from the callback's manager; errors, cancels and warnings are ignored.
 */
package app.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QqShareUiListener implements IUiListener {

    public final QqShareCallback callback;

    public QqShareUiListener(QqShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Object o) {
        //统计分享成功次数
        callback.manager.statistics.loadDetail(3);
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onWarning(int i) {

    }
}
