/*
 * Fetches paged stock plan lists from the main server for four views: plans sent, plans received,
 * external purchaser plan notes and external supplier plan notes. Every method returns
 * ArrayList<StockPlanBean>. Each method passes its filters straight through, runs the request on
 * RxJava's io scheduler, and hands both success and failure back to the caller's
 * OnResponseCallback on the Android main thread. No state is shared between calls. Three methods
 * take their filters as separate arguments; the purchaser method reads them from a query bean and
 * also sends a creator id.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.StockPlanBean;
import com.brilalio.erp.bean.temquery.ExternalPlanNotePageQueryBean;
import com.brilalio.erp.mvvp.contract.StockPlanContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StockPlanModel implements StockPlanContract.Model {

    /**
     * 获取我发出的计划列表
     *
     * @param createTimeStart 起始时间
     * @param createTimeEnd   结束时间
     * @param page            页码
     * @param limit           每页显示条数
     * @param auditStatusArr  审核状态
     * @param type            类型
     */
    @Override
    public void getMySendStockPlanList(
            String createTimeStart, String createTimeEnd, int page, int limit, String auditStatusArr, String type,
            final OnResponseCallback onResponseCallback) {
        // Arguments go to getMySendStockPlanList in their declared order. Empty time bounds or an
        // empty auditStatusArr are sent as given, because no defaulting happens here.
        RetrofitUtil.getInstance().getServer()
                .getMySendStockPlanList(createTimeStart, createTimeEnd, page, limit, auditStatusArr, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<StockPlanBean>>() {
                    // The callback parameter is declared final and captured by the anonymous
                    // observer. It receives the whole ResponseEntity without any unwrapping.
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<StockPlanBean>> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        onResponseCallback.onFailure(e, isNetWork);
                    }
                });
    }

    /**
     * 获取我收到的计划列表
     *
     * @param createTimeStart 起始时间
     * @param createTimeEnd   结束时间
     * @param page            页码
     * @param limit           每页显示条数
     * @param auditStatusArr  审核状态
     * @param type            类型
     */
    @Override
    public void getMyReceivedStockPlanList(
            String createTimeStart, String createTimeEnd, int page, int limit, String auditStatusArr, String type,
            final OnResponseCallback onResponseCallback) {
        // Takes the same filters in the same order as getMySendStockPlanList; only the server
        // endpoint differs.
        RetrofitUtil.getInstance().getServer()
                .getMyReceivedStockPlanList(createTimeStart, createTimeEnd, page, limit, auditStatusArr, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<StockPlanBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<StockPlanBean>> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        onResponseCallback.onFailure(e, isNetWork);
                    }
                });
    }

    /**
     * 外部采购方计划单分页列表
     *
     * @param queryBean 查询条件：起始时间、结束时间、页码、每页显示条数、审核状态、类型、创建人
     */
    @Override
    public void externalPurchaserPlanNotePages(
            ExternalPlanNotePageQueryBean queryBean, final OnResponseCallback onResponseCallback) {
        // queryBean must be non-null because its getters are called directly. The seven values are
        // read in the server method's positional order, ending with getCreateUserId. The creator
        // id is the one filter that the other three methods do not send.
        RetrofitUtil.getInstance().getServer().
                externalPurchaserPlanNotePages(
                        queryBean.getCreateTimeStart(),
                        queryBean.getCreateTimeEnd(),
                        queryBean.getPage(),
                        queryBean.getLimit(),
                        queryBean.getAuditStatusArr(),
                        queryBean.getType(),
                        queryBean.getCreateUserId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<StockPlanBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<StockPlanBean>> t) throws Exception {
                        // Delivers the purchaser plan page as the full ResponseEntity, exactly as
                        // the other list methods do.
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        onResponseCallback.onFailure(e, isNetWork);
                    }
                });
    }

    /**
     * 外部供应商计划单分页列表
     *
     * @param createTimeStart 起始时间
     * @param createTimeEnd   结束时间
     * @param page            页码
     * @param limit           每页显示条数
     * @param auditStatusArr  审核状态
     * @param type            类型
     */
    @Override
    public void externalSupplierPlanNotePages(
            String createTimeStart, String createTimeEnd, int page, int limit, String auditStatusArr, String type,
            final OnResponseCallback onResponseCallback) {
        // Takes the same six filters as the first two methods but calls
        // externalSupplierPlanNotePages. Unlike the purchaser query, it sends no creator id.
        RetrofitUtil.getInstance().getServer().
                externalSupplierPlanNotePages(createTimeStart, createTimeEnd, page, limit, auditStatusArr, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<StockPlanBean>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<StockPlanBean>> t) throws Exception {
                        onResponseCallback.onSuccess(t);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) throws Exception {
                        // Failures are forwarded with the network flag unchanged; nothing is
                        // retried or logged here.
                        onResponseCallback.onFailure(e, isNetWork);
                    }
                });
    }
}
