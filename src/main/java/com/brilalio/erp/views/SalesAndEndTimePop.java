/*
 * Shows a filter popup under an anchor view where the user picks a start and end time, order types
 * and two search fields, and reports the choices through OnItemViewClickListener. The constructor
 * inflates the layout and fills a three-column grid with four fixed order-type entries. It then
 * pre-selects checkboxes and grid entries from a comma-separated code string and wires every
 * control. Last, it dims the host window and shows itself at once. Time picking is left to the
 * listener, which writes values back through setStartTime and setEndTime; confirming reports the
 * selected grid codes and both field texts, and only the delete icon dismisses the popup in code.
 */
package com.brilalio.erp.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.SalesAndTimeScreenAdapter;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SalesAndEndTimePop extends PopupWindow {
    /**
     * Kept as an Activity so setBackgroundAlpha can reach its window.
     */
    private Activity context;
    private TextView tvStartTime, tvEndTime;
    private CheckBox cbAll, cbNormal, cbTemp, cbScrap;
    private OnItemViewClickListener onItemViewClickListener;
    RecyclerView mRecyclerView;
    /**
     * Adapter for the order-type grid; it is created in initRecyclerView and must exist before
     * initTestData and the listener wiring in the constructor use it.
     */
    private SalesAndTimeScreenAdapter primissionRequestAdapter;
    private List<SalesAndTimeScreenBean> salesAndTimeScreenBeans;//订单类型

    /**
     * Each of these holds its checkbox's code ("0" to "3") while checked and an empty string once
     * unchecked; the confirm handler builds its result from the grid entries, not from these
     * fields.
     */
    private String OrderType;
    private String OrderType1;
    private String OrderType2;
    private String OrderType3;
    /**
     * Builds and immediately shows the popup below edittext_line. OrderType_input is a
     * comma-separated list of codes such as "0,2", and startTime1 and endTime1 go into the two
     * time labels as given. Attach a listener afterwards with setOnItemViewClickListener, because
     * until then time, reset and confirm taps only record analytics.
     */
    public SalesAndEndTimePop(final Activity context, String startTime1, String endTime1,String OrderType_input, LinearLayout edittext_line) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.popupwindow_selas_and_end_time, null);
        Log.e("OrderType_input",String.valueOf(OrderType_input));
        tvStartTime = view.findViewById(R.id.tv_pop_start_time);
        tvEndTime = view.findViewById(R.id.tv_pop_end_time);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        ClearEditText etPhoneName = view.findViewById(R.id.et_add_exiting_phone_name);
        ClearEditText etShopName = view.findViewById(R.id.et_add_exiting_shop_name);
        TextView tvReset = view.findViewById(R.id.tv_pop_reset);
        TextView tvSure = view.findViewById(R.id.tv_pop_sure);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        salesAndTimeScreenBeans = new ArrayList<>();
        // Order matters: the grid adapter is created here before initTestData hands it the four
        // entries, and both need mRecyclerView, which is looked up above.
        initRecyclerView();
        initTestData();
        cbAll = view.findViewById(R.id.cb_order_type);
        cbNormal = view.findViewById(R.id.cb_order_type1);
        cbTemp = view.findViewById(R.id.cb_order_type2);
        cbScrap = view.findViewById(R.id.cb_order_type3);

        // For input "0,2" the loop checks cbAll and cbTemp and sets OrderType to "0" and
        // OrderType2 to "2"; cbNormal and cbScrap stay unchecked with their fields still null, and
        // codes other than 0 to 3 are ignored.
        if (OrderType_input != null && !OrderType_input.equals("")) {
            String ss[] = OrderType_input.split(",");
            for (int i = 0; i < ss.length; i++) {

                if (ss[i].equals("0")){
                    cbAll.setChecked(true);
                    OrderType="0";
                }


                if (ss[i].equals("1")){
                  cbNormal.setChecked(true);
                    OrderType1="1";
                }

                if (ss[i].equals("2")){
                   cbTemp.setChecked(true);
                    OrderType2="2";
                }


                if (ss[i].equals("3")){
                   cbScrap.setChecked(true);
                    OrderType3="3";
                }

            }
        }else{
            // With null or empty input all four boxes start checked, but the grid entries stay
            // unselected, because the block below runs only for non-empty input.
            cbAll.setChecked(true);
            cbNormal.setChecked(true);
            cbTemp.setChecked(true);
            cbScrap.setChecked(true);
            OrderType = "0";
            OrderType1 = "1";
            OrderType2 = "2";
            OrderType3 = "3";
        }

        // Marks each grid entry whose code appears in the input, so "1,3" selects the second and
        // fourth entries; the adapter is refreshed once after the whole pass.
        if (OrderType_input!=null&&!BaseUtil.isEmpty(OrderType_input)){
            String ss[] = OrderType_input.split(",");
            for (int j = 0; j <salesAndTimeScreenBeans.size() ; j++) {
                SalesAndTimeScreenBean bean = salesAndTimeScreenBeans.get(j);
                for (String s:ss) {
                    if (s.equals(bean.getOrderType())){
                        bean.setSelect(true);
                        salesAndTimeScreenBeans.set(j,bean);
                    }
                }
            }
            primissionRequestAdapter.notifyDataSetChanged();
        }

        // These listeners are attached after the initial setChecked calls, so restoring the input
        // state above does not fire them.
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                OrderType = "0";
            }else{
                OrderType = "";
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        cbNormal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                OrderType1 = "1";
            }else{
                OrderType1 = "";
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        cbTemp.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                OrderType2 = "2";
            }else{
                OrderType2 = "";
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        cbScrap.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                OrderType3 = "3";
            }else{
                OrderType3 = "";
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        // Only taps on the ll_name child count; each one flips the entry's selection and redraws
        // the grid.
        primissionRequestAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            int id = view1.getId();

            if (id == R.id.ll_name) {
                SalesAndTimeScreenBean bean = primissionRequestAdapter.getData().get(position);
                boolean select = bean.isSelect();
                bean.setSelect(!select);
                primissionRequestAdapter.notifyDataSetChanged();

            }
        });
        tvStartTime.setText(startTime1);
        tvEndTime.setText(endTime1);
        // The popup does not pick times itself; it hands the tap to the listener, which can write
        // the chosen value back through setStartTime or setEndTime.
        tvStartTime.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClickStartTime(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvEndTime.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClickEndTime(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Clearing runs only when a listener is attached. It unchecks all boxes and blanks every
        // code, both times, the grid selection and both text fields, but it does not call
        // onClickReset.
        tvReset.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                cbAll.setChecked(false);
                cbNormal.setChecked(false);
                cbTemp.setChecked(false);
                cbScrap.setChecked(false);
                OrderType = "";
                OrderType1 = "";
                OrderType2 = "";
                OrderType3 = "";
                tvStartTime.setText("");
                tvEndTime.setText("");
                for (SalesAndTimeScreenBean bean: salesAndTimeScreenBeans) {
                    bean.setSelect(false);
                }
                primissionRequestAdapter.notifyDataSetChanged();
                etShopName.setText("");
                etPhoneName.setText("");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv_delete.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Joins the selected grid codes in list order, each followed by a comma, so selecting the
        // first and third entries sends "0,2,", and selecting none sends an empty string. The two
        // field texts are passed as typed, and the popup stays open.
        tvSure.setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                StringBuilder builder = new StringBuilder();
                for (SalesAndTimeScreenBean bean: salesAndTimeScreenBeans) {
                    if (bean.isSelect()){
                        builder.append(bean.getOrderType()).append(",");
                    }
                }
                onItemViewClickListener.onClickSure(v,String.valueOf(builder),etPhoneName.getText().toString(),etShopName.getText().toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xEEFFFFFF);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Dimming is applied just before the popup is shown and undone on any dismissal.
        this.setOnDismissListener(() -> setBackgroundAlpha(1.0f));
        setBackgroundAlpha(0.5f);
        this.showAsDropDown(edittext_line);
    }

    /**
     * Resets the grid to four fixed entries with codes "0" to "3", all unselected, and hands that
     * list to the adapter; the input string and the confirm result use these codes.
     */
    private void initTestData() {
        salesAndTimeScreenBeans.clear();
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("配送订单", false,"0"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("自提订单", false,"1"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("批发销售单", false,"2"));
        salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("分公司销售单", false,"3"));
        primissionRequestAdapter.setNewData(salesAndTimeScreenBeans);


    }

    private void initRecyclerView() {
        primissionRequestAdapter = new SalesAndTimeScreenAdapter(new ArrayList<>());
        mRecyclerView.setHasFixedSize(true);
        // 屏蔽NestedScrollView嵌套的recycleview滑动事件
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setAdapter(primissionRequestAdapter);
        // Three columns, so the four entries lay out as a row of three and a row of one.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context,3, GridLayoutManager.VERTICAL,false);
        GridItemDecoration build = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_12)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(build);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, not the popup: 0.5f dims the screen
        // behind it and 1.0f restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }




    /**
     * Returns whatever the label shows, which is empty after reset.
     */
    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    public void setStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    public void setEndTime(String endTime) {
        tvEndTime.setText(endTime);
    }

    /**
     * Callbacks for the popup's controls; in onClickSure, categoryIds receives the
     * comma-terminated code list, name the phone field text and shop_name the shop field text.
     */
    public interface OnItemViewClickListener {
        void onClickStartTime(View v);

        void onClickEndTime(View v);

        void onClickSure(View v,String categoryIds,String name,String shop_name);

        void onClickReset(View v);
    }


}
