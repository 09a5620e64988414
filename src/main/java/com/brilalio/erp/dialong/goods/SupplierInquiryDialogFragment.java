/*
 * Lets the user pick one supplier from a list and hands that supplier's ID to a listener. Creating
 * the view shows a loading dialog while the supplier list is fetched from the server with an empty
 * name. A non-empty result is shown and also cached in shared preferences under
 * "SUPPLIER_LIST_DATA". Search, by button or by the keyboard action, filters that cached copy
 * locally and does not query the server again. The listener comes from the constructor or, failing
 * that, from a host activity that implements the interface.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.databinding.SupplierInquiryAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.databinding.DialogSupplierInquiryBinding;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.LoadingDialog;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SupplierInquiryDialogFragment extends BaseDialogFragment {
    private DialogSupplierInquiryBinding mBinding;
    /**
     * Replaced with getActivity() in onCreateView, so toasts and the keyboard service use the
     * current activity.
     */
    private Activity context;
    private SupplierInquiryAdapter adapter;
    private List<SupplierBean> supplierList = new ArrayList<>();
    private OnSupplierSelectedListener onSupplierSelectedListener;
    /**
     * Created only by the two-argument constructor. With the no-argument constructor it stays
     * null, and showLoading and hideLoading then do nothing.
     */
    protected LoadingDialog loadingDialog;

    public SupplierInquiryDialogFragment() {
        super();
    }

    public SupplierInquiryDialogFragment(AppCompatActivity context, OnSupplierSelectedListener onSupplierSelectedListener) {
        super();
        this.context = context;
        this.onSupplierSelectedListener = onSupplierSelectedListener;
        this.loadingDialog = new LoadingDialog(context, false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getDialog().requestWindowFeature(1);
        this.setCancelable(true);
        this.context = getActivity();
        // Keeps a listener passed to the constructor. Only when none exists does a host activity
        // that implements the interface become the listener.
        if (this.onSupplierSelectedListener == null && getActivity() instanceof OnSupplierSelectedListener) {
            this.onSupplierSelectedListener = (OnSupplierSelectedListener) getActivity();
        }
        this.mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_supplier_inquiry, null, false);
        initRecyclerView();
        initListener();
        // Passes an empty name. If nothing comes back, the failure branch then shows the no-data
        // message rather than the not-found one.
        loadSupplierList("");
        return this.mBinding.getRoot();
    }

    private void initRecyclerView() {
        this.adapter = new SupplierInquiryAdapter(getActivity());
        this.mBinding.recyclerView.setHasFixedSize(true);
        this.mBinding.recyclerView.setNestedScrollingEnabled(false);
        this.mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mBinding.recyclerView.setLayoutManager(layoutManager);
        this.mBinding.recyclerView.setAdapter(adapter);
        this.adapter.setOnItemClickListener((view, i) -> {

        });

    }

    private void getAssignDeliverymanList() {
        // Reads the copy cached by the last successful load. If the cache is missing or empty, the
        // adapter keeps whatever it already shows.
        List<SupplierBean> list = SharePreferenceUtil.getInstense().getList(MyApplication.getContext(), "SUPPLIER_LIST_DATA");
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        String name = this.mBinding.etSearch.getText().toString().trim();
        // A plain, case-sensitive substring match. An empty search matches every supplier and
        // restores the full cached list; "Co" matches "Acme Co" but not "acme co".
        List<SupplierBean> result = list.stream().filter(cartBean -> cartBean.getSupplierName().contains(name)).collect(Collectors.toList());
        this.adapter.setData(result);
    }

    private void initListener() {
        this.mBinding.tvSearch.setOnClickListener(view -> {
            getAssignDeliverymanList();
            hideKeyboard();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        this.mBinding.etSearch.setOnEditorActionListener((view, i, event) -> {
            getAssignDeliverymanList();
            hideKeyboard();
            // Returning true consumes every editor action, whatever its action ID.
            return true;
        });

        this.mBinding.tvGoInquiry.setOnClickListener(view -> {
            // The selection is read from the adapter. Without one, the user sees a message and no
            // callback fires.
            SupplierBean selectedItem = adapter.getSelectedItem();
            if (selectedItem == null) {
                CustomToast.show(context, "请先选择供应商", 2000);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // This handler passes only the ID and does not dismiss the dialog.
            if (ObjectUtils.isNotEmpty(onSupplierSelectedListener)) {
                onSupplierSelectedListener.onSupplierSelected(selectedItem.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        this.mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void loadSupplierList(String supplierName) {
        showLoading();
        RetrofitUtil.getInstance().getServer().getSupplierListWithoutStatus(supplierName == null ? "" : supplierName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<SupplierBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<SupplierBean>> baseBean) throws Exception {
                        hideLoading();
                        // Success needs both code 100 and a non-empty list; only then is the cache
                        // overwritten. Otherwise the list is cleared and the old cache is kept.
                        if (baseBean.getCode() == 100 && ObjectUtils.isNotEmpty(baseBean.getContent())) {
                            supplierList = baseBean.getContent();
                            adapter.setData(supplierList);
                            SharePreferenceUtil.getInstense().putList(MyApplication.getContext(), "SUPPLIER_LIST_DATA", baseBean.getContent());
                        } else {
                            supplierList = new ArrayList<>();
                            adapter.setData(supplierList);
                            // The message depends on the query: an empty name means no suppliers
                            // exist, a non-empty one means nothing matched.
                            if (ObjectUtils.isEmpty(supplierName)) {
                                CustomToast.show(context, "暂无供应商数据", 2000);
                            } else {
                                CustomToast.show(context, "未找到相关供应商", 2000);

                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // On a network or parsing failure, the adapter keeps its current data.
                        CustomToast.show(context, "加载供应商列表失败：" + e.getMessage(), 2000);
                        hideLoading();
                    }
                });
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && mBinding.etSearch != null) {
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Fills the whole screen, anchored to the bottom; -1 is the match-parent size for both
            // width and height.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            layoutParams.height = -1;
            layoutParams.type = 2;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Null-safe because loadingDialog exists only when the two-argument constructor was used.
     */
    public void showLoading() {
        if (loadingDialog != null) {
            this.loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }


    public interface OnSupplierSelectedListener {
        void onSupplierSelected(String supplierId);
    }

}
