/*
 * An abstract base for fragments that manage product specifications. It inflates a data-bound
 * layout, creates and attaches a presenter, and offers dialogs for editing stock values, warning
 * thresholds, prices, special prices and sort priority. Subclasses supply the layout, presenter,
 * widgets and data through abstract hooks, which onCreateView calls in a fixed order. Each dialog
 * turns the user's input into presenter calls. The fragment also saves and restores its hidden
 * state, loads data lazily on first visibility, and forwards lifecycle, click and dialog events to
 * the analytics auto-track helper.
 */
package com.brilalio.erp.fragment.databing;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.base.IView;
import com.brilalio.erp.bean.OtherShopQuantityBean;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecialPriceBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.UpdateSalesPriceParamsBean;
import com.brilalio.erp.bean.customize.OtherShopStockCustomizeBean;
import com.brilalio.erp.bean.datacenter.TradePriceBean;
import com.brilalio.erp.bean.productcenter.ProductCrawlerVO;
import com.brilalio.erp.dialong.MyProgressDialog;
import com.brilalio.erp.dialong.ProductDialogFragment;
import com.brilalio.erp.dialong.ShopSumStockDialog;
import com.brilalio.erp.dialong.WaitStockDialogFragment;
import com.brilalio.erp.dialong.goods.ProductCrawlerDialog;
import com.brilalio.erp.dialong.goods.UpdateSpecialPriceDialog;
import com.brilalio.erp.mvvp.presenter.productcenter.SpecificationManagePresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.TimeUtils;
import com.brilalio.zdkworklib.filter.CashierInputFilter;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the presenter type returned by createPresenter, and K is the binding class generated for
 * the layout id returned by setLayout.
 */
public abstract class SpecificationManageBaseFragment<T extends SpecificationManagePresenter,K extends ViewDataBinding> extends Fragment implements View.OnClickListener,IView {
    /**
     * Bundle key under which onSaveInstanceState stores the hidden flag and onCreate reads it
     * back.
     */
    private String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Null until onCreateView inflates the layout, so subclasses may touch it only from
     * initLiveData, initWidget, initData or later.
     */
    protected K mBinding;
    /**
     * Created in onAttach with the attaching context; showLoading and hideLoading null-check it
     * because it does not exist before attach.
     */
    protected MyProgressDialog loadingDialog;
    /**
     * The application context is set in the constructor, so toasts and preferences can be used
     * even before the fragment is attached.
     */
    protected Context mContext;
    protected SharePreferenceUtil sharePreferenceUtil;
    /**
     * Created and attached in onCreateView and detached in onDestroyView; every dialog confirm
     * callback sends its input to it.
     */
    protected T mPresenter;
    //视图是否已经初初始化
    protected boolean isViewCreated = false;
    //数据是否已经初初始化
    protected boolean isInitData = false;
    /**
     * Keeps the last special-price dialog so the next showEditSpecialPrice call can dismiss it
     * before opening a new one.
     */
    UpdateSpecialPriceDialog updateSpecialPriceDialog;

    /**
     * Not called anywhere in this class; each subclass decides when to reload.
     */
    protected abstract void refreshData();
    public SpecificationManageBaseFragment() {
        mContext = MyApplication.getContext();
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
    }

    /**
     * 当前Fragment是否对用户可见，如果可见，就加载数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once, and only when the fragment is visible and its view exists. A visibility
        // call that arrives before onCreateView does nothing, and a later visibility call after
        // the view is built triggers the load.
        if (isVisibleToUser && isViewCreated && !isInitData) {
            lazyInitData();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    /**
     * The base version only marks the data as loaded. An override that neither calls super nor
     * sets isInitData will load again on every later visibility change.
     */
    protected void lazyInitData() {
        isInitData = true;
    }

