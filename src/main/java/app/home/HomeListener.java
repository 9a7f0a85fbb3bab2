package app.home;

import com.mitatro.android.jiubang.fragment.HomeFragment;

import f.x.a.h.a;

/**
 * Only stores the HomeFragment it was created with.
 */
public class HomeListener implements a {
    public final HomeFragment hallFragment;

    public HomeListener(HomeFragment hallFragment) {
        this.hallFragment = hallFragment;
    }
}
