/*
 * Shows a filter panel along the right edge of the screen for warehouse transfers, editing one
 * WarehouseTransferRequest in place: status, supply warehouse, receive warehouse and submit-time
 * range. initView fills the labels from the request's stored comma-separated ids and starts a
 * server call for the warehouse list, whose reply fills the two warehouse labels later. Each
 * picker writes its result back into the same request, and confirm hands that object to the
 * listener registered through setOnDialogClickListener. Every multi-valued label shows the first
 * chosen name plus a "+N" count of the others.
 */
package com.brilalio.erp.dialong.datacenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.requestbean.WarehouseTransferRequest;
import com.brilalio.erp.databinding.DialogWarehouseTransferConditionBinding;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.uni.dateselectdialog.DateSelectDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class WarehouseTransferConditionDialog extends BaseDialogFragment implements View.OnClickListener {
    private Context mContext;
    private DialogWarehouseTransferConditionBinding mBinding;
    /**
     * The caller's request object; every picker mutates it directly, so the caller sees the
     * changes even before confirm.
     */
    private WarehouseTransferRequest request;
    private OnDialogClickListener onDialogClickListener;
    /**
     * Empty until the warehouse call succeeds; warehouseClick returns without opening a picker
     * while it is empty.
     */
    List<WarehouseBean> warehouseList;
    /**
     * Shared by the warehouse and status pickers; each picker sets it to null before reading its
     * own ids, so ids from an earlier picker never carry over.
     */
    private List<String> selectedWarehouseList; // 当前选中项
    /**
     * The ids "0" to "3" are the values stored in the request's statusArray and matched against
     * it.
     */
    private List<PurchasingPersonMulBean> statusList; // 状态

    /**
     * The request must not be null, because initView reads from it as soon as the view is built.
     */
    public WarehouseTransferConditionDialog(Context mContext, WarehouseTransferRequest request) {
        this.mContext = mContext;
        this.request = request;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public WarehouseTransferConditionDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    public interface OnDialogClickListener {
        void onConfirm(WarehouseTransferRequest item);

        void onReset(View view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //不显示自带标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //    点击外部不能取消
        setCancelable(false);
        // Inflated without a parent; the window's size and position come from onStart instead.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_warehouse_transfer_condition, null, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        warehouseList = new ArrayList<>();
        statusList=new ArrayList<>();
        //顶部留出状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.llRoot.getLayoutParams();
        // The cast requires llRoot's parent in the layout to be a LinearLayout; the margin keeps
        // the panel's content below the status bar.
        layoutParams.topMargin = MyStatusBarUtil.getStatusBarHeight(mContext);
        mBinding.llRoot.setLayoutParams(layoutParams);
        // Runs asynchronously, so the warehouse labels stay empty until the reply arrives, while
        // the status and time labels below are filled at once.
        listAvailableWarehouse();
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Lets the layout's click bindings reach onClick on this dialog.
        mBinding.setMyClick(this);

        //状态
        statusList.add(new PurchasingPersonMulBean("待发货", "0"));
        statusList.add(new PurchasingPersonMulBean("已发货", "1"));
        statusList.add(new PurchasingPersonMulBean("已入库", "2"));
        statusList.add(new PurchasingPersonMulBean("已取消", "3"));
        // Only the first stored id is looked up by name; the rest are counted, so statusArray
        // "1,3" shows the name for "1" followed by "    +1".
        if (BaseUtil.isNotEmpty(request.getStatusArray())){
            List<String> temps = Arrays.asList(request.getStatusArray().split(","));
            List<PurchasingPersonMulBean> usrNames = statusList.stream().filter(e->(temps.get(0).equals(e.getProjectId()))).collect(Collectors.toList());
            if (temps.size()>1){
                UserHelper.changeTextColor(mBinding.tvStatues,usrNames.get(0).getUserName(), "    +"+(temps.size()-1) , getResources().getColor(R.color.black));
            } else {
                mBinding.tvStatues.setText(usrNames.get(0).getUserName());
            }
        }

        // Both ends of the stored range are joined with "至", the same format the date picker
        // callback writes.
        mBinding.tvSalesDays.setText(request.getSubmitTimeStart()+ "至" + request.getSubmitTimeEnd());


    }

    private void listAvailableWarehouse() {
        RetrofitUtil.getInstance().getWarehouseServer().listAvailableWarehouse().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<WarehouseBean>>() {

                    @Override
                    protected void onSuccess(ResponseEntity<List<WarehouseBean>>  result) throws Exception {
                        // Only code 100 counts as success; any other code shows the server's
                        // message and leaves the list empty.
                        if (result.getCode() == 100) {
                            warehouseList = result.getContent();

                            // Same first-name-plus-count summary as the status label; if the first
                            // stored id matches no warehouse, the label is set to an empty string.
                            if (BaseUtil.isNotEmpty(request.getSupplyWarehouseIdStr())){
                                List<String> temps = Arrays.asList(request.getSupplyWarehouseIdStr().split(","));
                                List<WarehouseBean> usrNames = warehouseList.stream().filter(e->(temps.get(0).equals(e.getId()))).collect(Collectors.toList());
                                if (temps.size()>1 && CollectionUtils.isNotEmpty(usrNames)){
                                    UserHelper.changeTextColor(mBinding.tvSupplyWarehouse,usrNames.get(0).getName(), "    +"+(temps.size()-1) , getResources().getColor(R.color.black));
                                } else {
                                    mBinding.tvSupplyWarehouse.setText(  CollectionUtils.isNotEmpty(usrNames)?usrNames.get(0).getName():"");
                                }
                            }

                            // Mirrors the supply block for the receive warehouse, against the same
                            // list.
                            if (BaseUtil.isNotEmpty(request.getReceiveWarehouseIdStr())){
                                List<String> temps = Arrays.asList(request.getReceiveWarehouseIdStr().split(","));
                                List<WarehouseBean> usrNames = warehouseList.stream().filter(e->(temps.get(0).equals(e.getId()))).collect(Collectors.toList());
                                if (temps.size()>1 && CollectionUtils.isNotEmpty(usrNames)){
                                    UserHelper.changeTextColor(mBinding.tvReceiveWarehouse,usrNames.get(0).getName(), "    +"+(temps.size()-1) , getResources().getColor(R.color.black));
                                } else {
                                    mBinding.tvReceiveWarehouse.setText( CollectionUtils.isNotEmpty(usrNames)?usrNames.get(0).getName():"");
                                }
                            }

                        } else {
                            ToastUtils.show (result.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtils.show (e.getMessage());
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gravity END with full height and a fixed 300dp width turns the dialog into a side panel;
        // the decor view also gets 80 pixels of top padding.
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wmlp = window.getAttributes();
            //这里面设置属性和大小
            wmlp.gravity = Gravity.END;
            window.getDecorView().setPadding(0, 80, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            wmlp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_300);
            window.setAttributes(wmlp);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles only the listed ids; any other view falls through to the tracking call at the
        // end.
        switch (v.getId()) {
            case R.id.tv_reset:
                // Reset only forwards the view; the dialog itself clears neither the request nor
                // its labels.
                if (ObjectUtils.isNotEmpty(onDialogClickListener)) {
                    onDialogClickListener.onReset(v);
                }

                break;
            case R.id.tv_confirm:
                if (ObjectUtils.isNotEmpty(onDialogClickListener)) {
                    // Passes the same instance the constructor received, now holding every pick
                    // made in this dialog.
                    onDialogClickListener.onConfirm(request);
                }
                break;
            case R.id.rl_statues: //状态
                statuesClick();
                break;
            case R.id.rl_receiveWarehouse: //收货仓库
                warehouseClick(1);
                break;
            case R.id.rl_supplyWarehouse: //供货仓库
                warehouseClick(0);
                break;
            case R.id.rl_salesDays: //提交时间
                showCreateTimeDialog();
                break;
        }
        // Runs for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //创建时间
    private void showCreateTimeDialog() {
        // The formatted string is the four-digit year followed by a space; parseDouble accepts it
        // because it ignores surrounding whitespace, and the int result caps the picker's latest
        // year.
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        String dateString = formatter.format(currentTime);
        int i = (int) Double.parseDouble(dateString);
        DateSelectDialog.builder(mContext)
                .setMinDate(2017)
                .setSelectStartDete(request.getSubmitTimeStart())
                .setSelectEndDete(request.getSubmitTimeEnd())
                .setMaxDate(i)
                .setSingle(false)
                .setOnListener((startDate, endDate) -> {
                    // The picked range goes into the request and the label together, so the two
                    // stay in step.
                    request.setSubmitTimeStart(startDate);
                    request.setSubmitTimeEnd(endDate);
                    mBinding.tvSalesDays.setText(startDate+"至"+endDate);
                })
                .build()
                .show();
    }

    //仓库
    private void warehouseClick(int type) {
        // Nothing opens when the warehouse list has not loaded or its request failed.
        if (CollectionUtils.isEmpty(warehouseList)){
            return;
        }
        List<PurchasingPersonMulBean> temps = new ArrayList<>();
        // Turns warehouses into the same name/id bean the status options use, so one multi-select
        // dialog serves both; the id is the value saved back into the request.
        for (WarehouseBean item : warehouseList) {
            temps.add(new PurchasingPersonMulBean(item.getName(),item.getId()));
        }
        // Cleared first, so with no stored ids the picker is given null.
        selectedWarehouseList = null;
        // Type 1 edits the receive warehouse; any other value edits the supply warehouse.
        if (type==1){
            if (BaseUtil.isNotEmpty(request.getReceiveWarehouseIdStr())) {
                selectedWarehouseList=Arrays.asList(request.getReceiveWarehouseIdStr().split(","));
            }
        } else if (BaseUtil.isNotEmpty(request.getSupplyWarehouseIdStr())) {
            selectedWarehouseList=Arrays.asList(request.getSupplyWarehouseIdStr().split(","));
        }
        MineWarnOrderTypeMulDialog builder = new MineWarnOrderTypeMulDialog(getActivity(), selectedWarehouseList, temps,"仓库").setCancelable(true).builder();
        builder.setOnDialogItemClickListener(items -> {
            // An empty result leaves the stored ids and the label unchanged.
            if (ObjectUtils.isNotEmpty(items)) {
                //修改布局
                String userNames = items.get(0).getUserName();
                if (type==1){
                     // Ids are joined with commas, for example "5" and "9" become "5,9", the same
                     // format initView and listAvailableWarehouse split back apart.
                     request.setReceiveWarehouseIdStr(items.stream().map(PurchasingPersonMulBean::getProjectId).collect(Collectors.joining(",")));
                    if (items.size()>1){
                        UserHelper.changeTextColor(mBinding.tvReceiveWarehouse,userNames , "    +"+(items.size()-1) , getResources().getColor(R.color.black));
                    } else {
                        mBinding.tvReceiveWarehouse.setText(userNames );
                    }
                }else{
                    // Same joining and labelling as the receive branch, for the supply warehouse.
                    request.setSupplyWarehouseIdStr(items.stream().map(PurchasingPersonMulBean::getProjectId).collect(Collectors.joining(",")));
                    if (items.size()>1){
                        UserHelper.changeTextColor(mBinding.tvSupplyWarehouse,userNames , "    +"+(items.size()-1) , getResources().getColor(R.color.black));
                    } else {
                        mBinding.tvSupplyWarehouse.setText(userNames );
                    }
                }

            }
        });
        builder.show();
    }

    private void statuesClick() {
        // statusList is filled in initView, so this only returns if the view has not been built
        // yet.
        if (CollectionUtils.isEmpty(statusList)){
            return;
        }

        // Reset so that warehouse ids picked earlier are not passed to the status picker as its
        // selection.
        selectedWarehouseList = null;
        if (BaseUtil.isNotEmpty(request.getStatusArray())){
            selectedWarehouseList=Arrays.asList(request.getStatusArray().split(","));
        }
        //多选：
        MineWarnOrderTypeMulDialog builder = new MineWarnOrderTypeMulDialog(getActivity(), selectedWarehouseList, statusList,"状态").setCancelable(true).builder();
        builder.setOnDialogItemClickListener(items -> {
            if (ObjectUtils.isNotEmpty(items)) {
                    String userNames = items.get(0).getUserName();
                    // Saves the chosen status ids, for example "0,2", in the format initView
                    // splits when the dialog is opened again.
                    request.setStatusArray( items.stream().map(PurchasingPersonMulBean::getProjectId).collect(Collectors.joining(",")));
                    if (items.size()>1){
                        UserHelper.changeTextColor(mBinding.tvStatues,userNames , "    +"+(items.size()-1) , getResources().getColor(R.color.black));
                    } else {
                        mBinding.tvStatues.setText(userNames );
                    }


            }
        });
        builder.show();
    }

    /**
     * Must be set before the user taps reset or confirm; until then both clicks do nothing.
     */
    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
