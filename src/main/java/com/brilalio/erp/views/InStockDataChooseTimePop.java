/*
 * Shows a filter panel dropped below a given view, where the user sets a start and end time, ticks
 * order statuses in a three-column grid, and types or picks a supplier name. Typing in the
 * supplier box queries the server and swaps the status grid for a result list. Picking a result
 * fills the box and records its id, and the isSearchProductName flag stops that programmatic text
 * change from starting another search. The confirm button copies the box text and ticked status
 * codes into fields, so the host can read them through the getters inside its onClickSure
 * callback. Time picking, reset and dismissal are handed to the registered listener.
 */
package com.brilalio.erp.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.datacenter.SalesAndTimeScreenAdapter;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.SupplierBean;
import com.brilalio.erp.bean.datacenter.SalesAndTimeScreenBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.poplist.adapter.MyPopupWindowAdapter;
import com.brilalio.zdkworklib.poplist.bean.PopuBean;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InStockDataChooseTimePop extends PopupWindow {

    /**
     * Host activity, used to inflate the layout, hide the keyboard and dim its own window.
     */
    private Activity context;

    private TextView tvStartTime;
    private TextView tvEndTime;

    /**
     * Grid of status toggles, set up by initRecyclerView.
     */
    RecyclerView mRecyclerView;

    /**
     * Holds the status beans; their select flags are read back when confirm is pressed.
     */
    private SalesAndTimeScreenAdapter primissionRequestAdapter;

    /**
     * Backing list for the status grid, cleared and refilled by initTestData before it is handed
     * to the adapter.
     */
    private List<SalesAndTimeScreenBean> salesAndTimeScreenBeans = new ArrayList<>();
    private String[] statusArray; //用来保存外面传过来的状态数组且用来控制pop内部的状态选中数组的选中状态用
    private String supplierName;//用来保存外面传过来的供应商名称和内部控制输入框中搜索动作用
    private Integer supplierId;//用来保存外面传过来的供应商id和内部控制输入框中点击搜索的数据列表中某一条上传动作用

    /**
     * Holds one PopuBean per supplier search result, titled with the supplier name and carrying
     * its numeric id.
     */
    private MyPopupWindowAdapter mPopuWindowAdapter;
    private RecyclerView rvSupplier;
    EditText consigneeMerchantName;

    LinearLayout llRoot;
    private LinearLayout llMRecyclerView;
    private RelativeLayout rlSupplier;

    /**
     * Gate for the text watcher: true means the next non-empty change is user typing and starts a
     * search; false means the text was set by code, so that one change is skipped and the flag
     * goes back to true.
     */
    private boolean isSearchProductName;

    /**
     * Shows itself at the end, so llRight must be able to anchor a popup; sp and initSupplierName
     * restore an earlier supplier choice, and initStatusArray restores ticked statuses, where null
     * or empty ticks all four.
     */
    public InStockDataChooseTimePop(Activity context,String startTime,String endTime,Integer sp,String initSupplierName,String[] initStatusArray, LinearLayout llRight) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popupwindow_choose_start_and_end_time, null);

        tvStartTime = view.findViewById(R.id.tv_pop_start_time);
        tvEndTime = view.findViewById(R.id.tv_pop_end_time);

        TextView tvReset = view.findViewById(R.id.tv_pop_reset);
        TextView tvSure = view.findViewById(R.id.tv_pop_sure);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);

        consigneeMerchantName = view.findViewById(R.id.et_add_exiting_shop_name);
        llRoot = view.findViewById(R.id.ll_root);

        llMRecyclerView = view.findViewById(R.id.ll_mRecyclerView);
        rlSupplier = view.findViewById(R.id.rl_supplier);
        rvSupplier = view.findViewById(R.id.rv_supplier);

        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);

        // Default state: status grid shown, supplier results hidden, typing triggers a search.
        isSearchProductName = true;
        llMRecyclerView.setVisibility(View.VISIBLE);
        rlSupplier.setVisibility(View.GONE);

        // Both must be set before initRecyclerView, because initTestData reads statusArray to
        // decide which statuses start ticked.
        this.supplierId = sp;
        this.statusArray = initStatusArray;
        // With a preset name the flag is lowered first, so the setText below neither searches nor
        // clears the preset sp; the watcher then raises the flag again.
        if(!BaseUtil.isEmpty(initSupplierName)) {
            this.supplierName = initSupplierName;
            isSearchProductName = false;
            consigneeMerchantName.setText(initSupplierName);
            // Puts the cursor after the preset name.
            consigneeMerchantName.setSelection(this.supplierName.length());
        }

        //初始化状态数据列表
        initRecyclerView();
        //初始化供应商数据列表
        initSupplierRecyclerView();

        ImageView delete = view.findViewById(R.id.iv_delete);
        // Close icon only dismisses; the dismiss listener below does the cleanup.
        delete.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The host is expected to pick a time and write it back through setStartTime; the same
        // pattern applies to the end time.
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickStartTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickEndTime(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Reset is left wholly to the host; the panel's own ticks, box text and supplierId are not
        // changed here.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickReset(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw box text, which may be empty. supplierId is set on a list pick and cleared
                // on typed edits, on empty text or on an empty search result.
                supplierName = consigneeMerchantName.getText().toString();
                // Collects ticked statuses in grid order, for example ticking the first and third
                // gives statusArray {"0", "4"}.
                List<SalesAndTimeScreenBean> data = primissionRequestAdapter.getData();
                List<SalesAndTimeScreenBean> selectDatas = new ArrayList<>();
                for (SalesAndTimeScreenBean bean:data){
                    if(bean.isSelect()){
                        selectDatas.add(bean);
                    }
                }
                if(selectDatas.size() > 0) {
                    statusArray = new String[selectDatas.size()];
                    //切記，此处必须 i < selectDatas.size()
                    for (int i = 0; i < selectDatas.size(); i++) {
                        SalesAndTimeScreenBean selectData = selectDatas.get(i);
                        statusArray[i] = selectData.getOrderType();
                    }
                }else {
                    // With nothing ticked the array becomes null rather than empty, which the host
                    // sees through getStatusArray.
                    statusArray = null;
                }
                // Runs after supplierName and statusArray are updated, so the getters called
                // inside onClickSure return the confirmed values.
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClickSure(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //供应商名称输入框
        consigneeMerchantName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里说明1:光在输入东西,2:后台请求回来的结果也会进来，需要判断文本输入还是放到后台数据回来的点击
                if(!BaseUtil.isEmpty(s.toString()) && isSearchProductName){
                    //搜索数据
                    supplierId = null;
                    getSupplierList(consigneeMerchantName.getText().toString().trim(), "", "","",String.valueOf(1),String.valueOf(20));
                }else if(BaseUtil.isEmpty(s.toString())){
                    llMRecyclerView.setVisibility(View.VISIBLE);
                    rlSupplier.setVisibility(View.GONE);
                    supplierId = null;
                }

                // Restores searching after one skipped programmatic change.
                if(!isSearchProductName){
                    isSearchProductName = true;
                }
            }
        });

        // 设置view视图
        setContentView(view);
        // 设置弹出pop的宽度
        setWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp_290));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置可触摸
        setFocusable(true);
        // 设置pop背景
        setBackgroundDrawable(new ColorDrawable(0xEEFFFFFF));  //半透明白色背景
        // Undoes the dimming and keyboard before telling the host, so the host sees a normal
        // window in onDismiss.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);// 恢复背景色彩
                KeyBoardUtil.hideSoftKeyBoard(context.getWindow());
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onDismiss();
                }
            }
        });
        // Dims the host window to half alpha until the dismiss listener sets it back to 1.
        setBackgroundAlpha(0.5f);//弹出pop设置背景阴影
        showAsDropDown(llRight);
    }

    /**
     * 获取供应商列表
     * @param supplierName
     * @param supplierCode
     * @param taxNo
     * @param phone
     * @param page
     * @param limit
     */
    public void getSupplierList(String supplierName, String supplierCode, String taxNo, String phone,String page,String limit) {
        // The query runs on an IO thread and its result is handled on the main thread, where views
        // may be touched.
        RetrofitUtil.getInstance().getServer().getSupplierList(supplierName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<List<SupplierBean>>() {
                            @Override
                            protected void onSuccess(ResponseEntity<List<SupplierBean>> response) throws Exception {
                                // Only code 100 changes the panel; any other code, like a failure,
                                // leaves the current view and supplierId as they are.
                                if(response.getCode() == 100){//请求成功
                                    List<SupplierBean> supplierBeans = response.getContent();

                                    List<PopuBean> list = new ArrayList<>();
                                    for (SupplierBean supplierBean : supplierBeans) {
                                        PopuBean popuBean = new PopuBean();
                                        popuBean.setTitle(supplierBean.getName());
                                        // Supplier ids come back as strings and are parsed to int
                                        // for the PopuBean.
                                        popuBean.setId(Integer.parseInt(supplierBean.getId()));
                                        list.add(popuBean);
                                    }
                                    // Matches replace the status grid with the result list; no
                                    // matches bring the grid back and drop the id, so confirm then
                                    // reports no supplier for the typed text.
                                    if(list.size() > 0) {
                                        llMRecyclerView.setVisibility(View.GONE);
                                        rlSupplier.setVisibility(View.VISIBLE);
                                        mPopuWindowAdapter.setListData(list);
                                    }else {
                                        llMRecyclerView.setVisibility(View.VISIBLE);
                                        rlSupplier.setVisibility(View.GONE);
                                        supplierId = null;
                                    }
                                }
                            }
                            @Override
                            protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                            }
                        });
    }

    /**
     * 设置recyclerView:按钮数据
     */
    private void initRecyclerView() {
        primissionRequestAdapter = new SalesAndTimeScreenAdapter(new ArrayList<>());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滚动
        mRecyclerView.setFocusable(false);//不获取焦点
        mRecyclerView.setAdapter(primissionRequestAdapter);
        // Three status buttons per row, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(context,3, RecyclerView.VERTICAL,false);
        GridItemDecoration mBothDecoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_12)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        mRecyclerView.addItemDecoration(mBothDecoration);//空格
        mRecyclerView.setLayoutManager(manager);
        // Any child tap first moves focus to the root layout and hides the keyboard, pulling focus
        // from the supplier box; only a tap on ll_name flips that status's tick.
        primissionRequestAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            llRoot.setFocusable(true);
            llRoot.setFocusableInTouchMode(true);
            llRoot.requestFocus();
            KeyBoardUtil.hideSoftKeyBoard(context.getWindow());
            if (view.getId() == R.id.ll_name) {
                SalesAndTimeScreenBean intentAllData = primissionRequestAdapter.getData().get(i);
                intentAllData.setSelect(!intentAllData.isSelect());
                primissionRequestAdapter.notifyDataSetChanged();
            }
        });
        // Must run after the adapter exists, since initTestData ends with setNewData on it.
        initTestData();//按钮数据，这里添加进去了4个状态数据

    }

    /**
     * 设置recyclerView:供应商数据
     */
    private void initSupplierRecyclerView() {
        mPopuWindowAdapter = new MyPopupWindowAdapter(context,new ArrayList<PopuBean>());
        rvSupplier.setHasFixedSize(true);
        rvSupplier.setNestedScrollingEnabled(false);//禁止滚动
        rvSupplier.setFocusable(false);//不获取焦点
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvSupplier.setLayoutManager(manager);
        rvSupplier.setAdapter(mPopuWindowAdapter);
        // A pick lowers the flag before setText so the watcher neither searches nor clears the id,
        // then records the id and returns to the status grid.
        mPopuWindowAdapter.setOnItemClickListener(new MyPopupWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                PopuBean popuBean = mPopuWindowAdapter.getItemData(position);
                if(popuBean != null) {
                    isSearchProductName = false;
                    consigneeMerchantName.setText(popuBean.getTitle());
                    consigneeMerchantName.setSelection(popuBean.getTitle().length());
                    supplierId = popuBean.getId();
                    llMRecyclerView.setVisibility(View.VISIBLE);
                    rlSupplier.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置状态数据
     */
    private void initTestData() {
        // Cleared first so a rebuild never doubles the four entries.
        salesAndTimeScreenBeans.clear();
        //首先需要判断一下，外部是否传入了要显示的状态数据，在第一个判断如果传入了
        if(statusArray != null && statusArray.length > 0) {
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("草稿", false,"0"));
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("待审批", false,"1"));
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("审批通过", false,"4"));
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("审批驳回", false,"5"));

            //接着将传入的状态数据的选中数据中的数据遍历给上面数据中设置选中
            for(int i = 0 ; i < salesAndTimeScreenBeans.size() ; i++){
                SalesAndTimeScreenBean salesAndTimeScreenBean = salesAndTimeScreenBeans.get(i);
                for(int j = 0 ; j < statusArray.length;j++){
                    String s = statusArray[j];
                    if(salesAndTimeScreenBean.getOrderType().equals(s)){
                        salesAndTimeScreenBean.setSelect(true);
                    }
                }
            }
        }else {
            // Without a preset every status starts ticked.
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("草稿", true,"0"));
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("待审批", true,"1"));
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("审批通过", true,"4"));
            salesAndTimeScreenBeans.add(new SalesAndTimeScreenBean("审批驳回", true,"5"));
        }
        primissionRequestAdapter.setNewData(salesAndTimeScreenBeans);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole host window: 0.5 dims it behind the popup and 1 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    private OnItemViewClickListener onItemViewClickListener;

    public interface OnItemViewClickListener {
        /**
         * 点击开始时间
         *
         * @param view
         */
        public void onClickStartTime(View view);

        /**
         * 点击结束时间
         *
         * @param view
         */
        public void onClickEndTime(View view);

        /**
         * 点击重置按钮
         *
         * @param view
         */
        public void onClickReset(View view);

        /**
         * 点击确定
         *
         * @param view
         */
        public void onClickSure(View view);

        /**
         * 操作完毕后调用
         */
        public void onDismiss();
    }

    /**
     * Optional; each callback is skipped when no listener is set.
     */
    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public String getStartTime() {
        return tvStartTime.getText().toString();
    }

    public String getEndTime() {
        return tvEndTime.getText().toString();
    }

    /**
     * Null when no supplier is chosen, or after the box was retyped, cleared or matched nothing.
     */
    public Integer getSupplierId() {
        return supplierId;
    }

    /**
     * Null if nothing was ticked at the last confirm, or before any confirm if the preset was
     * null.
     */
    public String[] getStatusArray() {
        return statusArray;
    }

    /**
     * Before a confirm this is the preset name or null; after one it is the raw box text, possibly
     * empty.
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * Lets the host write back a time picked after onClickStartTime or onClickEndTime.
     */
    public void setStartTime(String time) {
        tvStartTime.setText(time);
    }

    public void setEndTime(String time) {
        tvEndTime.setText(time);
    }
}
