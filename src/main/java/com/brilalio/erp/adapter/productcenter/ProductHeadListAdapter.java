/*
 * Backs an expandable list of product categories, where each group row shows a category name and
 * each child row is a RecyclerView listing one ProductSortHeadBean through a fresh
 * ProductListByKeyAdapter. UserHelper converts the child data into Product items. Tapping the
 * multi-specification card toggles that product's expanded state. When the card is opening,
 * details for each specification are fetched through SpecificationDetailModel, and the first
 * returned specification is cached in SharePreferenceUtil. Other taps, and taps inside items, go
 * to the listener set with setOnChildItemClickListener.
 */
package com.brilalio.erp.adapter.productcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.erp.R;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.datacenter.Product;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.bean.productcenter.ProductHeadBean;
import com.brilalio.erp.bean.productcenter.ProductSortHeadBean;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.mvvp.model.SpecificationDetailModel;
import com.brilalio.erp.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductHeadListAdapter extends BaseExpandableListAdapter {
    private ArrayList<ProductHeadBean> gData;
    SharePreferenceUtil sharePreferenceUtil;
    private Context context;
    /**
     * One model instance is shared by the click handlers of every child row for their
     * specification requests.
     */
    private SpecificationDetailModel specificationDetailModel;

    public ProductHeadListAdapter(ArrayList<ProductHeadBean> gData, Context context, SharePreferenceUtil sharePreferenceUtil) {
        this.gData = gData;
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
        specificationDetailModel = new SpecificationDetailModel();
    }

    /**
     * Replaces the list reference itself, so later addData calls append to the caller's dataList.
     */
    public void setData(ArrayList<ProductHeadBean> dataList) {
        this.gData = dataList;
        notifyDataSetChanged();
    }

    public void addData(ArrayList<ProductHeadBean> dataList) {
        // Appends into whatever list gData currently points at, which is the list passed to the
        // constructor or to setData, so that caller's list grows too.
        this.gData.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return gData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each entry of the category's product list is one child row, and each child row holds its
        // own RecyclerView.
        return gData.get(groupPosition).getProductList().size();
    }

    @Override
    public ProductHeadBean getGroup(int groupPosition) {
        return gData.get(groupPosition);
    }

    @Override
    public ProductSortHeadBean getChild(int groupPosition, int childPosition) {
        return gData.get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are plain positions and hasStableIds returns false, so the IDs shift whenever data
        // is replaced or appended.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row carries its ViewHolder as a tag, so inflation and view lookup happen only
        // for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_product_head_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (viewHolder != null) {
            ProductHeadBean headBean = gData.get(groupPosition);
            viewHolder.mTitleTextView.setText(headBean.getCategoryName());
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled child view is reused as the RecyclerView, but every bind attaches a new
        // adapter and new listeners, so nothing from the previous child carries over.
        RecyclerView recyclerView = (RecyclerView) convertView;
        if (convertView == null) {
            recyclerView = new RecyclerView(context);
        }
        ArrayList<ProductSortHeadBean> productSortHeadBeans = new ArrayList<>();
        final ProductSortHeadBean productSortHeadBean = getChild(groupPosition, childPosition);
        List<ProductSortHeadBean.SkuVOListBean> skuVOList = productSortHeadBean.getSkuVOList();
        // The sku list is copied into listBeanList before trimming, so removing the single entry
        // below leaves getSkuVOList intact. For example, one sku gives an empty listBeanList,
        // while two skus are both kept.
        List<ProductSortHeadBean.SkuVOListBean> beanList = new ArrayList<ProductSortHeadBean.SkuVOListBean>();
        beanList.addAll(skuVOList);
        productSortHeadBean.setListBeanList(beanList);
        if (productSortHeadBean.getListBeanList() != null && productSortHeadBean.getListBeanList().size() == 1) {
            productSortHeadBean.getListBeanList().remove(0);
        }
        productSortHeadBeans.add(productSortHeadBean);
        ProductListByKeyAdapter adapter = new ProductListByKeyAdapter(new ArrayList<>(), context, true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The one-element list is built because getTypeConversionProducts takes a list of sort
        // beans.
        adapter.setData(new UserHelper().getTypeConversionProducts(productSortHeadBeans));
        adapter.setOnItemClickListener((v, position) -> {
            Product bean = adapter.getItemData(position);
            // The multi-specification card toggles expansion on both the Product and the sort
            // bean. The list refreshes at once, so the card redraws before any details arrive.
            if (v.getId() == R.id.card_multiSpecification) {
                boolean visibleExtentsion = bean.isVisibleExtentsion();
                bean.setVisibleExtentsion(!visibleExtentsion);
                productSortHeadBean.setSelect(!visibleExtentsion);
                adapter.notifyDataSetChanged();
                // visibleExtentsion holds the state before the toggle, so the requests run only
                // when the row is being opened, with one request per specification.
                if (!visibleExtentsion) {
                    for (int i = 0; i < bean.getProductSpecificationList().size(); i++) {
                        ProductInfo bean1 = bean.getProductSpecificationList().get(i);
                        specificationDetailModel.getProductInfo(bean1.getProductId(),
                                bean1.getId(), new OnResponseCallback<ProductBean>() {
                                    @Override
                                    public void onSuccess(ResponseEntity<ProductBean> response) throws Exception {
                                        // Only code 100 is handled; failures and other codes leave
                                        // the cache and the list unchanged.
                                        if (response.getCode() == 100) {
                                            ProductBean content = response.getContent();
                                            // The product's sortNo is copied onto every returned
                                            // specification, so the cached first specification
                                            // carries it.
                                            if (content.getSortNo() != null) {
                                                if (content.getSpecifications() != null) {
                                                    for (SpecificationBean bean : content.getSpecifications()) {
                                                        bean.setSortNo(content.getSortNo());
                                                    }
                                                }
                                            }
                                            // The cache key is the specification id from the
                                            // tapped product, not a value taken from the response.
                                            sharePreferenceUtil.setOtherProductBeanInfo(content.getSpecifications().get(0), bean1.getId());
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                                    }
                                });
                    }
                }
            } else if (onChildItemClickListener != null) {
                // Taps on anything other than the multi-specification card go to the outer
                // listener, if one is set, together with the tapped Product.
                onChildItemClickListener.onItemClick(v, position, bean);
            }
        });
        adapter.setOnItemChildClickListener(new ProductListByKeyAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClickListener(View v, int position, ProductInfo productInfo, View itemView) {
                if (onChildItemClickListener != null) {
                    // Taps inside an item reach the outer listener together with this row's sort
                    // bean, so the receiver can tell which category entry they came from.
                    onChildItemClickListener.onItemChildClickListener(v, position, productInfo, productSortHeadBean);
                }
            }
        });
        return recyclerView;
    }

    /**
     * The field is read at click time, so a listener set after rows are bound still takes effect.
     */
    private OnChildItemClickListener onChildItemClickListener;

    public interface OnChildItemClickListener {

        void onItemClick(View v, int position, Product bean);

        void onItemChildClickListener(View v, int position, ProductInfo productInfo, ProductSortHeadBean bean);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener onChildItemClickListener) {
        this.onChildItemClickListener = onChildItemClickListener;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable in the ExpandableListView, so their taps arrive only through
        // the inner adapter's listeners set in getChildView.
        return false;
    }

    public class ViewHolder {
        @BindView(R.id.mTitleTextView)
        TextView mTitleTextView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
