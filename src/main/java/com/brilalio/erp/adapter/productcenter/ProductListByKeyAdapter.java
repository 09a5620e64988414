/*
 * Binds a list of Product items into data-binding rows, each showing an image, name, description,
 * stock state, a cart-count badge, login-dependent price text and nested lists of the product's
 * specifications. Login is judged by a stored login flag plus a non-empty token, and that one
 * check gates the price, the badge and the collect-button callback. The isShowBgImgGray flag
 * switches how stock is judged and is passed on to the nested adapters. Row clicks go to the
 * inherited OnItemClickListener, while clicks inside the nested lists are forwarded through
 * OnItemChildClickListener together with the specification that was hit.
 */
package com.brilalio.erp.adapter.productcenter;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.erp.R;
import com.brilalio.erp.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.bean.datacenter.Product;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.databinding.ItemProductListByKeyBinding;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductListByKeyAdapter extends BaseDataBindingAdapter<ProductListByKeyAdapter.ListViewHolder, ItemProductListByKeyBinding> {

    private final Context context;
    /**
     * Held by reference, not copied, and may be null, in which case getItemCount reports 0.
     */
    private ArrayList<Product> gData;
    /**
     * Only the second constructor sets this, so an adapter built with the first constructor always
     * runs in quantity-based stock mode.
     */
    private boolean isShowBgImgGray;
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * Only stored and returned here and never read by the binding code.
     */
    private String fragmentType;

    public String getFragmentType() {
        return fragmentType;
    }

    public void setFragmentType(String fragmentType) {
        this.fragmentType = fragmentType;
    }

    /**
     * Uses the given preferences helper, and isShowBgImgGray keeps its default of false.
     */
    public ProductListByKeyAdapter(ArrayList<Product> gData, Context context, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.gData = gData;
        this.sharePreferenceUtil = sharePreferenceUtil;
    }

    @Override
    protected int setLayout() {
        return R.layout.item_product_list_by_key;
    }

    /**
     * Takes the gray-mode flag and fetches the shared preferences singleton instead of receiving
     * one.
     */
    public ProductListByKeyAdapter(ArrayList<Product> dataList, Context context, boolean flag) {
        this.context = context;
        this.gData = dataList;
        this.isShowBgImgGray = flag;
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    public void setData(ArrayList<Product> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public ArrayList<Product> getData() {
        return gData;
    }

    /**
     * Appends into the list currently held, so a list passed earlier to the constructor or setData
     * is changed in place.
     */
    public void addData(ArrayList<Product> dataList) {
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Positions past the end, or any position on an empty list, yield a fresh empty Product
     * instead of throwing. For example, size 3 and position 5 gives new Product().
     */
    public Product getItemData(int position) {
        if (gData.size() > 0 && position < gData.size()) {
            return gData.get(position);
        } else {
            return new Product();
        }
    }

    @Override
    public ListViewHolder getViewHolder(View view, OnItemClickListener mOnItemClickListener) {
        // Wraps the inherited mBinding together with the row click listener.
        return new ListViewHolder(mBinding, mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(ListViewHolder holder, final int position) {
        holder.bind(position);
    }

    /**
     * Both conditions must hold, so a stale login flag with an empty token counts as logged out.
     */
    private boolean UserIsLoginForApp() {
        return sharePreferenceUtil.getIsLoginIn() && !BaseUtil.isEmpty(sharePreferenceUtil.getToken());
    }

    @Override
    public int getItemCount() {
        return gData == null ? 0 : gData.size();
    }

    public class ListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener onItemClickListener;
        private ItemProductListByKeyBinding binding;

        ListViewHolder(ItemProductListByKeyBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }


        private void bind(int position) {
            binding.getRoot().setOnClickListener(this);
            // Visibility is reset first because holders are reused and an earlier bind may have
            // hidden this view.
            binding.tvProductListPrice.setVisibility(View.VISIBLE);

            //权限控制 是否显示编辑按钮
            binding.cardEditProduct.setVisibility(sharePreferenceUtil.getKeyValuePermission("PRODUCT_BASIC_INFO_UPDATE") ? View.VISIBLE : View.GONE);
            Product info = gData.get(position);
            // The default is written back into the stored Product, so the list item itself is
            // changed.
            if (info.getDescription() == null) {
                info.setDescription("");
            }
            // Gets one entry per in-stock specification, and only its size is read later to choose
            // the in-stock or out-of-stock look.
            List<String> mStringList = new ArrayList<>();
            mStringList.clear();
            if (info.getProductSpecificationList().size() > 0) {
                for (ProductInfo pInfo : info.getProductSpecificationList()) {
                    // Gray mode counts a specification when its out-of-stock marker is 0.
                    // Otherwise the quantity string must parse to at least 1, so "0.5" is skipped
                    // and "1" counts, and a non-numeric quantity throws NumberFormatException.
                    if (isShowBgImgGray) {
                        if (pInfo.getIsOutOfStock() == 0) {
                            mStringList.add(String.valueOf(pInfo.getIsOutOfStock()));
                        }
                    } else {
                        if (Float.parseFloat(pInfo.getQuantity()) >= 1) {
                            mStringList.add(pInfo.getQuantity());
                        }
                    }
                }
            }
            //描述
            binding.itemProductDescription.setText(info.getDescription());
            // The flag is set on every bind, so the check below always passes and the single price
            // view ends up hidden.
            info.setShowSpecification(true);
            if (info.isShowSpecification()) {
                binding.tvProductListPrice.setVisibility(View.GONE);
            }
            if (isShowBgImgGray) {
                // Only applied in gray mode, and the background is not reset otherwise.
                binding.ivProductListImg.setBackgroundResource(R.drawable.rect_3_gray_fragme);
            }
            //商品图片和名称
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), binding.ivProductListImg);
            binding.tvProductListName.setText(info.getName());

            info.getProductSpecificationList();

            //顾客价格
            if (UserIsLoginForApp()) {
                // The text is written even though tvProductListPrice was already set to GONE
                // above, so it is not displayed.
                final String[] s2 = {"12"};
                binding.tvProductListPrice.setText(s2[0]);

                // 已选取的商品数量从购物车里取
                BigDecimal totalNumber = new BigDecimal(0);
                // Cart amounts are summed over every entry matching the first spec's product id,
                // e.g. 3 + 2.5 gives 5.5. An empty spec list gives a total of zero.
                List<ShopCartBean> shopCartBeanList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
                if (null != shopCartBeanList && shopCartBeanList.size() > 0 && !info.getProductSpecificationList().isEmpty()) {
                    for (ShopCartBean shopCarBean : shopCartBeanList) {
                        //如果购物车里面有数量直接赋值
                        if (shopCarBean.getProductId().equals(info.getProductSpecificationList().get(0).getProductId())) {
                            totalNumber = totalNumber.add(new BigDecimal(shopCarBean.getAmount()));
                        }
                    }
                }
                binding.tvSelected.setVisibility(View.VISIBLE);
                // Only totals strictly above 99 are capped. For example, 120 shows "99+", while
                // exactly 99 goes through the formatter.
                if (totalNumber.compareTo(new BigDecimal(99)) > 0) {
                    binding.tvSelected.setText("99+");
                } else {
                    binding.tvSelected.setText(DataHepler.subZeroAndDot(totalNumber.toString()));
                }

                // A zero or empty count hides the badge with INVISIBLE, so its layout space is
                // kept.
                if (binding.tvSelected.getText().toString().equals("0") || BaseUtil.isEmpty(binding.tvSelected.getText().toString())) {
                    binding.tvSelected.setVisibility(View.INVISIBLE);
                }

            } else {
                // Logged-out rows get fixed masked price text and no badge.
                binding.tvProductListPrice.setText("¥--,--");
                binding.tvSelected.setVisibility(View.INVISIBLE);
            }


            // The callback fires only when logged in and uses the position captured at bind time.
            // The analytics tracking call runs either way.
            binding.ivProductListCollect.setOnClickListener(v -> {
                if (UserIsLoginForApp()) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            // With no in-stock specification, the name turns grey and the out-of-stock marker
            // layout is shown.
            if (mStringList.size() > 0) {//有货

                binding.llStockIng.setVisibility(View.GONE);
                binding.tvProductListName.setTextColor(Color.parseColor("#333333"));
            } else { //无货

                binding.tvProductListName.setTextColor(Color.parseColor("#b2b2b2"));
                binding.llStockIng.setVisibility(View.VISIBLE);

            }

            // Fresh nested adapters are built on every bind, so nothing from a recycled row
            // carries over.
            initRecyclerView(binding, gData.get(position));

            // The expanded state is read from the Product rather than the holder, so it survives
            // view recycling.
            boolean isVisibleExtentsion = info.isVisibleExtentsion();
            isVisibleExtentsion(binding, isVisibleExtentsion);


            // Exposes this holder to the layout's binding expressions as the click handler.
            binding.setMyClick(this);
        }


        /**
         * Expanded rows hide the price row, show the multi-specification container and use the
         * grey card colour. Collapsed rows hide the container and use the blue card colour, and
         * each state sets its own label text.
         */
        private void isVisibleExtentsion(ItemProductListByKeyBinding binding, boolean visible) {

            if (visible) {
                binding.tvAway.setText("收起");
                binding.llPrice.setVisibility(View.INVISIBLE);
                binding.rlMultiSpecificationRecyclerView.setVisibility(View.VISIBLE);
                binding.cardMultiSpecification.setCardBackgroundColor(context.getResources().getColor(R.color.gary));
            } else {
                binding.tvAway.setText("选规格");
                binding.rlMultiSpecificationRecyclerView.setVisibility(View.GONE);
                binding.cardMultiSpecification.setCardBackgroundColor(context.getResources().getColor(R.color.blue));
            }

        }

        /**
         * Both nested adapters receive the same specification list, and each forwards its item
         * clicks with the ProductInfo found at the clicked position.
         */
        private void initRecyclerView(ItemProductListByKeyBinding binding, Product productInfo) {

            GoodsDetailSubAdapter mSubAdapter = new GoodsDetailSubAdapter(context, isShowBgImgGray, sharePreferenceUtil);
            GoodsDetailSubAdapter mSubAdapterMulti = new GoodsDetailSubAdapter(context, isShowBgImgGray, sharePreferenceUtil);

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.multiSpecificationRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            binding.recyclerView.setAdapter(mSubAdapter);
            binding.multiSpecificationRecyclerView.setAdapter(mSubAdapterMulti);
            binding.recyclerView.setNestedScrollingEnabled(false);//禁用recycle滑动
            binding.multiSpecificationRecyclerView.setHasFixedSize(true);
            binding.multiSpecificationRecyclerView.setNestedScrollingEnabled(false);
            binding.multiSpecificationRecyclerView.setFocusable(false);
            // On finger-up it clicks the row root, so a tap on the nested list also counts as a
            // row click. Returning false lets the nested list still handle the touch.
            binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        binding.getRoot().performClick(); //抬起手指时，触发父View的点击事件。
                    }

                    return false;
                }
            });

            // The child listener is read at click time, so setting it after binding still takes
            // effect.
            mSubAdapter.setOnItemClickListener((v, position1, data) -> {
                if (null != onItemChildClickListener) {
                    ProductInfo productInfo1 = mSubAdapter.getItemData(position1);
                    onItemChildClickListener.onItemChildClickListener(v, position1, productInfo1, data);
                }
            });
            mSubAdapterMulti.setOnItemClickListener((v, position1, data) -> {
                if (null != onItemChildClickListener) {
                    ProductInfo productInfo1 = mSubAdapterMulti.getItemData(position1);
                    onItemChildClickListener.onItemChildClickListener(v, position1, productInfo1, data);
                }
            });
            mSubAdapter.setData(productInfo.getProductSpecificationList());
            mSubAdapterMulti.setData(productInfo.getProductSpecificationList());

            // Only products with more than one specification get the range price block. The
            // literal "2-1" splits into ["2", "1"], giving 2 for the main price text and 1 for the
            // VIP price text, each formatted with 2 as the second argument.
            if (productInfo.getProductSpecificationList().size() > 1) {
                String s = "2-1";
                String[] s2 = s.split("-");
                // Logged-out users get a login prompt at text size 16 and all price parts hidden.
                if (!UserIsLoginForApp()) {
                    binding.tvMoney.setText("价格登录可见");
                    binding.tvMoney.setTextSize(16);
                    binding.tvMultiSpecificationPrice.setVisibility(View.GONE);
                    binding.tvMoney1.setVisibility(View.GONE);
                    binding.tvMoney2.setVisibility(View.GONE);
                    binding.tvItemProductCollectVipPrice1.setVisibility(View.GONE);
                } else {
                    binding.tvMoney.setText("¥");
                    binding.tvMultiSpecificationPrice.setVisibility(View.VISIBLE);
                    binding.tvItemProductCollectVipPrice1.setVisibility(View.VISIBLE);
                    if (s2.length > 0 && s2[0] != null) {
                        binding.tvMultiSpecificationPrice.setText(DataHepler.subZeroAndDot(Double.parseDouble(s2[0]), 2));
                    }
                    if (s2.length > 1) {
                        binding.tvMoney1.setVisibility(View.VISIBLE);
                        binding.tvMoney2.setVisibility(View.VISIBLE);
                        if (s2[1] != null) {
                            binding.tvItemProductCollectVipPrice1.setText(DataHepler.subZeroAndDot(Double.parseDouble(s2[1]), 2));
                        }
                    } else {
                        binding.tvMoney1.setVisibility(View.GONE);
                        binding.tvMoney2.setVisibility(View.GONE);
                        binding.tvItemProductCollectVipPrice1.setText("");
                    }

                }
            }

            // Applied whatever the specification count, so the multi-specification list is always
            // shown and the single list is always hidden.
            binding.multiSpecificationRecyclerView.setVisibility(View.VISIBLE);
            binding.rlMultiSpecification2.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // Called with no null check, so row clicks need an OnItemClickListener to be set. The
            // position is read at click time.
            onItemClickListener.onItemClick(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    public interface OnItemChildClickListener {
        /**
         * Gives the clicked view, the position in the nested list, that position's specification,
         * and the extra View passed on from the nested adapter.
         */
        void onItemChildClickListener(View view, int position, ProductInfo obj, View caseType);
    }

    /**
     * Shared by every holder and read only when a nested item is clicked.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }


}
