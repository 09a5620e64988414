/*
 * Shows a bottom-sheet dialog in which the user ticks any number of entries from a supplied list
 * and then confirms them. The constructor sizes the window. builder() inflates the layout, wires
 * the adapter, loads allList with the entries whose id appears in selectedWarnOrderTypeList
 * pre-ticked, and attaches the listeners, so it has to run before show() for the dialog to have
 * content. Item taps, the select-all icon and the list load all share the allSelected flag, and
 * each one refreshes the select-all icon and the confirm button. Confirming dismisses the dialog
 * and passes the ticked beans to the registered listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.PurchasingPersonMulAdapter;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.DialogPurchasePersonBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 多选
 */
public class MineWarnOrderTypeMulDialog {

    private Context context;
    private Window dialogWindow;
    private Dialog dialog;
    private DialogPurchasePersonBinding mBinding;
    private PurchasingPersonMulAdapter goodsGridHeadersAdapter;

    /**
     * Ids that arrive pre-ticked. They are compared with each bean's getProjectId() through
     * List.contains, so matching uses String equality.
     */
    private List<String> selectedWarnOrderTypeList;
    private List<PurchasingPersonMulBean> allList;
    /**
     * isCanSearch and searchString are written only by the text watcher in addListener().
     */
    private boolean isCanSearch = true;
    private String searchString = "";
    /**
     * True while every adapter item is ticked. It drives the select-all icon and decides which way
     * the next select-all tap goes.
     */
    private boolean allSelected = false;

    private String titleStr;

    public MineWarnOrderTypeMulDialog(Context context, List<String> selectedWarnOrderTypeList, List<PurchasingPersonMulBean> allList, String titleStr) {
        this.context = context;
        this.selectedWarnOrderTypeList = selectedWarnOrderTypeList;
        this.allList = allList;
        this.titleStr = titleStr;

        // Makes the window a full-width panel pinned to the bottom, takes its height from the
        // dp_400 dimension, and clears the decor view background.
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        assert dialogWindow != null;
        dialogWindow.setGravity(Gravity.BOTTOM);

        Window window = dialog.getWindow();
        assert window != null;
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) context.getResources().getDimension(R.dimen.dp_400);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public MineWarnOrderTypeMulDialog builder() {

        // Order matters: initRecyclerView() creates the adapter that getAssignDeliverymanList()
        // fills, so loading the list first would dereference a null adapter. The search row is
        // hidden and the confirm button starts with the prompt text.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_purchase_person, null, false);
        mBinding.tvSelectDeliveryman.setText("请先选择" + titleStr);
        mBinding.rlSearch.setVisibility(View.GONE);
        mBinding.ivPurchaseCartSelect.setVisibility(View.VISIBLE);
        initRecyclerView();
        dialog.setContentView(mBinding.getRoot());

        getAssignDeliverymanList();
        addListener();
        return this;
    }

