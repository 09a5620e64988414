/*
 * Builds a filter panel with two single-choice lists, shop range and order type, whose beans are
 * prepared in the constructor. build() adds the lists when builder() runs.
 * determineOnClickListener adds the 重置/确定 row and must be called after builder() so the buttons
 * appear below the lists. Confirm passes the selected type code and shop type.
 */
package com.brilalio.erp.dialong;

import android.content.Context;

import com.brilalio.erp.bean.datacenter.ShopScreenBean;
import com.brilalio.erp.dict.OrderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Filter panel of the data pages: shop range (本店 0 / 全部门店 1) and order type ("-1" for all). */
public class ShopScreenConditionDialog extends ScreenDialog<ShopScreenConditionDialog> {
    private final List<ShopScreenBean> shops = new ArrayList<>(), types = new ArrayList<>();

    public interface ShopScreenOnItemClickCallBack {
        void determineClickCallBack(String filterOrderType, int shopType);

        void resetClickCallBack();
    }

    public ShopScreenConditionDialog(Context context, String filterOrderType, int shopType) {
        super(context);
        // Any shopType other than 1, such as 0 or 2, selects 本店.
        shops.add(new ShopScreenBean("本店", shopType != 1, "0"));
        shops.add(new ShopScreenBean("全部门店", shopType == 1, "1"));
        // null, "" or "-1" selects 全部. Any other value selects the DICT entry with that key, if
        // there is one.
        boolean all = filterOrderType == null || filterOrderType.isEmpty() || "-1".equals(filterOrderType);
        types.add(new ShopScreenBean("全部", all, "-1"));
        for (Map.Entry<String, String> e : OrderType.DICT.entrySet())
            types.add(new ShopScreenBean(e.getValue(), e.getKey().equals(filterOrderType), e.getKey()));
    }

    @Override
    protected void build() {
        choices(body, "门店", shops);
        choices(body, "订单类型", types);
    }

    public ShopScreenConditionDialog determineOnClickListener(ShopScreenOnItemClickCallBack callBack) {
        // Neither button dismisses the panel. callBack must not be null, because the lambdas call
        // it without a check.
        buttons(body, "重置", v -> callBack.resetClickCallBack(),
                "确定", v -> callBack.determineClickCallBack(picked(types), "1".equals(picked(shops)) ? 1 : 0));
        return this;
    }
}
