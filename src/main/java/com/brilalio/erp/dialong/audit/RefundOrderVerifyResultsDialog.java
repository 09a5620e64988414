/*
 * A dialog fragment that collects the choices for passing a refund order's audit step and hands
 * them to a listener as a RefundProcessPassRequest. The choices are pull-back, handling method,
 * refund method, the buy-compensation flag, an optional next workflow node and, for loss reports,
 * a department and a user. onCreateView inflates the layout, then initListData fills every
 * drop-down menu, addListener ties each menu's item click to a field, and a user list is fetched
 * in the background for the person picker. Choosing a pull-back option rebuilds the
 * handling-method choices from providerType through resetHandleMethodList. The confirm button
 * checks the required fields in a fixed order before the request is built.
 */
package com.brilalio.erp.dialong.audit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.DropDownMenuListAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.NeedSelectdNextNodeBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.requestbean.RefundProcessPassRequest;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.DialogRefundVerifyResultsBinding;
import com.brilalio.erp.dialong.datacenter.DesignatedManDialog;
import com.brilalio.erp.dict.audit.RefundOrderHandleMethod;
import com.brilalio.erp.dict.audit.RefundOrderIsPullBack;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.widget.DropDownMenu;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款单审核
 */
public class RefundOrderVerifyResultsDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Created in onCreateView; every menu and row is reached through it, so initListData,
     * addListener and the click handlers only work after inflation.
     */
    private DialogRefundVerifyResultsBinding mBinding;

    /**
     * Receives the built request on confirm; while it is null, confirm runs no checks and only
     * records the click.
     */
    private OnDialogClickListener onDialogClickListener;
    /**
     * Context given to the constructor; only used to read the title string of the person picker.
     */
    private Context mContext;

    // 退款方式
    List<WarehouseBean> refundMethodList;
    /**
     * Adapter for the refund-method menu, whose first entry is preselected in initListData.
     */
    DropDownMenuListAdapter refundMethodAdapter;
    //处理方式
    DropDownMenuListAdapter handleMethodAdapter;
    // 选择提交下一节点
    List<WarehouseBean> handleList;
    /**
     * Next-node options copied from the task bean; when this stays empty the whole next-node row
     * is hidden.
     */
    DropDownMenuListAdapter handleAdapter;
    // 是否买赔
    List<WarehouseBean> isDesignatedList;
    DropDownMenuListAdapter isDesignatedAdapter;
    // 指定部门
    List<WarehouseBean> designatedDepartmentList;
    DropDownMenuListAdapter designatedDepartmentAdapter;
    /**
     * Id of the chosen next node; stays null unless picked, and is sent as null when the task
     * needs no node selection.
     */
    private String selectWorkflowNodeId;
    // 拉回
    private List<WarehouseBean> pullBackList;
    DropDownMenuListAdapter retractAdapter;
    /**
     * Id of the chosen pull-back option; null until picked, it blocks confirm and decides which
     * handling methods resetHandleMethodList offers.
     */
    private String isPullBack;
    //处理方式
    private List<WarehouseBean> handleMethodList;
    /**
     * Cleared to an empty string each time the pull-back option changes, and filled automatically
     * when only one handling method is offered.
     */
    private String handleMethodId;
    /**
     * Null until a person is picked in the picker; picking the "未设置" row sets it back to null
     * because that row carries a null project id.
     */
    private String designatedUserId = null;
    /**
     * Stays 0 until a person is picked, and is always copied into the request.
     */
    private int designatedUserType;
    //指定用户列表
    private ArrayList<ListUserForKeywordBean> listUserForKeywordBeans;
    /**
     * Null by default and again when the "未设置" department option is chosen, since that option has
     * a null id.
     */
    private String designatedDepartment = null;
    // 退款方式
    private String refundMethodId;
    // 是否买赔
    private String isDesignated;
    /**
     * Task being audited; its provider type, next-node flag and next-node list are read here, so
     * it must not be null when the first constructor runs.
     */
    private WorkflowTaskBaseBean bean;
    /**
     * Compared with BaseConfig.INT_YES through equals, so a null value is treated like any
     * non-matching type and RETURN_TO_PROVIDER is not offered.
     */
    private Integer providerType;

    /**
     * The pull-back options may be null or empty; initListData then supplies the three
     * RefundOrderIsPullBack entries instead.
     */
    public RefundOrderVerifyResultsDialog(Context context, WorkflowTaskBaseBean bean, List<WarehouseBean> pullBackList) {
        this.mContext = context;
        this.bean = bean;
        this.providerType = bean.getProviderType();
        this.pullBackList = pullBackList;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public RefundOrderVerifyResultsDialog() {
    }

    /**
     * A non-null bundle means the system re-created this fragment; the state-loss-tolerant dismiss
     * closes it without throwing if state is already saved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Back and outside taps cannot close the dialog because of setCancelable(false); the title
     * feature is requested before the view is returned, as Android requires before content is
     * added.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        initSoftInputListener();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_refund_verify_results, null, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * Lists and adapters are built before listeners because the listeners and
     * resetHandleMethodList use them; the user list is then prefetched without opening the picker.
     */
    private void initView() {
        initListData();
        addListener();
        //查询所有用户信息
        getWarehouseInCodeUserForKeywordList(false);
    }

    private void initListData() {
        // 退款方式数据
        refundMethodList = new ArrayList<>();
        // 选择提交下一节点数据
        handleList = new ArrayList<>();
        // 是否买赔
        isDesignatedList = new ArrayList<>();
        // 指定部门
        designatedDepartmentList = new ArrayList<>();
        //设置用户列表初始化
        listUserForKeywordBeans = new ArrayList<>();

        handleMethodList = new ArrayList<>();
        // Default pull-back choices, used only when the caller passed none.
        if(ObjectUtils.isEmpty(pullBackList)){
            pullBackList = new ArrayList<>();
            WarehouseBean w1 = new WarehouseBean(RefundOrderIsPullBack.DELIVERY_PULL_BACK.getKey(), RefundOrderIsPullBack.DELIVERY_PULL_BACK.getValue());
            WarehouseBean w2 = new WarehouseBean(RefundOrderIsPullBack.NO_PULL_BACK.getKey(), RefundOrderIsPullBack.NO_PULL_BACK.getValue());
            WarehouseBean w3 = new WarehouseBean(RefundOrderIsPullBack.CUSTOM_PULL_BACK.getKey(), RefundOrderIsPullBack.CUSTOM_PULL_BACK.getValue());
            pullBackList.add(w1);
            pullBackList.add(w2);
            pullBackList.add(w3);
        }

        // Buy-compensation options with ids "0" and "1"; nothing is preselected, so confirm
        // demands a choice, and the id is later parsed with Integer.parseInt.
        WarehouseBean w5 = new WarehouseBean("0", "否");
        WarehouseBean w6 = new WarehouseBean("1", "是");
        isDesignatedList.add(w5);
        isDesignatedList.add(w6);
        // The handling-method adapter starts empty and gets entries only after a pull-back option
        // is chosen.
        isDesignatedAdapter = new DropDownMenuListAdapter(getContext(), isDesignatedList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        retractAdapter = new DropDownMenuListAdapter(getContext(), pullBackList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        handleMethodAdapter = new DropDownMenuListAdapter(getContext(), new ArrayList<>(), R.layout.item_drop_down_menu_warehouse, R.id.content);
        mBinding.menuRetract.setAdapter(retractAdapter);
        mBinding.menuIsDesignated.setAdapter(isDesignatedAdapter);
        mBinding.menuHandleMethod.setAdapter(handleMethodAdapter);
        // This tag is the same "menuHandleMethod" string the LiveEventBus observer in addListener
        // compares against.
        mBinding.menuHandleMethod.setPrefixType("menuHandleMethod");

        WarehouseBean w3 = new WarehouseBean("1", "退款");
        WarehouseBean w4 = new WarehouseBean("2", "发红包");
        refundMethodList.add(w3);
        refundMethodList.add(w4);
        refundMethodAdapter = new DropDownMenuListAdapter(getContext(), refundMethodList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        mBinding.menuRefundMethod.setAdapter(refundMethodAdapter);
        // Preselecting the first refund method ("1") means the refund-method check on confirm
        // passes even if this menu is never opened.
        refundMethodId = refundMethodList.get(0).getId();
        mBinding.menuRefundMethod.setText(refundMethodList.get(0).getName(), 0);

        // 判断需要选择提交下一节点
        if(bean.getNeedSelectdNextNodeFlag() == 1 && ObjectUtils.isNotEmpty(bean.getNeedSelectdNextNodeList())){
            for(NeedSelectdNextNodeBean n : bean.getNeedSelectdNextNodeList()){
                WarehouseBean w = new WarehouseBean(n.getId(), n.getName());
                handleList.add(w);
            }
        }
        // 选择提交下一节点
        mBinding.llHandle.setVisibility(View.VISIBLE);
        // 如果为空 不显示选择下一节点
        if (handleList.isEmpty()) {
            mBinding.llHandle.setVisibility(View.GONE);
        }
        handleAdapter = new DropDownMenuListAdapter(getContext(), handleList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        mBinding.menuHandle.setAdapter(handleAdapter);
        // 是否仓配数据
        WarehouseBean w7= new WarehouseBean(null, "未设置");
        WarehouseBean w8 = new WarehouseBean("1", "仓配");
        WarehouseBean w9= new WarehouseBean("0", "非仓配");
        designatedDepartmentList.add(w7);
        designatedDepartmentList.add(w8);
        designatedDepartmentList.add(w9);
        designatedDepartmentAdapter = new DropDownMenuListAdapter(getContext(), designatedDepartmentList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        mBinding.menuDesignatedDepartment.setAdapter(designatedDepartmentAdapter);
    }

    /**
     * Rebuilds handling methods from isPullBack and providerType. For example, NO_PULL_BACK with a
     * provider type equal to INT_YES gives REPORT_LOSS_DIRECTLY and RETURN_TO_PROVIDER, so the
     * user must pick one. NO_PULL_BACK for any other type gives only REPORT_LOSS_DIRECTLY, which
     * is set automatically. Every other pull-back id, including the delivery and custom ones,
     * gives RETURN_TO_WAREHOUSE, plus RETURN_TO_PROVIDER for providers.
     */
    private void resetHandleMethodList() {
        // Clearing the list and id first keeps a method chosen under an earlier pull-back option
        // from being sent under the new one.
        handleMethodList.clear();
        handleMethodId = "";
        mBinding.menuHandleMethod.setText("请选择",0);
        WarehouseBean w1 = new WarehouseBean(RefundOrderHandleMethod.RETURN_TO_WAREHOUSE.getKey(),RefundOrderHandleMethod.RETURN_TO_WAREHOUSE.getValue());
        WarehouseBean w2 = new WarehouseBean(RefundOrderHandleMethod.REPORT_LOSS_DIRECTLY.getKey(),RefundOrderHandleMethod.REPORT_LOSS_DIRECTLY.getValue());
        WarehouseBean w3 = new WarehouseBean(RefundOrderHandleMethod.RETURN_TO_PROVIDER.getKey(),RefundOrderHandleMethod.RETURN_TO_PROVIDER.getValue());
        if(RefundOrderIsPullBack.NO_PULL_BACK.getKey().equals(isPullBack)){
            if(BaseConfig.INT_YES.equals(providerType)){
                handleMethodList.add(w2);
                handleMethodList.add(w3);
            }else {
                handleMethodList.add(w2);
            }
        }else {
            if(BaseConfig.INT_YES.equals(providerType)){
                handleMethodList.add(w1);
                handleMethodList.add(w3);
            }else {
                handleMethodList.add(w1);
            }
        }
        // Pushes the new list to the menu; the adapter was created empty in initListData.
        handleMethodAdapter.refresh(handleMethodList);
        // 如果选择不拉回 但是不是供应商 只能选择报损  供应商能选择  报损或退供应商
        // 如果选择拉回 供应商能选择 退仓库或退供应商 非供应商只能选择退仓库
        // 当只有一个的时候  要进行赋值
        if(handleMethodList.size() == 1){
            handleMethodId = handleMethodList.get(0).getId();
            mBinding.menuHandleMethod.setText(handleMethodList.get(0).getName(), 0);
            mBinding.menuHandleMethod.setNotPopParentClick(true);
            if(RefundOrderHandleMethod.REPORT_LOSS_DIRECTLY.getKey().equals(handleMethodId)){
                mBinding.llDesignatedDepartment.setVisibility(View.VISIBLE);
                mBinding.llDesignatedUserName.setVisibility(View.VISIBLE);
            }else {
                mBinding.llDesignatedDepartment.setVisibility(View.GONE);
                mBinding.llDesignatedUserName.setVisibility(View.GONE);
            }
        }else {
            mBinding.menuHandleMethod.setNotPopParentClick(false);
        }
    }

    private void addListener() {
        // Observer tied to this fragment's lifecycle; an event carrying "menuHandleMethod" on the
        // "SwitchPopupWindowClickLive" channel, arriving before a pull-back option is chosen,
        // prompts for that choice first.
        LiveEventBus.get().with("SwitchPopupWindowClickLive", String.class).observe(this, s -> {
            if("menuHandleMethod".equals(s)){
                if(BaseUtil.isEmpty(isPullBack)){
                    ToastUtils.show("请选择是否要拉回");
                }
            }
        });

        mBinding.menuRetract.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int postion) {
                // 是否拉回
                if (ObjectUtils.isNotEmpty(pullBackList) && postion < pullBackList.size()) {
                    WarehouseBean warehouseBean = pullBackList.get(postion);
                    isPullBack = warehouseBean.getId();
                    resetHandleMethodList();
                }
            }
        });


        mBinding.menuIsDesignated.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int postion) {
                // 是否买赔
                if (ObjectUtils.isNotEmpty(isDesignatedList) && postion < isDesignatedList.size()) {
                    WarehouseBean warehouseBean = isDesignatedList.get(postion);
                    isDesignated = warehouseBean.getId();
                }
            }
        });

        mBinding.menuHandleMethod.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int postion) {
                // An empty list here means no pull-back option has been chosen yet, which the else
                // branch reports.
                if (ObjectUtils.isNotEmpty(handleMethodList) && postion < handleMethodList.size()) {
                    WarehouseBean warehouseBean = handleMethodList.get(postion);
                    handleMethodId = warehouseBean.getId();
                    // Only a loss report shows the department and user rows; other methods hide
                    // them, but values already chosen there stay in the fields.
                    if(RefundOrderHandleMethod.REPORT_LOSS_DIRECTLY.getKey().equals(handleMethodId)){
                        mBinding.llDesignatedDepartment.setVisibility(View.VISIBLE);
                        mBinding.llDesignatedUserName.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.llDesignatedDepartment.setVisibility(View.GONE);
                        mBinding.llDesignatedUserName.setVisibility(View.GONE);
                    }
                }else {
                    if(BaseUtil.isEmpty(isPullBack)) ToastUtils.show("请选择是否要拉回");
                }
            }
        });


        mBinding.menuRefundMethod.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int postion) {
                // Index beyond the two refund methods is ignored, keeping the previous id.
                if (postion < refundMethodList.size()) {
                    WarehouseBean warehouseBean = refundMethodList.get(postion);
                    refundMethodId = warehouseBean.getId();
                }
            }
        });

        mBinding.menuHandle.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int postion) {
                // Stores the chosen next node's id; the index check ignores clicks past the list.
                if (postion < handleList.size()) {
                    WarehouseBean warehouseBean = handleList.get(postion);
                    selectWorkflowNodeId = warehouseBean.getId();
                }
            }
        });

        mBinding.menuDesignatedDepartment.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int postion) {
                if (postion < designatedDepartmentList.size()) {
                    WarehouseBean warehouseBean = designatedDepartmentList.get(postion);
                    designatedDepartment = warehouseBean.getId();
                }
            }
        });
        // If the user list has not arrived yet, it is fetched again and the picker opens once the
        // data is stored; otherwise the picker opens at once. trackViewOnClick records the click
        // for Sensors Data analytics.
        mBinding.llDesignatedUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(listUserForKeywordBeans) || listUserForKeywordBeans.size() == 0){
                    getWarehouseInCodeUserForKeywordList( true);
                }else {
                    showListUserForKeywordPopDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Registers this class as the layout's click handler, and onClick then handles the cancel
        // and confirm views by id.
        mBinding.setMyClick(this);
    }

    /**
     * 查询所有用户信息
     */
    private void getWarehouseInCodeUserForKeywordList(boolean isShowLoadingDialog) {
        // Loads every user on an io thread and delivers the result on the main thread; the flag
        // only decides whether the picker opens after the list is stored.
        RetrofitUtil.getInstance().getWarehouseServer().getAllUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ListUserForKeywordBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ListUserForKeywordBean>> response) throws Exception {
                        // Only response code 100 stores the list; any other code shows the server
                        // message, and a request failure shows the exception message.
                        if (response.getCode() == 100) {
                            ArrayList<ListUserForKeywordBean> listUserForKeywordBeans = response.getContent();
                            // Null content becomes an empty list, so the next row click fetches
                            // again instead of opening an empty picker.
                            if (listUserForKeywordBeans == null) {
                                listUserForKeywordBeans = new ArrayList();
                            }
                            RefundOrderVerifyResultsDialog.this.listUserForKeywordBeans = listUserForKeywordBeans;
                            if (isShowLoadingDialog){
                                showListUserForKeywordPopDialog();
                            }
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

    /**
     * Does nothing while no users are loaded. Otherwise it builds picker rows with "未设置" first,
     * carrying a null id, then one row per user with nickname, id and designated user type, and
     * copies the picked row's name, id and type back into this dialog.
     */
    private void showListUserForKeywordPopDialog() {
        if (ObjectUtils.isEmpty(listUserForKeywordBeans) || listUserForKeywordBeans.size() == 0){
            return;
        }
        List<PurchasingPersonMulBean> purchasingPersonMulBeans = new ArrayList<>();
        //添加未设置
        PurchasingPersonMulBean purchasingPersonMulBean = new PurchasingPersonMulBean();
        purchasingPersonMulBean.setUserName("未设置");
        purchasingPersonMulBean.setProjectId(null);
        purchasingPersonMulBeans.add(0, purchasingPersonMulBean);
        for (ListUserForKeywordBean l : listUserForKeywordBeans) {
            PurchasingPersonMulBean p = new PurchasingPersonMulBean();
            p.setUserName(l.getNickname());
            p.setProjectId(l.getId());
            p.setType(l.getDesignatedUserType());//供应商类型
            purchasingPersonMulBeans.add(p);
        }
        // The picker is built on the activity, while its title is read through the constructor
        // context.
        DesignatedManDialog designatedManDialog = new DesignatedManDialog(getActivity(), purchasingPersonMulBeans, mContext.getResources().getString(R.string.purchasing_compensation_person)).setCancelable(true).builder();
        designatedManDialog.setOnDialogItemClickListener(warehouseBean -> {
            //用户姓名
            mBinding.tvDesignatedUserName.setText(warehouseBean.getUserName());
            //用户ID
            designatedUserId = warehouseBean.getProjectId();
            //供应商类型
            designatedUserType = warehouseBean.getType();
        });
        designatedManDialog.show();
    }

    /**
     * Sets a top padding of 80 px on the window decor and a width of the screen width minus
     * R.dimen.dp_40; for a 1080 px screen where that dimension resolves to 120 px, the dialog is
     * 960 px wide.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            window.getDecorView().setPadding(0, 80, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            windowParams.width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_40));
            window.setAttributes(windowParams);
        }
    }

    /**
     * Confirm checks the buy-compensation flag, pull-back, handling method, refund method and,
     * when required, the next node, in that order. The first empty field shows a toast and returns
     * early, so each early return records the click itself because the shared tracking call at the
     * end is skipped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm never dismisses this dialog itself; it only passes the request on.
                if (ObjectUtils.isNotEmpty(onDialogClickListener)) {
                    if(BaseUtil.isEmpty(isDesignated)){
                        ToastUtils.show("请选择是否买赔");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (ObjectUtils.isEmpty(isPullBack)) {
                        ToastUtils.show("请选择是否要拉回");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (ObjectUtils.isEmpty(handleMethodId) ) {
                        ToastUtils.show("请选择处理方式");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    if (ObjectUtils.isEmpty(refundMethodId)) {
                        ToastUtils.show("请选择退款方式");
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if(bean.getNeedSelectdNextNodeFlag() == 1 && ObjectUtils.isNotEmpty(bean.getNeedSelectdNextNodeList())){
                        if (ObjectUtils.isEmpty(selectWorkflowNodeId)) {
                            ToastUtils.show("请选择处理人");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    // The next node may be null when none is required, and department, user and
                    // user type are sent as last set even if their rows are now hidden.
                    RefundProcessPassRequest refundProcessPassRequest = new RefundProcessPassRequest(selectWorkflowNodeId, isPullBack, refundMethodId);
                    //指定用户Id
                    refundProcessPassRequest.setDesignatedUserId(designatedUserId);
                    //指定部门
                    refundProcessPassRequest.setDesignatedDepartment(designatedDepartment);
                    //处理方式
                    refundProcessPassRequest.setHandleMethodId(handleMethodId);
                    // 设置供应商类型
                    refundProcessPassRequest.setDesignatedUserType(designatedUserType);
                    // The earlier check guarantees a chosen option, so this parses "0" or "1" into
                    // 0 or 1.
                    refundProcessPassRequest.setIsDesignated(Integer.parseInt(isDesignated));
                    onDialogClickListener.onConfirm(refundProcessPassRequest);
                }
                break;
            default:
        }
        // Records the click for analytics on every path that reaches the end, including cancel.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 软键盘点击屏幕隐藏
     */
    private void initSoftInputListener() {

        // On each touch-down on the dialog's window, hides the keyboard if a focused view has a
        // window token. Returning false leaves the touch unconsumed so other handling still runs.
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Must be set before the user confirms; otherwise confirm only records the click.
     */
    public void setOnDialogClickListener(RefundOrderVerifyResultsDialog.OnDialogClickListener listener) {
        this.onDialogClickListener = listener;
    }

    /**
     * Callback for the dialog's result; onConfirm receives the fully checked request built in
     * onClick.
     */
    public interface OnDialogClickListener {

        void onCancel(View view);

        void onConfirm( RefundProcessPassRequest request);
    }

}
