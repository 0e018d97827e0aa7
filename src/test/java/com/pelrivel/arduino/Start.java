/*
 * Renders the first two screens to PNG files. The test launches Splash with the launcher intent
 * and saves it, advances the main looper 800 ms so Splash starts the menu, then builds
 * MainActivity3 from that very intent and saves it. NATIVE graphics mode makes draw produce real
 * pixels.
 */
package com.pelrivel.arduino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): does the host's part. Launches the app as the launcher does, lets the
 * splash pass, opens the menu it started and writes both screens to target/screens/.
 * Run by `mvn test -Dtest=Start`, not by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the launch intent the manifest declares, so Splash receives the same intent a
        // launcher tap would give.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        save(splash, "splash");
        // 800 ms matches the splash delay SplashTest checks; less time would leave no started
        // activity, and building the menu below would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Intent next = shadowOf(splash).getNextStartedActivity();
        save(Robolectric.buildActivity(MainActivity3.class, next).setup().get(), "menu");
    }

    /**
     * Idles first so pending layout and posted work finish; the decor view then needs a non-zero
     * size, since createBitmap throws IllegalArgumentException for a width or height of 0.
     */
    static void save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The mkdirs result is not checked, so a failure to create the folder surfaces as an
        // exception from FileOutputStream.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
