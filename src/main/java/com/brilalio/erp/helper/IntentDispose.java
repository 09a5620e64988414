package com.brilalio.erp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brilalio.erp.activity.WebActivity;

/** Opens screens: from any context, with optional extras. */
public class IntentDispose {
    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens url in the app's web page screen. */
    public static void startWebActivity(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("load_url", url);
        startActivity(context, WebActivity.class, bundle);
    }
}
