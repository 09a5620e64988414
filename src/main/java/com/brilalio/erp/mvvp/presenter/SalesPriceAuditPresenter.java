/*
 * Backs the price audit screen in SalesPriceAuditActivity. It lists price notes and wholesale
 * price records, audits the selected note, and adds or updates wholesale price records through
 * SalesPriceAuditModel. The two list methods hide the loading, load-more and refresh indicators on
 * both success and failure, and always pass the view a list. The audit, update and add calls treat
 * only response code 100 as success and report the server message otherwise.
 */
package com.brilalio.erp.mvvp.presenter;

import com.brilalio.erp.activity.SalesPriceAuditActivity;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PriceNoteBean;
import com.brilalio.erp.bean.PriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordBean;
import com.brilalio.erp.bean.WholesalePriceRecordPO;
import com.brilalio.erp.bean.temquery.PriceNoteQueryBean;
import com.brilalio.erp.mvvp.contract.SalesPriceAuditContract;
import com.brilalio.erp.mvvp.model.SalesPriceAuditModel;
import com.brilalio.erp.utils.BaseUtil;

import java.util.ArrayList;

public class SalesPriceAuditPresenter extends BasePresenter<SalesPriceAuditActivity> implements SalesPriceAuditContract.Presenter {

    /**
     * Serves every request in this presenter.
     */
    private SalesPriceAuditModel model = new SalesPriceAuditModel();

    @Override
    public void listPriceNote(PriceNoteQueryBean priceNoteQueryBean) {
        // When the view has no audit status, the status on the caller's query object is cleared,
        // so the request goes out with no status filter.
        if (BaseUtil.isEmpty(mView.getAuditStatus())) {
            priceNoteQueryBean.setStatus(null);
        }
        model.listPriceNote(priceNoteQueryBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // The records come from a raw cast of the response to ErpResponseEntity. A null
                // list becomes empty before it reaches the view.
                ArrayList list = (ArrayList) ((ErpResponseEntity) response).getRecords();
                if (list == null) {
                    list = new ArrayList<>();
                }
                mView.onGetSuccess(list);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 审核
     */
    @Override
    public void audit(final String auditStatus) {
        // The selected note must be set on the view. Its id is what the model sends with the new
        // status.
        final PriceNoteBean selectedData = mView.getSelectedData();
        mView.showLoading();
        model.audit(auditStatus, selectedData.getId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    // The new status is written to the local note on success, so the view can show
                    // it without reloading.
                    selectedData.setStatus(auditStatus);
                    mView.onAuditSuccess();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }

    /**
     * 查询批发商品的价格记录列表
     *
     * @param tempStatus
     * @param pageNum
     * @param pageSize
     */
    @Override
    public void getWholesalePriceRecordList(int tempStatus,int pageNum,int pageSize) {
        mView.showLoading();
        // The records are nested here: the response content is itself an ErpResponseEntity, and
        // its records are what the view receives. A null content throws NullPointerException
        // inside onSuccess.
        model.getWholesalePriceRecordList(tempStatus,pageNum,pageSize,new OnResponseCallback<ErpResponseEntity<ArrayList<WholesalePriceRecordBean>>>() {
            @Override
            public void onSuccess(ResponseEntity<ErpResponseEntity<ArrayList<WholesalePriceRecordBean>>> response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // A null record list becomes empty before it reaches the view, as in
                // listPriceNote.
                ArrayList<WholesalePriceRecordBean> list = response.getContent().getRecords();
                if (list == null) {
                    list = new ArrayList<>();
                }
                mView.getWholesalePriceRecordList(list);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 修改
     *
     * @param wholesaleProductBean
     */
    @Override
    public void updateWholesalePriceRecord(WholesalePriceRecordPO wholesaleProductBean) {
        mView.showLoading();
        // On code 100 the view is told to reflect the change. Any other code only shows the server
        // message.
        model.updateWholesalePriceRecord(wholesaleProductBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.showToast(response.getMessage());
                if (response.getCode() == 100) {
                    mView.showToast(response.getMessage());
                    mView.updateWholesalePriceRecord();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    /**
     * 新增批发商品的价格
     */
    @Override
    public void addWholesalePriceRecord(PriceRecordBean wholesaleProductBean) {
        mView.showLoading();
        // On code 100 the server message is shown and the view is told the record was added. Any
        // other code shows only the message.
        model.addWholesalePriceRecord(wholesaleProductBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    mView.showToast(response.getMessage());
                    mView.addWholesalePriceRecord();
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetworkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }
}
