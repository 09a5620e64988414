/*
 * Loads category groups and product lists for the goods fragment, and keeps the selected-category
 * state between calls. listCustomizeCategory fills the shared data list, which
 * selectedGoodGroupsCategory and the index helpers then read. Selection changes are broadcast on
 * LiveEventBus keys rather than through this presenter's LiveData fields. Product lists from
 * getListByGroupId go straight to the view's adapter setter, and permission lists are posted on
 * the bus as well. Cart additions build a string map from a ProductInfo and pass it to a
 * three-argument addProductToCart overload.
 */
package com.brilalio.erp.mvvp.presenter.productcenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.Goods;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.bean.productcenter.CategoriesByGroupBean;
import com.brilalio.erp.bean.productcenter.ProductHeadBean;
import com.brilalio.erp.bean.temquery.GoodsClassQueryBean;
import com.brilalio.erp.fragment.GoodsOptFragment;
import com.brilalio.erp.mvvp.contract.productcenter.GoodsCenterContract;
import com.brilalio.erp.mvvp.model.datacenter.UserRolePermissionModel;
import com.brilalio.erp.mvvp.model.productcenter.GoodsCenterModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品中心管理
 */
public class GoodsCenterPresenter extends SpecificationManagePresenter<GoodsOptFragment> implements GoodsCenterContract.Presenter {

    /**
     * Shared category list. When it is non-null, listCustomizeCategory clears and refills it in
     * place, so a list handed to setData is modified by later loads.
     */
    private List<CategoriesByGroupBean> data = new ArrayList<>();
    /**
     * Groups of the category last chosen in selectedGoodGroupsCategory. The field is public, can
     * also be replaced through setGroups, and becomes null when the chosen category has no groups.
     */
    public List<CategoriesByGroupBean.GroupsBean> groups = new ArrayList<>();
    /**
     * Reset to 0 by initProductListData and exposed through its getter and setter.
     */
    private int pageIndex = 0;
    private MutableLiveData<ArrayList<CategoriesByGroupBean>> productCategoryListLive = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ProductHeadBean>> listByGroupIdLive = new MutableLiveData<>();
    GoodsCenterContract.Model model = new GoodsCenterModel();

    //当前选中的大分类id
    private String selectedType;
    //切换大分类时选中的大分类id
    private String mMessage;

    private UserRolePermissionModel userRolePermissionModel = new UserRolePermissionModel();

    public void setData(final List<CategoriesByGroupBean> data) {
        this.data = data;
    }

    public void setGroups(final List<CategoriesByGroupBean.GroupsBean> groups) {
        this.groups = groups;
    }

    /**
     * Replacing the LiveData object means observers registered on the old object get no further
     * values.
     */
    public void setListByGroupIdLive(final MutableLiveData<ArrayList<ProductHeadBean>> listByGroupIdLive) {
        this.listByGroupIdLive = listByGroupIdLive;
    }

    public void setMMessage(final String mMessage) {
        this.mMessage = mMessage;
    }

    public void setModel(final GoodsCenterContract.Model model) {
        this.model = model;
    }

    public void setPageIndex(final int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setProductCategoryListLive(final MutableLiveData<ArrayList<CategoriesByGroupBean>> productCategoryListLive) {
        this.productCategoryListLive = productCategoryListLive;
    }

    public void setSelectedType(final String selectedType) {
        this.selectedType = selectedType;
    }

    public void setUserRolePermissionModel(final UserRolePermissionModel userRolePermissionModel) {
        this.userRolePermissionModel = userRolePermissionModel;
    }

    public GoodsCenterContract.Model getModel() {
        return model;
    }

    public UserRolePermissionModel getUserRolePermissionModel() {
        return userRolePermissionModel;
    }

    public String getMMessage() {
        return mMessage;
    }

    public List<CategoriesByGroupBean> getData() {
        return data;
    }

    public List<CategoriesByGroupBean.GroupsBean> getGroups() {
        return groups;
    }

    public String getSelectedType() {
        return selectedType;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public MutableLiveData<ArrayList<CategoriesByGroupBean>> getProductCategoryListLive() {
        return productCategoryListLive;
    }

    public MutableLiveData<ArrayList<ProductHeadBean>> getListByGroupIdLive() {
        return listByGroupIdLive;
    }

    @Override
    public void listCustomizeCategory(String merchantId, String shopId) {
        // Only shopId is forwarded from the arguments; merchantId is not passed to the model.
        model.listCustomizeCategory("", shopId, new OnResponseCallback<ArrayList<CategoriesByGroupBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<CategoriesByGroupBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Clearing in place keeps the same list object that other holders of data
                    // already reference. A null data is replaced with a new list.
                    if (data != null) {
                        data.clear();
                    } else {
                        data = new ArrayList<>();
                    }
                    ArrayList<CategoriesByGroupBean> content = response.getContent();
                    // A null content becomes an empty list, so the filter, addAll and observers
                    // never receive null.
                    if (content == null) {
                        content = new ArrayList<>();
                    }
                    // Filtering runs before both the copy into data and the LiveData update, so
                    // both end up with the same filtered group lists.
                    filterCategoriesByGroupBean(content);
                    data.addAll(content);
                    // content itself is published, not data. The two are separate lists that hold
                    // the same bean objects.
                    productCategoryListLive.setValue(content);
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
                mView.hideLoading();
            }
        });
    }

