/*
 * Starts the app the way a launcher would: the package manager resolves the manifest's launch
 * intent, its activity is built and made visible, and five rounds of AppFlow.run follow up to five
 * later activity starts. The screen reached is printed with its visible text, then drawn into a
 * 480×800 bitmap with the topmost showing dialog centred over it and saved as target/launcher.png.
 */
package com.mitatro.android.jiubang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start (README): the backend stand-in on 127.0.0.1, the app pointed at it, the manifest's
 * launcher activity under Robolectric; prints the screen reached and writes target/launcher.png.
 * Not a test (surefire runs *Test classes only): started with -Dtest=LauncherRun.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherRun {
    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppFlow.server().baseUrl());
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("launcher intent: " + launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // visible() attaches the window so that the decor view can be drawn later.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().visible().get();
        // Each round waits 2 s and then takes at most one started activity. A round in which
        // nothing starts keeps the current activity.
        for (int i = 0; i < 5; i++) {
            activity = AppFlow.run(activity, 2000);
        }
        System.out.println("activity reached: " + activity.getClass().getName());
        System.out.println("visible text:\n" + AppFlow.visibleText(activity));
        // The dialog is the last one shown that still shows, if there is any.
        android.app.Dialog dialog = AppFlow.dialog(android.app.Dialog.class);
        View view = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 480×800 before drawing, matching the
        // bitmap.
        activity.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.getWindow().getDecorView().layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.getWindow().getDecorView().draw(canvas);
        if (view != activity.getWindow().getDecorView()) {
            // The dialog is measured at most 400 wide and 800 high, then centred. A 300×200 dialog
            // is shifted by (480-300)/2 = 90 across and (800-200)/2 = 300 down.
            view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            canvas.translate((480 - view.getMeasuredWidth()) / 2f, (800 - view.getMeasuredHeight()) / 2f);
            view.draw(canvas);
        }
        // This is a relative path, so it resolves against the working directory. If no target
        // directory exists there, FileOutputStream throws.
        File out = new File("target/launcher.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
