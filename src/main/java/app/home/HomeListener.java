package app.home;

import com.mitatro.android.jiubang.fragment.HomeFragment;

import com.youth.banner.listener.OnBannerListener;

/**
 * Only stores the HomeFragment it was created with.
 */
public class HomeListener implements OnBannerListener {
    public final HomeFragment hallFragment;

    public HomeListener(HomeFragment hallFragment) {
        this.hallFragment = hallFragment;
    }
}
