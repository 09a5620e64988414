/*
 * Binds the layout's views to fields of ProductStockRecordActivity and routes clicks on four of
 * them to its onClick. The constructor looks each view up under a root view, assigns the typed
 * result to the activity field and attaches a debounced click listener that calls target.onClick.
 * The clickable views are kept in this object's own fields so that unbind, which must run at most
 * once, can detach their listeners and null every field it set.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductStockRecordActivity_ViewBinding implements Unbinder {
    private ProductStockRecordActivity target;

    private View view7f090155;
    private View view7f0902aa;
    private View view7f090217;
    private View view7f0901df;

    public ProductStockRecordActivity_ViewBinding(ProductStockRecordActivity target) {
        // With no root given, the activity window's decor view is used, so every id below is
        // searched for across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ProductStockRecordActivity_ViewBinding(final ProductStockRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field description goes into that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_stock_record_name, "field 'tvProductName'", TextView.class);
        target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_product_stock_record_specification, "field 'tvSpecificationName'", TextView.class);
        target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_product_stock_record_stock_num, "field 'tvStockNum'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_product_stock_record, "field 'recyclerView'", RecyclerView.class);
        // This view is both a field and a click target, so it is found once untyped and then cast,
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.et_specification_num, "field 'etNum' and method 'onClick'");
        target.etNum = Utils.castView(view, R.id.et_specification_num, "field 'etNum'", TextView.class);
        // Kept here so that unbind can remove the listener later; the other three clickable views
        // are stored the same way.
        view7f090155 = view;
        // The debouncing listener drops clicks that follow one another too quickly, so a double
        // tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_product_stock_record_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        // This view and the next two are only click targets and get no activity field; a click is
        // told apart in onClick by the view's id.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        view7f0902aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sub_specification_num, "method 'onClick'");
        view7f090217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_specification_num, "method 'onClick'");
        view7f0901df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductStockRecordActivity target = this.target;
        // A second unbind call fails here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a repeated call is caught by the check above.
        this.target = null;

        target.title = null;
        target.tvProductName = null;
        target.tvSpecificationName = null;
        target.tvStockNum = null;
        target.recyclerView = null;
        target.etNum = null;
        target.refreshLayout = null;

        // The listeners capture target, so they are detached to stop the views from keeping the
        // activity reachable.
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f0902aa.setOnClickListener(null);
        view7f0902aa = null;
        view7f090217.setOnClickListener(null);
        view7f090217 = null;
        view7f0901df.setOnClickListener(null);
        view7f0901df = null;
    }
}
