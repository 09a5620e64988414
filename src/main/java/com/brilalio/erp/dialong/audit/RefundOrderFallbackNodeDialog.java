/*
 * Collects how a refund workflow step should proceed and passes the choice to a listener as a
 * RefundProcessPassRequest. The constructor supplies the workflow task, whether reject was tapped
 * and the refund order. initListData uses these to pick a mode. Business status "6" without reject
 * shows goods-handling choices and designation fields. Reject with return-back flag 1 lists
 * rollback nodes instead. Drop-down callbacks and the user picker write into shared fields, which
 * onClick reads on confirm; the user list is prefetched by initView and reloaded when the picker
 * row is tapped while it is still empty.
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
import com.brilalio.erp.bean.RefundOrderBean;
import com.brilalio.erp.bean.WarehouseBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.NeedSelectdNextNodeBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.bean.requestbean.RefundProcessPassRequest;
import com.brilalio.erp.databinding.DialogRefundFallbackNodeBinding;
import com.brilalio.erp.dialong.datacenter.DesignatedManDialog;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.widget.DropDownMenu;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so the binding can route the cancel and confirm taps to onClick
 * through setMyClick.
 */
public class RefundOrderFallbackNodeDialog extends BaseDialogFragment implements View.OnClickListener {


    /**
     * Id of the chosen handleList entry. In the status "6" mode it is "1" or "0"; in reject mode
     * it is a rollback node id. Confirm is refused while it is empty.
     */
    private String selectWorkflowNodeId;
    private Context mContext;
    private WorkflowTaskBaseBean bean;
    /**
     * Together with the task's business status and return-back flag, this selects which mode
     * initListData builds.
     */
    private boolean isRejectClick;
    /**
     * Used as the title and reused as the toast when confirm is pressed with nothing selected; it
     * stays null if neither mode applies.
     */
    private String titleTip;
    public interface OnDialogClickListener {
        void onConfirm(RefundProcessPassRequest requestBody);

        void onCancel(View view);
    }

    private DialogRefundFallbackNodeBinding mBinding;

    /**
     * Only this constructor fills the task, flag and order that initListData reads when the view
     * is created.
     */
    public RefundOrderFallbackNodeDialog(Context context, WorkflowTaskBaseBean bean, boolean isRejectClick, RefundOrderBean data) {
        this.mContext = context;
        this.bean = bean;
        this.isRejectClick = isRejectClick;
        this.data =data;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public RefundOrderFallbackNodeDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // A transparent window background lets the layout's own root background show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the back key and outside touches do not close it; only tv_cancel
        // dismisses it.
        setCancelable(false);

        initSoftInputListener();
        // Inflated with no parent; the final window width is set later in onStart.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_refund_fallback_node, null, false);

        initView();
        return mBinding.getRoot();
    }
    /**
     * Options behind menuFallbackNode; click positions from that menu index into this list.
     */
    List<WarehouseBean> handleList;
    /**
     * A fixed pair of options with ids "0" and "1", behind menuIsDesignated.
     */
    List<WarehouseBean> isDesignatedList;
    /**
     * The lists must exist before the listeners read them; users are prefetched without opening
     * the picker.
     */
    private void initView() {
        initListData();
        addListener();
    getWarehouseInCodeUserForKeywordList(false);
    }

