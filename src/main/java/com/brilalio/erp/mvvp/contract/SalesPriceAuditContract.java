/*
 * Declares the roles for sale price review and wholesale price records. The Presenter lists price
 * notes for a PriceNoteQueryBean, audits a note by id, and adds, updates or pages wholesale price
 * records, and the Model issues each request through an OnResponseCallback. Presenter.audit takes
 * only the id, while the Model audit also needs an auditStatus, which View.getAuditStatus returns.
 * The View receives the note list and the record list.
 */
package com.brilalio.erp.mvvp.contract;

import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.bean.PriceNoteBean;
import com.brilalio.erp.bean.PriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordPO;
import com.brilalio.erp.bean.temquery.PriceNoteQueryBean;

import java.util.ArrayList;

/**
 * 售价审核
 */

public class SalesPriceAuditContract {

    public interface View {
        /**
         * 获取页码
         * @return
         */
        int getPage();

        /**
         * 获取查询结束时间
         * @return
         */
        String getEndTime();

        String getStartTime();

        /**
         * 隐藏刷新
         */
        void hideRefresh();

        /**
         * 隐藏加载
         */
        void hideLoadMore();

        /**
         * 获取售价审核列表数据成功回调
         * @param datas
         */
        void onGetSuccess(ArrayList<PriceNoteBean> datas);

        /**
         * 获取分页大小
         * @return
         */
        int getLimit();

        /**
         * 获取选中项数据
         * @return
         */
        PriceNoteBean getSelectedData();

        /**
         * 提交审核回调
         */
        void onAuditSuccess();

        String getAuditStatus();

        /**
         * In the View this is a success signal with no arguments, although the Model and Presenter
         * methods with the same name take the record to send.
         */
        void addWholesalePriceRecord();
        void updateWholesalePriceRecord();
        void getWholesalePriceRecordList(ArrayList<WholesalePriceRecordBean> priceRecordBeans);


    }

    public interface Model {
        /**
         * 获取售价审核列表数据
         * @param key
         * @param callback
         */
        void listPriceNote(PriceNoteQueryBean key,
                           final OnResponseCallback callback);

        /**
         * 发送审核请求
         * @param id
         * @param auditStatus
         * @param callback
         */
        void audit(String id, String auditStatus,
                   final OnResponseCallback callback);

        void addWholesalePriceRecord(PriceRecordBean priceRecordBean, final OnResponseCallback callback);

        void updateWholesalePriceRecord(WholesalePriceRecordPO priceRecordPOS, final OnResponseCallback callback);

        /**
         * The arguments run limit then page, the reverse of the page-then-limit order in
         * RefundListContract and SalesCenterContract. For example, asking for the second page of
         * 20 is (20, 2, type), not (2, 20, type).
         */
        void getWholesalePriceRecordList(int limit,int page,int type,final OnResponseCallback callback);
    }

    public interface Presenter {

        void listPriceNote(PriceNoteQueryBean  key);

        void audit(String id);

        void addWholesalePriceRecord(PriceRecordBean priceRecordBean);

        void updateWholesalePriceRecord(WholesalePriceRecordPO priceRecordBean);

        void getWholesalePriceRecordList(int limit,int page,int type);
    }
}
