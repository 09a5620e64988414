/*
 * Shows a centered confirm popup over an activity, with a title, a Sure button and an optional
 * Cancel button, and puts itself on screen from the constructor. While it exists the activity
 * window is dimmed. Touches outside its bounds are swallowed so they cannot close it, and its
 * content view consumes the back key. Either button dismisses the popup first and then calls the
 * OnButtonClickListener. That listener can only be set after construction, when the popup is
 * already showing.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MyToastWindow extends PopupWindow implements View.OnClickListener {

    private Activity context;

    private View mMenuView;

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_sure;
    /**
     * Popup size in pixels, also used by the touch interceptor as the inside bounds.
     */
    private int mHeight;
    private int mWidth;

    private OnButtonClickListener onButtonClickListener;

    /**
     * Passes isDoBack as true, so the popup is focusable.
     */
    public MyToastWindow(Activity context, View parent, String title, String cancel, String sure) {
        this(context, parent, title, cancel, sure, true);

    }

    /**
     * isDoBack decides whether the popup takes focus; the popup is shown centered in parent's
     * window unless the activity is finishing.
     */
    public MyToastWindow(Activity activity,View parent, String title, String cancel, String sure,boolean isDoBack) {
        super(activity);
        this.context = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_my_toast, null);
        // 取消按钮
        tv_cancel = (TextView) mMenuView.findViewById(R.id.tv_my_toast_cancel);
        tv_title = (TextView) mMenuView.findViewById(R.id.tv_my_toast_title);
        tv_sure = (TextView) mMenuView.findViewById(R.id.tv_my_toast_sure);
        View vView = mMenuView.findViewById(R.id.v_my_toast_vertical_line);
        // A null or blank cancel label hides both the Cancel button and its divider and gives it
        // no listener, leaving only Sure.
        if (cancel == null || "".equals(cancel.trim())) {
            tv_cancel.setVisibility(View.GONE);
            vView.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            vView.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancel);
            // 取消按钮监听
            tv_cancel.setOnClickListener(this);
        }
        tv_title.setText(title);
        tv_sure.setText(sure);
        // 设置按钮监听
        tv_sure.setOnClickListener(this);
        // 设置PopupWindow的View
        this.setContentView(mMenuView);
        // 设置PopupWindow弹出窗体的宽
        mWidth = activity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10;

       // Width is 8/10 of the display width, and height is 4/9 of the display width, not its
       // height; a 1080-pixel-wide display gives 864 by 480.
       this.setWidth(mWidth);
        // 设置PopupWindow弹出窗体的高
        mHeight = activity.getWindowManager().getDefaultDisplay().getWidth() * 4 / 9;
        this.setHeight(mHeight);

        // 设置PopupWindow弹出窗体可点击
        if(isDoBack){
            // Only a focusable popup receives key events, so with isDoBack false the back key goes
            // to the activity rather than to the key listener below.
            this.setFocusable(true);
        }else {
            this.setFocusable(false);
        }
        this.setOutsideTouchable(false);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));

        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);// 设置屏幕透明度
            }
        });

        // Dims the activity to half alpha before showing; the dismiss listener above restores it.
        setBackgroundAlpha(0.5f);// 设置屏幕透明度


        // The content view must hold focus in touch mode to get key events through its key
        // listener.
        mMenuView.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        // 拦截返回键
        mMenuView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Consumes only the back key's down event; any other key, and the back key's
                    // up event, is passed on.
                    return true;
                }
                return false;
            }
        });

        setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                final int x = (int) event.getX();
                final int y = (int) event.getY();

                // An outside down event is consumed so the popup does not treat it as a tap
                // outside and dismiss; with an 864-by-480 popup a touch at x = -5 or y = 480 is
                // swallowed, while one at (100, 100) reaches the buttons.
                if ((event.getAction() == MotionEvent.ACTION_DOWN)
                        && ((x < 0) || (x >= mWidth) || (y < 0) || (y >= mHeight))) {
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        // Lets the popup use the input method when one is needed.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        //判断Activity是否finishing
        if (BaseUtil.activityIsFinishing(activity)) {
            // When BaseUtil reports the activity as finishing, the popup is built but not shown.
            return;
        }
        // 显示窗口
        showAtLocation(parent, Gravity.CENTER, 0, 0); // 设置layout在PopupWindow中显示的位置
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();// 创建当前界面的属性对象
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // 设置按钮监听
        switch (v.getId()) {
            case R.id.tv_my_toast_cancel:
                // dismiss runs before the callback, so the activity alpha is already back to 1.0
                // when the listener runs; with no listener the click only closes the popup.
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelClick(v);
                }
                break;
            case R.id.tv_my_toast_sure:
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onSureClick(v);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 一个方法用于确定按钮，一个方法用于取消按钮
     */
    public interface OnButtonClickListener {
        void onSureClick(View v);

        void onCancelClick(View v);
    }

    /**
     * Can only take effect after the constructor, when the popup is already visible; clicks before
     * then just dismiss it.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Delegates unchanged to PopupWindow; the constructor installs its outside-touch filter
     * through this method.
     */
    @Override
    public void setTouchInterceptor(View.OnTouchListener l) {
        super.setTouchInterceptor(l);
    }
}