    private void initListData() {
        designatedDepartmentList =new ArrayList<>();
        listUserForKeywordBeans=new ArrayList<>();
        isDesignatedList =new ArrayList<>();
        handleList=new ArrayList<>();
        // Hidden by default and shown only in the status "6" mode.
        mBinding.llIsDesignated.setVisibility(View.GONE);
        WarehouseBean warehouseBean0 = new WarehouseBean("0", "否");
        WarehouseBean warehouseBean1 = new WarehouseBean("1", "是");
        isDesignatedList.add(warehouseBean0);
        isDesignatedList.add(warehouseBean1);
        isDesignatedAdapter = new DropDownMenuListAdapter<>(getContext(), isDesignatedList, R.layout.item_drop_down_menu_warehouse, R.id.content);
        mBinding.menuIsDesignated.setAdapter(isDesignatedAdapter);

        if("6".equals(bean.getBusinessStatus())&&!isRejectClick){
            mBinding.llIsDesignated.setVisibility(View.VISIBLE);
            titleTip="请选择货物情况";
            mBinding.tvTitle.setText(titleTip);
            mBinding.tvContentTip.setText("是否回库继续销售");
            // Index 0 has id "1" (no return, write-off) and index 1 has id "0" (return to stock);
            // code that forces handleList.get(0) relies on this order.
            WarehouseBean warehouseBean2= new WarehouseBean("1", "不回库报损");
            WarehouseBean warehouseBean3= new WarehouseBean("0", "回库继续销售");
            handleList.add(warehouseBean2);
            handleList.add(warehouseBean3);

            // With an order present and designation 1, the node selection is forced to index 0 (id
            // "1") and both designation rows are shown.
            if(ObjectUtils.isNotEmpty(data)){
                if(data.getIsDesignated()==1){
                    mBinding.menuFallbackNode.setNotPopParentClick(true);
                    mBinding. llDesignatedDepartment.setVisibility(View.VISIBLE);
                    mBinding.llDesignatedUserName.setVisibility(View.VISIBLE);
                    selectWorkflowNodeId =handleList.get(0).getId();
                mBinding.menuFallbackNode.setText(handleList.get(0).getName(), 0);
                }else {
                    mBinding.menuFallbackNode.setNotPopParentClick(false);
                }
                // The int is kept as text, so 1 shows "是" and any other value shows "否". For
                // example, 2 displays "否" but is still sent as 2.
                isDesignated=String.valueOf(data.getIsDesignated());
                mBinding.menuIsDesignated.setText("1".equals(isDesignated)?"是":"否", 0);
            }
        }else if(isRejectClick&&bean.getReturnBackFlag()== 1){
            titleTip="请选择回退节点";
            mBinding.tvTitle.setText(titleTip);
            mBinding.tvContentTip.setText("选择需要回退到哪个节点？");
            if(ObjectUtils.isNotEmpty(bean.getReturnBackNodeList())){
                for (NeedSelectdNextNodeBean nodeBean : bean.getReturnBackNodeList()) {
                    WarehouseBean warehouseBean = new WarehouseBean(nodeBean.getId(), nodeBean.getName());
                    handleList.add(warehouseBean);
                }
            }
        }

        // The adapter is set in every case; if neither mode matched, handleList is empty.
        handleAdapter = new DropDownMenuListAdapter<>(getContext(), handleList, R.layout.item_drop_down_menu_warehouse,
                R.id.content);
        mBinding.menuFallbackNode.setAdapter(handleAdapter);
        // A single option is preselected, so confirm works without opening the menu. The status
        // "6" mode has two options and is not affected.
        if(handleList.size()==1){
            selectWorkflowNodeId =handleList.get(0).getId();
            mBinding.menuFallbackNode.setText(handleList.get(0).getName(), 0);
        }

        // The "未设置" entry has a null id, so choosing it resets designatedDepartment to null.
        WarehouseBean warehouseBean8= new WarehouseBean(null, "未设置");
        WarehouseBean warehouseBean7= new WarehouseBean("1", "仓配");
        WarehouseBean warehouseBean9= new WarehouseBean("0", "非仓配");
        designatedDepartmentList.add(warehouseBean8);
        designatedDepartmentList.add(warehouseBean7);
        designatedDepartmentList.add(warehouseBean9);
        designatedDepartmentAdapter = new DropDownMenuListAdapter<>(getContext(), designatedDepartmentList, R.layout.item_drop_down_menu_warehouse,
                R.id.content);
        mBinding.menuDesignatedDepartment.setAdapter(designatedDepartmentAdapter);


    }


