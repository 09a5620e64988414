/*
 * Builds a full-height side panel dialog where the user picks approval workflow types from a
 * two-column grid and hands the picks back to the caller. The constructor only styles the window.
 * builder() must then run before show(), because it inflates the layout, fills the grid and wires
 * every handler. Each run of builder() rebuilds the rows from the workflow lists in UserHelper,
 * and rows whose order type matches one in the caller's list start out selected. Each row bean
 * holds its own selected flag. Confirm and reset report through OnItemViewClickListener and leave
 * the dialog open.
 */
package com.brilalio.erp.dialong.datacenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SalesAndTimeScreenAdapter;
import com.brilalio.erp.bean.audit.AuditWorkflowCodeBean;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 我的审批筛选 弹窗
 */
public class MyApprovalDialog {
    private Context mContext;
    private Dialog dialog;
    private Window dialogWindow;
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * Rows shown in the grid, rebuilt on each builder() call; the confirm button filters this list
     * for selected rows.
     */
    private List<SalesAndTimeScreenBean> salesAndTimeScreenBeans;
    private SalesAndTimeScreenAdapter primissionRequestAdapter;
    RecyclerView mRecyclerView;
    LinearLayout llRoot;
    /**
     * The caller's earlier selection, read only to preselect rows by order type; null or empty
     * means nothing starts selected.
     */
    private List<SalesAndTimeScreenBean> selectItemList;

    public Window getDialogWindow() {
        return dialogWindow;
    }

    /**
     * Sets up only the window: no title, transparent background, LEFT gravity, width from dp_286,
     * full height, half dim and a slide animation. No content exists until builder() runs.
     */
    public MyApprovalDialog(Context context, List<SalesAndTimeScreenBean> selectItemList) {
        this.mContext = context;
        this.selectItemList = selectItemList;
        dialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow = dialog.getWindow();
        // 一些xml属性可以在style中设定
        dialogWindow.setGravity(Gravity.LEFT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 把这些属性设置给窗体
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_286);
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.alpha = 1.0f; // 透明度
        lp.dimAmount = 0.5f; // 黑暗度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimRight);
        // Pans instead of resizing when the keyboard opens, so the full-height panel keeps its
        // size.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * Returns this so it can be chained, for example new MyApprovalDialog(ctx,
     * list).builder().show().
     */
    public MyApprovalDialog builder() {
        // 获取Dialog布局
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_my_approval, null, false);
        // 获取自定义Dialog布局中的控件
        llRoot = view.findViewById(R.id.ll_root);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        TextView tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        TextView tv_determine = (TextView) view.findViewById(R.id.tv_determine);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        RelativeLayout rl_rv = (RelativeLayout) view.findViewById(R.id.rl_rv);
        dialog.setContentView(view);
        salesAndTimeScreenBeans = new ArrayList<>();

        // initRecyclerView must run first, because it creates the adapter that initTestData passes
        // the rows to; swapped, setNewData would hit a null adapter.
        initRecyclerView();
        initTestData();
        // Matching is by order type, not by object. If the caller passed beans with order types A
        // and B, every rebuilt row whose order type is A or B gets its flag set.
        if (ObjectUtils.isNotEmpty(selectItemList) && selectItemList.size() > 0) {
            List<String> list = selectItemList.stream().map(SalesAndTimeScreenBean::getOrderType).collect(Collectors.toList());
            for (int i = 0; i < salesAndTimeScreenBeans.size(); i++) {
                SalesAndTimeScreenBean i_bean = salesAndTimeScreenBeans.get(i);
                if (list.contains(i_bean.getOrderType())) {
                    i_bean.setSelect(true);
                    salesAndTimeScreenBeans.set(i, i_bean);
                }
            }
            primissionRequestAdapter.notifyDataSetChanged();
        }

        // Before toggling, focus moves to the root layout and the keyboard is hidden, so an open
        // keyboard does not stay up over the grid.
        primissionRequestAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            llRoot.setFocusable(true);
            llRoot.setFocusableInTouchMode(true);
            llRoot.requestFocus();
            KeyBoardUtil.hideSoftKeyBoard(dialogWindow);

