/*
 * A bottom-sheet multi-select picker for people. The caller passes the preselected entries, the
 * full list and a label word, then calls builder() before show(). builder() inflates the layout,
 * seeds a projectId-to-selected map from the preselected list and copies that state onto the full
 * list, which the adapter then displays. Row taps, the select-all icon and the search box all
 * update the shared selectDataMap and the beans' selected flags, then refresh the select-all icon
 * and the submit button. Submitting builds new beans for the checked ids in full-list order,
 * dismisses the dialog and passes them to the listener.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.brilalio.erp.adapter.databinding.PurchasingPersonMulAdapter;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.DialogPurchasePersonBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 人员多选Dialog
 */
public class PurchasingPersonMulDialog {

    /**
     * context
     */
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private DialogPurchasePersonBinding mBinding;
    private OnDialogItemClickListener onDialogItemClickListener;

    /**
     * Read and written only in afterTextChanged, which sets it back to true at the end of every
     * call, so it is true whenever an edit begins.
     */
    private boolean isCanSearch = true;
    private String searchString = "";
    private PurchasingPersonMulAdapter goodsGridHeadersAdapter;

    /**
     * 是否全选的状态
     */
    private boolean allSelected = false;
    /**
     * Keyed by projectId, holding the last true or false set for each id. Entries outlive search
     * filtering, so a person picked and then hidden by a search stays picked. getSelectedData
     * reads selections from this map, not from the adapter's rows.
     */
    Map<String, Boolean> selectDataMap;
    private String etHitText;
    private List<PurchasingPersonMulBean> selectedPurchasingPersonList;
    private List<PurchasingPersonMulBean> allPurchasingPersonList;

