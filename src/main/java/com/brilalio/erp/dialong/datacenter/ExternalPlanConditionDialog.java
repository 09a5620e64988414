/*
 * Builds and runs a left-anchored side panel for filtering by a date range and a set of
 * order-status entries. The constructor only configures the window. builder() must run next: it
 * inflates the layout, assigns the views and adapter, seeds five fixed status entries, pre-selects
 * those named in the comma-separated type string, then wires the buttons. Date taps and the
 * confirm button go to an optional OnItemViewClickListener, which receives the selected codes
 * joined by commas. The panel's own state lives in the bean list and the two date labels, and
 * show() and dismiss() forward to the wrapped Dialog.
 */
package com.brilalio.erp.dialong.datacenter;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SalesAndTimeScreenAdapter;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ExternalPlanConditionDialog {

    private Context mContext;
    private Dialog dialog;
    private Window dialogWindow;

    private TextView tvEndTime;
    private TextView tvStartTime;
    RecyclerView mRecyclerView;
    private SalesAndTimeScreenAdapter primissionRequestAdapter;
    /**
     * Status entries whose selected flags the grid toggles and the confirm and reset buttons read;
     * initTestData fills it.
     */
    private List<SalesAndTimeScreenBean> salesAndTimeScreenBeans;
    private OnItemViewClickListener onItemViewClickListener;

    /**
     * The constructor's start and end values are applied only when builder() runs; later date
     * changes go through the labels, not these fields.
     */
    private String startTime;
    private String endTime;
    /**
     * Comma-separated status codes to pre-select, for example "3,1"; null or empty selects
     * nothing.
     */
    private String OrderType_input;

    public Window getDialogWindow() {

        return dialogWindow;
    }

    LinearLayout llRoot;

    /**
     * Sets up only the window. No views exist until builder() is called, so the date getters and
     * setters fail before then.
     */
    public ExternalPlanConditionDialog(Context context,String startTime,String endTime,String OrderType) {
        this.mContext = context;
        this.startTime=startTime;
        this.endTime=endTime;
        this.OrderType_input=OrderType;
        dialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT);// 显示在左侧

        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the fixed dp_286 dimension and height fills the screen, giving a full-height
        // strip on the side set by the gravity.
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_286);// 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.alpha = 1f;

        lp.dimAmount = 0.5f;

        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnimRight);//弹出的动画
        // ADJUST_PAN shifts the window when the keyboard opens rather than resizing it, so the
        // list height computed in builder() is kept.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Returns this so calls can chain, for example new ExternalPlanConditionDialog(ctx, start,
     * end, types).builder().show().
     */
    public ExternalPlanConditionDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sales_and_endtime, null,false);

        llRoot=view.findViewById(R.id.ll_root);

        tvStartTime = view.findViewById(R.id.tv_pop_start_time);
        tvEndTime = view.findViewById(R.id.tv_pop_end_time);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);

        EditText etPhone = view.findViewById(R.id.et_add_exiting_phone_name);
        EditText etShop = view.findViewById(R.id.et_add_exiting_shop_name);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvNameLabel = view.findViewById(R.id.tvNameLabel);
        TextView tvSure = view.findViewById(R.id.tv_determine);
        TextView tvPhoneLabel = view.findViewById(R.id.tv_phoneLabel);
        ImageView mIvBack = view.findViewById(R.id.iv_delete);
        RelativeLayout mRrRv = view.findViewById(R.id.rl_rv);

        dialog.setContentView(view);

        // The list area gets the screen height minus two fixed dimensions and the status bar. For
        // example, a 2340 px screen with the dimensions at 1095 and 60 px and a 72 px status bar
        // leaves 1113 px.
        ViewGroup.LayoutParams layoutParams = mRrRv.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenHeight(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_365)
                - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20) - MyStatusBarUtil.getStatusBarHeight(mContext);
        mRrRv.setLayoutParams(layoutParams);
        MyLog.e("DIALOG","系统栏："+MyStatusBarUtil.getStatusBarHeight(mContext));
        MyLog.e("DIALOG","Dialog高度："+ScreenUtils.getScreenHeight(mContext));
        salesAndTimeScreenBeans = new ArrayList<SalesAndTimeScreenBean>();
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        // The phone and shop inputs and their labels are hidden in this panel, yet their text is
        // still read on confirm and cleared on reset.
        etShop.setVisibility(View.GONE);
        etPhone.setVisibility(View.GONE);
        tvNameLabel.setVisibility(View.GONE);
        tvPhoneLabel.setVisibility(View.GONE);

        // initRecyclerView must come first, because initTestData hands the list to the adapter it
        // creates, and the pre-selection loop and listeners below use that adapter too.
        initRecyclerView();

        initTestData();

        // Each comma-separated piece is compared with each entry's code. For example, "3,1,"
        // splits to "3" and "1" because Java drops the trailing empty piece, so those two entries
        // start selected; a string built by the confirm button therefore round-trips.
        if(OrderType_input!=null&&!BaseUtil.isEmpty(OrderType_input))
        {
            String[] split = OrderType_input.split(",");
            for(int i = 0; i<salesAndTimeScreenBeans.size(); i++)
            {
                SalesAndTimeScreenBean bean=salesAndTimeScreenBeans.get(i);
                for (String s : split) {
                    if(s.equals(bean.getOrderType()))
                    {
                        bean.setSelect(true);
                        salesAndTimeScreenBeans.set(i,bean);
                    }

                }
            }

            primissionRequestAdapter.notifyDataSetChanged();
        }


        // Any child tap first moves focus to the root and hides the keyboard. Only a tap on the
        // ll_name child flips that entry's selected flag, with no limit on how many are selected.
        primissionRequestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                llRoot.setFocusable(true);
                llRoot.setFocusableInTouchMode(true);
                llRoot.requestFocus();
                KeyBoardUtil.hideSoftKeyBoard(dialogWindow);
                if (view.getId() == R.id.ll_name) {
                    SalesAndTimeScreenBean bean=primissionRequestAdapter.getData().get(position);
                    bean.setSelect(!bean.isSelect());
                    primissionRequestAdapter.notifyDataSetChanged();
                }
            }
        });
        // Date picking is left to the listener, which can write the result back through
        // setStartTime or setEndTime; with no listener the tap is only tracked.
        tvStartTime.setOnClickListener(v -> {
            if (onItemViewClickListener != null)
                onItemViewClickListener.onClickStartTime(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvEndTime.setOnClickListener(v -> {
            if (onItemViewClickListener != null)
                onItemViewClickListener.onClickEndTime(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Clears both dates, all selections and the hidden inputs, but only when a listener is
        // set.
        tvReset.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                tvStartTime.setText("");
                tvEndTime.setText("");
                for (SalesAndTimeScreenBean bean : salesAndTimeScreenBeans) {
                    bean.setSelect(false);
                }
                primissionRequestAdapter.notifyDataSetChanged();
                etShop.setText("");
                etPhone.setText("");

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Hides the keyboard and closes 300 ms later. The Handler is created on the click's
        // thread, the main one, so dismiss runs there too.
        mIvBack.setOnClickListener(v -> {
            KeyBoardUtil.hideSoftKeyBoard(dialogWindow);
            // 等软键盘收起后再关闭
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dismiss();
                }
            }, 300);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Joins the selected entries' codes in list order, each followed by a comma. For example,
        // entries coded "3" and "1" give "3,1,", and none selected gives "". The phone and shop
        // texts follow as the last two arguments.
        tvSure.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                StringBuilder sb = new StringBuilder();
                for (SalesAndTimeScreenBean bean : salesAndTimeScreenBeans) {
                    if (bean.isSelect()) {
                        sb.append(bean.getOrderType());
                        sb.append(",");
                    }
                }
                onItemViewClickListener.onClickSure(v,sb.toString(),etPhone.getText().toString(),etShop.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Consumes every touch on the window's root view by returning true. When the helper judges
        // the touch should close the panel, it hides the keyboard and dismisses after the same 300
        // ms delay.
        dialogWindow.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (KeyBoardUtil.shouldCloseOnTouch(mContext, dialogWindow.getDecorView(), event)) {
                    KeyBoardUtil.hideSoftKeyBoard(dialogWindow);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            dismiss();
                        }
                    }, 300);
                }
                return true;
            }

        });

        // Touches outside the panel's window also cancel it.
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Replaces the list with five fixed entries, all unselected, each holding a display label and
     * a status code, then hands the list to the adapter. Running it again would clear every
     * selection.
     */
    private void initTestData() {
        salesAndTimeScreenBeans.clear();
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("待供应商审核", false,"0"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("待内部审核", false,"7"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("审核驳回", false,"3"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("审核通过", false,"1"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("已发货", false,"2"));

        primissionRequestAdapter.setNewData(salesAndTimeScreenBeans);
    }

    /**
     * Three-column vertical grid with 12 dp white gaps between cells and no line after the last
     * row. The adapter starts empty and initTestData fills it.
     */
    private void initRecyclerView() {
        primissionRequestAdapter = new SalesAndTimeScreenAdapter(new ArrayList<>());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(primissionRequestAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false);

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext).setHorizontalSpan(R.dimen.dp_12).setVerticalSpan(R.dimen.dp_12)
                .setColorResource(R.color.white).setShowLastLine(false).build();

        mRecyclerView.addItemDecoration(gridItemDecoration);

        mRecyclerView.setLayoutManager(gridLayoutManager);
    }


    /**
     * The panel calls onClickStartTime, onClickEndTime and onClickSure. With a null listener, the
     * date, reset and confirm buttons only record the tap for tracking.
     */
    public interface OnItemViewClickListener {
        void onClickStartTime(View v);

        void onClickEndTime(View v);

        void onClickReset(View v);

        void onClickSure(View v,String titleString,String rightFunctionTypeString,String commentString);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }



    /**
     * Replaces the left gravity set in the constructor; returns this for chaining.
     */
    public ExternalPlanConditionDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }


    /**
     * Forwards to Dialog.setCancelable and returns this for chaining.
     */
    public ExternalPlanConditionDialog setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
        return this;
    }

    public ExternalPlanConditionDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Hides the status and navigation bars with sticky immersive flags, so bars swiped into view
     * hide again. Runs only on KitKat or later, where those flags exist.
     */
    private void fullScreenImmersive(View view) {
        //隐藏状态栏和导航栏，全屏沉浸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Reads the label rather than the constructor value, so it reflects listener updates and
     * resets; valid only after builder().
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    public void setStartTime(String startTime){
        tvStartTime.setText(startTime);
    }

    public void setEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }

}
