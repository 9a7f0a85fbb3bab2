/*
 * Boolean consumer for the main activity whose accept does nothing, so each emitted value is
 * dropped.
 */
package app.listeners;

import com.mitatro.android.jiubang.activity.MainActivity;

import io.reactivex.functions.Consumer;

public class MainActivityConsumer implements Consumer<Boolean> {

    public final MainActivity activity;

    public MainActivityConsumer(MainActivity a) {
        activity = a;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
    }
}
