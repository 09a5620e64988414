/*
 * Shows after-sale ticket detail lines with BaseQuickAdapter and a ButterKnife-bound holder. Each
 * row has an editable handling-result text that is written straight back into its bean. convert
 * fills three grade-type labels, using a placeholder when one is empty, plus the status, ticket
 * number, product and specification. It also builds a nine-image grid from a comma-separated URL
 * string. A row becomes read-only when its status is 2 or when the stored salesman-manager flag is
 * set, and that flag also shows the status section.
 */
package com.brilalio.erp.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilalio.erp.R;
import com.brilalio.erp.bean.AfterSaleBean.TicketDetailVOListBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.ConfirmWindow;
import com.brilalio.erp.views.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleDetailsAdapter extends BaseQuickAdapter<TicketDetailVOListBean, AfterSaleDetailsAdapter.ViewHolder> {


    /**
     * Receives image taps. It stays null until setOnItemClickListener is called, and taps are
     * ignored while it is null.
     */
    public OnItemClickListener onItemClickListener;

    public AfterSaleDetailsAdapter(List<TicketDetailVOListBean> data) {
        super(R.layout.item_after_sale_detalis,data);

    }

    /**
     * Holds the last text seen for each row position. afterTextChanged skips writing to the bean
     * when the new text matches this entry.
     */
    private SparseArray<String> mTextCache = new SparseArray<>();

    private ConfirmWindow confirmWindow;

    private  SharePreferenceUtil sharePreferenceUtil;//保存本地信息的工具类
    //控制编辑框是否可编辑
    private void isEnabled(ViewHolder helper, boolean is) {
        // Editing is blocked by removing focusability from the EditText rather than disabling it;
        // the three popup triggers and the image grid are disabled outright.
        helper.llShowPopuwindow.setEnabled(is);
        helper.llShowPopuwindow1.setEnabled(is);
        helper.llShowPopuwindow2.setEnabled(is);
        helper.mEditText.setFocusableInTouchMode(is);
        helper.mEditText.setFocusable(is);
        helper.nineGridView.setEnabled(is);
    }



    public void convert(final ViewHolder helper, final TicketDetailVOListBean ticketDetailVOListBean, final int position) {
        // A new SharePreferenceUtil is created on every bind and kept in this field.
        sharePreferenceUtil = new SharePreferenceUtil(mContext);
        // Each of the three grade types shows the "please select" placeholder when it is empty.
        if (BaseUtil.isEmpty(ticketDetailVOListBean.getTypeOne())){
            helper.tvGradeType1.setText("请选择");
        }else {
            helper.tvGradeType1.setText(ticketDetailVOListBean.getTypeOne());
        }

        if (BaseUtil.isEmpty(ticketDetailVOListBean.getTypeTwo())){
            helper.tvGradeType2.setText("请选择");
        }else {
            helper.tvGradeType2.setText(ticketDetailVOListBean.getTypeTwo());
        }

        if (BaseUtil.isEmpty(ticketDetailVOListBean.getTypeThree())){
            helper.tvGradeType3.setText("请选择");
        }else {
            helper.tvGradeType3.setText(ticketDetailVOListBean.getTypeThree());
        }

        helper.tvStatus.setText(ticketDetailVOListBean.getStatusName());

        // Status 2 locks the row. Any other status unlocks it, which also resets a recycled holder
        // that was locked before.
        if (ticketDetailVOListBean.getStatus() == 2) {
            isEnabled(helper, false);
        } else {
            isEnabled(helper, true);
        }

        // The manager flag is checked after the status, so it locks every row whatever that row's
        // status is.
        if (sharePreferenceUtil.getSalesmanManager()){
            isEnabled(helper, false);
        }



        helper.tvTicketNum.setText(String.valueOf(ticketDetailVOListBean.getTicketNum()));
        helper.tvProductName.setText(ticketDetailVOListBean.getProductName());
        helper.tvSpecificationName.setText(ticketDetailVOListBean.getSpecificationName());


        // Splits the URL string on commas and drops empty pieces, so "a.jpg,,b.jpg" yields two
        // photos.
        ArrayList<String> photos = new ArrayList<>();

        if (!BaseUtil.isEmpty(ticketDetailVOListBean.getImageUrls())){
            String imageURls = ticketDetailVOListBean.getImageUrls();
            String[] url = imageURls.split(",");
            for (String s : url) {
                if (!BaseUtil.isEmpty(s)){
                    photos.add(s);
                }
            }
        }

        // Hides the image caption when no photo remains.
        if (photos.size() == 0) {
            helper.tvImageItem.setVisibility(View.GONE);
        } else {
            helper.tvImageItem.setVisibility(View.VISIBLE);
        }
        // A new NineImageAdapter is set on every bind, replacing the one left on a recycled row.
        NineImageAdapter adapter = new NineImageAdapter(mContext,photos);
        helper.nineGridView.setAdapter(adapter);
        // position is the row position captured at bind time, and position1 is the index of the
        // tapped image.
        helper.nineGridView.setOnImageClickListener(new NineGridView.OnImageClickListener() {
            @Override
            public void onImageClick(int position1, View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemClickListener(helper.nineGridView, view, position, position1);
                }
            }

            @Override
            public void onImageLongClick(final int position, View view) {

            }
        });

        // Removes the watcher left by the holder's previous row before setText. Without this, the
        // old watcher would copy this row's text into the previous row's bean.
        if (helper.mEditText.getTag() != null && helper.mEditText.getTag() instanceof TextWatcher) {
            helper.mEditText.removeTextChangedListener((TextWatcher) helper.mEditText.getTag());
        }


        // An empty handling result is stored back on the bean as an empty string before it is
        // shown.
        if (BaseUtil.isEmpty(ticketDetailVOListBean.getHandleResult())){
            ticketDetailVOListBean.setHandleResult("");
        }

        if (sharePreferenceUtil.getSalesmanManager()){
            helper.llStatus.setVisibility(View.VISIBLE);
        }else {
            helper.llStatus.setVisibility(View.GONE);
        }

        // setText runs before the new watcher is attached, so loading the saved text does not
        // write back into the bean.
        helper.mEditText.setText(ticketDetailVOListBean.getHandleResult());
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unchanged text for this position is ignored. Otherwise both the bean and the
                // cache entry are updated.
                if (TextUtils.equals(mTextCache.get(position), s.toString()))
                    return;
                ticketDetailVOListBean.setHandleResult(s.toString());
                mTextCache.put(position, s.toString());
            }
        };

        helper.mEditText.addTextChangedListener(textWatcher);

        // The watcher is kept in the EditText's tag so the next bind of this holder can find and
        // remove it.
        helper.mEditText.setTag(textWatcher);


    }

    /**
     * Passes the layout position at bind time, which the watcher and the image callback then keep
     * for this row.
     */
    @Override
    protected void convert(final ViewHolder helper, final TicketDetailVOListBean item) {
        convert(helper, item,helper.getLayoutPosition());
    }


    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, from the row view that
     * BaseQuickAdapter creates.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.nine_grid_view)
        NineGridView nineGridView;
        @BindView(R.id.mEditText)
        EditText mEditText;
        @BindView(R.id.tv_grade_type1)
        TextView tvGradeType1;
        @BindView(R.id.tv_grade_type2)
        TextView tvGradeType2;
        @BindView(R.id.tv_grade_type3)
        TextView tvGradeType3;
        @BindView(R.id.tv_specification_name)
        TextView tvSpecificationName;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_image_item)
        TextView tvImageItem;
        @BindView(R.id.tv_ticketnum)
        TextView tvTicketNum;
        @BindView(R.id.ll_show_popuwindow)
        LinearLayout llShowPopuwindow;
        @BindView(R.id.ll_show_popuwindow1)
        LinearLayout llShowPopuwindow1;
        @BindView(R.id.ll_show_popuwindow2)
        LinearLayout llShowPopuwindow2;
        @BindView(R.id.ll_status)
        LinearLayout llStatus;
        @BindView(R.id.ll_typeid)
        LinearLayout llTypeid;
        @BindView(R.id.ll_subtypeid)
        LinearLayout llSubtypeid;
        @BindView(R.id.ll_grandtypeid)
        LinearLayout llGrandtypeid;
        @BindView(R.id.ll_details)
        LinearLayout llDetails;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The callback receives the grid, the tapped image view, the row position and the image index
     * within the grid.
     */
    public interface OnItemClickListener{
        void setOnItemClickListener(NineGridView nineGridView,View view,int position,int position1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
