/*
 * Shows a dialog for entering the counted and damaged quantity of one product specification in a
 * stock check. It starts either from a SpecificationBean, which becomes a new
 * StockCheckProductDetailsPO on confirm, or from an existing record, which is prefilled and
 * updated in place. On confirm it validates both numbers and then passes the record to
 * OnDialogClickListener. With a custom confirm label the dialog stays open after confirm;
 * otherwise it closes. onCreate, onStart and the keyboard touch handler work as in
 * CheckStockAlertFragmentDialog.
 */
package com.brilalio.erp.dialong;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.UIUtils;
import com.qiniu.android.utils.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class CheckStockEditProductInfoFragmentDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_specification_name)
    TextView tv_specification_name;
    @BindView(R.id.et_checkQuantity) // 盘点数量
            EditText et_checkQuantity;
    @BindView(R.id.et_breakageQuantity) // 报损数量
            EditText et_breakageQuantity;
    String productName;
    String specificationName;
    private OnDialogClickListener onDialogClickListener;

    /**
     * Set for a new entry. When non-null, confirm replaces stockCheckProductDetailsPO with a fresh
     * record built from it.
     */
    SpecificationBean specificationBean;
    /**
     * Record being edited; the caller's own instance receives the new quantities.
     */
    StockCheckProductDetailsPO stockCheckProductDetailsPO;
    /**
     * When empty, the layout's label is kept and confirm closes the dialog. A non-empty value
     * replaces the label and leaves closing to the caller.
     */
    private String btConfirmStr = "";

    public CheckStockEditProductInfoFragmentDialog(SpecificationBean specificationBean) {
        this.specificationBean = specificationBean;
    }

    public CheckStockEditProductInfoFragmentDialog(StockCheckProductDetailsPO stockCheckProductDetailsPO) {
        this.stockCheckProductDetailsPO = stockCheckProductDetailsPO;
    }

    public CheckStockEditProductInfoFragmentDialog(StockCheckProductDetailsPO stockCheckProductDetailsPO, String btConfirmStr) {
        this.stockCheckProductDetailsPO = stockCheckProductDetailsPO;
        this.btConfirmStr = btConfirmStr;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructors were given is gone then, so onCreate closes that copy.
     */
    public CheckStockEditProductInfoFragmentDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        initSoftInputListener();
        View view = inflater.inflate(R.layout.dialog_edit_check_stock_product_info, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        if (specificationBean != null) {
            tv_product_name.setText(specificationBean.getProductName());
            tv_specification_name.setText(specificationBean.getSpecificationName());
        }
        // When both sources are set, these names overwrite the ones taken from specificationBean.
        if (stockCheckProductDetailsPO != null) {
            tv_product_name.setText(stockCheckProductDetailsPO.getProductName());
            tv_specification_name.setText(stockCheckProductDetailsPO.getCityProductSpecificationName());
            // stripTrailingZeros followed by toPlainString gives short plain text: 5.000 shows as
            // 5 and 1.50 as 1.5. 10.00 strips to 1E+1 but still shows as 10.
            et_checkQuantity.setText(stockCheckProductDetailsPO.getCheckQuantity().stripTrailingZeros().toPlainString());
            et_breakageQuantity.setText(stockCheckProductDetailsPO.getBreakageQuantity().stripTrailingZeros().toPlainString());
        }
        if (!StringUtils.isNullOrEmpty(btConfirmStr)) {
            tv_confirm.setText(btConfirmStr);
        }
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            ColorDrawable colorDrawable = new ColorDrawable(getActivity().getResources().getColor(R.color.transparent));
            window.setBackgroundDrawable(colorDrawable);
            params.width = (int) (UIUtils.getScreenWidth(getActivity()) - getActivity().getResources().getDimension(R.dimen.dp_80));
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The counted quantity is required, while an empty damaged quantity counts as 0.
                // Each early return reports the click itself, because the tracking call at the end
                // is skipped.
                if (StringUtils.isNullOrEmpty(et_checkQuantity.getText().toString())) {
                    CustomToast.show(getContext(), "请输入盘点数量", 1000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                BigDecimal checkQuantity;
                BigDecimal breakageQuantity;
                try {
                    checkQuantity = new BigDecimal(StringUtils.isNullOrEmpty(et_checkQuantity.getText().toString()) ? "0" : et_checkQuantity.getText().toString());
                    breakageQuantity = new BigDecimal(!StringUtils.isNullOrEmpty(et_breakageQuantity.getText().toString()) ? et_breakageQuantity.getText().toString() : "0");
                } catch (NumberFormatException e) {
                    CustomToast.show(getContext(), "请输入正确的数量", 1000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // compareTo returns 1 only when damaged is larger, so equal values pass: counted 3
                // with damaged 3 is accepted, while damaged 3.5 is refused. Scale is ignored, so
                // 3.0 counts as equal to 3.
                if (breakageQuantity.compareTo(checkQuantity) == 1) {
                    CustomToast.show(getContext(), "报损数量大于盘点数量", 1000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (specificationBean != null) {
                    stockCheckProductDetailsPO = new StockCheckProductDetailsPO();

                    // The IDs are copied as Long values. The unit becomes kg when isWeigh is 1,
                    // and the specification's own unit otherwise, including when isWeigh is null.
                    stockCheckProductDetailsPO.setProductId(new Long(specificationBean.getProductId()));
                    stockCheckProductDetailsPO.setProductName(specificationBean.getProductName());
                    stockCheckProductDetailsPO.setCityProductSpecificationId(new Long(specificationBean.getSpecificationId()));
                    stockCheckProductDetailsPO.setCityProductSpecificationName(specificationBean.getSpecificationName());
                    stockCheckProductDetailsPO.setUnit(specificationBean.getIsWeigh() == null || specificationBean.getIsWeigh() != 1
                            ? specificationBean.getUnit() : "kg");
                }
                // Set after the record is chosen, so both a new record and an edited one receive
                // the quantities.
                stockCheckProductDetailsPO.setBreakageQuantity(breakageQuantity);
                stockCheckProductDetailsPO.setCheckQuantity(checkQuantity);
                if (onDialogClickListener != null) {
                    onDialogClickListener.onClickConfirm(stockCheckProductDetailsPO);
                }
                // Only the default label closes the dialog here. With btConfirmStr set, the dialog
                // stays open until the caller dismisses it.
                if (StringUtils.isNullOrEmpty(btConfirmStr)) {
                    dismiss();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onClickConfirm(StockCheckProductDetailsPO stockCheckProductDetailsPO);
    }

    private void initSoftInputListener() {
        getDialog().getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getDialog().getCurrentFocus() != null) {
                        if (getDialog().getCurrentFocus().getWindowToken() != null) {
                            inputMethodManager.hideSoftInputFromWindow(getDialog().getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                }
                return false;
            }
        });

    }
}
