/*
 * Runs the app from its launcher intent for inspection by eye, with no assertions. The server URL
 * reaches the network code through a system property, the launch activity is built by reflection,
 * and after two seconds of main-looper time at most one further started activity is followed. That
 * screen's visible texts are printed and its window is drawn into a bitmap; the server is stopped
 * in finally even when a step throws.
 */
package com.ralnetia.livable;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnetia.network.core.BaseNetworkApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import livableserver.LivableServer;

/**
 * Starts the app the way a user does, with Robolectric as its host (README: mvn test -Dtest=AppStart):
 * the server stand-in on a free port, the launcher activity through LivableApp, the permissions
 * allowed, 2 s later the screen that shows, printed and saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 asks for any free port, which is why the URL is read back from the server instead
        // of being built here.
        LivableServer server = new LivableServer(0, new File("stubs/server/data"));
        // Set before the launcher activity is created so the app's very first request can already
        // see it.
        System.setProperty(BaseNetworkApi.SERVER_PROPERTY, server.getUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Granted before launch, using the same permission list as SplashActivityTest.
            shadowOf(app).grantPermissions(SplashActivityTest.PERMISSIONS);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher class name is loaded by reflection, so the test follows whatever the
            // manifest declares as the launcher.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            // Two seconds of main-looper time lets delayed posts run, such as a timed move on from
            // the first screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only one hop is followed; if nothing was started, the launcher screen itself is
            // printed and drawn.
            if (next != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());

            View decor = screen.getWindow().getDecorView();
            // The size comes from the decor view as setup laid it out; NATIVE graphics mode is
            // what makes draw produce real pixels, and a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk over the view tree. A hidden view returns at once, and since isShown is
     * false for every child of a hidden parent, whole hidden subtrees are skipped. An empty
     * EditText prints its hint in brackets, so a field with hint Phone prints [Phone] and a null
     * hint prints [null]; an empty plain TextView prints nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText)
                    ? textView.getText() : "[" + textView.getHint() + "]";
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
