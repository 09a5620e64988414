/*
 * Runs as a one-off Robolectric test that loads canned server replies from a file, logs requests,
 * builds an intent from the extras property and starts the chosen activity. After three seconds of
 * queued main-looper work, it prints every visible text of the screen and of any showing dialog
 * and writes a PNG of each. Then it reports the next started activity and every request the server
 * received. The png helper lays a view out at a fixed 480px width before drawing it.
 */
package com.brilalio.erp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): boots the app in Robolectric with the ERP server stand-in on
 * loopback, opens a screen, prints the texts it shows and writes target/screen.png.
 * -Dscreen=CLASS (default: the launcher), -Dextras=key=value,key=value, -Ddata=FILE (stand-in replies).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ErpTestBase {

    @Test
    public void start() throws Exception {
        server.loadFile(System.getProperty("data", "src/test/resources/standin/start.json"));
        server.logTo("target/requests.log");
        Intent intent = new Intent();
        // Pairs without '=' are skipped. The key ends at the first '=', so "a=b=c" gives key a and
        // value "b=c". Every value is put as a String.
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        String screen = System.getProperty("screen", "com.brilalio.erp.activity.loading.Activity_Loading");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets posts delayed by up to three seconds run before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("== " + screen + " shows:");
        texts(activity.getWindow().getDecorView()).forEach(t -> System.out.println("  " + t));
        png(activity.getWindow().getDecorView(), "target/screen.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog shows:");
            texts(dialog.getWindow().getDecorView()).forEach(t -> System.out.println("  " + t));
            png(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("== started: " + next.getComponent().getClassName());
        }
        System.out.println("== requests: " + server.requests());
    }

    private static void png(View view, String file) throws Exception {
        // The width is fixed at 480px, while the height may grow up to 800px.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        // Math.max keeps the height at least 1, since Bitmap.createBitmap rejects a zero height.
        view.layout(0, 0, 480, Math.max(1, view.getMeasuredHeight()));
        Bitmap bitmap = Bitmap.createBitmap(480, Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + file);
    }
}
