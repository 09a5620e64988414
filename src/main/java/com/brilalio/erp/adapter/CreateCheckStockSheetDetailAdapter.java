/*
 * Lists the product lines being entered for a new stock check sheet, each in a row that slides
 * open to reveal a delete button. The adapter registers itself as the sliding listener of every
 * row and tracks the one open row in mMenu. Touching another row closes the open one, and a tap on
 * the row text closes an open menu instead of opening the item. Taps are reported to an
 * IonSlidingViewClickListener, which must be set before any row is tapped.
 */
package com.brilalio.erp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseAdapter;
import com.brilalio.erp.base.BaseViewHolder;
import com.brilalio.erp.bean.checkstock.StockCheckProductDetailsPO;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.SlidingButtonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateCheckStockSheetDetailAdapter  extends BaseAdapter<Serializable> implements SlidingButtonView.IonSlidingButtonListener{

    private IonSlidingViewClickListener mItemClickListener;
    /**
     * The row whose menu is currently open, or null when none is; menuIsOpen tests exactly this.
     */
    private SlidingButtonView mMenu = null;

    public CreateCheckStockSheetDetailAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }


    public CreateCheckStockSheetDetailAdapter.IonSlidingViewClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setmItemClickListener(CreateCheckStockSheetDetailAdapter.IonSlidingViewClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * Every item must be a StockCheckProductDetailsPO, since convert casts each one.
     */
    public void setData(ArrayList<Serializable> data) {
        if (data != null) {
            mDatas = data;
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<Serializable> data) {
        if (data != null) {
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    @Override
    public void convert(BaseViewHolder holder, final Serializable item) {
        final StockCheckProductDetailsPO bean = (StockCheckProductDetailsPO) item;
        // The content part is set to exactly the screen width on each bind, so it fills the
        // visible row whatever the sliding view's total width.
        int mScreenWidth = UIUtils.getScreenWidth(mContext);//获取屏幕宽度
        ViewGroup.LayoutParams lp1 =  holder.getView(R.id.layout_content).getLayoutParams();
        lp1.width = mScreenWidth;

        SlidingButtonView sliding_btn_view = holder.getView(R.id.sliding_btn_view);
        sliding_btn_view.setSlidingButtonListener(this);

        holder.getView(R.id.text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (menuIsOpen()) {
                    closeMenu();
                } else {
                    // The position is read at tap time, so it reflects moves made since the row
                    // was bound.
                    int n = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(view, n, bean);
                }
                // Reports the click to Sensors analytics auto-tracking.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ((LinearLayout) holder.getView(R.id.tv_delete)).setOnClickListener(view -> {
            // The open menu is closed before the removal is reported.
            closeMenu();
            int n = holder.getAdapterPosition();
            mItemClickListener.onRemoveItemClick(view, n, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        TextView tv_serial_number = holder.getView(R.id.tv_serial_number);
        TextView tv_product_name = holder.getView(R.id.tv_product_name);
        TextView tv_specification_name = holder.getView(R.id.tv_specification_name);
        TextView tv_check_quantity = holder.getView(R.id.tv_check_quantity);
        TextView tv_breakage_quantity = holder.getView(R.id.tv_breakage_quantity);
        TextView tv_unit1 = holder.getView(R.id.tv_unit1);
        TextView tv_unit2 = holder.getView(R.id.tv_unit2);



        tv_serial_number.setText("" + (holder.getAdapterPosition()+1));
        tv_product_name.setText(bean.getProductName());
        tv_specification_name.setText(bean.getCityProductSpecificationName());
        // Plain concatenation shows the value's own text, so trailing zeros stay and a null shows
        // as null.
        tv_check_quantity.setText(""+bean.getCheckQuantity());
        tv_unit1.setText(bean.getUnit());
        tv_breakage_quantity.setText(""+bean.getBreakageQuantity());
        tv_unit2.setText(bean.getUnit());
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Called by a row when its menu opens; remembers it as the single open row.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // A touch starting on any row other than the open one closes the open menu.
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    /**
     * Precondition: a menu must be open, since mMenu is dereferenced without a check; afterwards
     * menuIsOpen returns false.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }


    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position, StockCheckProductDetailsPO bean);

        void onRemoveItemClick(View view, int position, StockCheckProductDetailsPO bean);
    }
}
