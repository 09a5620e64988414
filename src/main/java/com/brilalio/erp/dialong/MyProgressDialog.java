/*
 * Full-screen translucent progress dialog with a message label and a spinning image. The
 * constructor sets the content and makes the window fill the screen. show starts the rotation
 * animation each time, and dismiss cancels it. setLayoutBackgorund restyles the base layout, and
 * hideNavigationBar keeps the navigation bar hidden on a given window.
 */
package com.brilalio.erp.dialong;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;

public class MyProgressDialog extends Dialog {
    public TextView progress_text;
    public Context context;
    /**
     * Created afresh in each show and kept so that dismiss can cancel it.
     */
    Animation animation;

    public MyProgressDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        // On API 19 and above the status bar is made translucent, so the dialog can draw behind
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.my_progress_dialog);
        this.init();
    }

    private void init() {
        progress_text = (TextView) this.findViewById(R.id.progress_text);
        // The window matches its parent in both directions, so the dialog covers the screen.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The third and fourth arguments become the right and bottom margins, since the size is forced
     * to MATCH_PARENT both ways. The layout params must be LinearLayout params or the cast throws,
     * and Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    public void setLayoutBackgorund(String colorStr, int leftAndRight, int top, int width, int height) {
        View baseLayout = findViewById(R.id.dialog_base_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) baseLayout.getLayoutParams();
        params.setMargins(leftAndRight, top, width, height);
        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        baseLayout.setLayoutParams(params);
        baseLayout.setBackgroundColor(Color.parseColor(colorStr));
    }


    public void setProgressText(String str) {
        this.progress_text.setText(str);
    }

    @Override
    public void show() {
        super.show();
        ImageView run_img = this.findViewById(R.id.run_progress_img);
        // The animation starts after super.show() so that it runs on a shown view, and
        // LinearInterpolator keeps the turning speed constant instead of easing.
        animation = AnimationUtils.loadAnimation(context, R.anim.img_animation);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        run_img.startAnimation(animation);
    }

    @Override
    public void dismiss() {
        // The animation is cancelled after super.dismiss(), and any exception is only printed, so
        // it does not escape dismiss.
        super.dismiss();
        try {
            if (animation != null) {
                animation.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Marking the window not focusable keeps it from taking key input, and clearFocusNotAle undoes
     * this.
     */
    private void focusNotAle(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    private void clearFocusNotAle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }


    /**
     * Hides the navigation bar now. Whenever the system UI visibility changes, the listener
     * reapplies fullscreen flags, with IMMERSIVE_STICKY on API 19 and above and LOW_PROFILE below
     * it, so a bar the user brings back is hidden again.
     */
    public void hideNavigationBar(final Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 设置一个监听器来监听View树的系统UI改变的通知。
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        int uiOptions;
                        if (Build.VERSION.SDK_INT >= 19) {
                            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        } else {
                            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                        }
                        window.getDecorView().setSystemUiVisibility(uiOptions);
                    }
                });
    }
}