    DropDownMenuListAdapter designatedDepartmentAdapter;
    DropDownMenuListAdapter isDesignatedAdapter;
    DropDownMenuListAdapter handleAdapter;
    List<WarehouseBean> designatedDepartmentList;
    private OnDialogClickListener onDialogClickListener;
    private String designatedUserId;
    /**
     * Stays 0 until a user is picked, and is sent on confirm either way.
     */
    private int designatedUserType;
    private String designatedDepartment = null;
    private ArrayList<ListUserForKeywordBean> listUserForKeywordBeans;
    /**
     * Null unless it is set from the order or from menuIsDesignated; confirm sends it only when it
     * is non-empty.
     */
    private String isDesignated;
    /**
     * 显示定责人选择弹窗
     */
    private void showListUserForKeywordPopDialog() {
        // Without loaded users no picker opens; the row's click handler triggers a reload instead.
        if (ObjectUtils.isEmpty(listUserForKeywordBeans) || listUserForKeywordBeans.size() == 0)
            return;
        List<PurchasingPersonMulBean> purchasingPersonMulBeans = new ArrayList<>();
        // This local shadows the task field. As the first entry it has a null project id, so
        // picking it clears designatedUserId.
        PurchasingPersonMulBean bean = new PurchasingPersonMulBean();
        bean.setUserName("未设置");
        bean.setProjectId(null);
        purchasingPersonMulBeans.add(0, bean);
        // Maps each user's nickname, id and designated type onto the picker entries.
        for (ListUserForKeywordBean byCategoriesIdBean : listUserForKeywordBeans) {
            PurchasingPersonMulBean purchasingPersonMulBean = new PurchasingPersonMulBean();
            purchasingPersonMulBean.setUserName(byCategoriesIdBean.getNickname());
            purchasingPersonMulBean.setProjectId(byCategoriesIdBean.getId());
            purchasingPersonMulBean.setType(byCategoriesIdBean.getDesignatedUserType());
            purchasingPersonMulBeans.add(purchasingPersonMulBean);
        }
        DesignatedManDialog designatedManDialog = new DesignatedManDialog(getActivity(), purchasingPersonMulBeans, "定责人").setCancelable(true).builder();
        // The picker callback fills the three fields that confirm copies into the request.
        designatedManDialog.setOnDialogItemClickListener(purchasingPerson -> {
            mBinding.tvDesignatedUserName.setText(purchasingPerson.getUserName());
            designatedUserId = purchasingPerson.getProjectId();
            designatedUserType = purchasingPerson.getType();
        });
        designatedManDialog.show();
    }

