/*
 * Collects a source warehouse, a destination warehouse and a remark, then submits a warehouse
 * transfer that carries one detail line per shopping-cart item. Creating the view starts an
 * asynchronous fetch of the available warehouses. One list backs both drop-down menus, so a tapped
 * position is read straight from it to store the matching warehouse ID. Confirm checks the cart,
 * both IDs and that they differ before sending. The submitting flag blocks repeat sends until the
 * server replies. On success the dialog closes and the listener gets the exact request that was
 * sent.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.DropDownMenuListAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.requestbean.SubmitWarehouseTransferInfoVO;
import com.brilalio.erp.databinding.DialogSubmitWarehouseTransferBinding;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubmitWarehouseTransferDialog extends BaseDialogFragment implements View.OnClickListener {
    private DialogSubmitWarehouseTransferBinding mBinding;
    private Activity mContext;
    private OnDialogClickListener onDialogClickListener;
    private List<ShopCartBean> shopCartBeans;
    /**
     * Starts empty in initListData and is replaced by the server list. Both menu adapters wrap
     * this same instance, so a menu position is also an index into it.
     */
    List<WarehouseBean> warehouseList;
    DropDownMenuListAdapter supplyWarehouseAdapter;
    DropDownMenuListAdapter receiveWarehouseAdapter;
    /**
     * Both IDs stay null until the user picks from the menus; the confirm checks reject null or
     * empty values.
     */
    private String supplyWarehouseId = null;
    private String receiveWarehouseId = null;
    private View currentFocusView;
    /**
     * Goes true just before the request is sent. It goes back to false only on a failure or a
     * non-100 reply. After a success it stays true because the dialog is already closing.
     */
    private boolean submitting = false;

    /**
     * The activity is kept for reading colours in initListData. The cart list is read on confirm
     * to build the detail lines.
     */
    public SubmitWarehouseTransferDialog(Activity context, List<ShopCartBean> shopCartBeans) {
        mContext = context;
        this.shopCartBeans = shopCartBeans;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public SubmitWarehouseTransferDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle marks a copy the system re-created. The allowing-state-loss dismiss
        // does not throw if the fragment manager has already saved its state.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close the dialog; only the cancel button or a
        // successful submit does.
        setCancelable(false);
        // Has to run here, where getDialog() already returns the dialog whose decor view gets the
        // touch listener.
        initSoftInputListener();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()),
                R.layout.dialog_submit_warehouse_transfer, null, false);
        // initListData must create the empty warehouse list before the menu listeners can read it.
        // The fetch runs last, once the bound views exist.
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        initListData();
        addListener();
        listAvailableWarehouse();
    }

    private void initListData() {
        warehouseList = new ArrayList<>();
        String warehouse = "*";
        UserHelper.changeTextColor(mBinding.tvSupplyWarehouse, warehouse,"发货仓库" , mContext.getResources().getColor(R.color.black33));
        UserHelper.changeTextColor(mBinding.tvReceiveWarehouse, warehouse,"收货仓库" , mContext.getResources().getColor(R.color.black33));
    }

    private void listAvailableWarehouse() {
        RetrofitUtil.getInstance().getWarehouseServer().listAvailableWarehouse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WarehouseBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<WarehouseBean>> response) throws Exception {
                        // Code 100 counts as success. Any other code shows the server message and
                        // leaves both menus without an adapter, so no warehouse can be picked.
                        if (response.getCode() == 100) {
                            warehouseList = response.getContent();
                            supplyWarehouseAdapter = new DropDownMenuListAdapter<WarehouseBean>(getContext(), warehouseList, R.layout.item_drop_down_menu_warehouse, R.id.content);
                            mBinding.menuSupplyWarehouse.setAdapter(supplyWarehouseAdapter);
                            receiveWarehouseAdapter = new DropDownMenuListAdapter<WarehouseBean>(getContext(), warehouseList, R.layout.item_drop_down_menu_warehouse, R.id.content);
                            mBinding.menuReceiveWarehouse.setAdapter(receiveWarehouseAdapter);
                        } else {
                            ToastUtils.show(response.getMessage());
                        }
                    }


                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void addListener() {
        mBinding.setMyClick(this);
        mBinding.menuSupplyWarehouse.setOnClickListViewItem((view, i) -> {
            // Guards against a position past the end of the list; with three warehouses, a
            // position of 3 or more is ignored and the stored ID stays unchanged.
            if (i < warehouseList.size()) {
                supplyWarehouseId = warehouseList.get(i).getId();
            }
        });
        mBinding.menuReceiveWarehouse.setOnClickListViewItem((view, i) -> {
            if (i < warehouseList.size()) {
                receiveWarehouseId = warehouseList.get(i).getId();
            }
        });
        mBinding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the remark field uses this listener: gaining focus shows the keyboard for
                // it, and losing focus hides it.
                if (hasFocus) {
                    currentFocusView = v;
                    showKeyboard(v);
                } else {
                    hideKeyboard(v);
                }
            }
        });
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 此处表示上层View请求显示输入法键盘
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Adds 80 pixels of top padding. The width is the screen width minus the dp_40
            // dimension, so a 1080-pixel screen with dp_40 resolving to 120 pixels gives 960.
            window.getDecorView().setPadding(0, 80, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            layoutParams.width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_40));
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks arrive through the binding's setMyClick, so only views wired in the layout reach
        // this switch.
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The checks run in a fixed order: cart not empty, both warehouses chosen,
                // warehouses different, no request in flight. Each failure shows a message except
                // the in-flight case, which drops the tap silently.
                if (CollectionUtils.isEmpty(shopCartBeans)) {
                    ToastUtils.show("请先选择商品");
                    break;
                }
                if (BaseUtil.isEmpty(supplyWarehouseId) || BaseUtil.isEmpty(receiveWarehouseId)) {
                    ToastUtils.show("请先选择仓库");
                    break;
                }
                // For example, if both menus resolve to ID "5", the transfer is refused and the
                // user must pick again.
                if (supplyWarehouseId.equals(receiveWarehouseId)) {
                    ToastUtils.show("发货仓库和收货仓库相同，请重新输入");
                    break;
                }
                if (submitting) {
                    break;
                }
                SubmitWarehouseTransferInfoVO request = new SubmitWarehouseTransferInfoVO();
                request.setSupplyWarehouseId(supplyWarehouseId);
                request.setReceiveWarehouseId(receiveWarehouseId);
                // The remark is sent as typed and may be an empty string.
                request.setRemark(mBinding.etDescription.getText().toString());
                List<SubmitWarehouseTransferInfoVO.WarehouseTransferDetailInfo> warehouseTransferDetailInfoPOList = new ArrayList<>();
                // Each cart item becomes one detail: its cost, its amount as the quantity, and its
                // product and specification IDs.
                for (ShopCartBean cartBean : shopCartBeans) {
                    SubmitWarehouseTransferInfoVO.WarehouseTransferDetailInfo info = new SubmitWarehouseTransferInfoVO.WarehouseTransferDetailInfo();
                    info.setCost(cartBean.getCost());
                    info.setNum(cartBean.getAmount());
                    info.setProductId(cartBean.getProductId());
                    info.setSpecificationId(cartBean.getProductSpecificationId());
                    warehouseTransferDetailInfoPOList.add(info);
                }
                request.setWarehouseTransferDetailInfoPOList(warehouseTransferDetailInfoPOList);
                submitWarehouseTransfer(request);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        // Runs after every branch, including failed checks, because each break only leaves the
        // switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void submitWarehouseTransfer(SubmitWarehouseTransferInfoVO request) {
        // Set before subscribing so a second tap on confirm is ignored until a callback resets it.
        submitting = true;
        RetrofitUtil.getInstance().getWarehouseServer().submitWarehouseTransfer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        if (response.getCode() == 100) {
                            ToastUtils.show("提交成功");
                            // The dialog is dismissed before the listener is told.
                            dismiss();
                            if (onDialogClickListener != null) {
                                onDialogClickListener.onConfirm(request);
                            }
                        } else {
                            // Reset so the user can fix the problem and submit again.
                            submitting = false;
                            ToastUtils.show(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        submitting = false;
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    private void initSoftInputListener() {
        // On each touch-down anywhere in the dialog, the keyboard is hidden if a focused view
        // holds a window token. Returning false lets the touch carry on to normal handling.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null
                            && getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
                return false;
            }
        });
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    /**
     * onConfirm receives the same request object that was submitted.
     */
    public interface OnDialogClickListener {
        void onCancel(View view);

        void onConfirm(SubmitWarehouseTransferInfoVO request);
    }

}