    /**
     * 恢复保存的隐藏状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation: it reapplies the hide or show state saved in
        // onSaveInstanceState, so a fragment that was hidden comes back hidden.
        if (savedInstanceState != null){
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isHidden){
                ft.hide(this);
            }else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current hidden flag so onCreate can restore it.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN,isHidden());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The dialog is built here rather than in the constructor because it needs the attaching
        // context.
        loadingDialog=new MyProgressDialog(context);
    }

    /**
     * 创建fragment，将View视图加载到内存
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through an AppTheme wrapper so the views are styled by the app theme.
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        mBinding=DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.AppTheme)), setLayout(), container, false);
        // Set before the hooks run, so a later setUserVisibleHint call is allowed to lazy-load.
        isViewCreated = true;
        // The presenter is created and attached before initLiveData, initWidget and initData, so
        // all three hooks can already use mPresenter.
        mPresenter = createPresenter();
        mPresenter.attachView(this);
        initLiveData();
        initWidget();
        initData();
        return mBinding.getRoot();
    }
    /**
     * Optional hook with an empty default; subclasses override it to register observers before
     * widgets and data are set up.
     */
    protected void initLiveData() {
    }

    protected abstract void initWidget();

    protected abstract void initData();

    protected abstract int setLayout();

    protected abstract T createPresenter();

