package com.brilalio.zdkworklib.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts text on the system clipboard. */
public class CopyLinkTextHelper {

    private static CopyLinkTextHelper instance;
    private final ClipboardManager clipboard;

    private CopyLinkTextHelper(Context context) {
        clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static synchronized CopyLinkTextHelper getInstance(Context context) {
        if (instance == null) instance = new CopyLinkTextHelper(context);
        return instance;
    }

    public void CopyText(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