    /**
     * Edits each category's group list in place with removeIf, dropping every group whose name
     * equals the fixed string. Categories with null groups are skipped, and a null or empty input
     * returns at once.
     */
    private void filterCategoriesByGroupBean(ArrayList<CategoriesByGroupBean> content) {
        if (CollectionUtils.isEmpty(content)) {
            return;
        }
        for (CategoriesByGroupBean bean : content) {
            if (bean.getGroups() != null) {
                bean.getGroups().removeIf(bean1 -> "严选爆品".equals(bean1.getName()));
            }
        }
    }

    @Override
    public void getListByGroupId(GoodsClassQueryBean bean) {
        mView.showLoading();
        model.getListByGroupId(bean, new OnResponseCallback<ArrayList<ProductHeadBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ProductHeadBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // Results bypass listByGroupIdLive and go directly to the view; a non-100 code
                    // shows the server message instead.
                    mView.goodsFragmentProductListAdapterSetData(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.showToast(e.getMessage());
                mView.hideLoading();
            }
        });
    }

    /**
     * Builds the map from the product's ids and names plus amount.toString(). BigDecimal keeps its
     * scale, so an amount of 2.50 becomes "2.50". The specification id goes both into the map and
     * into the second argument.
     */
    public void addProductToCart(BigDecimal amount, ProductInfo productInfo) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("productId", productInfo.getProductId());
        map.put("productSpecificationId", productInfo.getId());
        map.put("productName", productInfo.getProductName());
        map.put("productSpecificationName", productInfo.getSpecificationName());
        map.put("amount", amount.toString());
        addProductToCart(amount, productInfo.getId(), map);
    }

    public void listPermissionsByUserId() {
        userRolePermissionModel.listPermissionsByUserId(new OnResponseCallback<ArrayList<UserRolePermissionInfoPO>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<UserRolePermissionInfoPO>> response) throws Exception {
                // Only a code of 100 posts the list on the bus key. Any other code, and any
                // failure, is dropped without feedback to the view.
                if (response.getCode() == 100) {
                    LiveEventBus.get().with("listPermissionsByUserIdLive").post(response.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }
    /**
     * 初始化选中的大分类，根据id到数据中找位置
     */
    public int getIndexByTypeId(String typeId, List<CategoriesByGroupBean> data) {
        // An empty typeId returns 0, and so does a typeId that matches no bean, so 0 also stands
        // for no match. With ids [a, b, c] and typeId b, the loop stops at the second bean and
        // indexOf returns 1.
        if (BaseUtil.isEmpty(typeId)) {
            return 0;
        }
        for (CategoriesByGroupBean bean : data) {
            if (typeId.equals(bean.getId())) {
                return data.indexOf(bean);
            }
        }
        return 0;
    }

    /**
     * 初始化获取中间商品列表
     */
    public void tab2MainGvClick(GoodsClassQueryBean bean) {
        setSelectedType(getSelectedType());
        initProductListData(bean);
    }

    /**
     * 主内容 分类名称点击 商品数据刷新
     */
    public void initProductListData(GoodsClassQueryBean bean) {
        // Resets pageIndex before the request. The query itself is carried entirely by bean.
        pageIndex = 0;
        getListByGroupId(bean);
    }

    /**
     * 把bean类变成Goods类展示数据(商品小分类)
     */
    public List<Goods> getGoodsDataList(ArrayList<ProductHeadBean> datas) {
        // Only the first Goods is marked selected. For example, three head beans give selections
        // true, false, false, and an empty input yields an empty list.
        List<Goods> goodDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProductHeadBean productCategoryBean = datas.get(i);
            Goods good = new Goods();
            if (i == 0) {
                good.setSelected(true);
            } else {
                good.setSelected(false);
            }
            good.setId(String.valueOf(productCategoryBean.getId()));
            good.setName(productCategoryBean.getName());
            good.setPreviewImageURL(productCategoryBean.getPreviewImageURL());
            goodDatas.add(good);
        }
        return goodDatas;
    }

    /**
     * 左侧 大分类item 切换发送的通知
     */
    public void selectedGoodGroupsCategory(int i) {
        // i must be a valid index into data. A null data makes the call do nothing, and a null
        // entry at i returns early.
        if (data != null) {
            if (data.get(i) == null) {
                return;
            }
            // groups is replaced before the null check, so choosing a category without groups
            // leaves this field null.
            groups = data.get(i).getGroups();
            CategoriesByGroupBean group = data.get(i);
            if (group.getGroups() != null) {
                // mMessage records the category id only when the category has groups. The bus then
                // carries the groups and the full data list on two separate keys.
                setMMessage(group.getId());
                LiveEventBus.get().with("Selected_GoodGroups_Category").post(groups);
                LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_two").post(data);
            } else {
                // When the category has no groups, only the no-data key is posted and mMessage
                // keeps its previous id.
                LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_NoData").post(data);//没有数据，请先添加分类
            }
        }
    }

    /**
     * 根据id找到大分类的位置，找不到时返回0
     */
    public int getItemTouchPosition(List<CategoriesByGroupBean> data, String string) {
        // Returns the first index whose id equals string, or 0 when none does. For ids [a, b],
        // string b gives 1 and string z gives 0. Unlike getIndexByTypeId, it does not check for an
        // empty string first.
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId().equals(string)) {
                position = i;
                break;
            }
        }
        return position;
    }
}
