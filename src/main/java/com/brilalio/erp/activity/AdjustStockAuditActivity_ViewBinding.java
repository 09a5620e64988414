/*
 * Binds an adjust-stock audit screen to its layout. The constructor finds each required view under
 * the given root and stores it in the activity's fields. It routes taps on the left header area
 * and on the reject, pass and revoke buttons to the activity's single onClick method, which tells
 * them apart by id. unbind undoes this once, clearing the fields and detaching all four listeners,
 * and rejects a second call. Every field assigned here needs a matching clear in unbind, and the
 * field names, ids and quoted names do not always match one another.
 */
package com.brilalio.erp.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.erp.R;
import com.brilalio.erp.views.FlowTabLayout;
import com.brilalio.zdkworklib.views.NoScrollWebView;

/**
 * Holds the bound activity until unbind, plus the four clickable views that have no activity field
 * of their own.
 */
public class AdjustStockAuditActivity_ViewBinding implements Unbinder {
    private AdjustStockAuditActivity target;

    /**
     * Kept only so unbind can remove their listeners.
     */
    private View llLeftView;
    private View btRejectView;
    private View btPassView;
    private View btRevokeView;

    /**
     * Searches the window's decor view, so binding must follow setting the content view.
     */
    public AdjustStockAuditActivity_ViewBinding(AdjustStockAuditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdjustStockAuditActivity_ViewBinding(final AdjustStockAuditActivity target, View source) {
        this.target = target;

        View view;
        // Each required typed lookup throws IllegalStateException with the quoted description when
        // the id is missing or the view has another class.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.llImageFlowTabLayout = Utils.findRequiredViewAsType(source, R.id.llImageFlowTabLayout, "field 'llImageFlowTabLayout'", FlowTabLayout.class);
        target.tvSubmitUser = Utils.findRequiredViewAsType(source, R.id.tv_submit_user, "field 'tvSubmitUser'", TextView.class);
        // The declared type is a web view subclass, so the layout's view under this id must be
        // that class or binding fails here.
        target.tvAuditHistory = Utils.findRequiredViewAsType(source, R.id.tv_audit_history, "field 'tvAuditHistory'", NoScrollWebView.class);
        target.auditComment = Utils.findRequiredViewAsType(source, R.id.cet_audit_comment, "field 'auditComment'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_adjust_stock_detail, "field 'recyclerView'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_adjust_audit, "field 'llBottom'", LinearLayout.class);
        target.ll_refund_audit = Utils.findRequiredViewAsType(source, R.id.ll_refund_audit, "field 'll_refund_audit'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_adjust_audit, "field 'scrollView'", NestedScrollView.class);
        target.horizonListView = Utils.findRequiredViewAsType(source, R.id.horizon_list_view, "field 'horizonListView'", HorizontalScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", CardView.class);
        target. ll_permission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'll_permission'", CardView.class);
        target. textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target. textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        // The field name and the id differ here: the view with id textView3 lands in
        // tvApplyRolePermission, so searching by either name alone misses the pairing.
        target. tvApplyRolePermission = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvApplyRolePermission'", TextView.class);
        target. textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
        target. textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        // Despite the text-view part of its name, this id is bound as a CardView.
        target. mRecyclerViewtextView6 = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtextView6, "field 'mRecyclerViewtextView6'", CardView.class);
        target. mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // The id ends in the digit one while the field ends in the letter l; both are used exactly
        // as written.
        target. ll_audit_commentl = Utils.findRequiredViewAsType(source, R.id.ll_audit_comment1, "field 'll_audit_commentl'", CardView.class);
        target.llVisibility = Utils.findRequiredViewAsType(source, R.id.ll_visibility, "field 'llVisibility'", LinearLayout.class);


        target.tvCostPrice = Utils.findRequiredViewAsType(source, R.id.tv_cost_price, "field 'tvCostPrice'", TextView.class);

        target.llCostPrice = Utils.findRequiredViewAsType(source, R.id.ll_cost_price, "field 'llCostPrice'", CardView.class);

        target.cvCostPriceCardView = Utils.findRequiredViewAsType(source, R.id.cvCostPriceCardView, "field 'cvCostPriceCardView'", CardView.class);

        target.tvPurchaseStockAuditOwnedWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_purchase_stock_audit_owned_warehouse, "field 'tvPurchaseStockAuditOwnedWarehouse'", TextView.class);

        // The id ll_image_cost_price fills mFlowTabLayout, a second FlowTabLayout separate from
        // llImageFlowTabLayout bound above.
        target.mFlowTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_cost_price, "field 'mFlowTabLayout'", FlowTabLayout.class);

        target.cardRevoke = Utils.findRequiredViewAsType(source, R.id.card_revoke, "field 'cardRevoke'", CardView.class);


        // No field is assigned for the left header area; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        llLeftView = view;
        // Each debouncing listener filters rapid repeated taps, so a quick double tap on pass or
        // reject does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_reject, "method 'onClick'");
        btRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_pass, "method 'onClick'");
        btPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // All four handlers share target.onClick, so a new button bound here is told apart only by
        // its id inside that method.
        view = Utils.findRequiredView(source, R.id.bt_revoke, "method 'onClick'");
        btRevokeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdjustStockAuditActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The clears must mirror the assignments in the constructor; llVisibility is assigned
        // earlier there but cleared last here.
        target.title = null;
        target.llImageFlowTabLayout = null;
        target.tvSubmitUser = null;
        target.tvAuditHistory = null;
        target.auditComment = null;
        target.recyclerView = null;
        target.llBottom = null;
        target.ll_refund_audit=null;
        target.scrollView = null;
        target.horizonListView = null;
        target.ll = null;
        target.ll_permission = null;
        target.textView1 = null;
        target.textView2= null;
        target.tvApplyRolePermission= null;
        target.textView4= null;
        target.textView5 = null;
        target.mRecyclerViewtextView6= null;
        target.mRecyclerView = null;
        target.ll_audit_commentl = null;





        target.tvCostPrice=null;
        target.llCostPrice=null;
        target.cvCostPriceCardView=null;
        target.tvPurchaseStockAuditOwnedWarehouse=null;
        target.mFlowTabLayout=null;
        target.cardRevoke=null;
        target.llVisibility=null;


        // Removing the listeners drops their captured activity reference; this needs all four
        // views to have been set by the constructor.
        llLeftView.setOnClickListener(null);
        llLeftView = null;
        btRejectView.setOnClickListener(null);
        btRejectView = null;
        btPassView.setOnClickListener(null);
        btPassView = null;
        btRevokeView.setOnClickListener(null);
        btRevokeView = null;
    }
}
