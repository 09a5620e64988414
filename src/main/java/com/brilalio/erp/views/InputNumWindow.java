/*
 * Builds a numeric entry popup with a title, a filtered input box and cancel and confirm buttons;
 * the caller shows it. The constructor prefills the box with the trimmed starting value when it
 * lies strictly between zero and maxValue, dims the host window and opens the soft keyboard after
 * a short delay. Confirm parses the text as a float or an int depending on isFloat and hands the
 * value to the caller's click listener through the button's tag, while cancel is passed straight
 * through. On dismiss the window brightness is restored, and then either the dismiss listener runs
 * or the keyboard is hidden.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.utils.DecimalUtil;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InputNumWindow extends PopupWindow implements View.OnClickListener {

    private View mMenuView;
    private EditText et_content;
    private TextView tv_cancel,tv_sure;
    private View bottom_line;
    private Activity context;

    /**
     * Starting value as passed in, trimmed before it is shown.
     */
    private String mContent;
    /**
     * Chooses both the parser used on confirm and the type stored in the button tag.
     */
    private boolean isFloat = false;
    /**
     * Upper bound for the prefilled value; the same bound is also given to the input filter.
     */
    private int mMaxValue;

    public InputNumWindow(final Activity context,String title, String content, String cancel, String sure,boolean isFloat,int decimalDigits,int maxValue) {
        super(context);
        this.context = context;
        this.isFloat = isFloat;
        mContent = content;
        mMaxValue = maxValue;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popupwindow_input_num, null);
        tv_cancel =  mMenuView.findViewById(R.id.input_num_cancel);
        et_content = mMenuView.findViewById(R.id.input_num_content);
        tv_sure = mMenuView.findViewById(R.id.input_num_sure);
        bottom_line = mMenuView.findViewById(R.id.input_num_bottom_line);
        TextView tvTitle = mMenuView.findViewById(R.id.input_num_top);
        tvTitle.setText(title);
        // Typing is limited by a filter built from decimalDigits and maxValue.
        et_content.setFilters(new InputFilter[]{new CashierInputFilter(decimalDigits,maxValue)});
        et_content.setLongClickable(false);
        tv_sure.setText(sure);
        //使输入的数量只保留到整数和小数8位
        String result = DataHepler.subZeroAndDot(mContent, 8);
        double v = Double.parseDouble(result);
        // Example with maxValue 100: a starting value of 25 is shown, while 0 or 100 leaves the
        // box empty.
        if(v > 0 && DecimalUtil.compare(Double.parseDouble(result),maxValue) < 0) {
            et_content.setText(result);
            et_content.setSelection(result.length());
        }else {
            et_content.setText("");
        }
        //弹出框一打开需要是编辑状态，才能弹出软键盘
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);//设置触摸聚焦
        et_content.requestFocus();
        et_content.findFocus(); //寻找 view 获取焦点。
        tv_cancel.setText(cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        // 设置view视图
        setContentView(mMenuView);
        // 设置弹出popupWindow的宽和高
        setWidth(context.getWindowManager().getDefaultDisplay().getWidth()/2);
        setHeight(context.getWindowManager().getDefaultDisplay().getWidth()/3);
        // 设置可触摸
        setFocusable(true);
        // 设置popupWindow背景
        setBackgroundDrawable(new ColorDrawable(0));
        //弹出框关闭时的监听
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);// 恢复背景色彩
                // With a listener set, closing the keyboard is left to it; without one, the
                // keyboard is toggled off when the input method manager reports itself active.
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onDismiss();
                }else if(isSoftShowing()){
                    InputMethodManager mgr = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                }
            }
        });
        //弹出pop设置背景阴影
        setBackgroundAlpha(0.5f);
        //显示软键盘
        showSoft();
    }

    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {

        /**
         * 操作完毕后调用
         */
        public void onDismiss();
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * 显示软键盘
     */
    private void showSoft(){
        // Posts the keyboard request 300 ms later on the thread that built the popup, giving the
        // box time to take focus.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            KeyBoardUtil.openKeybord(et_content, context);
            }
        }, 300);

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * 处理窗口事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel is forwarded unchanged; dismissing is up to the caller.
        if (id == R.id.input_num_cancel) {
            //处理取消的按钮点击事件
            if(onClickListener != null){
                onClickListener.onClick(v);
            }
        } else if (id == R.id.input_num_sure) {
            //处理确定的按钮点击事件
            String num = et_content.getText().toString();
            if (BaseUtil.isEmpty(num)) {
                CustomToast.show(context,"请输入数量",0);
            } else {
                try {
                    // In integer mode Integer.valueOf rejects "2.5", which lands in the catch
                    // below and shows the error toast.
                    float intValue;
                    if (isFloat) {//浮点型
                        intValue = Float.valueOf(num);
                    } else { //整形
                        intValue = Integer.valueOf(num);
                    }
                    // Negative values are refused, while zero passes through to the caller.
                    if (intValue >= 0) {
                        if (onClickListener != null) {
                            // The tag is a Float in float mode and an Integer otherwise, so "7" in
                            // integer mode arrives as Integer 7 and the caller must cast to match
                            // isFloat.
                            if (isFloat) {
                                v.setTag(intValue);
                            } else {
                                v.setTag(Float.valueOf(intValue).intValue());
                            }
                            onClickListener.onClick(v);
                        }
                    } else {
                        CustomToast.show(context," 商品数量必须大于0",0);
                    }
                } catch (NumberFormatException e) {
                    CustomToast.show(context,"请正确输入商品数量",0);
                    e.printStackTrace();
                }
            }
        }
        // Every click on either button is reported to the analytics tracker, valid input or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean isSoftShowing() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.isActive();
    }

    //底部虚拟按键栏的高度
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Receives both buttons' clicks, which the caller tells apart by view id.
     */
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
