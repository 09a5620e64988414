package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.ProductStockHistoryBean;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商品库存记录页面
 */

public class ProductStockRecordContract {
    /**
     * Paging for stock history is exposed by getPage and getLimit here, not passed in the
     * Presenter arguments.
     */
    public interface View {
        /**
         * 获取页码
         * @return
         */
        int getPage();

        /**
         * 获取每页显示大小
         * @return
         */
        int getLimit();

        /**
         * 隐藏刷新
         */
        void hideRefresh();

        /**
         * 隐藏加载更多
         */
        void hideLoadMore();

        /**
         * 获取库存历史成功回调
         */
        void onGetStockHistorySuccess(ArrayList<ProductStockHistoryBean> datas);

        /**
         * 获取数据实体
         * @return
         */
        PlanDetailBean getData();

        /**
         * 更新数量成功
         */
        void onUpdateNumSuccess();
    }

    /**
     * Model.getStockHistory takes page and limit explicitly, while Presenter.getStockHistory does
     * not.
     */
    public interface Model {

        /**
         * 获取库存历史
         * @param calloutId
         * @param productid
         * @param type
         * @param page
         * @param limit
         * @param callback
         */
        void getStockHistory(String calloutId, String productid, String type, int page, int limit,
                             final OnResponseCallback callback);

        /**
         * 更新数量
         * @param quantity
         * @param id
         * @param callback
         */
        void updateStockPlanDetailNum(String quantity, String id,
                                      final OnResponseCallback callback);
    }

    /**
     * updateStockPlanDetailNum takes count as a BigDecimal, but Model.updateStockPlanDetailNum
     * takes quantity as a String, so the value must become text to reach that call.
     */
    public interface Presenter {
        /**
         * 获取库存历史
         * @param calloutId
         * @param productid
         * @param type
         */
        void getStockHistory(String calloutId, String productid, String type );

        /**
         * 更新数量
         * @param count
         * @param planDetailId
         */
        void updateStockPlanDetailNum(BigDecimal count, String planDetailId);
    }
}
