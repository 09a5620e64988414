/*
 * Declares two presenter requests for web page URLs and two view callbacks that each receive one
 * URL string; the Model role has no methods.
 */
package com.brilalio.erp.mvvp.contract.datacenter;

public class DataWebViewContract {
    public interface Model {

    }

    public interface View{
        /** 销售数据 */
        void onGetAllURLSuccess(String url);
        /** 代理销售数据 */
        void onDltGetAllURLSuccess(String url);
    }

    public interface Presenter {
        void getAllDapMobileURL();
        void getDltAllDapMobileURL();
    }

}
