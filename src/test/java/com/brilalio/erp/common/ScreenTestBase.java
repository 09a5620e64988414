package com.brilalio.erp.common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.erp.ErpTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Screens a test opens are closed after it, so the app's static event bus doesn't reach them in later tests. */
public abstract class ScreenTestBase extends ErpTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> c, Intent... i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i.length > 0 ? i[0] : null);
        opened.add(ac);
        return ac.setup().get();
    }

    /** Taps the first view under v that shows exactly this text. */
    protected static boolean tapText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            idle();
            v.performClick();
            idle();
            return true;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @After
    public void closeScreens() {
        idle();
        for (ActivityController<?> ac : opened) if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
        opened.clear();
    }
}
