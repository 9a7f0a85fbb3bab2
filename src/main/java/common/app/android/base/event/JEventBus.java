package common.app.android.base.event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The app's EventBus wrapper: registers a screen once; a screen with no @Subscribe method is left
 * unregistered instead of failing.
 */
public class JEventBus {

    public static void register(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) return;
        try {
            EventBus.getDefault().register(subscriber);
        } catch (EventBusException noSubscriberMethods) {
        }
    }
}
