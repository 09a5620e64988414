/*
 * Shows a bottom-anchored dialog that lists suppliers in a RecyclerView and narrows the list as
 * the user types into a search box. The constructor only sizes and positions the window. builder()
 * must run before show(), because it inflates the layout, creates the adapter, fills the list with
 * every supplier and attaches the text watcher. Each edit of the search text updates searchString,
 * and then getAssignDeliverymanList rebuilds the adapter data from the unchanged beans list.
 * Tapping a row dismisses the dialog and hands the chosen supplier to the registered
 * OnDialogItemClickListener.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.AssignSupplierAdapter;
import com.brilalio.erp.bean.ListAllSupplierBean;
import com.brilalio.erp.databinding.DialogAssignDeliverymanBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 选择供应商Dialog
 */
public class AssignSupplierDialog {
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private OnDialogItemClickListener onDialogItemClickListener;
    private DialogAssignDeliverymanBinding dialogAssignDeliverymanBinding;
    private AssignSupplierAdapter goodsGridHeadersAdapter;

    /**
     * Full supplier list given to the constructor; filtering builds new lists and never changes
     * this one, so clearing the search brings every entry back.
     */
    private ArrayList<ListAllSupplierBean> beans;
    /**
     * Set to false only while an empty search text is being handled, and set back to true at the
     * end of each afterTextChanged call.
     */
    private boolean isCanSearch = true;
    /**
     * Current filter text; an empty value means the adapter gets the full list.
     */
    private String searchString = "";

    /**
     * Prepares only the window: bottom gravity, no decor background, full width, and a fixed
     * height taken from a dimension resource (getDimension returns pixels as a float, truncated by
     * the int cast). The content view is not set until builder().
     */
    public AssignSupplierDialog(Context context, ArrayList<ListAllSupplierBean> beans) {
        this.context = context;
        this.beans = beans;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);

        Window window = dialog.getWindow();
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) context.getResources().getDimension(R.dimen.dp_600);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public AssignSupplierDialog builder() {
        dialogAssignDeliverymanBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()),
                R.layout.dialog_assign_deliveryman, null, false);
        dialogAssignDeliverymanBinding.goodsSearchEt.setHint("请输入供应商");
        // The confirm button is hidden here, so a supplier is picked only by tapping a row.
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setVisibility(View.GONE);
        // 初始化一些RecyclerView
        initRecyclerView();
        dialog.setContentView(dialogAssignDeliverymanBinding.getRoot());
        // Runs after initRecyclerView so the adapter already exists; with searchString still
        // empty, this shows every supplier.
        getAssignDeliverymanList();

        // Attached last, so nothing done during setup triggers a refresh.
        addListener();
        return this;
    }
    private void addListener() {
        dialogAssignDeliverymanBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String inputStr = s.toString();
                // Empty input clears the filter; the flag is turned off for this pass and restored
                // after the refresh below.
                if (BaseUtil.isEmpty(inputStr)) {
                    isCanSearch = false;
                    searchString = "";
                } else {
                    if (isCanSearch) {
                        searchString = inputStr;
                    } else {
                        isCanSearch = false;
                        searchString = "";
                    }
                }

                // Refreshes on every edit and always starts from the full list, e.g. typing "ab"
                // after "a" filters all suppliers by "ab", not the previous result.
                getAssignDeliverymanList();
                if (!isCanSearch) {
                    isCanSearch = true;
                }
            }
        });

    }
    /**
     * Resets the hidden button's text and colours, then gives the adapter either the full list
     * (empty searchString) or only the suppliers whose name contains the search text.
     */
    private void getAssignDeliverymanList() {
        // 重置按钮的状态。
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("请先选择供应商");
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));

        // 开始过滤集合。
        if (BaseUtil.isEmpty(searchString)) {
            goodsGridHeadersAdapter.setData(beans);
            return;
        }
        // contains is case-sensitive and matches anywhere in the name: a search of "ab" keeps
        // "cab" but not "CAB".
        List<ListAllSupplierBean> result = beans.stream().filter(warnPurchaseListBean ->
                        warnPurchaseListBean.getName().contains(searchString))
                .collect(Collectors.toList());

        goodsGridHeadersAdapter.setData((ArrayList<ListAllSupplierBean>) result);
    }

    // 初始化RecyclerView.
    private void initRecyclerView() {
        // Creates the adapter used by every later refresh and click handler, so this must run
        // before any call to getAssignDeliverymanList.
        goodsGridHeadersAdapter = new AssignSupplierAdapter(context);
        dialogAssignDeliverymanBinding.mRecyclerView.setHasFixedSize(true);
        dialogAssignDeliverymanBinding.mRecyclerView.setNestedScrollingEnabled(false);

        // 去除焦点。
        dialogAssignDeliverymanBinding.mRecyclerView.setFocusable(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialogAssignDeliverymanBinding.mRecyclerView.setLayoutManager(layoutManager);

        goodsGridHeadersAdapter.setOnItemClickListener(new AssignSupplierAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stores the selection in the adapter before reading the item back, so
                // getCurrentSelectPosition reflects this row.
                goodsGridHeadersAdapter.setCurrentSelectPosition(position); // 更新当前的position.
                ListAllSupplierBean AssignDeliverymanListBean = goodsGridHeadersAdapter.getItemByPosition(position);

                // The dialog closes before the callback runs; with no listener set, the tap only
                // closes the dialog.
                dismiss();
                // 点击直接返回。
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onAssignDeliverymanClick(AssignDeliverymanListBean);
                }
            }
        });

        // While the button is GONE the user cannot reach this. If the button is shown, it returns
        // the row chosen earlier, and it does nothing when the adapter reports -1 for no
        // selection.
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // 点击直接返回。
                int currentSelectPosition = goodsGridHeadersAdapter.getCurrentSelectPosition(); // 当前选择的position
                if (currentSelectPosition == -1) {  // 没有选中的，直接返回。
                    // 暂时没有提示。
                } else {
                    ListAllSupplierBean AssignDeliverymanListBean = goodsGridHeadersAdapter.getItemByPosition(currentSelectPosition);

                    dismiss();
                    // 点击直接返回。
                    if (onDialogItemClickListener != null) {
                        onDialogItemClickListener.onAssignDeliverymanClick(AssignDeliverymanListBean);
                    }
                }
            }
        });
    }

    /**
     * Overrides the bottom gravity set in the constructor; builder() does not reset it.
     */
    public AssignSupplierDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public AssignSupplierDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * Returns this for chaining; both the row tap and the confirm button call it before notifying
     * the listener.
     */
    public AssignSupplierDialog dismiss() {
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
     * Callback that receives the supplier picked by a row tap or by the confirm button.
     */
    public interface OnDialogItemClickListener {
        void onAssignDeliverymanClick(ListAllSupplierBean supplierBean);
    }
}