    private void addListener() {

        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is stored in searchString. Clearing the field resets it to empty
                // with isCanSearch briefly false. Either way the whole allList is reloaded before
                // isCanSearch is set back to true.
                String searchStr = s.toString();
                if (!BaseUtil.isEmpty(searchStr) && isCanSearch) {
                    searchString = searchStr;
                } else {
                    isCanSearch = false;
                    searchString = "";
                }

                getAssignDeliverymanList();

                if (!isCanSearch) {
                    isCanSearch = true;
                }
            }
        });

        mBinding.ivPurchaseCartSelect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                // clickAllSelect() refreshes the icon itself, and the confirm button is refreshed
                // here afterwards.
                clickAllSelect();

                updateSubmitTextStatue();
            }
        });

    }

    /**
     * Ticks or unticks every adapter item, depending on allSelected. Example: with three items and
     * one ticked, allSelected is false, so a tap ticks all three and sets the flag to true; a
     * second tap unticks all three. An empty adapter only resets the flag and the icon.
     */
    private void clickAllSelect() {

        List<PurchasingPersonMulBean> goodsGridHeadersAdapterData = goodsGridHeadersAdapter.getData();
        if (goodsGridHeadersAdapterData == null || goodsGridHeadersAdapterData.size() < 1) {
            allSelected = false;
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
            return;
        }


        if (!allSelected) {
            for (int i = 0; i < goodsGridHeadersAdapterData.size(); i++) {
                goodsGridHeadersAdapterData.get(i).setSelected(true);
            }
            goodsGridHeadersAdapter.notifyDataSetChanged();
            allSelected = true;
            updateAllSelectImg();
        } else {
            // allSelected is true here, so negating it makes it false and every item is unticked.
            allSelected = !allSelected;
            for (PurchasingPersonMulBean data : goodsGridHeadersAdapterData) {
                data.setSelected(allSelected);
            }
            goodsGridHeadersAdapter.notifyDataSetChanged();
            updateAllSelectImg();
        }


    }


    private void getAssignDeliverymanList() {
        conversionListData();
    }

    //转换列表数据
    private void conversionListData() {

        // Pre-ticking only ever sets selected to true. When this runs again from the text watcher,
        // every entry in allList whose id is in selectedWarnOrderTypeList is ticked again, even if
        // the user had unticked it. An empty id list skips this step.
        if (CollectionUtils.isNotEmpty(selectedWarnOrderTypeList)) {
            for (PurchasingPersonMulBean data : allList) {
                if (selectedWarnOrderTypeList.contains(data.getProjectId())) {
                    data.setSelected(true);
                }
            }
        }

        // The data has to be set first, because updateSubmitTextStatue() and isAllSelected() both
        // read the adapter's data.
        goodsGridHeadersAdapter.setData(allList);
        updateSubmitTextStatue();

        //判断全选图标
        allSelected = isAllSelected();
        updateAllSelectImg();


    }

    // 更新全选图标
    private void updateAllSelectImg() {
        if (allSelected) {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
        } else {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    //判断所有的项是否被选中
    private boolean isAllSelected() {
        // An empty or missing list counts as not all selected, so the select-all icon stays
        // unticked.
        List<PurchasingPersonMulBean> getMineAllGoodsSpeByGoodsIdList1Adapter1Data = goodsGridHeadersAdapter.getData();
        if (getMineAllGoodsSpeByGoodsIdList1Adapter1Data == null || getMineAllGoodsSpeByGoodsIdList1Adapter1Data.size() < 1) {
            return false;
        }

        for (PurchasingPersonMulBean data : getMineAllGoodsSpeByGoodsIdList1Adapter1Data) {
            if (!data.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private void initRecyclerView() {
        goodsGridHeadersAdapter = new PurchasingPersonMulAdapter(context);
        mBinding.mRecyclerView.setHasFixedSize(true);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mBinding.mRecyclerView.setFocusable(false);
        mBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(gridLayoutManager);
        goodsGridHeadersAdapter.setOnItemClickListener(new PurchasingPersonMulAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Flips only the tapped bean and redraws only its position, with the bean as
                // payload. It then recomputes allSelected from the whole list, so unticking one
                // row turns the select-all icon off.
                PurchasingPersonMulBean purchasingPersonMulBean = goodsGridHeadersAdapter.getItemByPosition(position);
                purchasingPersonMulBean.setSelected(!purchasingPersonMulBean.isSelected());
                goodsGridHeadersAdapter.notifyItemChanged(position, purchasingPersonMulBean);

                allSelected = isAllSelected();
                updateAllSelectImg();


                updateSubmitTextStatue();
            }

        });

        mBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                submitClick();
            }
        });
    }

    /**
     * Receives the ticked beans on confirm. It may stay null, in which case confirming only closes
     * the dialog.
     */
    private OnDialogItemClickListener onDialogItemClickListener;

    private void submitClick() {


        List<PurchasingPersonMulBean> dataList = goodsGridHeadersAdapter.getData();
        if (ObjectUtils.isEmpty(dataList) || dataList.size() <= 0) {
            return;
        }

        // Selected beans keep adapter order. Nothing happens when no item is ticked, so the button
        // does nothing while it shows the prompt text.
        List<PurchasingPersonMulBean> selectedPurchasePersonList = dataList.stream().filter(purchasingPersonMulBean -> purchasingPersonMulBean.isSelected()).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(selectedPurchasePersonList) || selectedPurchasePersonList.size() <= 0) {
            return;
        }

        // The dialog is closed before the listener runs.
        dismiss();

        if (onDialogItemClickListener != null) {
            onDialogItemClickListener.onAssignDeliverymanClick(selectedPurchasePersonList);
        }
    }

    private void updateSubmitTextStatue() {
        // Leaves the button unchanged when the adapter is empty. Example: with two of five items
        // ticked the button reads 确定 in white on blue; with none ticked it shows the prompt in
        // black on white.
        List<PurchasingPersonMulBean> dataList = goodsGridHeadersAdapter.getData();
        if (ObjectUtils.isEmpty(dataList) || dataList.size() <= 0) {
            return;
        }

        List<PurchasingPersonMulBean> selectedPurchasePersonList = dataList.stream().filter(purchasingPersonMulBean -> purchasingPersonMulBean.isSelected()).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(selectedPurchasePersonList) || selectedPurchasePersonList.size() <= 0) {
            mBinding.tvSelectDeliveryman.setText("请先选择" + titleStr);
            mBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
            mBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            mBinding.tvSelectDeliveryman.setText("确定");
            mBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.white));
            mBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.blue));
        }
    }


    /**
     * Overrides the bottom gravity set in the constructor. The window exists from construction, so
     * this can be called before builder().
     */
    public MineWarnOrderTypeMulDialog setGravity(int gravity) {

        dialogWindow.setGravity(gravity);

        return this;
    }

    public MineWarnOrderTypeMulDialog setCancelable(boolean cancelable) {

        dialog.setCancelable(cancelable);

        return this;
    }

    public MineWarnOrderTypeMulDialog dismiss() {

        dialog.dismiss();

        return this;
    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public interface OnDialogItemClickListener {
        void onAssignDeliverymanClick(List<PurchasingPersonMulBean> selectedList);
    }
}
