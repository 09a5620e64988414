/*
 * Lists product specifications as rows that can be added to the cart. Each row shows the name,
 * unit, price, cart quantity, labels and, when a record is stored, stock figures. The login flag
 * from SharePreferenceUtil decides whether prices and the add button are usable. ViewHolder.bind
 * first resets and then fills every view of a row, reading the cart count from ShopCarDataUtils
 * and the stock from SharePreferenceUtil. Every wired child click goes to one OnItemClickListener
 * with the clicked view, the position and the row root, so the caller tells the actions apart by
 * view.
 */
package com.brilalio.erp.adapter.productcenter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.databinding.ItemProductListSubLayoutBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.helper.ShopCarDataUtils;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailSubAdapter extends RecyclerView.Adapter<GoodsDetailSubAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until setData runs. setData keeps the caller's list
     * reference itself.
     */
    private List<ProductInfo> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds only the most recently inflated binding; bind uses each ViewHolder's own binding.
     */
    private ItemProductListSubLayoutBinding mBinding;
    /**
     * Must be non-null, because bind calls getIsLoginIn and getOtherProductBeanInfo on it. Only
     * the (Context, boolean) constructor fetches the shared instance itself.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    private boolean isShowBgImgGray;
    private boolean showViewLine;
    /**
     * Passed to each row's CommodityLabelAdapter to decide whether self_support and settle_in are
     * allowed labels.
     */
    private boolean isNeedSelfLabel;


    public GoodsDetailSubAdapter(Context context, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    public GoodsDetailSubAdapter(Context context, SharePreferenceUtil sharePreferenceUtil, boolean showViewLine) {
        this.context = context;
        this.showViewLine = showViewLine;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }


    public GoodsDetailSubAdapter(Context context, boolean isNeedSelfLabel) {
        this.context = context;
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        this.isNeedSelfLabel = isNeedSelfLabel;
    }

    public GoodsDetailSubAdapter(Context context, boolean isShowBgImgGray, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.isShowBgImgGray = isShowBgImgGray;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    //刷新数据
    public void setData(List<ProductInfo> data) {

        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public ProductInfo getItemData(int position) {

        // Out-of-range positions such as -1 or size, and a null list, yield a new empty
        // ProductInfo, so callers never receive null here.
        if (position >= 0 && data != null && position < data.size()) {

            return data.get(position);
        }
        return new ProductInfo();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the one from the constructor, and it is wrapped in
        // MyAppTheme so the row's attributes resolve against that theme.
        context = parent.getContext();
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(context, R.style.MyAppTheme)), setLayout(), parent, false);
        ViewHolder viewHolder = new ViewHolder(mBinding, onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the variables set in bind at once, so a recycled row does not show the previous
        // item's values for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Whatever layout this returns must generate ItemProductListSubLayoutBinding, since
     * onCreateViewHolder assigns the inflated binding to that type.
     */
    public int setLayout() {
        return R.layout.item_product_list_sub_layout;
    }

    //设置监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position, View itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener onItemClickListener;
        private ItemProductListSubLayoutBinding binding;

        public ViewHolder(@NonNull ItemProductListSubLayoutBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Every visibility and colour is set on each call because holders are recycled. Later
         * steps override earlier defaults, so the order of the steps matters.
         */
        public void bind(int position) {
            if (showViewLine) {
                binding.viewLine2.setVisibility(View.VISIBLE);
                if (position == 0){ //第一角标时不显示
                    binding.viewLine2.setVisibility(View.GONE);
                }
            } else {
                binding.viewLine2.setVisibility(View.GONE);
            }

            binding.tvMoneyUnit.setVisibility(View.GONE);
            binding.cardUnLogin.setVisibility(View.GONE);
            boolean isLoginIn = sharePreferenceUtil.getIsLoginIn();
            ProductInfo specificationBean = data.get(position);
            binding.tvSpecificationName.setText(specificationBean.getName());
            String unit = specificationBean.getUnit();
            binding.tvMoneyUnit.setText(String.format("/%s", unit));
            binding.tvSpecificationUnit.setText(String.format("/%s", unit));
            binding.setProductInfo(specificationBean);

            initDefaultProperties(binding);

            StringBuilder tag = new StringBuilder();

            binding.tvStockNum.setVisibility(View.GONE);
            if (isLoginIn && !isShowBgImgGray) {
                if (tag.toString().length() > 0) {
                    binding.tvStockNum.setText(tag.toString());
                }
                binding.tvStockNum.setVisibility(tag.toString().length() > 0 ? View.VISIBLE : View.GONE);
            }
            binding.tvMoneyUnit.setVisibility(isLoginIn ? View.VISIBLE : View.GONE);

            //设置添加进购物车的默认样式状态
            specificationBean.setHasGone(false);
            // Rows start in the not-added state; the cart lookup below reveals the minus button
            // and the quantity field when needed.
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.mLinearLayout.setVisibility(View.GONE);
            binding.mRelativeLayout.setVisibility(View.VISIBLE);

            //从购物车中查询该数据
            String specificationNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specificationBean.getId());
            // The cart returns the quantity as text, and "0" means the product is not in the cart.
            // Any other value shows the minus button and the quantity.
            if (!specificationNum.equals("0")) {
                binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                binding.etSpecificationNum.setVisibility(View.VISIBLE);
                binding.etSpecificationNum.setText(DataHepler.subZeroAndDot(specificationNum, 6));
            } else {
                binding.ivSubSpecificationNum.setVisibility(View.GONE);
                binding.etSpecificationNum.setVisibility(View.GONE);
            }

            binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            binding.tvMoneyUnit.setTextColor(Color.parseColor("#fa4f35"));

            //标签展示
            initCommodityLabelRecycleView(specificationBean.getPromotionZoneList());

            //规格原价格设置
            binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvSpecificationOldPrice.setText("¥" + DataHepler.subZeroAndDot(specificationBean.getOriPrice(), 1));
            String price = "0";
            // An empty special price counts as "0", so the BigDecimal below never gets an empty
            // string and the product is treated as not on special.
            if (!BaseUtil.isEmpty(specificationBean.getSpecialPrice())) {
                price = specificationBean.getSpecialPrice();
            }
            BigDecimal specialPrice = new BigDecimal(price);
            binding.tvSpecialPriceProduct.setVisibility(View.GONE);
            if (isLoginIn) {
                // When logged in: a special price above zero together with a purchase cap above
                // zero shows the special price, the special sub-unit text and the cap notice.
                // Otherwise the regular price and its sub-unit text are shown. Example: special
                // 8.5, cap 3, price 10 shows 8.5 and "超过3件恢复原价", while cap 0 shows 10.
                if (specialPrice.compareTo(BigDecimal.ZERO) > 0) { //参与特价
                    MyLog.e("tvSpecificationPrice", specificationBean.getQuantity() + "-----" + specificationBean.getMaxSpecialPriceProductPurchaseNum() + "------" + specificationBean.getPrice());
                    if (new BigDecimal(specificationBean.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) { //无特价上限数
                        if (!BaseUtil.isEmpty(specificationBean.getSubUnitPriceDescription())) {
                            binding.tvSpecificationPricePreJin.setText(specificationBean.getSubUnitPriceDescription());
                        } else {
                            binding.tvSpecificationPricePreJin.setText("");
                        }
                        binding.tvSpecificationVipPrice.setText(DataHepler.subZeroAndDot(specificationBean.getPrice(), 1));
                    } else {
                        if (!BaseUtil.isEmpty(specificationBean.getSubUnitSpecialPriceDescription())) {
                            binding.tvSpecificationPricePreJin.setText(specificationBean.getSubUnitSpecialPriceDescription());
                        } else {
                            binding.tvSpecificationPricePreJin.setText("");
                        }

                        binding.tvSpecificationVipPrice.setText(DataHepler.subZeroAndDot(specificationBean.getSpecialPrice(), 1));
                    }


                    if (new BigDecimal(specificationBean.getMaxSpecialPriceProductPurchaseNum()).compareTo(new BigDecimal(0)) <= 0) {
                        binding.tvSpecialPriceProduct.setVisibility(View.GONE);
                    } else {
                        binding.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                        binding.tvStockNum.setVisibility(View.GONE);
                    }
                    binding.tvSpecialPriceProduct.setText("超过" + specificationBean.getMaxSpecialPriceProductPurchaseNum() + "件恢复原价");
                } else {
                    binding.tvSpecificationVipPrice.setText(DataHepler.subZeroAndDot(specificationBean.getPrice(), 1));
                    if (!BaseUtil.isEmpty(specificationBean.getSubUnitPriceDescription())) {
                        binding.tvSpecificationPricePreJin.setText(specificationBean.getSubUnitPriceDescription());
                    } else {
                        binding.tvSpecificationPricePreJin.setText("");
                    }
                }
                binding.tvSpecificationVipPrice.setVisibility(View.VISIBLE);
                binding.tvMoney.setVisibility(View.VISIBLE);
            } else {
                binding.mRelativeLayout.setVisibility(View.GONE);
                binding.cardUnLogin.setVisibility(View.VISIBLE);
                binding.tvSpecificationVipPrice.setText("价格登录可见");
                // getDimensionPixelSize already returns pixels, hence COMPLEX_UNIT_PX; passing it
                // as sp would scale it twice.
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_16));
                binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvMoneyUnit.setVisibility(View.GONE);
                binding.tvSpecificationPricePreJin.setText("¥--,--");
                binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            }
            // Only when logged in do the add, find-similar and arrival-reminder buttons get this
            // holder as listener. The minus button, quantity field, row root and sales-volume view
            // are wired in every state.
            if (isLoginIn){
                binding.tvFindSimilar.setOnClickListener(this);
                binding.tvArrivalReminder.setOnClickListener(this);
                binding.ivAddSpecificationNum.setOnClickListener(this);
            }
            binding.ivSubSpecificationNum.setOnClickListener(this);
            binding.etSpecificationNum.setOnClickListener(this);

            binding.setMyClick(this);

            binding.tvSpecialPriceProduct.setVisibility(View.GONE);

            SpecificationBean dbtableProductInfo = sharePreferenceUtil.getOtherProductBeanInfo(specificationBean.getId());
            // Without a stored record for this product id, the stock block is skipped.
            if (ObjectUtils.isNotEmpty(dbtableProductInfo)) {
                binding.setSharePreferenceUtil(sharePreferenceUtil);
                binding.setSpecificationBean(dbtableProductInfo);
                // Black is set first so that a recycled row previously shown in red is reset. Red
                // follows when the quantity is below the threshold or at or below zero, for
                // example quantity 5 with threshold 10, or quantity 0.
                binding.tvItemCurrentStock.setTextColor(context.getResources().getColor(R.color.black));
                if (dbtableProductInfo.getQuantity() < dbtableProductInfo.getThresholdValue() || dbtableProductInfo.getQuantity() <= 0) {
                    binding.tvItemCurrentStock.setTextColor(context.getResources().getColor(R.color.red));
                }

                // With a transfer total above zero, the quantity is followed by that total in
                // small black text inside parentheses, built as HTML for Html.fromHtml.
                if (dbtableProductInfo.getTransferTotal() > 0) {
                    String showQuantityByPre = DataHepler.subZeroAndDot(dbtableProductInfo.getQuantity(), 2)
                            + "<font color=\"black\"><small>(" + context.getResources().getString(R.string.app_transferTotalNum, DataHepler.subZeroAndDot(dbtableProductInfo.getTransferTotal(), 2)) + ")</small></font>";
                    binding.tvItemCurrentStock.setText(Html.fromHtml(showQuantityByPre));
                } else {
                    binding.tvItemCurrentStock.setText(DataHepler.subZeroAndDot(dbtableProductInfo.getQuantity(), 2));
                }
            }

            binding.rlItemSpecificationRoot.setOnClickListener(this);
            binding.tvSeeSalesVolume.setOnClickListener(this);
        }

        /**
         * Sets baseline colours and button visibility. The cart lookup in bind runs afterwards and
         * may show the minus button and quantity field again.
         */
        private void initDefaultProperties(ItemProductListSubLayoutBinding binding) {
            binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.tvSpecificationUnit.setTextColor(Color.parseColor("#333333"));
            binding.tvSpecificationName.setTextColor(Color.parseColor("#333333"));
            binding.tvSpecificationVipPrice.setTextColor(Color.parseColor("#fa4f35"));
            binding.tvMoney.setTextColor(Color.parseColor("#fa4f35"));

            binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
        }


        /**
         * 初始化标签列表
         */
        private void initCommodityLabelRecycleView(ArrayList<String> specificationBeanTags) {
            // Builds a new label adapter and layout manager on every bind, so the labels reflect
            // only this item's tags. A null tag list leaves the row without labels.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(GoodsDetailSubAdapter.this.context, isNeedSelfLabel);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GoodsDetailSubAdapter.this.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(commodityLabelAdapter);
            //初始化数据
            commodityLabelAdapter.setData(specificationBeanTags);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a pending layout.
                // getItemData turns that into an empty ProductInfo.
                onItemClickListener.onItemClick(v, getAdapterPosition(), binding.getRoot());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
