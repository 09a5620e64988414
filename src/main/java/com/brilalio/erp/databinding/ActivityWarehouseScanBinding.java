/*
 * Holds the typed views of the scan layout, among them the ZXingView scanner and the result row,
 * plus one bindable click listener. Static factories inflate or bind the layout. The subclass
 * provides every view in its constructor and applies the listener.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.brilalio.erp.R;

// View references and variables of R.layout.activity_warehouse_scan.
public abstract class ActivityWarehouseScanBinding extends ViewDataBinding {
    /**
     * All view fields are final and non-null once the subclass constructor has run.
     */
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final RelativeLayout rlScanResult;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSpecificationName;
    @NonNull
    public final TextView tvUnit;
    /**
     * This class only holds the scanner view; it does not start or configure it.
     */
    @NonNull
    public final ZXingView zxingview;
    @Bindable
    protected View.OnClickListener mMyClick;

    protected ActivityWarehouseScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLeft,
            RelativeLayout rlScanResult,
            TextView title,
            TextView tvName,
            TextView tvNum,
            TextView tvSpecificationName,
            TextView tvUnit,
            ZXingView zxingview) {
        // Passes the observed local field count on to the parent, which sizes its field table with
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.rlScanResult = rlScanResult;
        this.title = title;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSpecificationName = tvSpecificationName;
        this.tvUnit = tvUnit;
        this.zxingview = zxingview;
    }

    /**
     * Implementations record the listener and schedule a rebind; the views are updated later.
     */
    public abstract void setMyClick(@Nullable View.OnClickListener myClick);

    @Nullable
    public View.OnClickListener getMyClick() {
        // May be null, or set but not yet applied.
        return mMyClick;
    }

    @NonNull
    public static ActivityWarehouseScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default component; attachToRoot decides whether the new root is
        // added to root.
        return ViewDataBinding.<ActivityWarehouseScanBinding>inflateInternal(inflater, R.layout.activity_warehouse_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWarehouseScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return ViewDataBinding.<ActivityWarehouseScanBinding>inflateInternal(inflater, R.layout.activity_warehouse_scan, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWarehouseScanBinding bind(@NonNull View view) {
        // The view must come from this layout for the cast to hold.
        return (ActivityWarehouseScanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_warehouse_scan);
    }
}
