/*
 * A popup confirmation dialog shows a message with a Sure button and an optional Cancel button,
 * and dims the host activity window while it exists. Button clicks go to the View.OnClickListener
 * given to the constructor, or, only when that is null, to an OnButtonClickListener set later.
 * Every dismissal, however caused, also reports tv_cancel to whichever listener is chosen the same
 * way.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmWindow extends PopupWindow implements View.OnClickListener{

    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_content;
    private View mMenuView;
    private Activity context;
    private OnButtonClickListener onButtonClickListener;
    private View.OnClickListener onClickListener;

    public ConfirmWindow(Activity context, View.OnClickListener itemsOnClick, String content, String cancelText, String sureText) {
        super(context);
        this.context=context;
        this.onClickListener=itemsOnClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //引用PopupWindow布局的view
        try {
            mMenuView = inflater.inflate(R.layout.popupwindow_confirm, null);
            tv_cancel = (TextView)mMenuView.findViewById(R.id.confirm_cancel);
            tv_content = (TextView)mMenuView.findViewById(R.id.confirm_content);
            tv_sure = (TextView)mMenuView.findViewById(R.id.confirm_sure);
        }catch (ClassCastException e){
            e.getStackTrace();
        }

        //设置按钮文字及点击事件
        tv_sure.setText(sureText);
        tv_content.setText(content);
        // The cancel button is hidden when BaseUtil.isEmpty reports the cancel text empty; its
        // text is set either way.
        if (BaseUtil.isEmpty(cancelText)){
            tv_cancel.setVisibility(View.GONE);
        }else{
            tv_cancel.setVisibility(View.VISIBLE);
        }
        tv_cancel.setText(cancelText);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        //PopupWindow View
        this.setContentView(mMenuView);
        //设置宽高
        this.setWidth((context.getWindowManager().getDefaultDisplay().getWidth()*8)/10);
        this.setHeight((context.getWindowManager().getDefaultDisplay().getWidth()*2)/5);
        //设置可获取焦点
        this.setFocusable(true);
        //设置背景颜色
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Restores full window opacity, then signals a cancel, so callers see one even when the
        // window closes without a button press.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (onClickListener!=null){
                    onClickListener.onClick(tv_cancel);
                }else if(onButtonClickListener!=null){
                    onButtonClickListener.onCancel(tv_cancel);
                }
            }
        });
        // Dimming begins at construction rather than when the popup is shown, and only the dismiss
        // listener undoes it.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
    }


    public void setBackgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The alpha applies to the whole activity window, from 0 for transparent to 1 for opaque.
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The constructor listener takes precedence; the button listener is consulted only when it
        // is null, and gets onCancel or onSure depending on which view was clicked.
        if(onClickListener != null){
            onClickListener.onClick(v);
        }else if(onButtonClickListener != null){
            if (v.equals(tv_cancel)){
                onButtonClickListener.onCancel(v);
            }else if (v.equals(tv_sure)){
                onButtonClickListener.onSure(v);
            }
        }
        // Reports the click to the analytics helper after the callback has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public interface OnButtonClickListener {
        void onCancel(View v);
        void onSure(View v);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }
}
