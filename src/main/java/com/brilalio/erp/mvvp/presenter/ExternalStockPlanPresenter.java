/*
 * Backs the external stock plan list screen. Pages of plan notes come from StockPlanModel, while
 * the status list and rejection go through ExternalPlanDetailModel. Generating in-transit notes,
 * deleting a note and listing purchasers use RetrofitUtil observables directly. These subscribe on
 * the io scheduler and deliver on the main thread. In every path a response is successful only at
 * code 100: results go to the view or to a LiveData field, and anything else is shown as a toast.
 */
package com.brilalio.erp.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.activity.ExternalStockPlanActivity;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.PlanDetailBean;
import com.brilalio.erp.bean.datacenter.ExternalPlanStatusBean;
import com.brilalio.erp.bean.datacenter.ListUserForKeywordBean;
import com.brilalio.erp.bean.temquery.ExternalPlanNotePageQueryBean;
import com.brilalio.erp.mvvp.model.StockPlanModel;
import com.brilalio.erp.mvvp.model.datacenter.ExternalPlanDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ExternalStockPlanPresenter extends BasePresenter<ExternalStockPlanActivity> {

    /**
     * Each LiveData field below is set only from a success callback, on the main thread, and the
     * activity observes it through the matching getter.
     */
    private MutableLiveData<ArrayList<PlanDetailBean>> generateInTransitNoteLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> purchasePlanNoteDeleteLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> rejectStockPlanLive = new MutableLiveData<>();
    private MutableLiveData<List<ListUserForKeywordBean>> listPurchaseUserByNotDeleteSpeLive = new MutableLiveData<>();
    private MutableLiveData<List<ExternalPlanStatusBean>> externalPurchasePlanNoteStatusLive = new MutableLiveData<>();


    /**
     * Two models are used: this one for paging, and the detail model below for status and
     * rejection.
     */
    private StockPlanModel model = new StockPlanModel();
    private ExternalPlanDetailModel externalPlanDetailModel = new ExternalPlanDetailModel();

    /**
     * Never shows loading itself, but both callbacks hide loading, load-more and refresh, so the
     * same call serves the first load, paging and pull-to-refresh.
     */
    public void externalPurchaserPlanNotePages(ExternalPlanNotePageQueryBean requestBean) {
        model.externalPurchaserPlanNotePages(requestBean, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
                // Records are read from the ErpResponseEntity, not from getContent; null records
                // become an empty list so onResultSuccess always gets a list.
                ErpResponseEntity rsp = (ErpResponseEntity) response;
                if (rsp.getRecords() == null) {
                    rsp.setRecords(new ArrayList<>());
                }

                // A raw, unchecked ArrayList; its elements are whatever types the records hold.
                ArrayList list = (ArrayList) rsp.getRecords();
                mView.onResultSuccess(list);

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                mView.hideLoading();
                mView.hideLoadMore();
                mView.hideRefresh();
            }
        });
    }


    public MutableLiveData<ArrayList<PlanDetailBean>> getGenerateInTransitNoteLive() {
        return generateInTransitNoteLive;
    }

    /**
     * All selected ids travel as one string argument, with the fixed second argument "1".
     */
    public void generateInTransitNote(String ids) {
        mView.showLoading();
        RetrofitUtil.getInstance().getServer()
                .listShopPurchasePlanNoteDetail(ids, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<PlanDetailBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<PlanDetailBean>> response) throws Exception {
                        mView.hideLoading();
                        if (response.getCode() == 100) {
                            // The content is forwarded as is and may be null; unlike the purchaser
                            // list, it is not replaced with an empty list.
                            generateInTransitNoteLive.setValue(response.getContent());
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showToast(e.getMessage());
                    }
                });
    }


    public MutableLiveData<Boolean> getPurchasePlanNoteDeleteLive() {
        return purchasePlanNoteDeleteLive;
    }

    /**
     * A successful delete emits true so the observer can react, for example by refreshing the
     * list; failures only show a toast.
     */
    public void purchasePlanNoteDelete(String planNoteId) {
        mView.showLoading();
        RetrofitUtil.getInstance().getServer()
                .purchasePlanNoteDelete(planNoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    protected void onSuccess(ResponseEntity<Object> response) throws Exception {
                        mView.hideLoading();
                        if (response.getCode() == 100) {
                            purchasePlanNoteDeleteLive.setValue(true);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showToast(e.getMessage());
                    }
                });
    }

    public MutableLiveData<Boolean> getRejectStockPlanLive() {
        return rejectStockPlanLive;
    }

    /**
     * Only approvalStatus "1" is sent as "-1". Any other value, including null, sends an empty
     * string.
     */
    public void rejectStockPlan(String planNoteId, String approvalStatus) {
        mView.showLoading();
        String status = "";
        if ("1".equals(approvalStatus)) {
            status = "-1";
        }
        externalPlanDetailModel.rejectStockPlan(planNoteId, status, new OnResponseCallback<Object>() {
            @Override
            public void onSuccess(ResponseEntity<Object> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    rejectStockPlanLive.setValue(true);
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<ListUserForKeywordBean>> getListPurchaseUserByNotDeleteSpeLive() {
        return listPurchaseUserByNotDeleteSpeLive;
    }

    /**
     * This call uses getWarehouseServer, unlike the other direct calls in this class, which use
     * getServer.
     */
    public void listPurchaseUserByNotDeleteSpe() {
        mView.showLoading();
        RetrofitUtil.getInstance().getWarehouseServer()
                .listPurchaseUserByNotDeleteSpe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<ListUserForKeywordBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<ListUserForKeywordBean>> response) throws Exception {
                        mView.hideLoading();
                        if (response.getCode() == 100) {
                            List<ListUserForKeywordBean> list = response.getContent();
                            // A null content becomes an empty list, so observers never receive
                            // null from this field.
                            if (list == null) {
                                list = new ArrayList<>();
                            }

                            listPurchaseUserByNotDeleteSpeLive.setValue(list);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        mView.hideLoading();
                        mView.showToast(e.getMessage());
                    }
                });
    }

    public MutableLiveData<List<ExternalPlanStatusBean>> getExternalPurchasePlanNoteStatusLive() {
        return externalPurchasePlanNoteStatusLive;
    }

    /**
     * The status list is stored unchanged from the response; a null content is passed on as null.
     */
    public void externalPurchasePlanNoteStatus() {
        mView.showLoading();
        externalPlanDetailModel.externalPurchasePlanNoteStatus(new OnResponseCallback<List<ExternalPlanStatusBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ExternalPlanStatusBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode() == 100) {
                    externalPurchasePlanNoteStatusLive.setValue(response.getContent());
                } else {
                    mView.showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                mView.hideLoading();
                mView.showToast(e.getMessage());
            }
        });

    }
}
