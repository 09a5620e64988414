/*
 * Shows warning products in a RecyclerView and lets the screen remove and re-add entries by id
 * while the list stays ordered. Rows are inflated with data binding. bind fills each row from a
 * MineWarnProductBean, writes the stored main stock name into the bean and builds an order-type
 * label string. It shows a quantity field only when the bean's cart quantity is above zero.
 * filterBySpecificationId and addBySpecificationId work as a pair: the first drops beans whose id
 * matches, and the second puts entries back only when that id is absent, then sorts by product id
 * and numeric id. Taps reach OnItemClickListener with the bean itself rather than a position.
 */
package com.brilalio.erp.adapter.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.productcenter.MineWarnProductBean;
import com.brilalio.erp.databinding.ItemMineWarnProductBinding;
import com.brilalio.erp.dict.product.WarnProductOrderType;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * description: 采购员 供应商预警适配器
 */
public class MineWarnProductAdapter extends RecyclerView.Adapter<MineWarnProductAdapter.ViewHolder> {

    /**
     * Starts empty rather than null, and setData keeps it non-null by ignoring a null argument.
     */
    private List<MineWarnProductBean> data = new ArrayList<>();
    /**
     * Holds only the most recently inflated row binding, while each holder keeps its own.
     */
    private ItemMineWarnProductBinding mBinding;
    private OnItemClickListener onItemClickListener;
    private Activity context;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null argument leaves the current list and the view untouched.
     */
    public void setData(List<MineWarnProductBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list without the beans whose id equals specificationId, so a list obtained
     * earlier from getData is no longer the adapter's list. An empty list returns early without a
     * redraw.
     */
    public void filterBySpecificationId(String specificationId){
        if (CollectionUtils.isEmpty( this.data )) return;
        this.data = data.stream().filter(bean -> !specificationId.equals( bean.getId() )).collect(Collectors.toList());
        notifyDataSetChanged();
    }


    /**
     * Adds nothing when addList is empty or when a current bean already has id specificationId, so
     * the same entries are not added twice.
     */
    public void addBySpecificationId(List<MineWarnProductBean> addList,String specificationId ) {

        if (CollectionUtils.isEmpty( addList )) return;

        if (!data.stream().map( MineWarnProductBean::getId ).collect( Collectors.toList()).contains( specificationId )){
            this.data.addAll( addList );
            // Sorts by productId with nulls last, then by id parsed as an integer. Ids "2" and
            // "10" under the same product therefore come out as 2 then 10, not in string order,
            // and every id has to parse as an integer.
            this.data.sort( Comparator.comparing( MineWarnProductBean::getProductId,Comparator.nullsLast( Integer::compareTo ) )
                    .thenComparing( bean -> Integer.parseInt( bean.getId() ),Comparator.nullsLast( Integer::compareTo ) ));
        }

        // Redraws even when the id was already present and nothing was added.
        notifyDataSetChanged();
    }


    public List<MineWarnProductBean> getData() {
        return data;
    }

    public MineWarnProductAdapter(Activity context){
        this.context = context;
    }

    @Override
    public MineWarnProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the Activity given to the constructor, not the parent's context.
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_mine_warn_product, parent, false);
        return new MineWarnProductAdapter.ViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MineWarnProductAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }




    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMineWarnProductBinding binding;

        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemMineWarnProductBinding binding,OnItemClickListener onItemClickListener) {

            super(binding.getRoot());

            this.binding = binding;

            this.onItemClickListener = onItemClickListener;
        }

        public void bind(int position) {
            MineWarnProductBean bean = data.get(position);

            // Overwrites the bean's supplier shop name with the stored main stock name on every
            // bind, before setBean so that the binding shows it.
            bean.setSupplierShopName( SharePreferenceUtil.getInstense().getMainStockName() );

            binding.setBean( bean );


            //属性标签
            List<String> orderTypeList = bean.getOrderTypeList();
            // Each code is mapped through WarnProductOrderType.get, and repeats are dropped after
            // mapping, so two codes with the same label show it once. The else branch clears text
            // that a recycled row may still carry.
            if (ObjectUtils.isNotEmpty( orderTypeList ) && orderTypeList.size() > 0){
                String s = orderTypeList.stream().map(WarnProductOrderType::get).distinct().collect(Collectors.joining(","));
                binding.tvOrderType.setText(s);
            }else{
                binding.tvOrderType.setText( "" );
            }

            // The lambda captures this bean, so the listener gets the bound object. The listener
            // used is the one this holder received at creation, so setOnItemClickListener only
            // reaches holders created after it is called.
            binding.setMyClick( view ->  {
                if ( onItemClickListener != null ){
                    onItemClickListener.onItemClick( view, bean );
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            } );


            // Writes zero into the bean when the quantity is missing, so later reads of
            // getAddCartNum see 0 rather than null.
            if (bean.getAddCartNum() == null){
                bean.setAddCartNum( new BigDecimal(0) );
            }
            // Both branches set visibility because a recycled row keeps its previous state. For
            // example, a quantity of 0 hides the field and the minus icon, while any positive
            // quantity shows them with the text from subZeroAndDot.
            if ( bean.getAddCartNum() != null && bean.getAddCartNum().compareTo( new BigDecimal( 0 ) ) > 0 ){
                binding.etSpecificationNum.setVisibility(View.VISIBLE);
                binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                binding.etSpecificationNum.setText( DataHepler.subZeroAndDot( bean.getAddCartNum().toString() ) );
            } else {
                binding.etSpecificationNum.setVisibility(View.GONE);
                binding.ivSubSpecificationNum.setVisibility(View.GONE);
            }

        }


    }

    /**
     * Receives the clicked view and the bean of its row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, MineWarnProductBean bean);
    }


}
