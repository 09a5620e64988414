/*
 * Shows a narrow, full-height side dialog with three single-choice filter grids: shelf status,
 * mini-program display and price audit status, each preselected from the value given to the
 * constructor. The constructor only sets up the window. builder() must run before
 * determineOnClickListener(), because it inflates the layout and creates the views, lists and
 * adapters that the confirm and reset handlers read. Tapping an item leaves at most one bean
 * selected per grid. Confirm copies the selected beans' filter codes into the three fields and
 * passes them to the callback; reset only notifies the callback. Neither closes the dialog; only
 * the close icon or dismiss() does.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.StockScreenAdapter;
import com.brilalio.erp.bean.datacenter.ShopScreenBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesPriceAuditConditionDialog {

    //筛选：上下架、小程序、审核状态
    private TextView tvDetermine, tvReset;
    /**
     * Current filter codes, seeded by the constructor and overwritten on confirm. A value that
     * BaseUtil.isEmpty accepts selects the 全部 entry, whose code is the empty string.
     */
    private String available = 	 "";
    private String isAppDisplay= "";
    private String priceAuditStatus= "";

    protected SharePreferenceUtil sharePreferenceUtil;
    private Context mContext;
    private Window dialogWindow;
    private Dialog dialog;

    /**
     * Views do not exist yet after construction, so builder() has to follow before any listener
     * setter or show().
     */
    public SalesPriceAuditConditionDialog(Context context,String available,String isAppDisplay,String priceAuditStatus) {
        this.mContext = context;
        this.available=available;
        this.isAppDisplay=isAppDisplay;
        this.priceAuditStatus=priceAuditStatus;

        dialog = new Dialog(context, R.style.Custom_Dialog_Style);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow = dialog.getWindow();//获取对话框所在的窗体
        dialogWindow.setGravity(Gravity.LEFT);//设置Dialog从窗体左侧弹出
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距

        // The theme background is cleared and replaced with transparent, so only the inflated
        // layout's own background is drawn.
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        // The width comes from the dp_250 dimension and the height fills the screen, which gives a
        // narrow full-height panel placed by the window gravity.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.dp_250);
        lp.height=WindowManager.LayoutParams.MATCH_PARENT;/// 高度充满全屏
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimRight);
    }


    /**
     * Grouped by position: adapter/shopScreenBeans/recyclerView hold shelf status, the app* trio
     * holds mini-program display, and the specifications trio with rvSpecifications holds audit
     * status.
     */
    private StockScreenAdapter adapter, appAdapter, specificationsAdapter;
    private List<ShopScreenBean> shopScreenBeans, appScreenBeans, specificationsScreenBeans;
    private RecyclerView recyclerView, appRecyclerView, rvSpecifications;
    private RelativeLayout llSpecifications;

    /**
     * Order matters here. The views must be found before initRecyclerView attaches adapters, and
     * the adapters must exist before initTestData fills them and before the click listeners are
     * set. Calling this again inflates a fresh layout and rebuilds the selections from the current
     * fields.
     */
    public SalesPriceAuditConditionDialog builder() {
        View dialogFragment = LayoutInflater.from(mContext).inflate(R.layout.dialog_sales_price_audit, null, false);

        recyclerView = dialogFragment.findViewById(R.id.recycler_view);
        appRecyclerView = dialogFragment.findViewById(R.id.recycler_view2);
        rvSpecifications = dialogFragment.findViewById(R.id.rv_specifications);
        tvDetermine = dialogFragment.findViewById(R.id.tv_determine);
        tvReset = dialogFragment.findViewById(R.id.tv_reset);
        llSpecifications=dialogFragment.findViewById(R.id.ll_specifications);

        dialog.setContentView(dialogFragment);
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
        shopScreenBeans = new ArrayList<>();
        appScreenBeans = new ArrayList<>();
        specificationsScreenBeans = new ArrayList<>();

        // The close icon is the only control in this class that dismisses the dialog. The tracking
        // call reports the click to Sensors analytics.
        dialogFragment.findViewById(R.id.iv_delete).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        initRecyclerView();
        initTestData();
        //上架下架
        adapter.setOnItemClickListener((v, pos) -> {
            ShopScreenBean screenBean = adapter.getItemData(pos);
            if (!screenBean.isSelect()) {
                for (ShopScreenBean bean : shopScreenBeans) {
                    bean.setSelect(false);
                }
                screenBean.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
        //小程序是否显示
        appAdapter.setOnItemClickListener((v, pos) -> {
            ShopScreenBean screenBean = appAdapter.getItemData(pos);
            if (!screenBean.isSelect()) {
                for (ShopScreenBean bean : appScreenBeans) {
                    bean.setSelect(false);
                }
                screenBean.setSelect(true);
                appAdapter.notifyDataSetChanged();
            }
        });

        //待审核/审核通过/审核驳回
        specificationsAdapter.setOnItemClickListener((v, pos) -> {
            ShopScreenBean screenBean = specificationsAdapter.getItemData(pos);
            if (!screenBean.isSelect()) {
                for (ShopScreenBean bean : specificationsScreenBeans) {
                    bean.setSelect(false);
                }
                screenBean.setSelect(true);
                specificationsAdapter.notifyDataSetChanged();
            }
        });
        return this;
    }

    /**
     * Rebuilds all three lists from the current fields. Each list starts with a "" entry followed
     * by its fixed codes, and an entry is flagged where the field equals its code. Example:
     * priceAuditStatus "2" flags 审核驳回. A value that matches no code, such as "3", leaves that
     * group with nothing selected, and confirm then keeps the old field value.
     */
    private void initTestData() {
        shopScreenBeans.clear();
        appScreenBeans.clear();
        specificationsScreenBeans.clear();
        shopScreenBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(available), ""));
        shopScreenBeans.add(new ShopScreenBean("上架", "1".equals(available), "1"));
        shopScreenBeans.add(new ShopScreenBean("下架", "0".equals(available), "0"));


        appScreenBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(isAppDisplay), ""));
        appScreenBeans.add(new ShopScreenBean("显示", "1".equals(isAppDisplay), "1"));
        appScreenBeans.add(new ShopScreenBean("隐藏", "0".equals(isAppDisplay), "0"));

        specificationsScreenBeans.add(new ShopScreenBean("全部", BaseUtil.isEmpty(priceAuditStatus), ""));
        specificationsScreenBeans.add(new ShopScreenBean("待审核", "0".equals(priceAuditStatus), "0"));
        specificationsScreenBeans.add(new ShopScreenBean("审核通过", "1".equals(priceAuditStatus), "1"));
        specificationsScreenBeans.add(new ShopScreenBean("审核驳回", "2".equals(priceAuditStatus), "2"));
        // The click handlers and confirm read the flags from these field lists, so selection only
        // carries over if the adapters show these same bean objects.
        adapter.setListData(shopScreenBeans);
        appAdapter.setListData(appScreenBeans);
        specificationsAdapter.setListData(specificationsScreenBeans);

    }

    /**
     * Each grid uses two vertical columns. One decoration with 12dp white spacing and no last line
     * is shared by all three grids.
     */
    private void initRecyclerView() {
        adapter = new StockScreenAdapter(mContext);
        recyclerView.setAdapter(adapter);

        appAdapter = new StockScreenAdapter(mContext);
        appRecyclerView.setAdapter(appAdapter);

        specificationsAdapter = new StockScreenAdapter(mContext);
        rvSpecifications.setAdapter(specificationsAdapter);

        GridLayoutManager manager1 = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager manager2 = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager manager3 = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        GridLayoutManager manager4 = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);

        GridItemDecoration maccItemDecoration = new GridItemDecoration.Builder(mContext).setHorizontalSpan(R.dimen.dp_12).setVerticalSpan(R.dimen.dp_12).setColorResource(R.color.white).setShowLastLine(false).build();
        recyclerView.addItemDecoration(maccItemDecoration);
        appRecyclerView.addItemDecoration(maccItemDecoration);

        rvSpecifications.addItemDecoration(maccItemDecoration);

        recyclerView.setLayoutManager(manager1);
        appRecyclerView.setLayoutManager(manager2);

        rvSpecifications.setLayoutManager(manager4);
    }

    /**
     * Replaces the left gravity set in the constructor. It can be called any time after
     * construction.
     */
    public SalesPriceAuditConditionDialog setGravity(int gravity){
        dialogWindow.setGravity(gravity);
        return this;
    }

    /**
     * determineClickCallBack receives the three codes, where an empty string means the 全部 entry.
     * resetClickCallBack carries no data.
     */
    public interface  ShopScreenOnItemClickCallBack{
        void determineClickCallBack(String available,String isAppDisplay,String priceAuditStatus);
        void resetClickCallBack();
    }

    /**
     * This requires builder() to have run first, otherwise tvDetermine and tvReset are null. The
     * listener may be null; confirm still updates the fields.
     */
    public SalesPriceAuditConditionDialog determineOnClickListener(final ShopScreenOnItemClickCallBack onItemClickListener){
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each loop takes the first selected bean. If nothing is selected, the field keeps
                // its previous value.
                for(ShopScreenBean bean:shopScreenBeans){
                    if(bean.isSelect()){
                        available=bean.getFilterOrderType();
                        break;
                    }
                }
                for(ShopScreenBean bean:appScreenBeans){
                    if(bean.isSelect()){
                        isAppDisplay=bean.getFilterOrderType();
                        break;
                    }
                }
                for(ShopScreenBean bean:specificationsScreenBeans){//审核状态
                    if(bean.isSelect()){
                        priceAuditStatus=bean.getFilterOrderType();
                        break;
                    }
                }
                if(onItemClickListener!=null){
                    onItemClickListener.determineClickCallBack(available,isAppDisplay,priceAuditStatus);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Reset changes neither the flags nor the fields, so clearing the selection is left to the
        // callback's owner.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.resetClickCallBack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * When false, the back key no longer closes the dialog.
     */
    public SalesPriceAuditConditionDialog setCancelable(boolean isCancelable){
        dialog.setCancelable(isCancelable);
        return this;
    }

    /**
     * Returns this so the call can be chained. The dialog itself stays reusable through show().
     */
    public  SalesPriceAuditConditionDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void fullScreenImmersive(View view) {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setSystemUiVisibility(uiOptions);
        }
    }
}