    /**
     * Fetches all users on the io scheduler and handles the result on the main thread. Code 100
     * counts as success. A null list is stored as empty, so the next row tap fetches again. Only a
     * row tap passes true to open the picker.
     */
    private void getWarehouseInCodeUserForKeywordList(boolean isShowDialog) {

        RetrofitUtil.getInstance().getWarehouseServer()
                .getAllUserList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ListUserForKeywordBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ListUserForKeywordBean>> t) throws Exception {
                        if (t.getCode() == 100) {
                            ArrayList<ListUserForKeywordBean> getData = t.getContent();
                            if (getData == null) {
                                getData = new ArrayList<>();
                            }
                            listUserForKeywordBeans = getData;
                            if (isShowDialog) {
                                showListUserForKeywordPopDialog();
                            }
                        } else {
                            // Any other code keeps the old list and shows the server message.
                            ToastUtils.show(t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(e.getMessage());
                    }
                });

    }

    /**
     * Refund order from the constructor; when empty, initListData skips the designation preset.
     */
    private RefundOrderBean data;
    private void addListener() {
        mBinding.menuFallbackNode.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int pos) {
                // Shows the designation rows only in the status "6" mode when "1" is chosen. For
                // example, picking "回库继续销售" (id "0") hides them, but values already chosen there
                // stay in the fields and are still sent.
                if(pos<handleList.size()){
                    WarehouseBean selectHandle = handleList.get(pos);
                    selectWorkflowNodeId = selectHandle.getId();
                  if("6".equals(bean.getBusinessStatus())&&!isRejectClick&&"1".equals(selectWorkflowNodeId)){
                      mBinding. llDesignatedDepartment.setVisibility(View.VISIBLE);
                      mBinding.llDesignatedUserName.setVisibility(View.VISIBLE);
                  }else {
                      mBinding. llDesignatedDepartment.setVisibility(View.GONE);
                      mBinding.llDesignatedUserName.setVisibility(View.GONE);
                  }
                }
            }
        });

        // Wires the layout's tv_cancel and tv_confirm to onClick.
        mBinding.setMyClick(this);
        mBinding.menuDesignatedDepartment.setOnClickListViewItem((view, pos) -> {
            if(pos<designatedDepartmentList.size()){
                designatedDepartment=designatedDepartmentList.get(pos).getId();
            }
        });

        // Reloads first if the earlier fetch left the list empty; otherwise it opens the picker
        // directly.
        mBinding.llDesignatedUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ObjectUtils.isEmpty(listUserForKeywordBeans) || listUserForKeywordBeans.size() == 0) {
                    getWarehouseInCodeUserForKeywordList(true);
                } else {
                    showListUserForKeywordPopDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.menuIsDesignated.setOnClickListViewItem(new DropDownMenu.OnListViewItemClickLisetener() {
            @Override
            public void onListViewItemClickListener(View view, int pos) {
                if(ObjectUtils.isNotEmpty(isDesignatedList)&& pos < isDesignatedList.size()){
                    WarehouseBean selectHandle = isDesignatedList.get(pos);
                    isDesignated = selectHandle.getId();
                    // "1" forces the node to index 0 and shows the designation rows. "0" only
                    // calls setNotPopParentClick(false), keeping the current node and the rows'
                    // visibility.
                    if("1".equals(isDesignated)){
                        mBinding.menuFallbackNode.setNotPopParentClick(true);
                        mBinding. llDesignatedDepartment.setVisibility(View.VISIBLE);
                        mBinding.llDesignatedUserName.setVisibility(View.VISIBLE);
                        selectWorkflowNodeId =handleList.get(0).getId();
                        mBinding.menuFallbackNode.setText(handleList.get(0).getName(), 0);
                    }else {
                        mBinding.menuFallbackNode.setNotPopParentClick(false);
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            View decorView = window.getDecorView();
            // 80px top padding on the decor view, in raw pixels.
            decorView.setPadding(0, 80, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            // Width is the screen width minus dp_40. For example, a 1080px screen at density 3
            // gives 1080 - 120 = 960px.
            params.width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_40));
            window.setAttributes(params);
        }
    }




    @Override
    public void onClick(View v) {
        // Confirm does not dismiss the dialog; it only hands the request to the listener. With no
        // listener set, confirm does nothing.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:


                if (ObjectUtils.isNotEmpty(onDialogClickListener)) {
                    if(BaseUtil.isEmpty(selectWorkflowNodeId)){
                        // The early return skips the tracking call at the end, so the click is
                        // tracked here instead.
                        ToastUtils.show(titleTip);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    RefundProcessPassRequest requestBody = new RefundProcessPassRequest();
                    // The selected node id is sent as the secondary-sales value; in the status "6"
                    // mode, "1" means no return and "0" means return to stock.
                    requestBody.setIsEffectSecondarySales(selectWorkflowNodeId);
                    requestBody.setDesignatedUserId(designatedUserId);
                    requestBody.setDesignatedDepartment(designatedDepartment);
                    requestBody.setDesignatedUserType(designatedUserType);
                    if(BaseUtil.isNotEmpty(isDesignated)){
                        // The value always comes from the "0"/"1" ids or from String.valueOf of an
                        // int, so it parses.
                        requestBody.setIsDesignated(Integer.parseInt(isDesignated));
                    }
                    onDialogClickListener.onConfirm(requestBody);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * On ACTION_DOWN anywhere on the decor view, the soft keyboard is hidden if a focused view has
     * a window token.
     */
    private void initSoftInputListener() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the touch unconsumed, so normal touch handling continues.
                return false;
            }
        });
    }

    /**
     * Must be set before confirm has any effect, because onClick checks for it.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        onDialogClickListener = listener;
    }

}
