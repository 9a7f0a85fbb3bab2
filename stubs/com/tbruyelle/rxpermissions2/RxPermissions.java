// Stand-in for RxPermissions (rxpermissions2): asks the framework for runtime permissions through a headless
// fragment and emits, via RxJava 2, whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Boolean> request(final String... permissions) {
        boolean granted = true;
        for (String permission : permissions) granted &= isGranted(permission);
        if (granted) return Observable.just(true);
        FragmentManager manager = activity.getFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        fragment.subject = result;
        fragment.requestPermissions(permissions, 42);
        return result;
    }

    /** Receives the framework's answer to the permission request. */
    public static class RxPermissionsFragment extends Fragment {
        PublishSubject<Boolean> subject;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            if (subject != null) {
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