    /**
     * Subclasses that override onClick should call super so clicks are still tracked.
     */
    @Override
    public void onClick(View v) {
        //神策。。
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoading() {
        // The isShowing check stops a second show call from stacking on top of a dialog that is
        // already open.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        CustomToast.show(mContext, message, 2000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mPresenter is null if the view was never created. Otherwise it is detached here, which
        // pairs with attachView in onCreateView.
        if (mPresenter != null)
            mPresenter.detachView();
    }
    /**
     * One dialog instance is reused across calls instead of being rebuilt each time.
     */
    private WaitStockDialogFragment waitStockDialogFragment;
    public void showWaitStockDialogFragment(ProductBean productBeans,SpecificationBean specificationBean){
        if (waitStockDialogFragment == null) {
            waitStockDialogFragment = new WaitStockDialogFragment();
        }
        // An instance that is still added is removed first, because showing a fragment that is
        // already added throws an IllegalStateException.
        if (waitStockDialogFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(waitStockDialogFragment).commit();
        }
        // The product and specification are set before show so the dialog opens with the current
        // row's data.
        waitStockDialogFragment.setProductBean(productBeans);
        waitStockDialogFragment.setSpecificationBean(specificationBean);
        waitStockDialogFragment.show(getChildFragmentManager(), "");
    }
    private ProductDialogFragment productDialogFragment ;
    public void showProductDialogFragment(ProductBean productBeans,SpecificationBean specificationBean){
        if (productDialogFragment == null) {
            productDialogFragment = new ProductDialogFragment();
        }
        if (productDialogFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().remove(productDialogFragment).commit();
        }
        productDialogFragment.setProductBean(productBeans);
        productDialogFragment.setSpecificationBean(specificationBean);
        productDialogFragment.show(getChildFragmentManager(), "");
    }
    /**
     * Reused shop stock dialog, built lazily on first use and centred.
     */
    private ShopSumStockDialog estimateNextDialog;
    public void showShopStockDialog(List<OtherShopQuantityBean> list,SpecificationBean specificationBean,ProductBean productBeans){
        // An empty specification returns without showing anything. productBeans is not checked, so
        // callers must pass a non-null product.
        if(ObjectUtils.isEmpty(specificationBean)){
            return;
        }
        if (estimateNextDialog == null) {
            estimateNextDialog = new ShopSumStockDialog(getActivity()).builder().setGravity(Gravity.CENTER);
        }
        // The dialog is shown first and filled afterwards with a bean holding the product name,
        // specification name, basic specification id, product preview image and supplier shop
        // quantity.
        estimateNextDialog.setCancelable(true).show();
        OtherShopStockCustomizeBean bean = new OtherShopStockCustomizeBean(specificationBean.getProductName(),specificationBean.getSpecificationName(),
                specificationBean.getProductBasicSpecificationId(),productBeans.getProductPreviewImageURL(),specificationBean.getSupplierShopQuantity());
        estimateNextDialog.setList(bean);
    }
    private ProductCrawlerDialog productCrawlerDialog;
    /**
     * Same lazy build, empty-specification guard and show-then-fill order as showShopStockDialog,
     * but the crawler list is passed straight through to the dialog.
     */
    public void showProductCrawlerDialog( List<ProductCrawlerVO> list,SpecificationBean specificationBean,ProductBean productBeans){
        if(ObjectUtils.isEmpty(specificationBean)){
            return;
        }
        if (productCrawlerDialog == null) {
            productCrawlerDialog = new ProductCrawlerDialog(getActivity()).builder().setGravity(Gravity.CENTER);
        }
        productCrawlerDialog.setCancelable(true).show();
        productCrawlerDialog.setList(list,specificationBean,productBeans);
    }

    /**
     * selectType picks both the title and the presenter call: 1 edits locked stock, 2 edits the
     * condiment same-purchase price, and any other value edits the buffer value. For example,
     * selectType 3 sends the text to updateBufferQuantity.
     */
    public void showBufferQuantity(int selectType,String productSpecId) {
        final EditText et = new EditText(getActivity());
        // Accepts decimal numbers of up to 6 characters. The text goes to the presenter unchecked,
        // so it can be empty.
        et.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        String tips;
        if(selectType == 1){
            tips = "修改锁定库存";
        }else if(selectType == 2){
            tips = "修改调理品同购价";
        }else{
            tips = "修改缓冲值";
        }
        inputDialog.setTitle(tips).setIcon(android.R.drawable.ic_dialog_info).setView(et).setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    // The text is read when confirm is pressed, not when the dialog is built.
                    String content = et.getText().toString();
                    if (selectType == 1) {
                        mPresenter.updateLockQuantity(content, productSpecId);
                    } else if (selectType == 2) {
                        mPresenter.updateCondimentSamePurchasePrice(content, productSpecId);
                    } else {
                        mPresenter.updateBufferQuantity(content, productSpecId);
                    }
                    //神策。。
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }

    public void showEditThresholdInput(String productSpecId) {
        final EditText et = new EditText(getActivity());
        // Accepts signed whole numbers of up to 6 characters, such as "-12345". There is no empty
        // check before the presenter call.
        et.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
        et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("修改预警值").setIcon(android.R.drawable.ic_dialog_info).setView(et).setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    String content = et.getText().toString();
                    mPresenter.updateThresholdValue(content,productSpecId);
                    //神策。。
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }
    /**
     * bizType maps to the edited field: 1 is the wholesale price, 2 the KA price, 3 the supply
     * price, 4 the priority, and any other value the sales price.
     */
    public void showEditSalesPrice(SpecificationBean bean, int bizType, String productSpecId) {
        String title;
        if (bizType == 1) {
            title = "批发价";
        } else if (bizType == 2) {
            title = "KA价";
        } else if (bizType == 3) {
            title = "供货价";
        } else if (bizType == 4) {
            title = "优先级";
        } else {
            title = "售价";
        }
        final EditText et = new EditText(getActivity());
        // The digits key listener limits which characters can be typed: digits only for priority,
        // and digits plus a dot for prices.
        if (bizType == 4) {
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            et.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            et.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
            et.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
        // Priority input is capped at 12 characters, while price input goes through
        // CashierInputFilter with argument 2 instead of a length cap.
        et.setFilters(bizType == 4 ? new InputFilter[]{new InputFilter.LengthFilter(12)} : new InputFilter[]{new CashierInputFilter(2)});
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getActivity());
        inputDialog.setTitle("修改" + title).setIcon(android.R.drawable.ic_dialog_info).setView(et).setNegativeButton("取消", null);
        inputDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    String content = et.getText().toString();
                    // Empty input only shows a toast. The click is still tracked before returning,
                    // and the AlertDialog closes after its positive button, so the user has to
                    // reopen it.
                    if (BaseUtil.isEmpty(content)) {
                        showToast("请填写新" + title);
                        //神策。。
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        return;
                    }
                    if (bizType == 1) {
                        // Only the wholesale price comes from the input. The specification id,
                        // product id, current price, name, split specification id and relation
                        // number are copied from the row.
                        TradePriceBean tradePriceBean = new TradePriceBean();
                        tradePriceBean.setId(bean.getSpecificationId());
                        tradePriceBean.setProductId(bean.getProductId());
                        tradePriceBean.setWholesalePrice(content);
                        tradePriceBean.setPrice(bean.getPrice());
                        tradePriceBean.setSpecificationName(bean.getSpecificationName());
                        tradePriceBean.setSplitBasicSpecificationId(bean.getSplitBasicSpecificationId());
                        tradePriceBean.setSpecificationRelationNum(bean.getSpecificationRelationNum());
                        mPresenter.updateWholesalePrice(tradePriceBean, productSpecId);
                    } else if (bizType == 2) {
                        mPresenter.updateKeyAccountPrice(content, productSpecId);
                    } else if (bizType == 3) {
                        mPresenter.updateSupplyPrice(content, productSpecId);
                    } else if (bizType == 4) {//优先级
                        // Examples: "abc", or a number beyond int range such as "99999999999",
                        // fails parsing, and "0" fails the below-1 check; both show the same
                        // toast. A valid value is sent as the original text, so "007" stays "007".
                        int sortNoInt;
                        try {
                            sortNoInt = Integer.parseInt(content.trim());
                        } catch (NumberFormatException e) {
                            showToast("请输入正整数");
                            //神策。。
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            return;
                        }
                        if (sortNoInt < 1) {
                            showToast("请输入正整数");
                            //神策。。
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            return;
                        }
                        mPresenter.updateSortNo(bean.getProductId(), content, productSpecId);
                    } else {
                        // The presenter gets the new price from the input together with the row's
                        // current price as the old price.
                        UpdateSalesPriceParamsBean salesPriceParamsBean = new UpdateSalesPriceParamsBean();
                        salesPriceParamsBean.setNewPrice(content);
                        salesPriceParamsBean.setOldPrice(bean.getPrice());
                        salesPriceParamsBean.setProductSpecificationId(bean.getSpecificationId());
                        mPresenter.updateSalesPrice(salesPriceParamsBean);
                    }
                    //神策。。
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }

    public void showEditSpecialPrice(SpecificationBean bean, String productSpecId) {
        // Any earlier dialog is dismissed first, even when the new bean turns out to be empty.
        if(ObjectUtils.isNotEmpty(updateSpecialPriceDialog)){
            updateSpecialPriceDialog.dismiss();
        }
        if(ObjectUtils.isEmpty(bean)){
            return;
        }
        // A new dialog is built on every call because its content depends on this bean.
        updateSpecialPriceDialog = new UpdateSpecialPriceDialog(getActivity(), bean).setCancelable(false).builder();
        updateSpecialPriceDialog.setOnDialogItemClickListener(new UpdateSpecialPriceDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String updatedSpecialPrice, String updatedPurchaseNumLimit, String updatedEffectTime) {
                // Rows with popDialogType 1 save through the wholesale-price update, with the
                // purchase limit sent as the minimum purchase. All other rows send a one-item
                // special-price batch.
                if(bean.getPopDialogType() == 1){
                    TradePriceBean tradePriceBean = new TradePriceBean();
                    tradePriceBean.setId(bean.getSpecificationId());
                    tradePriceBean.setProductId(bean.getProductId());
                    tradePriceBean.setWholesalePrice(updatedSpecialPrice);
                    tradePriceBean.setPrice(bean.getPrice());
                    tradePriceBean.setSpecificationName(bean.getSpecificationName());
                    tradePriceBean.setSplitBasicSpecificationId(bean.getSplitBasicSpecificationId());
                    tradePriceBean.setSpecificationRelationNum(bean.getSpecificationRelationNum());
                    tradePriceBean.setMinimumPurchase(updatedPurchaseNumLimit);
                    mPresenter.updateWholesalePrice(tradePriceBean, productSpecId);
                }else{
                    SpecialPriceBean specialPriceBean = new SpecialPriceBean();
                    specialPriceBean.setId(productSpecId);
                    specialPriceBean.setSpecialPrice(updatedSpecialPrice);
                    specialPriceBean.setPurchaseNumLimit(updatedPurchaseNumLimit);
                    // The effective time is parsed with the pattern yyyy-MM-dd HH:mm:ss. The same
                    // timestamp is also written back onto the row bean, so it shows the new time
                    // without a reload.
                    specialPriceBean.setEffectiveTimeL(TimeUtils.stringToTimestamp(updatedEffectTime,"yyyy-MM-dd HH:mm:ss"));
                    bean.setEffectiveTime(TimeUtils.stringToTimestamp(updatedEffectTime,"yyyy-MM-dd HH:mm:ss"));
                    List<SpecialPriceBean> list = new ArrayList<>();
                    list.add(specialPriceBean);
                    mPresenter.updateBatch(list,productSpecId);
                }

            }
        });
        updateSpecialPriceDialog.show();
    }

    /**
     * Forwards hidden changes to the analytics helper so page views follow show and hide, not only
     * resume and pause.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls super first, then reports the pause to the analytics helper.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls super first, then reports the resume to the analytics helper.
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the analytics helper register the fragment's root view once it has been created.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
