/*
 * Declares the abstract binding for the plain title bar. It holds view references for the left and
 * right containers, the title and the right-hand text, plus two bindable click listeners. The
 * getters read the protected fields directly. The setters are left to the subclass, which must
 * also flag the change and request a rebind. Static inflate and bind factories resolve the
 * include_title_databinding layout through ViewDataBinding with the default component.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.R;

// View references and variables of R.layout.include_title_databinding.
public abstract class IncludeTitleDatabindingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvRight;
    /**
     * Set it only through setOnImgLeftClick in the subclass, so the dirty bit and rebind happen
     * with it. Writing the field directly would not update llLeft.
     */
    @Bindable
    protected View.OnClickListener mOnImgLeftClick;
    @Bindable
    protected View.OnClickListener mOnImgRightClick;

    protected IncludeTitleDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLeft,
            LinearLayout llRight,
            TextView title,
            TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.title = title;
        this.tvRight = tvRight;
    }

    /**
     * A null argument is allowed and removes the listener from llLeft on the next binding pass.
     */
    public abstract void setOnImgLeftClick(@Nullable View.OnClickListener onImgLeftClick);

    @Nullable
    public View.OnClickListener getOnImgLeftClick() {
        return mOnImgLeftClick;
    }

    /**
     * Works like the left setter but targets llRight, so the two listeners can be changed
     * independently.
     */
    public abstract void setOnImgRightClick(@Nullable View.OnClickListener onImgRightClick);

    @Nullable
    public View.OnClickListener getOnImgRightClick() {
        return mOnImgRightClick;
    }

    @NonNull
    public static IncludeTitleDatabindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeTitleDatabindingBinding>inflateInternal(inflater, R.layout.include_title_databinding, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTitleDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<IncludeTitleDatabindingBinding>inflateInternal(inflater, R.layout.include_title_databinding, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleDatabindingBinding bind(@NonNull View view) {
        // Casts the runtime's binding for the view, so the view must come from
        // include_title_databinding.
        return (IncludeTitleDatabindingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_title_databinding);
    }
}
