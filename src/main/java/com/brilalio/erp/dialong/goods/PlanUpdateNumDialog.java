/*
 * Shows a centred, full-screen Dialog with a dimmed background that lists purchase-plan entries in
 * a vertical RecyclerView, with cancel and confirm buttons. The constructor sizes the window and
 * stores the list. builder() must be called before show(), because it inflates the layout, builds
 * the adapter from that list and wires both buttons. Tapping an entry's edit card opens an
 * AlertView prompt. Confirm closes the dialog before it notifies the registered listener. The
 * setters return the same instance for chaining.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.adapter.databinding.PlanUpdateNumAdapter;
import com.brilalio.erp.bean.productcenter.PlanUpdateNumBean;
import com.brilalio.erp.databinding.DialogPlanUpdateNumBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 修改采购计划数量
 */
public class PlanUpdateNumDialog {

    private Activity context;

    private Dialog dialog;
    private Window dialogWindow;
    private OnDialogItemClickListener onDialogItemClickListener;

    private List<PlanUpdateNumBean> list;
    private PlanUpdateNumAdapter adapter;

    public PlanUpdateNumDialog(Activity context, List<PlanUpdateNumBean> list) {
        this.context = context;
        this.list = list;
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        // FLAG_DIM_BEHIND darkens the activity behind the dialog. With both sizes set to
        // MATCH_PARENT, the window covers the whole screen.
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public PlanUpdateNumDialog builder() {
        // 获取Dialog布局
        DialogPlanUpdateNumBinding mBinding=  DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_plan_update_num, null, false);
        dialog.setContentView(mBinding.getRoot());

        // Must run after setContentView so the adapter is attached to the views now on screen.
        initRecyclerView(mBinding);

        // Cancel closes the dialog without notifying the listener.
        mBinding.tvCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm only tracks the click and the dialog stays open.
                // With a listener, the dialog is dismissed first and the listener is called after.
                if(ObjectUtils.isNotEmpty(onDialogItemClickListener)) {
                    dismiss();
                    // Sends the fixed pair "_sign" and "num" as content and key, not values read
                    // from the list.
                    onDialogItemClickListener.onConfirmClick("_sign","num");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }

    private void initRecyclerView(DialogPlanUpdateNumBinding mBinding) {
        // The adapter and the layout manager get the activity, not the application context used
        // for inflation.
        adapter = new PlanUpdateNumAdapter(context);
        // setHasFixedSize tells RecyclerView that item changes do not change its own size.
        // Disabling nested scrolling keeps it from scrolling with a parent that scrolls. Turning
        // off focus keeps it from taking focus when the dialog opens.
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // The list from the constructor is handed over only here, once per builder() call.
        adapter.setData(list);
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int viewId = view.getId();
                // Only a click whose view id is the edit card reacts. Other clicked views in a row
                // are ignored, and the position is not used.
                if(viewId == R.id.card_editProduct){

                    showConfirm();
                }
            }
        });
    }

    private void showConfirm(){
        // Built against the activity and shown as an alert with a cancel button and one confirm
        // button.
        new AlertView("温馨提示", "是否更改为5555", "取消",
                new String[]{"确定"},
                null,
                context,
                AlertView.Style.Alert, new OnItemClickListener(){
            @Override
            public void onItemClick(Object o, int position) {

            }
        }).show();
    }

    private void showToast(String message) {
        // Null or empty messages are skipped. Any other message shows for 2000 milliseconds.
        if(BaseUtil.isEmpty(message)) return;
        CustomToast.show(context, message, 2000);
    }

    public PlanUpdateNumDialog setGravity(int gravity) {
        // Replaces the CENTER gravity set in the constructor.
        dialogWindow.setGravity(gravity);
        return this;
    }

    public PlanUpdateNumDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PlanUpdateNumDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnDialogItemClickListener{
        void onConfirmClick(String content,String key);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }
}
