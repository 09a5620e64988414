/*
 * Centered dialog fragment that lists the chosen PlanDetailBean items and shows their summed price
 * and their count, and closes only through its cancel icon. setCollectData must be called before
 * the view is created, because onCreateView builds the adapter, the total and the count from
 * collectData at that moment.
 */
package com.brilalio.erp.dialong;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.ProductDetalisDialogFragmentAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.utils.UIUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ProductDetailsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.pop_cancle)
    ImageView popCancle;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_selected)
    TextView tvSelected;

    private ProductDetalisDialogFragmentAdapter adapter;


    public ArrayList<PlanDetailBean> getCollectData() {
        return collectData;
    }

    public void setCollectData(ArrayList<PlanDetailBean> collectData) {
        this.collectData = collectData;
    }
    private ArrayList<PlanDetailBean> collectData;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    public ProductDetailsDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so back presses and outside taps leave it open.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_fragment_product_detalis, null);
        ButterKnife.bind(this, view);

        adapter = new ProductDetalisDialogFragmentAdapter(collectData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Sums every price exactly in BigDecimal, then rounds to two places with ROUND_HALF_DOWN:
        // 12.345 gives 12.34 and 12.346 gives 12.35. An empty list shows 0.00.
        BigDecimal price = BigDecimal.ZERO;
        for (PlanDetailBean bean: collectData) {
            price = price.add(new BigDecimal(bean.getPrice()));
        }
        tvPrice.setText(price.setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
        // Shows the number of beans, not a total quantity.
        tvSelected.setText(collectData.size()+"");
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The width is the display width less 40 dp in pixels: on a 1080 px display at density
            // 3 that is 1080 - 120 = 960.
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - UIUtils.dip2px(getActivity(),40);
            window.setAttributes(params);
        }
    }

    /**
     * Only the cancel icon is handled. It dismisses the dialog, and the click is tracked
     * afterwards.
     */
    @OnClick({R.id.pop_cancle})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_cancle:
                dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