    /**
     * purchasingPersonList holds the preselected people and personMulBeanList the full list, whose
     * beans get their selected flags changed in place. etHitText is appended to the prompts "请输入",
     * "请先选择" and the toast. The window is made full-width, dp_500 tall and anchored to the bottom.
     */
    public PurchasingPersonMulDialog(Context context, List<PurchasingPersonMulBean> purchasingPersonList, List<PurchasingPersonMulBean> personMulBeanList, String etHitText) {
        this.context = context;
        this.selectedPurchasingPersonList = purchasingPersonList;
        this.allPurchasingPersonList = personMulBeanList;
        this.etHitText = etHitText;
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        Window dialogWindow = dialog.getWindow();
        // Clears the decor view's background so only the inflated layout's own background draws.
        dialogWindow.getDecorView().setBackground(null);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp_500);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
    }

    public PurchasingPersonMulDialog builder() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_purchase_person, null, false);
        mBinding.goodsSearchEt.setHint("请输入" + etHitText);
        // The select-all icon is hidden, but its click listener is still wired and allSelected is
        // still tracked.
        mBinding.ivPurchaseCartSelect.setVisibility(View.GONE);
        initRecyclerView();

        // Seeding example: preselected [A], full list [A, B] gives map {A: true}, so A is marked
        // selected and B unselected. With no preselection the map stays empty, the loop below is
        // skipped, and the beans keep whatever flags they already carried.
        selectDataMap = new HashMap<>();
        if (ObjectUtils.isNotEmpty(selectedPurchasingPersonList) && selectedPurchasingPersonList.size() > 0) {
            for (PurchasingPersonMulBean personMulBean : selectedPurchasingPersonList) {
                selectDataMap.put(personMulBean.getProjectId(), true);
            }
        }
        if (ObjectUtils.isNotEmpty(selectDataMap)) {
            for (PurchasingPersonMulBean personMulBean : allPurchasingPersonList) {
                Boolean aBoolean = selectDataMap.get(personMulBean.getProjectId());
                personMulBean.setSelected(ObjectUtils.isNotEmpty(aBoolean) ? aBoolean : false);
            }
        }

        dialog.setContentView(mBinding.getRoot());
        goodsGridHeadersAdapter.setData(allPurchasingPersonList);
        // This order matters. The submit text reads the map seeded above, and isAllSelected reads
        // the adapter data, so both must run after setData.
        updateSubmitTextStatue();
        allSelected = isAllSelected();
        updateAllSelectImg();
        addListener();
        return this;
    }

    private void addListener() {
        goodsGridHeadersAdapter.setOnItemClickListener(new PurchasingPersonMulAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current rows, which may be a filtered subset of
                // the full list.
                PurchasingPersonMulBean item = goodsGridHeadersAdapter.getItemByPosition(position);
                item.setSelected(!item.isSelected());
                // Mirrors the toggle into the map, because submission and the name line read the
                // map, not the adapter.
                selectDataMap.put(item.getProjectId(), item.isSelected());
                goodsGridHeadersAdapter.notifyItemChanged(position, item);

                allSelected = isAllSelected();
                updateAllSelectImg();
                updateSubmitTextStatue();
            }
        });

        mBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                submitClick();
            }
        });

        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "Li" sets searchString to "Li" and shows only names containing it.
                // Clearing the box sets searchString to "". Since every name contains "", the full
                // list comes back.
                String inputStr = editable.toString();
                if (!BaseUtil.isEmpty(inputStr) && isCanSearch) {
                    searchString = inputStr;
                } else {
                    isCanSearch = false;
                    searchString = "";
                }
                vagueSearchList();
                if (!isCanSearch) {
                    isCanSearch = true;
                }
            }
        });

        mBinding.ivPurchaseCartSelect.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                clickAllSelect();
                updateSubmitTextStatue();
            }
        });
    }

    /**
     * 点击全选，按钮
     */
    private void clickAllSelect() {
        // Acts only on the rows the adapter currently shows, so after a search, hidden people keep
        // their state. For example, with a filter showing two of five people, select-all marks
        // just those two.
        List<PurchasingPersonMulBean> purchasingPersonBeans = goodsGridHeadersAdapter.getData();
        if (purchasingPersonBeans != null && purchasingPersonBeans.size() >= 1) {
            // 判断是否全选
            if (!allSelected) {
                for (int i = 0; i < purchasingPersonBeans.size(); i++) {
                    PurchasingPersonMulBean item = purchasingPersonBeans.get(i);
                    item.setSelected(true);
                    selectDataMap.put(item.getProjectId(), item.isSelected());
                }
                goodsGridHeadersAdapter.notifyDataSetChanged();
                allSelected = true;
                updateAllSelectImg();
            } else {
                // The else branch runs only when allSelected is true, so this always flips it to
                // false and clears every shown row.
                allSelected = !allSelected;
                for (PurchasingPersonMulBean item : purchasingPersonBeans) {
                    item.setSelected(allSelected);
                    selectDataMap.put(item.getProjectId(), item.isSelected());
                }
                goodsGridHeadersAdapter.notifyDataSetChanged();

                updateAllSelectImg();
            }
        } else {
            // With nothing shown there is nothing to select, so the flag and icon are reset
            // directly.
            allSelected = false;
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    private void vagueSearchList() {
        if (ObjectUtils.isEmpty(allPurchasingPersonList) || allPurchasingPersonList.size() <= 0) {
            return;
        }
        // A case-sensitive substring match on userName. It leaves selection flags untouched, so
        // rows reappear with their earlier state.
        List<PurchasingPersonMulBean> finalList = allPurchasingPersonList.stream().filter(item -> item.getUserName().contains(searchString)).collect(Collectors.toList());
        goodsGridHeadersAdapter.setData(finalList);
    }

    private void initRecyclerView() {
        goodsGridHeadersAdapter = new PurchasingPersonMulAdapter(context);
        mBinding.mRecyclerView.setHasFixedSize(true);
        mBinding.mRecyclerView.setNestedScrollingEnabled(false);
        mBinding.mRecyclerView.setFocusable(false);
        mBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.mRecyclerView.setLayoutManager(layoutManager);
    }


    /**
     * 更新全选的UI
     */
    private void updateAllSelectImg() {
        if (allSelected) {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.selected_ico);
        } else {
            mBinding.ivPurchaseCartSelect.setImageResource(R.drawable.un_select_ico);
        }
    }

    /**
     * 判断是否全选
     */
    private boolean isAllSelected() {
        // An empty or null row list yields false, so the select-all icon shows as unselected when
        // a search matches nobody.
        boolean isAllSelected = false;
        List<PurchasingPersonMulBean> purchasingPersonBeans = goodsGridHeadersAdapter.getData();
        if (purchasingPersonBeans != null && purchasingPersonBeans.size() >= 1) {
            isAllSelected = true;
            for (PurchasingPersonMulBean item : purchasingPersonBeans) {
                if (!item.isSelected()) {
                    isAllSelected = false;
                    break;
                }
            }
        }
        return isAllSelected;
    }

    private void submitClick() {
        // An empty map means nothing was ever toggled. Submitting then returns with no toast.
        if (ObjectUtils.isEmpty(selectDataMap)) {
            return;
        }
        List<PurchasingPersonMulBean> selectedList = getSelectedData();
        // The map can hold only false entries after a user deselects everyone, which leads to the
        // toast here.
        if (!ObjectUtils.isEmpty(selectedList) && selectedList.size() > 0) {
            dismiss();
            if (onDialogItemClickListener != null) {
                onDialogItemClickListener.onAssignDeliverymanClick(selectedList);
            }
        } else {
            ToastUtils.show("请先选择" + etHitText);
        }
    }

    /**
     * 获取选中中的数据
     */
    private List<PurchasingPersonMulBean> getSelectedData() {
        // Works in two passes. The first collects ids mapped to true that also exist in the full
        // list. The second walks the full list and emits a new selected bean for each collected
        // id. Example: map {B: true, A: true, C: false} with full list [A, B, C] gives [A, B]. The
        // result follows the full list's order, not the map's. Ids missing from the full list are
        // dropped.
        if (ObjectUtils.isEmpty(selectDataMap)) {
            return new ArrayList<>();
        }
        List<PurchasingPersonMulBean> selectedList = new ArrayList<>();
        // The merge function keeps the first bean when projectIds repeat; without it,
        // Collectors.toMap throws IllegalStateException on a duplicate key.
        Map<String, PurchasingPersonMulBean> allListMap = allPurchasingPersonList.stream().collect(Collectors.toMap(PurchasingPersonMulBean::getProjectId, v -> v, (key1, key2) -> key1));
        selectDataMap.entrySet().stream()
                .forEach(item -> {
                    String key = item.getKey();
                    if (item.getValue().equals(true)) {
                        PurchasingPersonMulBean purchasingPersonBean = new PurchasingPersonMulBean();
                        purchasingPersonBean.setProjectId(key);
                        purchasingPersonBean.setSelected(item.getValue());
                        if (ObjectUtils.isNotEmpty(allListMap.get(key))) {
                            purchasingPersonBean.setUserName(allListMap.get(key).getUserName());
                            selectedList.add(purchasingPersonBean);
                        }
                    }
                });
        List<PurchasingPersonMulBean> purchasingPersonBeans = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(selectedList) && selectedList.size() > 0) {
            List<String> keyList = selectedList.stream().map(PurchasingPersonMulBean::getProjectId).collect(Collectors.toList());
            // A projectId that repeats in the full list is emitted once per occurrence, because
            // each item is tested against keyList on its own.
            for (PurchasingPersonMulBean item : allPurchasingPersonList) {
                if (keyList.contains(item.getProjectId())) {
                    PurchasingPersonMulBean personMulBean = new PurchasingPersonMulBean();
                    personMulBean.setProjectId(item.getProjectId());
                    personMulBean.setUserName(item.getUserName());
                    personMulBean.setSelected(true);
                    purchasingPersonBeans.add(personMulBean);
                }
            }
        }
        return purchasingPersonBeans;
    }

    /**
     * 更新提交的文本内容
     */
    private void updateSubmitTextStatue() {
        // Recomputed from the map on every change. With at least one pick, names are joined with
        // commas (for example "Ann,Bob") and the button turns into a clickable blue "确定".
        // Otherwise the names line is hidden and the button shows "请先选择" plus the label.
        List<PurchasingPersonMulBean> selectedList = getSelectedData();
        if (!ObjectUtils.isEmpty(selectedList) && selectedList.size() > 0) {
            String userNames = selectedList.stream().map(PurchasingPersonMulBean::getUserName).collect(Collectors.joining(","));
            mBinding.tvSelectUserNames.setVisibility(View.VISIBLE);
            mBinding.tvSelectUserNames.setText(userNames);
            // Clickability only gates taps; submitClick still checks the selection itself.
            mBinding.tvSelectDeliveryman.setClickable(true);
            mBinding.tvSelectDeliveryman.setFocusable(true);
            mBinding.tvSelectDeliveryman.setText("确定");
            mBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.white));
            mBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.blue));
        } else {
            mBinding.tvSelectUserNames.setVisibility(View.GONE);
            mBinding.tvSelectDeliveryman.setClickable(false);
            mBinding.tvSelectDeliveryman.setFocusable(false);
            mBinding.tvSelectDeliveryman.setText("请先选择" + etHitText);
            mBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
            mBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * 设置dialog的对齐方式
     */
    public PurchasingPersonMulDialog setGravity(int gravity) {
        // Overrides the BOTTOM gravity set in the constructor.
        dialogWindow.setGravity(gravity);
        return this;
    }

    /**
     * 设置Dialog的屏幕外可点击性
     */
    public PurchasingPersonMulDialog setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        return this;
    }


    /**
     * Returns this so calls can be chained. submitClick calls it before notifying the listener.
     */
    public PurchasingPersonMulDialog dismiss() {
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
     * Receives new beans, each with selected set to true, in full-list order, after the dialog has
     * been dismissed.
     */
    public interface OnDialogItemClickListener {
        /**
         * 选中的人员集合
         *
         * @param purchasingPersonList
         */
        void onAssignDeliverymanClick(List<PurchasingPersonMulBean> purchasingPersonList);
    }
}
