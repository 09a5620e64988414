package com.brilalio.erp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brilalio.erp.activity.PurchaseAddProductActivity;

/** "New product" tab of the add-to-plan screen: a product the catalogue lacks is first created in PurchaseAddProductActivity. */
public class AddNewProductFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView tip = new TextView(inflater.getContext());
        tip.setText("商品库中没有要采购的商品？请先添加新商品");
        root.addView(tip);
        Button add = new Button(inflater.getContext());
        add.setText("添加新商品");
        add.setOnClickListener(v -> startActivity(new Intent(getActivity(), PurchaseAddProductActivity.class)));
        root.addView(add);
        return root;
    }
}
