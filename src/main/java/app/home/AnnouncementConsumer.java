/*
 * An RxJava Consumer that, on each emitted tick, moves HomeFragment's shared position to the next
 * announcement and shows that message in the fragment's textSwitcher.
 */
package app.home;

import com.mitatro.android.jiubang.fragment.HomeFragment;

import io.reactivex.functions.Consumer;

public class AnnouncementConsumer implements Consumer<Long> {
    public final HomeFragment hallFragment;

    public AnnouncementConsumer(HomeFragment hallFragment) {
        this.hallFragment = hallFragment;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Ticks are skipped while the fragment has no textSwitcher.
        if (hallFragment.textSwitcher == null) {
            return;
        }
        if (hallFragment.announcements != null && hallFragment.announcements.size() > 0) {
            // The position wraps around the list: with three announcements it goes 0→1→2→0, so the
            // first tick after position 0 shows index 1.
            if (hallFragment.position < hallFragment.announcements.size() - 1) {
                hallFragment.position++;
            } else {
                hallFragment.position = 0;
            }
            hallFragment.textSwitcher.setText(hallFragment.announcements.get(hallFragment.position).getMessage());
        } else {
            // A null or empty list clears the text instead.
            hallFragment.textSwitcher.setText("");
        }
    }
}
