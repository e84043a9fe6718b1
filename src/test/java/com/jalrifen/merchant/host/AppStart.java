/*
 * Runs the app's launcher activity once as a JUnit test and reports what it shows. The backend is
 * started first, the launch intent is resolved through the package manager, and the activity is
 * built and given a second of main-looper time. Then the class names, the visible texts and any
 * showing dialog are printed, and the screen is drawn into a PNG. Nothing is asserted, so it fails
 * only when a step throws.
 */
package com.jalrifen.merchant.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app, not a test: the README's start command runs it on its own
 * (mvn test -Dtest=AppStart -Dtest.redirect=false). It starts the backend stand-in, launches the manifest's
 * LAUNCHER activity under Robolectric, prints the activity and the texts on screen and writes
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen rather than Robolectric's small default
public class AppStart {
    @Test
    public void start() throws Exception {
        // Started before the activity is built, so any request made during create or resume can
        // reach it.
        standin.Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the LAUNCHER activity by class name; loading that class lets
        // Robolectric build the real activity with the same intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // A second of looper time lets delayed posts run; peekNextStartedActivity then shows any
        // activity started meanwhile without removing it from the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(app).peekNextStartedActivity();
        System.out.println("Activity: " + activity.getClass().getName()
                + (next != null ? " -> started " + next.getComponent().getClassName() : ""));
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            printTexts(dialog.getWindow().getDecorView());
        }

        // The bitmap matches the decor view's laid-out size set by the Config qualifiers; the
        // dialog is drawn on top, centred by translating half the size difference, e.g. a
        // 300-pixel-wide dialog on the 720-pixel screen starts at x 210.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - d.getWidth()) / 2f, (screen.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        // The path is relative to the process's working directory, and FileOutputStream throws if
        // target is not there.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first, printing non-empty TextView texts in layout order; an invisible
     * or gone view skips its whole subtree, but views hidden only by overlap or clipping are still
     * printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
