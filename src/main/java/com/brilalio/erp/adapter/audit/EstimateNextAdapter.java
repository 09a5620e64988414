/*
 * Renders each supplier-shop estimate-cost entry as one row of "shop name: cost" text inside a
 * clickable root layout, using the quick adapter's single item layout. A click on a row sends that
 * row's bean to the listener registered through the setter, then reports the click to the
 * analytics auto-tracker.
 */
package com.brilalio.erp.adapter.audit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class EstimateNextAdapter extends BaseQuickAdapter<SlaveShopEstimateCostBean, BaseViewHolder> {

    /**
     * Optional and null until the setter is called; before that, clicks only reach the tracker.
     */
    private EstimateNextItemClickListener estimateNextItemClickListener;

    public interface EstimateNextItemClickListener {
        void onClick(View view, SlaveShopEstimateCostBean item);
    }

    public EstimateNextAdapter(List<SlaveShopEstimateCostBean> data) {
        super(R.layout.item_estimate_next, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SlaveShopEstimateCostBean item) {

        LinearLayout view = helper.getView(R.id.ll_root);
        TextView name = helper.getView(R.id.tv_name);

        // String concatenation turns a null name or cost into the literal text "null".
        name.setText(item.getSupplierShopName() + ": " + item.getEstimateCost());
        // A new click listener is attached on every bind and replaces the previous one, so a
        // recycled row always reports the bean it was last bound to.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(estimateNextItemClickListener!=null){
                    estimateNextItemClickListener.onClick(view,item);
                }
                // Runs whether or not a listener has been set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setEstimateNextClickListener(EstimateNextItemClickListener estimateNextClickListener) {
        this.estimateNextItemClickListener = estimateNextClickListener;
    }
}
