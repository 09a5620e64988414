/*
 * Shows a full-screen DialogFragment that lists purchase-plan entries. Each entry's edit card
 * asks, through a MyCustomEnsureDialog, either to change that entry's amount or to remove the
 * entry when the amount floors to zero or below. A confirmed choice goes to the listener as
 * onUpdateAmountClick with the entry's id, the number and its row position, and the host can then
 * call removeItem or cancelViewAlpha. The viewAlpha overlay is visible while a prompt or a confirm
 * request is pending. setList must come before the view is created, because initRecyclerView hands
 * the list to the adapter only once.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.adapter.databinding.PlanUpdateNumAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;
import com.brilalio.erp.databinding.DialogPlanUpdateNumBinding;
import com.brilalio.erp.dialong.other.MyCustomEnsureDialog;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/*
修改采购计划数量
 */
public class PlanUpdateNumDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private Activity context;
    private DialogPlanUpdateNumBinding mBinding;
    private OnDialogItemClickListener onDialogItemClickListener;
    private MyCustomEnsureDialog ensureDialog;
    /**
     * Starts as an empty list, so the adapter gets a list even when setList is never called.
     */
    private List<PlanUpdateNumBean> list = new ArrayList<>();

    public void setList(List<PlanUpdateNumBean> list) {
        this.list = list;
    }

    private PlanUpdateNumAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside taps cannot close this dialog. Only the cancel view or the host
        // can.
        setCancelable(false);
        // Kept for the ensure dialog, which is built on the activity. The layout itself is
        // inflated with the application context.
        context = getActivity();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_plan_update_num, null, false);
        initRecyclerView();
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ObjectUtils.isNotEmpty(onDialogItemClickListener)) {
                    // The overlay stays visible after the confirm request, and the host hides it
                    // again with cancelViewAlpha.
                    mBinding.viewAlpha.setVisibility(View.VISIBLE);
                    onDialogItemClickListener.onConfirmClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return mBinding.getRoot();
    }

    private void initRecyclerView() {
        adapter = new PlanUpdateNumAdapter(getActivity());
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setData(list);
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Read from the adapter by position at click time, so after removeItem it matches
                // the shortened list.
                PlanUpdateNumBean item = adapter.getItemData(position);
                int viewId = view.getId();
                if(viewId == R.id.card_editProduct){
                    showPermissionDialog(item ,position);
                }
            }
        });
    }

    private void showPermissionDialog(PlanUpdateNumBean planUpdateNumBean, int position){
        String specificationId = planUpdateNumBean.getId();
        // The enable amount is floored before formatting, so 3.7 is passed on as 3.0 and 0.4 as
        // 0.0. The resulting string is what the listener later receives.
        String number= DataHepler.subZeroAndDot(Math.floor(planUpdateNumBean.getEnableAmount()),6);
        // A floored 0.4 gives 0, which counts as zero, as does -2. The prompt then asks to remove
        // the product by name. Otherwise, for example with 3, it states the new number and the
        // unit.
        boolean isZero = Double.parseDouble(number) <=0;
        String content = isZero?  "是否将: "+ planUpdateNumBean.getProductName() +" 从采购计划中移除": "确定将数量改为" + DataHepler.subZeroAndDot(number,4) + planUpdateNumBean.getSpecificationUnit() +"吗";

        // A new ensure dialog is built on each tap and kept in the field so its button lambdas can
        // dismiss it.
        ensureDialog = new MyCustomEnsureDialog(context,true)
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle("温馨提示", getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(content,getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消", view -> {
                    ensureDialog.dismiss();
                    mBinding.viewAlpha.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setPositiveButton("确认", view -> {
                    ensureDialog.dismiss();
                    // With a listener, this tap's id, number and position go out, and the overlay
                    // is hidden.
                    if (ObjectUtils.isNotEmpty(onDialogItemClickListener)) {
                        onDialogItemClickListener.onUpdateAmountClick(specificationId,number,position);
                        mBinding.viewAlpha.setVisibility(View.GONE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        // Shown before the prompt so the list behind it is covered while the choice is pending.
        mBinding.viewAlpha.setVisibility(View.VISIBLE);
        ensureDialog.show();
    }

    // 移除指定位置的数据
    public void removeItem(int position) {
        List<PlanUpdateNumBean> dataList = adapter.getData();
        // Positions at or beyond the current size are ignored.
        if (position < dataList.size()) {
            dataList.remove(position);
            // notifyDataSetChanged rebinds every row, so later clicks report positions in the
            // shortened list.
            adapter.notifyDataSetChanged();
        }
    }

    // 隐藏遮罩层
    public void cancelViewAlpha() {
        // Checked because the host may call this before onCreateView has set the binding.
        if(ObjectUtils.isNotEmpty(mBinding)) {
            mBinding.viewAlpha.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Set in onStart, once the dialog's window exists, so the window fills the screen and
            // is anchored to the bottom.
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view with id pop_cancle closes the dialog here. Any other clicked view is only
        // tracked.
        if (v.getId() == R.id.pop_cancle) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * onConfirmClick carries no data. onUpdateAmountClick carries the entry id, the floored number
     * string and the row position, which the host can pass back to removeItem.
     */
    public interface OnDialogItemClickListener{
        void onConfirmClick();
        void onUpdateAmountClick(String specificationId, String number, int position);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }
}
