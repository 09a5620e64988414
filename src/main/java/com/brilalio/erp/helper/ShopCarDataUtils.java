/*
 * Answers shopping-cart questions from the list stored under "shoppingCardProductList" through
 * SharePreferenceUtil with the application context. A single lazily created instance serves
 * callers, and each lookup reloads the stored list and scans it in order.
 */
package com.brilalio.erp.helper;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.bean.ShopCartBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.StringUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.List;
import java.util.stream.Collectors;

public class ShopCarDataUtils {
    private static ShopCarDataUtils instance;

    public static ShopCarDataUtils getInstance() {
        if (instance == null) {
            instance = new ShopCarDataUtils();
        }

        return instance;
    }

    private SharePreferenceUtil sharePreferenceUtil;

    public ShopCarDataUtils() {
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
    }

    /**
     *
     * @param productSpecificationId 规格
     * @return 购物车选择数量
     */
    public String getFromShopCarToNum(String productSpecificationId) {
        // An empty specification id returns "0" without reading storage.
        if(BaseUtil.isEmpty(productSpecificationId)){
            return "0";
        }
        List<ShopCartBean> shopCartBeans = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if (CollectionUtils.isNotEmpty(shopCartBeans)) {
            for (ShopCartBean shopCartBean : shopCartBeans) {
                if(StringUtils.equals(productSpecificationId, shopCartBean.getProductSpecificationId())){
                    // The first matching entry wins, and its amount is returned as the stored
                    // string.
                    return shopCartBean.getAmount();
                }
            }

        }
        return "0";
    }

    /**
     * Returns the cart entry id of the first entry with this specification id, or null when the
     * cart is empty or has no match.
     */
    public String specificationIsExitShopCart(String specificationId) {
        List<ShopCartBean> shopCartBeans = sharePreferenceUtil.getList(MyApplication.getContext(), "shoppingCardProductList");
        if (CollectionUtils.isNotEmpty(shopCartBeans)) {
            List<String> ids = shopCartBeans.stream().filter(r -> specificationId.equals(r.getProductSpecificationId()))
                    .map(r -> r.getId())
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(ids)) {
                return ids.get(0);
            }
        }
        return null;
    }
}
