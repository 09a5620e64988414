/*
 * A popup form for creating a sale, built with data binding, holds cost price, telephone, address
 * and a self-pickup toggle. The binding variable isSelfPickup starts false and flips when
 * iv_selfPickup is clicked through the bound myClick handler. Choosing an address first checks the
 * telephone field, then hands it to the listener's chooseAddress. setInfo stores a chosen address
 * text and id, and getCostPrice, getSelfPick and getAddressId read the form back. The window dims
 * its activity to half opacity from construction until it is dismissed.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.databinding.PopupwindowCreateSalesBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CreateSalesPop extends PopupWindow {
    PopupwindowCreateSalesBinding mBinding;
    private Activity context;
    private OnItemViewClickListener onItemViewClickListener;
    private String addressId="";
    private String detail="";

    public CreateSalesPop(final Activity context) {
        this.context = context;
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()),R.layout.popupwindow_create_sales,null,false);
        mBinding.setIsSelfPickup(false);//默认不自提
        if(BaseUtil.isNotEmpty(detail)){
            mBinding.cetPopAddress.setText(detail);
        }
        // Cancel and Sure forward to the listener only when one is set; the popup does not dismiss
        // itself here.
        mBinding.tvCancel.setOnClickListener(
            view -> {
                if(onItemViewClickListener!=null)
                    onItemViewClickListener.cancel(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        );

        mBinding.tvSure.setOnClickListener(
            view -> {
                if(onItemViewClickListener!=null)
                    onItemViewClickListener.sure(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        );
        mBinding.llAddressChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("点击：","false");
                // The telephone must be non-empty and exactly 11 characters long; a 10-character
                // entry shows the toast and returns before chooseAddress.
                if(BaseUtil.isEmpty(mBinding.cetPopTelephone.getText().toString()) ||
                        mBinding.cetPopTelephone.getText().toString().length()!=11){//如果电话号码不合法
                    CustomToast.show(context,"电话号码格式不正确",Toast.LENGTH_LONG);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Log.e("点击：","true");
                // The telephone text is passed on unchanged.
                onItemViewClickListener.chooseAddress(mBinding.cetPopTelephone.getText().toString());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
                // One handler is bound for the layout's clickable views; only iv_selfPickup
                // changes state, by negating isSelfPickup.
                mBinding.setMyClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.iv_selfPickup) {
                            mBinding.setIsSelfPickup(!mBinding.getIsSelfPickup());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });

        //PopupWindow View
        this.setContentView(mBinding.getRoot());
        //设置宽高
        this.setWidth((context.getWindowManager().getDefaultDisplay().getWidth()) * 3 / 4);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        this.setFocusable(true);
        //设置背景颜色
        this.setBackgroundDrawable(new ColorDrawable(0xeeffffff));
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Dimming starts at construction; the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.5f);
    }


    public void setBackgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void setInfo(String detail,String addressId){
        // The address text changes only when BaseUtil.isNotEmpty accepts detail, but addressId is
        // overwritten regardless, so a rejected detail leaves the old text beside the new id.
        if(BaseUtil.isNotEmpty(detail)){
            mBinding.cetPopAddress.setText(detail);
        }
        this.addressId=addressId;
    }

    /**
     * Returns the raw text; no number parsing happens here.
     */
    public String getCostPrice(){
        return mBinding.cetPopCostPrice.getText().toString();
    }
    public boolean getSelfPick(){
        return mBinding.getIsSelfPickup();
    }
    public String getAddressId() {
        return addressId;
    }

    public interface OnItemViewClickListener {
        void cancel(View v);
        void sure(View v);
        void chooseAddress(String telephoneNum);
    }
}
