/*
 * Wraps a text conversion as an RxJava source that, on each subscription, converts the stored text
 * and emits the result once.
 */
package app.share;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TextSubscriber implements ObservableOnSubscribe<String> {
    public final String text;

    public TextSubscriber(String text) {
        this.text = text;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        String s = TextConverter.convert(text);
        // A null result becomes an empty string, because RxJava 2 rejects null items in onNext.
        if (s == null) {
            s = "";
        }
        e.onNext(s);
    }
}
