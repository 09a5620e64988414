/*
 * Shows a bottom-sheet dialog for picking one sales-day range from a fixed list and confirming it.
 * builder() inflates the shared layout with the search row hidden and sets up the adapter. It then
 * fills the adapter with six fixed options and preselects the one whose id equals the projectId
 * given to the constructor. The adapter's current position is the only selection state: item taps
 * set it, the confirm button's text and clickability follow it, and confirming dismisses the
 * dialog and hands the chosen bean to the listener.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

public class MineWarnSalesDaysDialog {

    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private DialogPurchasePersonBinding dialogAssignDeliverymanBinding;
    private boolean isCanSearch = true;
    /**
     * Id of the option to preselect. When no option matches, the dialog opens with nothing chosen
     * and the confirm button not clickable.
     */
    private String projectId;

    public MineWarnSalesDaysDialog(Context context, String projectId) {
        this.context = context;
        this.projectId = projectId;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);

        Window window = dialog.getWindow();
        assert window != null;
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Same bottom-pinned, full-width window as the multi-select dialog, with its height taken
        // from the dp_360 dimension.
        lp.height = (int) context.getResources().getDimension(R.dimen.dp_360);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public MineWarnSalesDaysDialog builder() {

        dialogAssignDeliverymanBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_purchase_person, null, false);
        dialogAssignDeliverymanBinding.rlSearch.setVisibility(View.GONE);
        // initRecyclerView() must run first, because conversionListData() writes into the adapter
        // that it creates.
        initRecyclerView();
        dialog.setContentView(dialogAssignDeliverymanBinding.getRoot());

        conversionListData();

        return this;
    }

    private MineWarnSalesDaysAdapter goodsGridHeadersAdapter;

    //转换列表数据
    private void conversionListData() {

        List<PurchasingPersonMulBean> allList = new ArrayList<>();
        allList.add(new PurchasingPersonMulBean("3天", "3"));
        allList.add(new PurchasingPersonMulBean("5天", "5"));
        allList.add(new PurchasingPersonMulBean("7天", "7"));
        allList.add(new PurchasingPersonMulBean("15天", "15"));
        allList.add(new PurchasingPersonMulBean("30天", "30"));
        allList.add(new PurchasingPersonMulBean("所有商品", "999"));

        // The loop keeps the index of the last option whose id equals projectId, or -1 when none
        // does. Example: a projectId equal to the fourth option's id gives position 3.
        int currentSelectPosition = -1;
        for (PurchasingPersonMulBean bean : allList) {
            if (bean.getProjectId().equals(projectId)) {
                currentSelectPosition = allList.indexOf(bean);
            }
        }

        // The options are set before the position, so the adapter holds them when the selection is
        // applied; updateSubmitTextStatue() then reads both.
        goodsGridHeadersAdapter.setData(allList);
        goodsGridHeadersAdapter.setCurrentSelectPosition(currentSelectPosition);

        updateSubmitTextStatue();
    }


    private void initRecyclerView() {
        goodsGridHeadersAdapter = new MineWarnSalesDaysAdapter(context);
        dialogAssignDeliverymanBinding.mRecyclerView.setHasFixedSize(true);
        dialogAssignDeliverymanBinding.mRecyclerView.setNestedScrollingEnabled(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setFocusable(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dialogAssignDeliverymanBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        goodsGridHeadersAdapter.setOnItemClickListener(new MineWarnSalesDaysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Selection is a single adapter position, so tapping a row replaces any earlier
                // choice.
                goodsGridHeadersAdapter.setCurrentSelectPosition(position);

                updateSubmitTextStatue();
            }

        });


        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                submitClick();
            }
        });
    }

    private OnDialogItemClickListener onDialogItemClickListener;

    private void submitClick() {

        // -1 means nothing is chosen. In that state updateSubmitTextStatue() also makes the button
        // not clickable.
        int currentSelectPosition = goodsGridHeadersAdapter.getCurrentSelectPosition();
        if (currentSelectPosition == -1) return;

        PurchasingPersonMulBean itemByPosition = goodsGridHeadersAdapter.getItemByPosition(currentSelectPosition);

        // The dialog closes before the listener receives the chosen bean. With no listener set,
        // confirming only closes it.
        dismiss();

        if (onDialogItemClickListener != null) {
            onDialogItemClickListener.onAssignDeliverymanClick(itemByPosition);
        }


    }

    /**
     * Switches the confirm button between two states. With a choice it is clickable, focusable and
     * shows 选择 followed by the chosen bean's getUserName(), in white on blue. With no choice it is
     * neither clickable nor focusable and shows the prompt in black on white.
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

            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("请先选择销售天数");
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    /**
     * Overrides the bottom gravity set in the constructor, and it works before builder() because
     * the window already exists.
     */
    public MineWarnSalesDaysDialog setGravity(int gravity) {

        dialogWindow.setGravity(gravity);

        return this;
    }

    public MineWarnSalesDaysDialog setCancelable(boolean cancelable) {

        dialog.setCancelable(cancelable);

        return this;
    }

    public MineWarnSalesDaysDialog dismiss() {

        dialog.dismiss();

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    /**
     * Callback for the confirm button, given the single chosen bean.
     */
    public interface OnDialogItemClickListener {
        void onAssignDeliverymanClick(PurchasingPersonMulBean tWarehouserBean);
    }
}
