/*
 * Provides a download-progress popup, sized from the screen width, that dims its activity while
 * present. The constructor inflates the layout, sets a "downloading" label and window options, and
 * dims the window. Callers show it and drive the bar they get from getProgressBar. Dismissal
 * restores full opacity but is skipped once the activity is finishing.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.brilalio.erp.R;

public class UpdateProgressbarWindow extends PopupWindow {
    private Activity context;
    private View mMenuView;
    private TextView tv_name;
    private NumberProgressBar progressBar;

    public static final Uri CONTENT_URI = Uri.parse("content://downloads/dpy_downloads");

    /**
     * Dimming is applied here at construction, not when the popup is shown, and only a dismissal
     * that goes through lifts it.
     */
    public UpdateProgressbarWindow(Activity context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.poppupwindow_update, null);
        tv_name = (TextView) mMenuView.findViewById(R.id.pop_update_name);
        progressBar = (NumberProgressBar) mMenuView.findViewById(R.id.pop_update_probar);

        // Both window dimensions come from the display width, 60% for width and 40% for height, so
        // a 1080-pixel-wide display gives a 648 by 432 window.
        tv_name.setText("下载中...");
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(context.getWindowManager().getDefaultDisplay().getWidth() * 6 / 10);
        //设置弹出窗体的高
        this.setHeight(context.getWindowManager().getDefaultDisplay().getWidth() * 2 / 5);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(android.graphics.Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Restores full opacity whenever the window closes, undoing the constructor's dimming.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        setBackgroundAlpha(0.5f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alters the host activity window's alpha, so everything behind the popup is dimmed.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // When the activity is finishing or absent the dismissal is skipped, so the dismiss
        // listener and its opacity reset do not run.
        if (context != null && !context.isFinishing()) {
            super.dismiss();
        }
    }

    public NumberProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * Only replaces the returned reference; the bar inside the window's layout is unchanged.
     */
    public void setProgressBar(NumberProgressBar progressBar) {
        this.progressBar = progressBar;
    }
}
