/*
 * Builds in code a small dialog with no title that shows a product specification's names and its
 * counted quantity, with a confirm text that only closes it. Everything it shows comes from the
 * two objects given to the constructor, and a copy the system re-creates without them is closed in
 * onCreate.
 */
package com.brilalio.erp.dialong;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.checkstock.WarehouseProductSpecificationPO;
import com.brilalio.erp.helper.DataHepler;

/** Shows the quantity counted (实盘) so far in this stock-check task for one product specification. */
public class CheckStockQuantityFragmentDialog extends BaseDialogFragment {
    private final SpecificationBean specificationBean;
    private final WarehouseProductSpecificationPO result;

    /**
     * specificationBean must not be null, because onCreateView reads its names without a check;
     * result may be null.
     */
    public CheckStockQuantityFragmentDialog(SpecificationBean specificationBean, WarehouseProductSpecificationPO result) {
        this.specificationBean = specificationBean;
        this.result = result;
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public CheckStockQuantityFragmentDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dismissAllowingStateLoss is used because a plain dismiss can throw once the fragment's
        // state has been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the dialog gets its content view, as Android
        // requires.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = ScreenDialog.column(requireContext());
        root.setBackgroundColor(Color.WHITE);
        ScreenDialog.text(root, "实盘数量", 18);
        ScreenDialog.text(root, "商品：" + specificationBean.getProductName(), 14);
        ScreenDialog.text(root, "规格：" + specificationBean.getSpecificationName(), 14);
        // A missing result or a missing quantity shows as "0"; otherwise the number is formatted
        // by DataHepler.subZeroAndDot with 4 as its second argument.
        String quantity = result == null || result.getQuantity() == null ? "0" : DataHepler.subZeroAndDot(result.getQuantity().doubleValue(), 4);
        ScreenDialog.text(root, "实盘数量：" + quantity, 14);
        TextView tvOk = ScreenDialog.text(root, "确定", 16);
        tvOk.setGravity(Gravity.END);
        tvOk.setOnClickListener(v -> dismiss());
        return root;
    }
}
