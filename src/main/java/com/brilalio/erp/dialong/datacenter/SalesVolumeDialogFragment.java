/*
 * Shows a specification's recommended purchase quantity together with its 7-day and 30-day sales,
 * as totals and as per-item lists fetched from the product API. setSpecificationBean must be
 * called before the view is created: onCreateView reads the bean once, writes the recommendation
 * and starts the request. The response fills the totals and lists on the main thread. onStart
 * sizes the window to the screen width minus 40dp, and only the cancel button closes the dialog.
 */
package com.brilalio.erp.dialong.datacenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.databinding.ItemSalesVolumeDialogBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SalesVolumeDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    @BindView(R.id.tv_recentSevenSalesAmount)
    TextView tvRecentSevenSalesAmount;
    @BindView(R.id.tv_recentMonthSalesAmount)
    TextView tvRecentMonthSalesAmount;
    @BindView(R.id.tv_recommend_purchase_sales)
    TextView tvRecommendPurchaseSales;
    @BindView(R.id.ll_recentSevenSalesList)
    LinearLayout llRecentSevenSalesList;
    @BindView(R.id.ll_recentMonthSalesList)
    LinearLayout llRecentMonthSalesList;

    /**
     * If this is still null when onCreateView runs, nothing is requested, and the labels keep
     * their layout defaults.
     */
    private SpecificationBean specificationBean;

    public SpecificationBean getSpecificationBean() {
        return specificationBean;
    }

    public void setSpecificationBean(SpecificationBean specificationBean) {
        this.specificationBean = specificationBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A ColorDrawable(0) is fully transparent. Because the dialog is made non-cancelable, back
        // presses and outside touches are ignored and only pop_cancle dismisses it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        View view=inflater.inflate(R.layout.dialog_sales_volume,null);
        ButterKnife.bind(this,view);
        if(specificationBean!=null){
            tvRecommendPurchaseSales.setText(String.format("推荐采购量：%s",DataHepler.subZeroAndDot(specificationBean.getRecommendation(),4)));
            getSpecificationSalesInfo(specificationBean.getSpecificationId());
        }
        return view;
    }

    /**
     * The request runs on the io scheduler, and results are observed on the main thread because
     * onSuccess writes to views.
     */
    private void getSpecificationSalesInfo(String productBasicSpecificationId) {
        RetrofitUtil.getInstance().getProductApiServer().getSpecificationSalesInfo(productBasicSpecificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SpecificationBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SpecificationBean>> responseEntity) throws Exception {
                        // Any code other than 100 shows the server message and returns, leaving
                        // the totals and lists unchanged.
                        if(responseEntity.getCode()!=100){
                            ToastUtils.show(responseEntity.getMessage());
                            return;
                        }
                        // Totals start at 0, so an empty or null content list shows 0 for both
                        // periods. Example: two items with 7-day amounts 3 and 5 give a total of
                        // 8.
                        double recentSevenSalesAmount=0;
                        double recentMonthSalesAmount=0;
                        List<SpecificationBean> specificationBeans=responseEntity.getContent();
                        if(CollectionUtils.isNotEmpty(specificationBeans)){
                            recentSevenSalesAmount=specificationBeans.stream().mapToDouble(SpecificationBean::getRecentSevenSalesAmount).sum();
                            recentMonthSalesAmount=specificationBeans.stream().mapToDouble(SpecificationBean::getRecentMonthSalesAmount).sum();
                            addSalesVolumeItemView(specificationBeans);
                        }
                        tvRecentSevenSalesAmount.setText(String.format("近7天销量：%s",DataHepler.subZeroAndDot(recentSevenSalesAmount,4)));
                        tvRecentMonthSalesAmount.setText(String.format("近30天销量：%s",DataHepler.subZeroAndDot(recentMonthSalesAmount,4)));
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Both containers are cleared first, so a repeated response replaces the rows instead of
     * adding to them. Each item is inflated twice because a single view can belong to only one
     * parent. A row shows the Ori amount and the unit, but it is attached only when the matching
     * recent amount is above 0; otherwise it is inflated and then dropped.
     */
    private void addSalesVolumeItemView(List<SpecificationBean> specificationBeans) {
        if(CollectionUtils.isEmpty(specificationBeans)){
            return;
        }
        llRecentSevenSalesList.setVisibility(View.VISIBLE);
        llRecentMonthSalesList.setVisibility(View.VISIBLE);
        llRecentSevenSalesList.removeAllViews();
        llRecentMonthSalesList.removeAllViews();
        for (SpecificationBean specification:specificationBeans){

            ItemSalesVolumeDialogBinding binding1 =  DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()),R.layout.item_sales_volume_dialog,null,false);
            binding1.tvName.setText(String.format("%s：",specification.getSpecificationName()));
            binding1.tvSalesVolume.setText(String.format("%s%s",DataHepler.subZeroAndDot(specification.getOriRecentSevenSalesAmount(),2),specification.getUnit()));
            if(specification.getRecentSevenSalesAmount()>0){
                llRecentSevenSalesList.addView(binding1.getRoot());
            }

            ItemSalesVolumeDialogBinding binding2 =  DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()),R.layout.item_sales_volume_dialog,null,false);
            binding2.tvName.setText(String.format("%s：",specification.getSpecificationName()));
            binding2.tvSalesVolume.setText(String.format("%s%s",DataHepler.subZeroAndDot(specification.getOriRecentMonthSalesAmount(),2),specification.getUnit()));
            if(specification.getRecentMonthSalesAmount()>0){
                llRecentMonthSalesList.addView(binding2.getRoot());
            }

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            //设置dialog宽度为屏宽减去40dp
            params.gravity = Gravity.CENTER;
            // Example: a 1080px-wide screen at density 3 gives 1080 − 120 = 960px.
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() -UIUtils.dip2px(getActivity(),40);
            window.setAttributes(params);
        }
    }

    /**
     * pop_cancle is bound through ButterKnife, which makes it the only close path because the
     * dialog is non-cancelable.
     */
    @OnClick({R.id.pop_cancle})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_cancle) {// 取消
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
