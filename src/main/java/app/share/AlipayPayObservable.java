/*
 * Runs an Alipay payment for a prepared order string when subscribed and emits the SDK's result
 * map.
 */
package app.share;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

public final class AlipayPayObservable implements ObservableOnSubscribe<Map<String, String>> {
    public final Activity activity;
    public final String orderInfo;

    public AlipayPayObservable(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
        PayTask alipay = new PayTask(activity);
        // payV2 returns its result synchronously on whichever thread subscribes; only onNext
        // follows, and onComplete is never sent.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        emitter.onNext(result);
    }
}
