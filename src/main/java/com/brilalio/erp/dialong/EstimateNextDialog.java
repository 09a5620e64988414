/*
 * Bottom-anchored dialog that lists SlaveShopEstimateCostBean rows and closes when any row is
 * tapped. Calls must follow the order constructor, builder, then setList and show. builder
 * inflates the layout, creates the backing list and attaches the adapter that setList fills. The
 * setters return this for chaining.
 */
package com.brilalio.erp.dialong;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.audit.EstimateNextAdapter;
import com.brilalio.erp.bean.audit.SlaveShopEstimateCostBean;

import java.util.ArrayList;
import java.util.List;

public class EstimateNextDialog {

    private Context context;
    private Dialog dialog;

    private List<SlaveShopEstimateCostBean> lists;
    private EstimateNextAdapter adapter;

    private final Display display;
    private RecyclerView recyclerView;
    private Window dialogWindow;

    public EstimateNextDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // The dialog is styled with Custom_Dialog_Style and gets bottom gravity at once, which
        // setGravity can change later.
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    public EstimateNextDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_estimate_next, null, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        dialog.setContentView(view);

        // setList refills this same list object rather than replacing it, then notifies the
        // adapter that was built with it.
        lists = new ArrayList<>();
        initRecyclerView();
        return this;
    }

    private void initRecyclerView() {
        adapter = new EstimateNextAdapter(lists);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setEstimateNextClickListener(new EstimateNextAdapter.EstimateNextItemClickListener() {
            @Override
            public void onClick(View v, SlaveShopEstimateCostBean estimateCostBean) {
                // The tapped bean is ignored, and any row tap just dismisses the dialog.
                dialog.dismiss();
            }
        });
    }

    /**
     * Requires builder to have run, since both this.lists and adapter are created there. The
     * caller's items are added into the dialog's own list, so later changes to the caller's list
     * are not shown.
     */
    public void setList(List<SlaveShopEstimateCostBean> lists) {
        this.lists.clear();
        if (adapter != null) {
            this.lists.addAll(lists);
            adapter.notifyDataSetChanged();
        }
    }

    public EstimateNextDialog setGravity(int gravity) {
        dialogWindow.setGravity(gravity);
        return this;
    }

    public EstimateNextDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public EstimateNextDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }

}
