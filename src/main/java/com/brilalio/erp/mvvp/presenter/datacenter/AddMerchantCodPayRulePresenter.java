/*
 * Drives a view through three independent requests: submitting a rule map, loading a shop list for
 * the view's cityList, and loading merchants into a LiveData. Each request shows loading before
 * the call and hides it first in both callbacks. A response code of 100 is the only one treated as
 * success, and other codes show the server message as a toast. Merchants arrive as a JSON string
 * that is parsed locally into beans.
 */
package com.brilalio.erp.mvvp.presenter.datacenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.erp.activity.datacenter.Activity_AddMerchantCodPayRule;
import com.brilalio.erp.base.BasePresenter;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.order.MerchantSimpleBean;
import com.brilalio.erp.mvvp.contract.datacenter.AddMerchantCodPayRuleContract;
import com.brilalio.erp.mvvp.model.RegosteredModle;
import com.brilalio.erp.mvvp.model.datacenter.AddMerchantCodPayRuleModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AddMerchantCodPayRulePresenter extends BasePresenter<Activity_AddMerchantCodPayRule> implements AddMerchantCodPayRuleContract.Presenter {
    private AddMerchantCodPayRuleContract.Model model=new AddMerchantCodPayRuleModel();
    private RegosteredModle registeredModle=new RegosteredModle();

    @Override
    public void updateMerchantCodPayRule(Map map) {
        mView.showLoading();
        model.updateMerchantCodPayRule(map, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                mView.hideLoading();
                if(response.getCode()==100){
                    mView.showToast("提交成功");
                    mView.finish();
                }else{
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

    @Override
    public void getCities(String provinceId) {
        mView.showLoading();
        registeredModle.getShopList(new OnResponseCallback<List<ShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<ShopBean>> response) throws Exception {
                mView.hideLoading();
                if (response.getCode()==100) {
                    List<ShopBean>list=response.getContent();
                    // A null or empty list is replaced by a new empty list, so the view always
                    // receives a non-null list when the code is 100.
                    if(CollectionUtils.isNotEmpty(list)){
                        mView.cityList(list);
                    }else{
                        mView.cityList(new ArrayList<>());
                    }
                } else  {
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

    /**
     * Holds the last merchant list parsed from a successful response. It stays unset when the
     * request fails or returns another code.
     */
    private MutableLiveData<ArrayList<MerchantSimpleBean>> listAllMerchantLive=new MutableLiveData<>();
    public MutableLiveData<ArrayList<MerchantSimpleBean>> getListAllMerchantLive() {
        return this.listAllMerchantLive;
    }
    @Override
    public void listAllMerchant() {
        mView.showLoading();
        // The keyword search is called with an empty string, and its content comes back as raw
        // JSON text rather than beans.
        model.listMerchantByKeyword("", new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                mView.hideLoading();
                if(response.getCode()==100){
                    ArrayList<MerchantSimpleBean>list=parseMerchantSimpleJSON(response.getContent());
                    listAllMerchantLive.setValue(list);
                }else{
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

    /**
     * Reads the text as a JSON array and converts each element, taken as text, with a fresh Gson
     * into a MerchantSimpleBean. A JSONException, such as text that is not an array, is logged,
     * and whatever was parsed before it is returned. The list may therefore be empty, but it is
     * never null.
     */
    private ArrayList<MerchantSimpleBean> parseMerchantSimpleJSON(String jsonString) {
        ArrayList<MerchantSimpleBean> merchantSimpleBeans = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                String jsonObject = jsonArray.getString(i);
                MerchantSimpleBean merchantSimpleBean = new Gson().fromJson(jsonObject, MerchantSimpleBean.class);
                merchantSimpleBeans.add(merchantSimpleBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return merchantSimpleBeans;
    }


}
