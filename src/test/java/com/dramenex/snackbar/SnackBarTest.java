/*
 * Registers a starter activity through SnackBarHelper.startActivity, then finishes a separately
 * built activity with a message. After the main looper runs, it looks up the message's text view
 * on the starter by a fixed resource id.
 */
package com.dramenex.snackbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnackBarTest {

    /** The closing screen's message shows on the screen that started it, through the pinned ids. */
    @Test
    public void finishShowsMessageOnStarter() {
        Activity starter = Robolectric.buildActivity(Activity.class).setup().get();
        // This call is what lets finish find the starter later. The second activity is built on
        // its own, not from this intent.
        SnackBarHelper.startActivity(starter, new Intent(starter, Activity.class));
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        SnackBarHelper.finish(next, "保存成功");
        // Idling the main looper lets any posted work run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = starter.getWindow().getDecorView().findViewById(0x7f090517);
        assertEquals("保存成功", text.getText().toString());
    }
}
