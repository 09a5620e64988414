/*
 * Shows a bottom-anchored dialog for picking one person from a given list. A search box filters
 * the list by user name, and the label of the confirm button follows the current selection. The
 * constructor sizes the window and stores the list and a label text. builder() must run before
 * show(): it inflates the layout, puts the label into the hint and the button text, creates the
 * adapter filled with the whole list, and attaches the text watcher. Tapping a row only marks it
 * and turns the button blue; clicking the button dismisses the dialog and returns the marked
 * person through OnDialogItemClickListener.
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
import com.brilalio.erp.adapter.databinding.MineWarnSalesDaysAdapter;
import com.brilalio.erp.bean.datacenter.PurchasingPersonMulBean;
import com.brilalio.erp.databinding.DialogPurchasePersonBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 指定人员Dialog
 */
public class DesignatedManDialog {
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private OnDialogItemClickListener onDialogItemClickListener;
    private DialogPurchasePersonBinding dialogAssignDeliverymanBinding;
    private MineWarnSalesDaysAdapter goodsGridHeadersAdapter;

    /**
     * False only during the pass that handles empty search text; set back to true after each
     * refresh.
     */
    private boolean isCanSearch = true;
    /**
     * Filter text; the empty default matches every user name, since String.contains with an empty
     * argument returns true.
     */
    private String searchString = "";
    // 弹窗显示数据
    private List<PurchasingPersonMulBean> selectedPurchasingPersonList;
    /**
     * Label appended to fixed prompt prefixes, e.g. a value "buyer" gives the hint "请输入buyer" and
     * the button text "请先选择buyer".
     */
    private String etHitText;

    /**
     * Sets bottom gravity, no decor background, full width and a fixed height from a dimension
     * resource, truncated to whole pixels; nothing is inflated until builder().
     */
    public DesignatedManDialog(Context context, List<PurchasingPersonMulBean> selectedPurchasingPersonList,
                                  String etHitText) {
        this.context = context;
        this.etHitText = etHitText;
        this.selectedPurchasingPersonList = selectedPurchasingPersonList;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);