            switch (view1.getId()) {
                case R.id.ll_name:
                    SalesAndTimeScreenBean salesAndTimeScreenBean = primissionRequestAdapter.getData().get(position);
                    // A tap flips the row's flag, so tapping a selected row deselects it; several
                    // rows can be selected at once.
                    salesAndTimeScreenBean.setSelect(!salesAndTimeScreenBean.isSelect());
                    primissionRequestAdapter.notifyDataSetChanged();
                    break;
            }
        });

        // Rows are cleared only when a listener is set; with no listener, reset changes nothing
        // except the tracking call.
        tv_reset.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                for (SalesAndTimeScreenBean bean : salesAndTimeScreenBeans) {
                    bean.setSelect(false);
                }
                primissionRequestAdapter.notifyDataSetChanged();
                onItemViewClickListener.onClickReset(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // The keyboard hide is requested first and dismissal is posted 300 ms later on a new
        // Handler.
        iv_delete.setOnClickListener(v -> {
            KeyBoardUtil.hideSoftKeyBoard(dialogWindow);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 300);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sends only the rows whose flag is set, in grid order, or an empty list if none are. The
        // dialog stays open, so the listener must dismiss it if needed.
        tv_determine.setOnClickListener(v -> {

            if (onItemViewClickListener != null) {
                //获取已选数据
                List<SalesAndTimeScreenBean> collect = salesAndTimeScreenBeans.stream().filter(SalesAndTimeScreenBean::isSelect).collect(Collectors.toList());
                onItemViewClickListener.onClickSure(v, collect);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


        // Returning true consumes every touch on the decor view. Dismissal happens only when
        // KeyBoardUtil.shouldCloseOnTouch approves the event, again after the same 300 ms delay.
        dialogWindow.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (KeyBoardUtil.shouldCloseOnTouch(mContext, dialogWindow.getDecorView(), event)) {
                    KeyBoardUtil.hideSoftKeyBoard(dialogWindow);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 300);
                }
                return true;
            }
        });

        // Touches outside the window also cancel the dialog, independent of the decor touch
        // handler above.
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Clears the rows, then appends the refund-related workflows followed by the full workflow
     * list. If both lists hold the same workflow, it appears twice.
     */
    private void initTestData() {
        salesAndTimeScreenBeans.clear();
        List<AuditWorkflowCodeBean> testDataList = UserHelper.getRefundRelatedAuditTestData();
        // addAll writes into the list that getRefundRelatedAuditTestData returned.
        testDataList.addAll(UserHelper.getAllAuditWorkflowCodeTestData());
        for (AuditWorkflowCodeBean bean:testDataList) {
            // Labels drop every occurrence of "审核" and every line break, so a name like "退款审核\n"
            // shows as "退款". Every row starts unselected and carries the workflow code.
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean(bean.getWorkflowName().replace("审核","").replace("\n",""),false,bean.getWorkflowCode()));
        }
        primissionRequestAdapter.setNewData(salesAndTimeScreenBeans);
    }


    /**
     * Relies on mRecyclerView already being found in builder(). The adapter starts with an empty
     * list and gets its rows later through setNewData.
     */
    private void initRecyclerView() {
        primissionRequestAdapter = new SalesAndTimeScreenAdapter(new ArrayList());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(primissionRequestAdapter);
        // Two vertical columns, with 12 dp white gaps both ways and no line drawn after the last
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        GridItemDecoration dataStatisticsRankingItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_12)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(dataStatisticsRankingItemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
    }


    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onClickSure(View view, List<SalesAndTimeScreenBean> selectItemList);

        void onClickReset(View view);

    }


    /**
     * Overrides the LEFT gravity set in the constructor; chainable.
     */
    public MyApprovalDialog setGravity(int il_gravity) {
        dialogWindow.setGravity(il_gravity);
        return this;
    }

    /**
     * With false, back presses no longer cancel the dialog.
     */
    public MyApprovalDialog setCancelable(boolean isCanceled) {
        dialog.setCancelable(isCanceled);
        return this;
    }

    /**
     * Returns this for chaining; the posted delayed dismissals call this too.
     */
    public MyApprovalDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

    // 此方法隐藏虚拟按键
    private void fullScreenImmersive(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            view.setSystemUiVisibility(uiOptions);
        }
    }
}
