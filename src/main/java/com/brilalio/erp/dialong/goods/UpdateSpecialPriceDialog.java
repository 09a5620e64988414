/*
 * Builds a centred, full-width dialog for editing either a wholesale price with its minimum
 * purchase count, or a special price with its item count and an effective time. The mode comes
 * from the bean's pop-dialog type. The constructor only prepares the window and seeds
 * selectedDateStr from the bean's effective time. builder() inflates the layout, fills the fields,
 * wires the buttons and sets the content view, so it has to run before show(). On confirm the
 * entries are checked and passed as strings, with selectedDateStr, to OnDialogItemClickListener.
 * The effective time is chosen in a DateTimeWheelDialog that is created on the first tap and
 * reused afterwards.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.databinding.DialogUpdateSpecificationPriceBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.wheel.dialog.DateTimeWheelDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

public class UpdateSpecialPriceDialog {
    /**
     * Created and shown by createDialog on the first tap of the time field; later taps only show
     * it again.
     */
    DateTimeWheelDialog dialog5 = null;
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private OnDialogItemClickListener onDialogItemClickListener;
    private DialogUpdateSpecificationPriceBinding mBinding;
    private SpecificationBean bean;
    /**
     * The effective time shown in the field: null when the bean has none, an empty string after
     * the delete icon is tapped, and "yyyy-MM-dd HH:mm:ss" text after a pick.
     */
    private String selectedDateStr;

    public UpdateSpecialPriceDialog(Context context, SpecificationBean bean) {
        this.context = context;
        this.bean = bean;

        if (ObjectUtils.isNotEmpty(bean)) {
            // An effective time of 0 counts as unset and leaves selectedDateStr null, so the field
            // starts empty.
            if (bean.getEffectiveTime() != 0) {
                selectedDateStr = TimeUtils.timestampDate1(bean.getEffectiveTime());
            }
        }

        //设置自定义样式
        int dialogStyle = R.style.Custom_Dialog_Style;
        dialog = new Dialog(context, dialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 获得dialog的window窗口
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // 设置窗口宽度为充满全屏
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 将属性设置给窗口
        dialogWindow.setAttributes(params);

        // Dims the screen behind the dialog.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Shows selectedDateStr together with the delete icon, or clears the field and hides the icon.
     * It reads mBinding, so it only works once builder() has inflated the layout.
     */
    private void initEffectiveTime() {
        if (BaseUtil.isNotEmpty(selectedDateStr)) {
            mBinding.tvEffectiveTime.setText(selectedDateStr);
            mBinding.ivDeleteEffectiveTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEffectiveTime.setText("");
            mBinding.ivDeleteEffectiveTime.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this, so calls can chain as builder().show(). The content view is set only here.
     */
    public UpdateSpecialPriceDialog builder() {
        // 获取Dialog布局
        mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(MyApplication.getContext()),
                        R.layout.dialog_update_specification_price,
                        null,
                        false);


        initEffectiveTime();

        mBinding.setMyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_effectiveTime:
                        if (dialog5 == null) {
                            dialog5 = createDialog(6);
                        } else {
                            dialog5.show();
                        }
                        break;
                    case R.id.iv_deleteEffectiveTime:
                        // Clearing stores "" rather than null, so the listener receives an empty
                        // string after a delete.
                        selectedDateStr = "";
                        initEffectiveTime();
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        // Hidden by default and shown only in special-price mode. selectedDateStr is still passed
        // to the listener in wholesale mode.
        mBinding.llEffectiveTime.setVisibility(View.GONE);
        //弹框类型（type为1表示修改批发价 否则默认为修改特价）
        if (bean.getPopDialogType() == 1) {
            mBinding.tvLabel1.setText("批发价");
            mBinding.tvLabel2.setText("批发价起购数");
            mBinding.tvTitleName.setText("修改批发价/批发价起购数");
            mBinding.evPrice.setText(DataHepler.subZeroAndDot(bean.getWholesalePrice(),2));
            mBinding.evNum.setText(DataHepler.subZeroAndDot(bean.getMinimumPurchase(),2));
        } else {
            //修改特价/特价商品数
            mBinding.llEffectiveTime.setVisibility(View.VISIBLE);
            mBinding.tvLabel1.setText("特价");
            mBinding.tvLabel2.setText("特价商品数");
            mBinding.tvTitleName.setText("修改特价/特价商品数");
            mBinding.evPrice.setText(DataHepler.subZeroAndDot(bean.getSpecialPrice(),2));
            // The count field stays empty when the bean has no purchase limit.
            mBinding.evNum.setText(ObjectUtils.isNotEmpty(bean.getPurchaseNumLimit()) ? String.valueOf(bean.getPurchaseNumLimit()) : "");
        }
        mBinding.evPrice.setFilters(new InputFilter[]{new CashierInputFilter(2)});
        mBinding.evNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.evNum.setFilters(new InputFilter[]{new CashierInputFilter(0)});
        dialog.setContentView(mBinding.getRoot());


        //取消按钮
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //确定按钮
        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String price = mBinding.evPrice.getText().toString();
                String num = mBinding.evNum.getText().toString();

                // Both modes reject an empty price or count with a toast and keep the dialog open.
                // Only special-price mode also caps the price, so "100000" is refused there.
                if (bean.getPopDialogType() == 1) {
                    if (BaseUtil.isEmpty(price)) {
                        showToast("请填写批发价");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (BaseUtil.isEmpty(num)) {
                        showToast("请填写批发起购数");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                } else {
                    if (BaseUtil.isEmpty(price)) {
                        showToast("请填写新特价");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (BaseUtil.isEmpty(num)) {
                        showToast("请填写特价购买数量");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (new BigDecimal(price).compareTo(new BigDecimal(99999.99)) > 0) {
                        showToast("超过特价范围");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }


                // Without a listener, confirm does nothing and the dialog stays open. With one,
                // the dialog is dismissed before the callback runs.
                if(ObjectUtils.isNotEmpty(onDialogItemClickListener)){
                    dismiss();
                    onDialogItemClickListener.onConfirmClick(price, num, selectedDateStr);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return this;
    }



    /**
     * Builds the picker and shows it at once, then styles it, limits it to a fixed date range and
     * preselects a time. Type 1–6 maps to showType 0–5 and any other value to 4; the only caller
     * passes 6, which gives 5.
     */
    private DateTimeWheelDialog createDialog(int type) {

        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, 2022);
        instance.set(Calendar.MONTH, 0);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);

        Date startDate = instance.getTime();


        Calendar instance1 = Calendar.getInstance();
        instance1.set(Calendar.YEAR, 2050);

        Date endDate = instance1.getTime();


        DateTimeWheelDialog dateTimeWheelDialog = new DateTimeWheelDialog(context);
        dateTimeWheelDialog.show();

        dateTimeWheelDialog.setTitle("选择时间");
        dateTimeWheelDialog.setTextColor(context.getResources().getColor(R.color.gary), context.getResources().getColor(R.color.black));
        dateTimeWheelDialog.setMaskLineColor(context.getResources().getColor(R.color.tab_select_color));
        dateTimeWheelDialog.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.sp_13), context.getResources().getDimensionPixelSize(R.dimen.sp_16));
        int itemVerticalSpace = (int) context.getResources().getDimension(R.dimen.dp_26);
        int markLineMargin = (int) context.getResources().getDimension(R.dimen.dp_14);
        dateTimeWheelDialog.setItemVerticalSpace(itemVerticalSpace);
        dateTimeWheelDialog.setMaskLineMargin(markLineMargin);

        int showType;

        switch (type) {
            case 1:
                showType = 0;
                break;
            case 2:
                showType = 1;
                break;
            case 3:
                showType = 2;
                break;
            case 4:
                showType = 3;
                break;
            case 5:
                showType = 4;
                break;
            case 6:
                showType = 5;
                break;
            default:
                showType = 4;
                break;
        }
        dateTimeWheelDialog.configShowUI(showType);


        dateTimeWheelDialog.setCancelButton("取消", null);
        dateTimeWheelDialog.setOKButton("确定", (view, dateTime) -> {
            selectedDateStr = DateTimeUtils.toString(dateTime, "yyyy-MM-dd HH:mm:ss");
            mBinding.tvEffectiveTime.setText(selectedDateStr);
            mBinding.ivDeleteEffectiveTime.setVisibility(View.VISIBLE);
            return false;
        });
        dateTimeWheelDialog.setDateArea(startDate, endDate, true);


        // Reopens at the current selection when one exists, otherwise at the present moment.
        dateTimeWheelDialog.updateSelectedDate(BaseUtil.isNotEmpty(selectedDateStr) ? DateTimeUtils.toDate(selectedDateStr, "yyyy-MM-dd HH:mm:ss") : new Date());
        return dateTimeWheelDialog;
    }


    /**
     * Empty messages are skipped, so no blank toast appears.
     */
    private void showToast(String msg) {
        if (BaseUtil.isEmpty(msg)) {
            return;
        }
        CustomToast.show(context, msg, 2000);
    }


    /**
     * Overrides the CENTER gravity set in the constructor. It returns this so it can be chained.
     */
    public UpdateSpecialPriceDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public UpdateSpecialPriceDialog setCancelable(boolean cancel){
        dialog.setCancelable(cancel);
        return this;
    }

    public UpdateSpecialPriceDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void  show(){
        dialog.show();
    }

    /**
     * The confirm callback receives the raw field text, so callers parse the price and count
     * themselves.
     */
    public interface OnDialogItemClickListener{
        /**
         * 点击确定按钮
         * @param price 批发价或特价
         * @param priceNum 批发价起购数或特价商品数
         * @param expValidTime 生效时间
         **/
        void onConfirmClick(String price, String priceNum, String expValidTime);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener){
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

}