        Window window = dialog.getWindow();
        window.getDecorView().setBackground(null);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) context.getResources().getDimension(R.dimen.dp_500);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Does not filter: the full list reaches the adapter at the end of initRecyclerView, and
     * filtering starts only with the first edit of the search box.
     */
    public DesignatedManDialog builder() {
        dialogAssignDeliverymanBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()),
                R.layout.dialog_purchase_person, null, false);
        dialogAssignDeliverymanBinding.goodsSearchEt.setHint("请输入" + etHitText);
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("请先选择" + etHitText);
        // 初始化一些RecyclerView
        initRecyclerView();
        dialog.setContentView(dialogAssignDeliverymanBinding.getRoot());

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
                // Empty input clears the filter so every entry comes back; the flag change made
                // here is undone after the refresh.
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

                // Refilters from the full list on every edit, so shortening the search text widens
                // the result again.
                getAssignDeliverymanList();
                if (!isCanSearch) {
                    isCanSearch = true;
                }
            }
        });

    }
    /**
     * Does nothing when the list is null or empty, leaving the adapter and the button as they are.
     * Otherwise it resets the button to its prompt style and gives the adapter a newly filtered
     * list.
     */
    private void getAssignDeliverymanList() {
        if (!ObjectUtils.isEmpty(selectedPurchasingPersonList) && selectedPurchasingPersonList.size() > 0) {
            // 重置按钮的状态。
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("请先选择" + etHitText);
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));

            // 开始过滤集合。
            List<PurchasingPersonMulBean> result = selectedPurchasingPersonList.stream().filter(warnPurchaseListBean ->
                            warnPurchaseListBean.getUserName().contains(searchString))
                    .collect(Collectors.toList());

            // Matching is case-sensitive and can hit anywhere in the user name, e.g. "ab" keeps
            // "cab" but not "CAB".
            goodsGridHeadersAdapter.setData(result);
        }
    }

    // 初始化RecyclerView.
    private void initRecyclerView() {
        // Built here and used by every refresh and click handler, so builder() calls this before
        // anything reads the adapter.
        goodsGridHeadersAdapter = new MineWarnSalesDaysAdapter(context);
        dialogAssignDeliverymanBinding.mRecyclerView.setHasFixedSize(true);
        dialogAssignDeliverymanBinding.mRecyclerView.setNestedScrollingEnabled(false);

        // 去除焦点。
        dialogAssignDeliverymanBinding.mRecyclerView.setFocusable(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dialogAssignDeliverymanBinding.mRecyclerView.setLayoutManager(layoutManager);

        goodsGridHeadersAdapter.setOnItemClickListener(new MineWarnSalesDaysAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only marks the row; the dialog stays open until the button is clicked.
                goodsGridHeadersAdapter.setCurrentSelectPosition(position); // 更新当前的position.
                PurchasingPersonMulBean AssignDeliverymanListBean = goodsGridHeadersAdapter.getItemByPosition(position);
                // The button shows "选择" followed by the tapped user name, e.g. a name "X" gives
                // "选择X", and switches to white text on a blue background.
                dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText(String.format("选择%s", AssignDeliverymanListBean.getUserName()));
                dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.white));
                dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }
        });

        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                submitClick();
            }
        });
        // Initial content is the whole list, unfiltered, because there is no search text yet.
        goodsGridHeadersAdapter.setData(selectedPurchasingPersonList);
    }


    /**
     * 提交数据
     * */
    private void submitClick() {
        // -1 means no row has been tapped; the click is then ignored and the dialog stays open.
        int currentSelectPosition = goodsGridHeadersAdapter.getCurrentSelectPosition(); // 当前选择的position
        if (currentSelectPosition == -1) {  // 没有选中的，直接返回。
            return;
        }
        PurchasingPersonMulBean AssignDeliverymanListBean = goodsGridHeadersAdapter.getItemByPosition(currentSelectPosition);
        // Dismisses before notifying, so the listener runs with the dialog already closed; with no
        // listener set, the click only closes it.
        dismiss();
        // 点击直接返回。
        if (onDialogItemClickListener != null) {
            onDialogItemClickListener.onAssignDeliverymanClick(AssignDeliverymanListBean);
        }
    }

    /**
     * 更新提交按钮的状态。
     *  如果有列表选中选中，设置文字为”确定“，否则设置为“请先选择”
     */
    private void updateSubmitTextStatue() {
        // Reads the adapter's current data rather than the full list, so only the rows now shown
        // count; when that data is empty, the button is left untouched.
        List<PurchasingPersonMulBean> goodsGridHeadersBeans = goodsGridHeadersAdapter.getData();
        if (ObjectUtils.isEmpty(goodsGridHeadersBeans) || goodsGridHeadersBeans.size() <= 0) {
            return;
        }
        // If any row has isSelected true, the button reads "确定" in white on blue; if none does, it
        // goes back to the prompt text in black on white.
        List<PurchasingPersonMulBean> goodsGridHeadersBeanStream = goodsGridHeadersBeans.stream().filter(PurchasingPersonMulBean::isSelected).collect(Collectors.toList());
        if (ObjectUtils.isEmpty(goodsGridHeadersBeanStream) || goodsGridHeadersBeanStream.size() <= 0) {
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("请先选择" + etHitText);
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("确定");
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.white));
            dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.blue));
        }
    }

    /**
     * Overrides the bottom gravity set in the constructor; builder() does not reset it.
     */
    public DesignatedManDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public DesignatedManDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public DesignatedManDialog dismiss() {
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
     * Called once for each confirm, with the person at the adapter's selected position.
     */
    public interface OnDialogItemClickListener {
        void onAssignDeliverymanClick(PurchasingPersonMulBean supplierBean);
    }
}
