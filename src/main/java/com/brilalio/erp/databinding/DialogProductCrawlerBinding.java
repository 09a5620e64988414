/*
 * Holds five typed view references of the product crawler dialog, assigned once in the
 * constructor, and provides inflate and bind factories that use the default binding component. The
 * layout has no variables, so callers fill the views directly through these fields.
 */
package com.brilalio.erp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;

// View references and variables of R.layout.dialog_product_crawler.
public abstract class DialogProductCrawlerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemProductImg;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView popCancle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView specificationName;

    /**
     * The parameter order follows the field order, not the layout slots; the subclass reorders the
     * bindings array to match.
     */
    protected DialogProductCrawlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView itemProductImg,
            TextView name,
            TextView popCancle,
            RecyclerView recyclerView,
            TextView specificationName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemProductImg = itemProductImg;
        this.name = name;
        this.popCancle = popCancle;
        this.recyclerView = recyclerView;
        this.specificationName = specificationName;
    }

    @NonNull
    public static DialogProductCrawlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<DialogProductCrawlerBinding>inflateInternal(inflater, R.layout.dialog_product_crawler, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProductCrawlerBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogProductCrawlerBinding>inflateInternal(inflater, R.layout.dialog_product_crawler, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout. The result is cast to this type, so the view
     * must come from dialog_product_crawler.
     */
    public static DialogProductCrawlerBinding bind(@NonNull View view) {
        return (DialogProductCrawlerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_product_crawler);
    }
}
