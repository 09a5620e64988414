/*
 * Builds a filter popup over an activity with four date text fields, three status check boxes and
 * Cancel, Reset and Sure buttons. Each box maps to a status code string kept in a field: transport
 * "2", arrived "3", draft "1", or empty when unchecked. The box listeners, Cancel, Reset and Sure
 * all update these codes, and the isReset flag decides whether box changes or the box states at
 * Sure time win. Clicks on the date fields and buttons go to a single OnItemViewClickListener.
 * That listener starts null, so nothing is passed on until setOnItemViewClickListener is called
 * after construction.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ManagementListPopu extends PopupWindow implements View.OnClickListener{

    /**
     * Activity whose window alpha is lowered while the popup exists and put back when it is
     * dismissed.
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

    /**
     * Set only by a Reset click made while a listener is present, and cleared only by Cancel; Sure
     * leaves it set, so once set it stays so until Cancel.
     */
    private boolean isReset;
    private OnItemViewClickListener onItemViewClickListener;
    private CheckBox cbStatusTransport;
    private CheckBox cbStatusArrived;
    private CheckBox cbStatusDraft;
    /**
     * Status codes handed to returnString in the order transport, arrived, draft; each holds its
     * code or an empty string, except after Cancel, which copies back the constructor's own
     * strings.
     */
    private String transport = "";
    private String arrived = "";
    private String draft = "";


    /**
     * The last three arguments are the earlier selections: any non-empty value checks its box, and
     * none may be null because length() is called on each. The popup is only built here, not
     * shown; the caller must show it.
     */
    public ManagementListPopu(Activity context, String startTime, String endTime, String startPurchaseTime,
                              String endPurchaseTime, final String transports, final String arriveds, final String drafts) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_management_start_and_end_time, null);
        ButterKnife.bind(this, view);
        isReset = false;
        // The check boxes are not among the bound fields, so they are looked up here and the
        // binding's unbind leaves them in place.
        cbStatusTransport = view.findViewById(R.id.cb_status_transport);
        cbStatusArrived = view.findViewById(R.id.cb_status_arrived);
        cbStatusDraft = view.findViewById(R.id.cb_status_draft);
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvStartPurchaseTime.setText(startPurchaseTime);
        tvEndPurchaseTime.setText(endPurchaseTime);
        // Boxes are checked before their listeners are attached below, so these calls trigger no
        // listener and the codes are set directly; for example transports "x" checks the transport
        // box and sets transport to "2".
        if(transports.length()>0){
            cbStatusTransport.setChecked(true);
            transport = "2";
        }

        if(arriveds.length()>0){
            cbStatusArrived.setChecked(true);
            arrived = "3";
        }


        if(drafts.length()>0){
            cbStatusDraft.setChecked(true);
            draft = "1";
        }

        // These box listeners change the codes only once a listener is set and no reset is
        // pending. After Reset, later box changes are ignored until Cancel, and Sure takes the
        // codes from the boxes' current states.
        cbStatusTransport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(onItemViewClickListener != null && !isReset){
                    if(b){
                        transport = "2";
                    }else {
                        transport = "";
                    }
                }
                // Every box change is reported to the tracking helper, even when the code is left
                // unchanged.
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

            }
        });

        cbStatusArrived.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(onItemViewClickListener != null && !isReset){
                    if(b){
                        arrived = "3";
                    }else {
                        arrived = "";
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);

            }
        });

        cbStatusDraft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(onItemViewClickListener != null && !isReset){
                    if(b){
                         draft = "1";
                    }else {
                        draft = "";
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        if(onItemViewClickListener!=null){
            onItemViewClickListener.returnString(transport,arrived,draft);
        }

        // The four date fields only forward their clicks; choosing a date and writing it back is
        // left to the listener, which can use the setters below.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null){
                    onItemViewClickListener.onClickStartTime(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null){
                    onItemViewClickListener.onClickEndTime(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvStartPurchaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null){
                    onItemViewClickListener.onClickStartPurchaseTime(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvEndPurchaseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null){
                    onItemViewClickListener.onClickEndPurchaseTime(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Cancel clears a pending reset and reports the constructor's original strings, not codes
        // read from the boxes, then dismisses; for example, built with transports "x", it reports
        // "x" even if the box was unchecked meanwhile.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isReset = false;
                transport = transports;
                arrived = arriveds;
                draft = drafts;
                if(onItemViewClickListener!=null){
                    onItemViewClickListener.returnString(transport,arrived,draft);
                }

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Sure calls onClickSure before returnString and, unlike Cancel, neither dismisses the
        // popup nor clears isReset; with no listener it only records the click.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemViewClickListener!=null){
                    // A pending reset takes each code from its box's current state, so boxes
                    // checked again after Reset still count.
                    if(isReset){
                        transport = cbStatusTransport.isChecked() ? "2" : "";
                        arrived = cbStatusArrived.isChecked() ? "3" : "";
                        draft = cbStatusDraft.isChecked() ? "1" : "";
                    }

                    onItemViewClickListener.onClickSure(view);
                    onItemViewClickListener.returnString(transport,arrived,draft);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        // 设置PopupWindow的View
        this.setContentView(view);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xeeffffff);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // The dismiss listener puts the activity back to full alpha on every dismissal, including
        // the one made by Cancel.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);// 设置屏幕透明度
            }
        });
        // The activity is dimmed to half alpha as soon as the popup is built, not when it is
        // shown.
        setBackgroundAlpha(0.5f);// 设置屏幕透明度
    }

    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window, so everything behind the popup fades;
        // 1.0 is fully opaque and 0.5 is half transparent.
        WindowManager.LayoutParams lp =  context.getWindow().getAttributes();//创建当前界面的属性对象
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Only the Reset view is wired to this method, through the binding's click listener, so the
     * switch handles just that id.
     */
    @Override
    @OnClick(R.id.tv_pop_reset)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pop_reset:
                //可以加判断是否监听，因为会有监听者为null值得情况
                if (onItemViewClickListener != null) {
                    // Must be set before the boxes are unchecked, so their listeners leave the
                    // codes alone; Sure sets them from the boxes later. Without a listener nothing is cleared.
                    isReset = true;
                    // After the fields are cleared, the getters return empty strings until a
                    // setter writes new text.
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    tvStartPurchaseTime.setText("");
                    tvEndPurchaseTime.setText("");
                    cbStatusTransport.setChecked(false);
                    cbStatusArrived.setChecked(false);
                    cbStatusDraft.setChecked(false);

                    // The listener is told only after the date fields and boxes are cleared, so it
                    // sees the emptied state.
                    onItemViewClickListener.onClickReset(v);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * returnString receives the status codes as transport, arrived, draft.
     */
    public interface OnItemViewClickListener {
        void onClickStartTime(View v);
        void onClickEndTime(View v);
        void onClickStartPurchaseTime(View v);
        void onClickEndPurchaseTime(View v);
        void onClickReset(View v);
        void onClickSure(View v);
        void returnString(String s1,String s2,String s3);
    }

    /**
     * Replaces any earlier listener; until this is called no click reaches outside code, and Reset
     * changes nothing.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    //返回开始时间
    public String getStartTime() {
        // Read straight from the text field, so the value reflects the last setter call, the
        // constructor argument, or an empty string after Reset.
        return tvStartTime.getText().toString();
    }

    //返回结束时间
    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    /**
     * Setters only change the shown text and fire no callback.
     */
    public void setStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    public void setEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }

    public String getStartPurchaseTime() {
        return tvStartPurchaseTime.getText().toString();
    }

    //返回结束时间
    public String getEndPurchaseTime() {
        return tvEndPurchaseTime.getText().toString();
    }

    public void setStartPurchaseTime(String startTime) {
        tvStartPurchaseTime.setText(startTime);
    }

    public void setEndPurchaseTime(String endTime) {
        tvEndPurchaseTime.setText(endTime);
    }
}
