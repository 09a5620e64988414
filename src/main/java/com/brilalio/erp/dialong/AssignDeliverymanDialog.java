/*
 * Shows a bottom sheet for picking one deliveryman for the shops in shopIds. The constructor
 * places and sizes the window. builder() inflates the layout, wires the list, loads it and
 * attaches the search watcher, and show() displays the dialog. builder() must run before show() or
 * any list call, because the binding and adapter only exist after it. Tapping a row selects it and
 * turns the bottom label into an 'assign' button; tapping that label closes the dialog and hands
 * the chosen bean to OnDialogItemClickListener.
 */
package com.brilalio.erp.dialong;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.AssignDeliverymanAdapter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.audit.AssignDeliverymanBean;
import com.brilalio.erp.databinding.DialogAssignDeliverymanBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.listener.OnMultiClickListener;
import com.brilalio.zdkworklib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 订单审核-指派配送员
 */
public class AssignDeliverymanDialog {
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private DialogAssignDeliverymanBinding dialogAssignDeliverymanBinding;
    /**
     * Holds the loaded rows and the selected position; both tap handlers read it.
     */
    private AssignDeliverymanAdapter goodsGridHeadersAdapter;
    // 判断是否可以搜索
    private boolean isCanSearch = true;
    /**
     * Sent unchanged with every list request; only the constructor sets it.
     */
    private String shopIds = "";
    /**
     * Filter sent with each request. It stays empty, meaning no filter, until the user types.
     */
    private String searchString = "";
    private OnDialogItemClickListener onDialogItemClickListener;

    public void setOnDialogItemClickListener(OnDialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    /**
     * 选择配送员后的回调
     */
    public interface OnDialogItemClickListener {
        public void onAssignDeliverymanClick(AssignDeliverymanBean bean);
    }

    /**
     * Configures only the window here: bottom gravity, full width, a fixed height of dp_500, and a
     * null decor background so that only the layout's own background shows. No views exist until
     * builder() runs.
     */
    public AssignDeliverymanDialog(final Context context, String shopIds) {
        this.context = context;
        this.shopIds = shopIds;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        Window window = dialog.getWindow();
        View decorView = window.getDecorView(); //获取decorView
        Drawable transparentDrawable = null; //空背景，即透明
        decorView.setBackground(transparentDrawable); //给decorView设置背景
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.height = (int)(context.getResources().getDimension(R.dimen.dp_500));
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /**
     * initRecyclerView runs before the first request because the response callback writes into the
     * adapter. The text watcher is attached last, so the explicit call here is the only initial
     * load.
     */
    public AssignDeliverymanDialog builder() {

        dialogAssignDeliverymanBinding = DataBindingUtil
                .inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_assign_deliveryman, null, false);

        initRecyclerView();
        dialog.setContentView(dialogAssignDeliverymanBinding.getRoot());
        getAssignDeliverymanList();
        addListener();
        return this;
    }

    /**
     * 增加监听方法
     */
    private void addListener() {
        // 搜索框内容变化时重新查询
        dialogAssignDeliverymanBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears the filter so the full list reloads; any other text becomes
                // the filter. Each edit sends one request, so typing three letters sends three.
                // isCanSearch is set back to true after the request, so it is true whenever the
                // next edit arrives.
                String searchStr = editable.toString();
                if (BaseUtil.isEmpty(searchStr) || !isCanSearch) {
                    isCanSearch = false;
                    searchString = "";
                } else {
                    searchString = searchStr;
                }

                getAssignDeliverymanList();
                if (!isCanSearch) {
                    isCanSearch = true;
                }
            }
        });
    }

    /**
     *  获取配送员数据
     */
    private void getAssignDeliverymanList() {
        // Puts the bottom label back in its prompt state, black on white, before each load, since
        // the rows it named may be replaced.
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText("请先选择配送员");
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.black));
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.white));

        RequestServer.getAssignDeliverymanList(shopIds, searchString, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // The records are cast from the generic response. A null list becomes an empty
                // one, so setData is given a list in every case.
                List<AssignDeliverymanBean> searchProductDatas = ((ErpResponseEntity<AssignDeliverymanBean>) response).getRecords();
                if (searchProductDatas == null) {
                    searchProductDatas = new ArrayList<>();
                }
                goodsGridHeadersAdapter.setData(searchProductDatas);
            }

            @Override
            public void onFailure(Throwable tr, boolean netWorkError) throws Exception {
                // Only the throwable's message is shown, and the current rows stay as they were.
                ToastUtils.show(tr.getMessage());
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        // 初始化设置RecyclerView
        goodsGridHeadersAdapter = new AssignDeliverymanAdapter(context);
        dialogAssignDeliverymanBinding.mRecyclerView.setHasFixedSize(true);
        dialogAssignDeliverymanBinding.mRecyclerView.setNestedScrollingEnabled(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setFocusable(false);
        dialogAssignDeliverymanBinding.mRecyclerView.setAdapter(goodsGridHeadersAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.VERTICAL);
        dialogAssignDeliverymanBinding.mRecyclerView.setLayoutManager(manager);
        // Selecting a row only records the position and relabels the bottom view with the row's
        // name, in white on blue. Nothing is handed to the listener yet.
        goodsGridHeadersAdapter.setOnItemClickListener(new AssignDeliverymanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                goodsGridHeadersAdapter.setCurrentSelectPosition(position);
                AssignDeliverymanBean bean = goodsGridHeadersAdapter.getItemByPosition(position);
                dialogAssignDeliverymanBinding.tvSelectDeliveryman.setText(String.format("指派给%s", bean.getName()));
                dialogAssignDeliverymanBinding.tvSelectDeliveryman.setTextColor(context.getResources().getColor(R.color.white));
                dialogAssignDeliverymanBinding.tvSelectDeliveryman.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }
        });
        dialogAssignDeliverymanBinding.tvSelectDeliveryman.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // -1 means no row has been selected yet, and the tap is ignored.
                int currentSelectPosition = goodsGridHeadersAdapter.getCurrentSelectPosition();
                if (currentSelectPosition == -1) {
                    return ;
                }

                AssignDeliverymanBean bean = goodsGridHeadersAdapter.getItemByPosition(currentSelectPosition);
                // The dialog closes before the callback runs, so the listener sees it already
                // dismissed.
                dismiss();
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onAssignDeliverymanClick(bean);
                }
            }
        });
    }

    /**
     * Overrides the bottom gravity set in the constructor. It works before builder() because it
     * only touches the window.
     */
    public AssignDeliverymanDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public AssignDeliverymanDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AssignDeliverymanDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }
}
