package com.brilalio.erp.account;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import standin.ErpServer;

/** Small steps the account tests share: a tap as a user makes it, and the last request's JSON body. */
final class Ui {
    /** Lets the main looper run first, so ButterKnife's debounce lets the tap through. */
    static void tap(View v) {
        ShadowLooper.idleMainLooper();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static boolean tapText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            tap(v);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static boolean tapText(Dialog d, String text) {
        return tapText(d.getWindow().getDecorView(), text);
    }

    static ErpServer.Request last(ErpServer server) {
        List<ErpServer.Request> r = server.requests();
        return r.get(r.size() - 1);
    }

    static JsonObject lastBody(ErpServer server) {
        return JsonParser.parseString(last(server).body).getAsJsonObject();
    }
}
