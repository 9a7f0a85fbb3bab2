package app.home;

import android.text.TextUtils;

import com.mitatro.android.jiubang.entity.AdBanner;
import com.mitatro.android.jiubang.fragment.HomeFragment;

import com.youth.banner.listener.OnBannerListener;

import app.util2.AppUtils;

/**
 * Opens a tapped home banner, using the HomeFragment it was created with.
 */
public class HomeListener implements OnBannerListener {
    public final HomeFragment hallFragment;

    public HomeListener(HomeFragment hallFragment) {
        this.hallFragment = hallFragment;
    }

    /** A banner with a link opens it in the web screen, titled with the banner's title. */
    @Override
    public void OnBannerClick(Object data, int position) {
        AdBanner banner = (AdBanner) data;
        if (banner != null && !TextUtils.isEmpty(banner.url)) {
            AppUtils.openWebView(hallFragment.context, banner.url, banner.title);
        }
    }
}
