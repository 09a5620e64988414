/*
 * Sends audit decisions from an audit detail screen, and fetches one audit record, through the
 * account API service. Each method builds one Retrofit call and runs it on RxJava's io scheduler.
 * It then switches back to the Android main thread and hands the result to the caller's
 * OnResponseCallback through a BaseObserver whose two overrides only forward onSuccess and
 * onFailure. The methods share no state between calls apart from the preference values they read,
 * and none needs another to have run first. Each returns at once, and the outcome arrives later on
 * the main thread.
 */
package com.brilalio.erp.mvvp.model;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.mvvp.contract.AuditDetalisContract;
import com.brilalio.erp.utils.SharePreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AuditDetalisModle implements AuditDetalisContract.Modle {
    /**
     * Preference helper created once per model from the application context; of the methods here,
     * only vipLevelModifyNotePass reads it, for the current shop id.
     */
    private SharePreferenceUtil sharePreferenceUtil;

    public AuditDetalisModle() {
        this.sharePreferenceUtil = new SharePreferenceUtil(MyApplication.getContext());
    }

    /**
     * Approves a VIP level change. The ids arrive as strings and are parsed before the request
     * exists, so a null or non-numeric id, loginUserId or stored shop id throws
     * NumberFormatException on the caller's thread and the callback is never invoked. The API
     * receives id first and loginUserId second, the reverse of this method's parameter order. The
     * shop id comes from preferences rather than a parameter, so a stored "12" is sent as the int
     * 12.
     */
    @Override
    public void vipLevelModifyNotePass(String loginUserId, String id, String currentAuthStatus, String auditDescription, final OnResponseCallback onResponseCallback) {
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) makes
        // the callbacks below run on the main thread, where they may touch views; without it they
        // would run on an io thread.
        RetrofitUtil.getInstance().getAccountApiServer().vipLevelModifyNotePass(Long.parseLong(id), Long.parseLong(loginUserId), currentAuthStatus, Integer.parseInt(sharePreferenceUtil.getCurrentShopId()), auditDescription).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        // The whole ResponseEntity is passed on unchanged, and reading its data is
                        // left to the callback.
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // The error and BaseObserver's isNetWorkError flag are forwarded as given,
                        // so the caller decides how to report each kind of failure.
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Loads one audit record by id. The id goes to the endpoint as a string without parsing, so
     * nothing in this method throws on its format.
     */
    @Override
    public void getAudit(String id, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().getAudit(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Approval takes four strings and passes them in the same order it receives them. The shop id
     * here is supplied by the caller rather than read from preferences.
     */
    @Override
    public void updatePassed(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().updatePassed(id, loginUserId, selectedCurrentShopId, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Counterpart of updatePassed with the same argument order; only the endpoint differs.
     */
    @Override
    public void updateRejected(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().updateRejected(id, loginUserId, selectedCurrentShopId, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Approves a position audit and attaches the stored device location. The same values go to the
     * endpoint twice: once packed into a map and once as separate arguments.
     */
    @Override
    public void updatePositionAuditPass(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, final OnResponseCallback onResponseCallback) {

        // Untyped map whose keys are the names the endpoint receives. projectId carries this
        // method's id, userId the login user, and auditRemark the description.
        Map map = new HashMap();
        map.put("projectId", id);
        map.put("userId", loginUserId);
        map.put("auditRemark", auditDescription);
        // Latitude and longitude come from the shared instance returned by getInstense, not from
        // the field set in the constructor, so they are whatever that instance holds when this
        // runs.
        map.put("lat", SharePreferenceUtil.getInstense().getUpdateLocationLat());
        map.put("lng", SharePreferenceUtil.getInstense().getUpdateLocationLnt());

        // Lat and lng are read from preferences again for the separate arguments, using the same
        // getters as the map entries.
        RetrofitUtil.getInstance().getAccountApiServer().updatePositionAuditPass(map,id, loginUserId, auditDescription, SharePreferenceUtil.getInstense().getUpdateLocationLat(), SharePreferenceUtil.getInstense().getUpdateLocationLnt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Approves a COD pay rule note, with the same four-string shape and order as updatePassed.
     */
    @Override
    public void codPayRuleNoteAuditPass(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().codPayRuleNoteAuditPass(id, loginUserId, selectedCurrentShopId, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Rejects a shop COD pay rule note. Approval and rejection use separate endpoints on the API
     * service, so each decision needs its own method.
     */
    @Override
    public void shopCodPayRuleNoteReject(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().shopCodPayRuleNoteReject(id, loginUserId, selectedCurrentShopId, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Unlike updatePositionAuditPass, rejecting a position audit sends no location and takes the
     * four strings in the usual order.
     */
    @Override
    public void updatePositionAuditReject(String id, String loginUserId, String selectedCurrentShopId, String auditDescription, final OnResponseCallback onResponseCallback) {
        RetrofitUtil.getInstance().getAccountApiServer().updatePositionAuditReject(id, loginUserId, selectedCurrentShopId, auditDescription)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {

                    @Override
                    protected void onSuccess(ResponseEntity response) throws Exception {
                        onResponseCallback.onSuccess(response);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        onResponseCallback.onFailure(e, isNetWorkError);
                    }
                });
    }

}
