/*
 * Builds the goods filter drawer from the data-binding layout dialog_goods_screen. The constructor
 * only sizes and animates the window. builder() inflates the layout and fills four single-choice
 * lists from the current StockScreenBean. determineOnClickListener makes confirm build a new
 * StockScreenBean that copies the filter and replaces the four display flags with the chosen
 * values. mBinding is null until builder() runs, so the binding setters must come after it.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.StockScreenAdapter;
import com.brilalio.erp.bean.datacenter.ShopScreenBean;
import com.brilalio.erp.bean.datacenter.StockScreenBean;
import com.brilalio.erp.databinding.DialogGoodsScreenBinding;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter drawer of the goods tab: shelf status, app display, wholesale (批发) display and KA
 * display, each single-choice with "全部" sending "". Call builder() before the other setters.
 */
public class GoodsFragmentConditionDialog {
    private final Context mContext;
    private final Dialog dialog;
    private final Window dialogWindow;
    /**
     * Never null, because a null argument becomes an empty StockScreenBean. builder() and confirm
     * read it without checking.
     */
    private final StockScreenBean stockScreenBean;
    private DialogGoodsScreenBinding mBinding;
    /**
     * Each list holds three beans, 全部/"1"/"0", added by builder(). A second builder() call adds
     * three more to each list.
     */
    private final List<ShopScreenBean> availableBeans = new ArrayList<>(), appBeans = new ArrayList<>(),
            pifaBeans = new ArrayList<>(), kaBeans = new ArrayList<>();

    public interface ShopScreenOnItemClickCallBack {
        void determineClickCallBack(StockScreenBean item);

        void resetClickCallBack();
    }

    public GoodsFragmentConditionDialog(Context context, StockScreenBean stockScreenBean) {
        mContext = context;
        this.stockScreenBean = stockScreenBean == null ? new StockScreenBean() : stockScreenBean;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.dp_250);
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimRight);
    }

    public GoodsFragmentConditionDialog builder() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_goods_screen, null, false);
        dialog.setContentView(mBinding.getRoot());
        // The close icon dismisses the drawer; confirm and reset do not.
        mBinding.ivDelete.setOnClickListener(v -> dismiss());
        // Only these two labels are set in code.
        mBinding.tvGroundLabel.setText("上下架");
        mBinding.tvGroundLabe2.setText("App展示");
        mBinding.setIsShowAppointDay(false);
        // For example, getAvailable() "1" selects 上架, and null or empty selects 全部. A value such
        // as "2" leaves nothing selected, and confirm then sends "".
        options(availableBeans, stockScreenBean.getAvailable(), "上架", "下架");
        options(appBeans, stockScreenBean.getIsAppDisplay(), "显示", "隐藏");
        options(pifaBeans, stockScreenBean.getIsPifaDisplay(), "显示", "隐藏");
        options(kaBeans, stockScreenBean.getIsKaDisplay(), "显示", "隐藏");
        // Each list is attached to its own RecyclerView, and picked() later reads isSelect on the
        // same beans.
        StockScreenAdapter.singleChoice(mBinding.recyclerView, availableBeans);
        StockScreenAdapter.singleChoice(mBinding.recyclerView2, appBeans);
        StockScreenAdapter.singleChoice(mBinding.rvPifaDisplay, pifaBeans);
        StockScreenAdapter.singleChoice(mBinding.rvKaDisplay, kaBeans);
        return this;
    }

    /** "全部" (""), then the "1" and "0" options; the current value starts selected. */
    private static void options(List<ShopScreenBean> list, String value, String one, String zero) {
        // BaseUtil.isEmpty decides whether the current value counts as all.
        list.add(new ShopScreenBean("全部", BaseUtil.isEmpty(value), ""));
        list.add(new ShopScreenBean(one, "1".equals(value), "1"));
        list.add(new ShopScreenBean(zero, "0".equals(value), "0"));
    }

    private static String picked(List<ShopScreenBean> list) {
        // Both 全部 and no selection give "".
        for (ShopScreenBean bean : list) if (bean.isSelect()) return bean.getFilterOrderType();
        return "";
    }

    public GoodsFragmentConditionDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public GoodsFragmentConditionDialog isShowSpecificationType(boolean isShowSpecificationType) {
        // Throws NullPointerException if called before builder(), because mBinding is still null.
        mBinding.setIsShowSpecificationType(isShowSpecificationType);
        return this;
    }

    /** Despite the name, true hides the category list. */
    public GoodsFragmentConditionDialog isShowHideProductList(boolean isHideProductList) {
        mBinding.setIsHideProductList(isHideProductList);
        return this;
    }

    /** Confirm hands back a copy of the filter with the picked values; reset only calls back. */
    public GoodsFragmentConditionDialog determineOnClickListener(ShopScreenOnItemClickCallBack callBack) {
        mBinding.tvDetermine.setOnClickListener(v -> {
            // The constructor copies seven fields and the rest are set below, so the host's
            // stockScreenBean is never modified.
            StockScreenBean item = new StockScreenBean(stockScreenBean.getAvailable(), stockScreenBean.getIsAppDisplay(), stockScreenBean.getSpecificationType(),
                    stockScreenBean.getCategoryId(), stockScreenBean.getStartTime(), stockScreenBean.getEndTime(), stockScreenBean.getPurchasestatus());
            item.setAvailable(picked(availableBeans));
            item.setIsAppDisplay(picked(appBeans));
            item.setIsPifaDisplay(picked(pifaBeans));
            item.setIsKaDisplay(picked(kaBeans));
            // In-stock and search text are taken from the starting filter, because the drawer has
            // no fields for them.
            item.setIsInStock(stockScreenBean.getIsInStock());
            item.setSearchStr(stockScreenBean.getSearchStr());
            callBack.determineClickCallBack(item);
        });
        // Reset leaves the drawer's selections as they are and only notifies callBack.
        mBinding.tvReset.setOnClickListener(v -> callBack.resetClickCallBack());
        return this;
    }

    public GoodsFragmentConditionDialog dismiss() {
        // Returns this for chaining.
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }
}
