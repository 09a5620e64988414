/*
 * Declares the views and bean of the merchant-tag audit content layout. The subclass passes in the
 * content card and two text views it resolved by id, and screens reach these directly as public
 * fields. tvLastTime has no bound expression, so the screen fills it itself, while the other texts
 * come from the bean given to setBean.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;

// View references and variables of R.layout.content_group_qy_wx_label.
public abstract class ContentGroupQyWxLabelBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewContent;
    @NonNull
    public final TextView tvLastTime;
    @NonNull
    public final TextView tvQueryTelephone;
    /**
     * Set by the subclass's setBean and read back by getBean.
     */
    @Bindable
    protected QyWxLabelAuditBean mBean;

    /**
     * Keeps the three views in the order passed, so the subclass's casts decide which view each
     * field is.
     */
    protected ContentGroupQyWxLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContent,
            TextView tvLastTime,
            TextView tvQueryTelephone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContent = cardViewContent;
        this.tvLastTime = tvLastTime;
        this.tvQueryTelephone = tvQueryTelephone;
    }

    /**
     * Schedules a rebind of the bean texts. tvLastTime and tvQueryTelephone are not touched by it.
     */
    public abstract void setBean(@Nullable QyWxLabelAuditBean bean);

    @Nullable
    public QyWxLabelAuditBean getBean() {
        return mBean;
    }

    @NonNull
    public static ContentGroupQyWxLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default DataBindingComponent, attaching to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ContentGroupQyWxLabelBinding>inflateInternal(inflater, R.layout.content_group_qy_wx_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentGroupQyWxLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere.
        return ViewDataBinding.<ContentGroupQyWxLabelBinding>inflateInternal(inflater, R.layout.content_group_qy_wx_label, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ContentGroupQyWxLabelBinding bind(@NonNull View view) {
        // The view should be the root of content_group_qy_wx_label, since the result is cast to
        // this type.
        return (ContentGroupQyWxLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_group_qy_wx_label);
    }
}
