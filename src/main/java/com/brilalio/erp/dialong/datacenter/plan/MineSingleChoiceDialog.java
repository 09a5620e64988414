/*
 * Shows a single-choice list of PurchasingPersonMulBean items in a dialog pinned to the bottom of
 * the screen. The constructor only sizes and places the window, so builder() must run before
 * show() to inflate the layout, create the adapter and preselect the item whose project ID matches
 * the one passed in. The adapter holds the selection state, and -1 means nothing is selected. Each
 * item tap stores the new position in the adapter and refreshes the submit button. Submitting
 * dismisses the dialog and hands the chosen item to the registered listener.
 */
package com.brilalio.erp.dialong.datacenter.plan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.MineWarnSalesDaysAdapter;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.DialogPurchasePersonBinding;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;

import java.util.List;

/**
 * <p>选择采购人</p>
 */
public class MineSingleChoiceDialog {
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private List<PurchasingPersonMulBean> list;
    private String projectId;
    private String title;

    private MineWarnSalesDaysAdapter goodsGridHeadersAdapter;

    private DialogPurchasePersonBinding dialogAssignDeliverymanBinding;
    private OnDialogItemClickListener onDialogItemClickListener;

    /**
     * Sets the window to full width and to a fixed height read from the dp_360 dimension, with a
     * null decor background. The list must be non-null, because builder() iterates over it.
     */
    public MineSingleChoiceDialog(Context context, List<PurchasingPersonMulBean> mList,String mProjectId,String title) {
        this.context = context;
        this.list = mList;
        this.projectId = mProjectId;
        this.title = title;

        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Window window = dialog.getWindow();
        window.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_360);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @SuppressLint({"InflateParams", "CutPasteId"})
    public MineSingleChoiceDialog builder() {
        dialogAssignDeliverymanBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_purchase_person, null, false);
        dialogAssignDeliverymanBinding.rlSearch.setVisibility(View.GONE);

        initRecyclerView();

        dialog.setContentView(dialogAssignDeliverymanBinding.getRoot());
        conversionListData();
        return this;
    }

    /**
     * Each bean must have a non-null project ID, because equals is called on it. A later match
     * overwrites an earlier one. For example, if only index 1 of three items matches, the
     * selection is 1. If none match, it stays -1 and the submit button starts disabled.
     */
    private void conversionListData() {


        int  currentSelectPosition = -1;
        for (PurchasingPersonMulBean b : list){
            if ( b.getProjectId().equals(projectId)){
                currentSelectPosition = list.indexOf(b);
            }
        }


        // The data is set before the selection so the position refers to this list.
        goodsGridHeadersAdapter.setData(list);
        goodsGridHeadersAdapter.setCurrentSelectPosition(currentSelectPosition);
        updateSubmitTextStatue();
    }

    private void initRecyclerView() {
        goodsGridHeadersAdapter = new MineWarnSalesDaysAdapter(context);
        dialogAssignDeliverymanBinding.mRecyclerView.setHasFixedSize(true);
        dialogAssignDeliverymanBinding.mRecyclerView.setNestedScrollingEnabled(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setFocusable(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dialogAssignDeliverymanBinding.mRecyclerView.setLayoutManager(layoutManager);
        // A tap only moves the selection and relabels the button. Closing the dialog is left to
        // the submit button.
        goodsGridHeadersAdapter.setOnItemClickListener(new MineWarnSalesDaysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                goodsGridHeadersAdapter.setCurrentSelectPosition(position);
                updateSubmitTextStatue();
            }
        });

        // Submitting goes through submitClick(), which ignores the tap while nothing is selected.
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                submitClick();
            }
        });
    }

    /**
     * Keeps the button in step with the adapter's selection. With a selection, the button is
     * clickable, shows white text on blue and reads "选择" plus the user name. With none, it is not
     * clickable, shows black on white and reads "请先选择" plus the title, e.g. a title of "采购人" gives
     * "请先选择采购人".
     */
    private void updateSubmitTextStatue() {
        int currentSelectPosition = goodsGridHeadersAdapter.getCurrentSelectPosition();
        if (currentSelectPosition != -1) {
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setFocusable(true);
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setClickable(true);
            PurchasingPersonMulBean itemByPosition = goodsGridHeadersAdapter.getItemByPosition(currentSelectPosition);
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText(String.format("选择%s", itemByPosition.getUserName()));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.white));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.blue));
        } else {
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setFocusable(false);
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setClickable(false);
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText(String.format("请先选择%s", title));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * The item is read before dismissing the dialog, and the listener is called afterwards. If no
     * listener is set, the dialog just closes.
     */
    private void submitClick() {
        int currentSelectPosition = goodsGridHeadersAdapter.getCurrentSelectPosition();
        if (currentSelectPosition == -1) {
            return;
        }
        PurchasingPersonMulBean itemByPosition = goodsGridHeadersAdapter.getItemByPosition(currentSelectPosition);
        this.dismiss();
        if (onDialogItemClickListener != null) {
            onDialogItemClickListener.onAssignDeliverymanClick(itemByPosition);
        }
    }

    /**
     * Overrides the bottom gravity set in the constructor.
     */
    public MineSingleChoiceDialog setGravity(int mGravity) {
        dialogWindow.setGravity(mGravity);
        return this;
    }

    public MineSingleChoiceDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }

    public MineSingleChoiceDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    /**
     * If builder() has not been called, the dialog has no content view.
     */
    public void show() {
        dialog.show();
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    /**
     * Receives the selected bean once the user confirms.
     */
    public interface OnDialogItemClickListener {
        void onAssignDeliverymanClick(PurchasingPersonMulBean purchasingPersonMulBean);
    }
}
