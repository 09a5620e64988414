package com.brilalio.erp.dialong.other;

import android.content.Context;
import android.view.View;

/** The confirmation asked a second time before an irreversible audit step; looks and works like MyCustomEnsureDialog. */
public class CustomSecondEnsureDialog extends MyCustomEnsureDialog {

    public CustomSecondEnsureDialog(Context context, boolean canceledOnTouchOutside) {
        super(context, canceledOnTouchOutside);
    }

    @Override
    public CustomSecondEnsureDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public CustomSecondEnsureDialog setGravity(int gravity) {
        super.setGravity(gravity);
        return this;
    }

    @Override
    public CustomSecondEnsureDialog setTitle(String title, int color) {
        super.setTitle(title, color);
        return this;
    }

    @Override
    public CustomSecondEnsureDialog setSubCenterTitle(String text, int color) {
        super.setSubCenterTitle(text, color);
        return this;
    }

    @Override
    public CustomSecondEnsureDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public CustomSecondEnsureDialog setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public CustomSecondEnsureDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }
}
