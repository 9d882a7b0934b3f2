package com.bravonia.vedantapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravonia.vedantapp.Fragments.Login.MainRegisterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app under Robolectric as a phone does (the manifest's launcher activity with the real
 * BravoniaApplication), with the school server stand-in running and the central host setting pointed at it, and
 * shows what a person sees first: the log-in screen after the splash. Its texts are printed and a screenshot is
 * saved as target/start.png. Run it with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // One driver per run; it starts the app and the school server the app is pointed at.
        AppDriver app = new AppDriver();
        try {
            app.launch();
            app.waitForScreen(MainRegisterFragment.class);
            System.out.println("School server stand-in: " + app.server.url());
            System.out.println("Screen: " + app.screen().getClass().getSimpleName());
            for (String text : app.texts()) {
                System.out.println("  " + text);
            }
            View root = app.activity.getWindow().getDecorView().getRootView();
            // The size is the laid-out window's, so the log-in screen must be shown first;
            // Bitmap.createBitmap throws when the width or height is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory; the target folder must
            // exist or the stream fails to open.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Runs even when a wait or a write throws, so the app and the server are shut down
            // after every run.
            app.close();
        }
    }
}
