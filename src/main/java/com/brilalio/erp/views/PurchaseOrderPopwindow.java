/*
 * Implements a purchase-order filter panel popup with four date fields (start and end time, start
 * and end purchase time) that the caller fills in through the constructor. Taps on each field,
 * reset and confirm are passed to an OnItemViewClickListener, while cancel and the delete icon
 * only dismiss. ButterKnife must bind the annotated fields before any text or listener is set on
 * them. The host activity's window is dimmed to half alpha when the popup is built and restored to
 * full on dismiss. The caller writes picked dates back through the setters and reads them through
 * the getters.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PurchaseOrderPopwindow extends PopupWindow implements View.OnClickListener {

    /**
     * Kept as an Activity because setBackgroundAlpha needs its window attributes.
     */
    private Activity context;
    @BindView(R.id.tv_pop_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_pop_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_pop_start_purchase_time)
    TextView tvStartPurchaseTime;
    @BindView(R.id.tv_pop_end_purchase_time)
    TextView tvEndPurchaseTime;

    @BindView(R.id.tv_pop_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_pop_reset)
    TextView tvReset;
    @BindView(R.id.tv_pop_sure)
    TextView tvSure;
    @BindView(R.id.iv_delete)
    ImageView tv_cancel;

    private OnItemViewClickListener onItemViewClickListener;

    /**
     * Set true when reset clears the fields, and false again on cancel or the delete icon.
     */
    private boolean isReset;

    public PurchaseOrderPopwindow(Activity context, String startTime, String endTime, String startPurchaseTime, String endPurchaseTime) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_purchase_order, null);
        // This must run before the setText calls below; until then every annotated view field is
        // null.
        ButterKnife.bind(this, view);
        isReset = false;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvStartPurchaseTime.setText(startPurchaseTime);
        tvEndPurchaseTime.setText(endPurchaseTime);

        // Each date field passes its own view to the listener, so the caller can open a picker and
        // write the result back with the matching setter.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickStartTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickEndTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvStartPurchaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickStartPurchaseTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvEndPurchaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickEndPurchaseTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cancel and the delete icon close the panel without telling the listener.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReset = false;
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReset = false;
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Confirm does not dismiss the popup; the listener is expected to read the getters and
        // close it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickSure(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //设置布局
        setContentView(view);

        //设置窗口宽度
        setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_266));
        //设置窗口高度
        //如果设置为LayoutParams.MATCH_PARENT，则显示全屏；
        //如果设置为LayoutParams.WRAP_CONTENT，则根据xml中设置的控件来决定显示多大尺寸；
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置窗口可聚获焦点
        setFocusable(true);

        //设置颜色
        setBackgroundDrawable(new ColorDrawable(0xEEFFFFFF));

        //设置窗口背景变暗透明
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        // Dimming happens at construction, not at show time, and only the dismiss listener undoes
        // it.
        setBackgroundAlpha(0.5f);
    }


    /**
     * 设置窗口背景恢复并透明
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window behind the popup; 0.5 dims it, 1.0 restores
        // it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Reached through the debounced binding in the generated binder, not through a listener set in
     * the constructor.
     */
    @OnClick(R.id.tv_pop_reset)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_reset:
                // With no listener set, reset leaves the fields unchanged and the click is only
                // tracked.
                if (onItemViewClickListener != null) {
                    isReset = true;
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    tvStartPurchaseTime.setText("");
                    tvEndPurchaseTime.setText("");
                    onItemViewClickListener.onClickReset(v);
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    /**
     * Each callback receives the view that was tapped.
     */
    public interface OnItemViewClickListener {
        void onClickStartTime(View tvOne);

        void onClickEndTime(View tvTwo);

        void onClickStartPurchaseTime(View tvThree);

        void onClickEndPurchaseTime(View tvFour);

        void onClickReset(View tvSix);

        void onClickSure(View tvFive);
    }

    /**
     * Returns the field's current text, which is empty after a reset.
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    public void setStartTime(String tvStartTime) {
        this.tvStartTime.setText(tvStartTime);
    }

    public void setEndTime(String tvEndTime) {
        this.tvEndTime.setText(tvEndTime);
    }

    public String getStartPurchaseTime() {
        return tvStartPurchaseTime.getText().toString();
    }

    public String getEndPurchaseTime() {
        return tvEndPurchaseTime.getText().toString();
    }

    public void setStartPurchaseTime(String startPurchaseTime) {
        this.tvStartPurchaseTime.setText(startPurchaseTime);
    }

    public void setEndPurchaseTime(String endPurchaseTime) {
        this.tvEndPurchaseTime.setText(endPurchaseTime);
    }
}
