/*
 * Builds an in-transit order from purchase plan lines passed in the launching intent's extras and
 * submits it after the user confirms. initWidget reads stockPlanId and collectData from the
 * intent, seeds each line's in-transit quantity from its amount, and binds the lines to the
 * product list. initData shows the price and quantity totals and sets up the status dropdown.
 * Tapping a row's quantity or gift field opens a number window that writes back into the same
 * PlanDetailBean. Submit validates the lines, copies the lines and form fields into purchasesBean,
 * asks for confirmation, and only then calls the presenter; success posts a bus event and closes
 * the screen.
 */
package com.brilalio.erp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.adapter.databinding.InTransitProductDetailAdapter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.PurchasesBean;
import com.brilalio.erp.bean.datacenter.InTransitProductBean;
import com.brilalio.erp.databinding.ActivityCreateRouteOrderBinding;
import com.brilalio.erp.dialong.ProductDetailsDialogFragment;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.mvvp.contract.CreateRouteOrderContract;
import com.brilalio.erp.mvvp.presenter.CreateRouteOrderPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateUtil;
import com.brilalio.erp.views.InputNumWindow;
import com.brilalio.zdkworklib.utils.KeyBoardUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateRouteOrderActivity extends BaseActivity<CreateRouteOrderPresenter, ActivityCreateRouteOrderBinding> implements CreateRouteOrderContract.View {
    /**
     * Date picker for the purchase time; a new one is built on every tap of the purchase time
     * field.
     */
    private TimePickerView pvTime;
    /**
     * Status code sent with the order; it stays null until an item is picked from the status
     * dropdown.
     */
    private String stutas;
    /**
     * Request body filled in by submitData and sent by the confirmation dialog.
     */
    private PurchasesBean purchasesBean;
    private InTransitProductDetailAdapter adapter;
    /**
     * Plan lines from the intent; the adapter shows these same objects, so edits in the number
     * window change the data that is submitted.
     */
    private ArrayList<PlanDetailBean> collectData;
    /**
     * Row being edited, set on item click and read when the number window confirms, so the right
     * row is refreshed.
     */
    private int currentEditPosition;
    private String stockPlanId;
    private ProductDetailsDialogFragment productDetailsDialogFragment;
    private InputNumWindow inputNumWindow;
    /**
     * Dropdown labels; each index pairs with the same index in itemDataStatus.
     */
    private String[] itemData = {"草稿", "运输中 ", "已送达"};
    /**
     * Status codes sent to the server, picked by the index of the chosen label, e.g. the second
     * label gives "2".
     */
    private String[] itemDataStatus = {"1", "2", "3"};
    @Override
    protected CreateRouteOrderPresenter createPresenter() {
        return new CreateRouteOrderPresenter();
    }

    @Override
    protected void initWidget() {
        mBinding.includeTitle.title.setText("生成在途单");
        // Must run before the loop and initRecyclerView, because both use collectData from the
        // intent.
        getPreviousParameter();
        if (ObjectUtils.isNotEmpty(collectData) && collectData.size() > 0) {
            for (PlanDetailBean planDetailBean : collectData) {
                // Lines with an empty amount keep their existing in-transit number; the others
                // start with an in-transit quantity equal to the planned amount, e.g. "12" gives
                // 12.0.
                if (BaseUtil.isNotEmpty(planDetailBean.getAmount())) {
                    planDetailBean.setInTransitNum(Double.parseDouble(planDetailBean.getAmount()));
                }
            }
        }
        initRecyclerView();
        mBinding.setMyClick(this);
    }

    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stockPlanId = bundle.getString("stockPlanId");
            collectData = (ArrayList<PlanDetailBean>) bundle.getSerializable("collectData");
        }
    }

    private void initRecyclerView() {
        adapter = new InTransitProductDetailAdapter(this);
        mBinding.rvProduct.setHasFixedSize(true);
        mBinding.rvProduct.setNestedScrollingEnabled(false);
        mBinding.rvProduct.setFocusable(false);
        mBinding.rvProduct.setAdapter(adapter);
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(mContext);
        staggeredGridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvProduct.setLayoutManager(staggeredGridLayoutManager);
        // Only taps on the in-transit or gift quantity views open the editor; other views in a row
        // are ignored.
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PlanDetailBean planDetailBean = adapter.getItemData(position);
                currentEditPosition = position;
                switch (view.getId()) {
                    case R.id.ll_inTransitNum:
                        // 在途数量
                        editPrice(planDetailBean, 0);
                        break;
                    case R.id.ll_gitNum:
                        // 赠品数量
                        editPrice(planDetailBean, 1);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setData(collectData);
    }


    //修改在途数量或赠品数量
    //type : 0 在途数量  1 赠品数量
    public void editPrice(PlanDetailBean bean, int type) {
        String editNum;
        String title;
        if (type == 0) {
            // The current value is formatted as text and used to prefill the window.
            editNum = DataHepler.subZeroAndDot(bean.getInTransitNum(), 4);
            title = "在途数量";
        } else {
            editNum = DataHepler.subZeroAndDot(bean.getGiveawayNum(), 4);
            title = "赠品数量";
        }
        // A window left open is dismissed first, so only one editor is shown at a time.
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        inputNumWindow = new InputNumWindow(this, title, editNum, "取消", "确认", true, 2, Integer.MAX_VALUE);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        // After the window's item view is used, waits 100 ms and, if the soft keyboard is still
        // up, toggles it closed.
        inputNumWindow.setOnItemViewClickListener(() -> new Handler().postDelayed(() -> {
            if (KeyBoardUtil.isSoftShowing(CreateRouteOrderActivity.this)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }, 100));
        inputNumWindow.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.input_num_cancel:
                    inputNumWindow.dismiss();
                    break;
                case R.id.input_num_sure:
                    // The confirm button's tag carries the entered number as text, which is parsed
                    // into the chosen field.
                    String sum = v.getTag().toString();
                    if (type == 0) {
                        bean.setInTransitNum(Double.parseDouble(sum));
                    } else {
                        bean.setGiveawayNum(Double.parseDouble(sum));
                    }
                    // The bean is passed as the payload, so only the edited row is rebound.
                    adapter.notifyItemChanged(currentEditPosition, bean);
                    inputNumWindow.dismiss();
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // A new empty body is created here and filled in later by submitData.
        purchasesBean = new PurchasesBean();
        // Sums price times amount and the amounts over all lines, e.g. price "2.5" with amount "3"
        // plus price "1.005" with amount "1" gives 8.505 and 4. The total is shown at 2 places
        // with HALF_DOWN, so 8.505 shows as 8.50.
        if (!BaseUtil.isEmptyList(collectData)) {
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal totalNum = BigDecimal.ZERO;
            for (PlanDetailBean planDetailBean : collectData) {
                total = total.add(new BigDecimal(planDetailBean.getPrice()).multiply(new BigDecimal(planDetailBean.getAmount())));
                totalNum = totalNum.add(new BigDecimal(planDetailBean.getAmount()));
            }
            mBinding.tvPrice.setText(total.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
            mBinding.tvSelected.setText(totalNum + "");
        }
        setAdapter();
    }

    private void setAdapter() {
        // The field is made unfocusable so a tap opens the dropdown instead of the keyboard; the
        // click listener also hides any keyboard still open.
        mBinding.autoCompleteTextview.setEnabled(true);
        mBinding.autoCompleteTextview.setFocusable(false);
        mBinding.autoCompleteTextview.setFocusableInTouchMode(false);
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, itemData);
        mBinding.autoCompleteTextview.setAdapter(arr_adapter);
        mBinding.autoCompleteTextview.setOnClickListener(view -> {
                    ((AppCompatAutoCompleteTextView) view).showDropDown();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
        mBinding.autoCompleteTextview.setOnItemClickListener(
                (adapterView, view, i, l) -> {
                    // 点击下拉框内容时，直接赋值，不需要键盘输入搜索
                    stutas = itemDataStatus[i];
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                }
        );
    }

    /**
     * 初始化选择时间弹框
     */
    private void initTimePicker(Calendar calendar) {
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            TextView tvTime = (TextView) v;
            tvTime.setText(format.format(date));
        })
                .setDate(calendar)
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .isDialog(true)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();

        // When the picker runs as a dialog, its content is stretched to full width and the window
        // is moved to the bottom with a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置背景遮罩透明度
            }
        }
        pvTime.show(mBinding.evPurchaseTime);
    }


    /**
     * Parses a yyyy-MM-dd date; if parsing fails the calendar keeps the current time from
     * Calendar.getInstance.
     */
    private Calendar strToCalendar(String dateString) {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar;
    }

    private void submitData() {
        // Any line with an in-transit quantity of 0 but a non-zero gift quantity shows a toast and
        // stops the whole submission before purchasesBean is changed or the dialog is shown.
        if (!BaseUtil.isEmptyList(collectData)) {
            StringBuilder purchasePlanNoteDetailIds = new StringBuilder();
            List<InTransitProductBean> inTransitProductBeans = new ArrayList<>();
            for (PlanDetailBean bean : collectData) {
                if (bean.getInTransitNum() == 0 && bean.getGiveawayNum() != 0) {
                    showToast("商品:" + bean.getProductName() + ",规格:" + bean.getProductSpecificationName() + ",在途数量为0，赠品数量不为0，请确认");
                    return;
                }
                // Ids are joined with a trailing comma that is cut off afterward, e.g. ids 11 and
                // 12 give "11,12," and then "11,12".
                purchasePlanNoteDetailIds.append(bean.getId() + ",");
                InTransitProductBean inTransitProductBean = new InTransitProductBean();
                inTransitProductBean.setId(bean.getId());
                // The quantity is sent as the text of a double, e.g. 3.0 becomes "3.0".
                inTransitProductBean.setQuantity(bean.getInTransitNum() + "");
                inTransitProductBean.setGiveawayNum(bean.getGiveawayNum());
                inTransitProductBeans.add(inTransitProductBean);
            }
            String string = purchasePlanNoteDetailIds.toString();
            if (purchasePlanNoteDetailIds.toString().length() > 1) {
                string = purchasePlanNoteDetailIds.toString().substring(0, purchasePlanNoteDetailIds.toString().length() - 1);
            }
            purchasesBean.setPurchasePlanNoteDetailIds(string);
            purchasesBean.setProductSnapchatVOS(inTransitProductBeans);
        }
        // Header fields are set even when there are no lines, and every text field is trimmed
        // except the purchase time.
        purchasesBean.setShopPurchasePlanNoteIds(stockPlanId);
        purchasesBean.setPurchaseTime(mBinding.evPurchaseTime.getText().toString());
        purchasesBean.setContainerNum(getStr(mBinding.evContainerNumber));
        purchasesBean.setDriverTelephone(getStr(mBinding.evTelephone));
        purchasesBean.setPaymentMethod(getStr(mBinding.evPalyType));
        purchasesBean.setPlateNum(getStr(mBinding.evCarInformation));
        purchasesBean.setShippingPrice(getStr(mBinding.evFreight));
        purchasesBean.setStatus(stutas);
        purchasesBean.setSealNum(mBinding.evSealNumber.getText().toString().trim());

        purchasesBean.setSelectedCurrentShopId(sharePreferenceUtil.getCurrentShopId());
        // Sending waits for the user to confirm in the dialog.
        showAlertDialog();
    }

    /**
     * One fragment instance is reused; if it is still added it is removed first, because showing a
     * fragment that is already added throws.
     */
    private void showProductDialogFragment() {
        if (productDetailsDialogFragment == null) {
            productDetailsDialogFragment = new ProductDetailsDialogFragment();
        }
        if (productDetailsDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(productDetailsDialogFragment).commit();
        }
        productDetailsDialogFragment.setCollectData(collectData);
        productDetailsDialogFragment.show(getSupportFragmentManager(), "");
    }

    public String getStr(AppCompatEditText appCompatEditText) {
        String string = appCompatEditText.getText().toString().trim();
        return string;
    }

    public String getStrs(AppCompatAutoCompleteTextView appCompatAutoCompleteTextView) {
        String string = appCompatAutoCompleteTextView.getText().toString().trim();
        return string;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ev_purchase_time:
                // The picker opens at today's date; if the date text does not parse as yyyy-MM-dd,
                // strToCalendar falls back to the current time.
                Calendar calendar = strToCalendar(DateUtil.getCurrentDate());
                initTimePicker(calendar);
                break;
            case R.id.tv_submit_product_info:
                submitData();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showAlertDialog() {
        new AlertDialog.Builder(this)
                .setTitle("是否确认生成在途单")
                .setPositiveButton("确认", (di, i) -> {
                    // The presenter is called only on confirm; cancel just closes the dialog.
                    mPresenter.purchaseInsert(purchasesBean);
                    SensorsDataAutoTrackHelper.trackDialog(di, i);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create()
                .show();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_create_route_order;
    }

    @Override
    public void onPurchaseInsertSuccess() {
        // Posts an empty payload on the "CreatePurchaseInsertSuccess" channel so other screens can
        // refresh, then closes this one.
        LiveEventBus.get().with("CreatePurchaseInsertSuccess").post("");
        finish();
    }
}
