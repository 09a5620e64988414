/*
 * Static helpers for an ERP Android app. They style label/value text, dim views, hide the
 * keyboard, check whether the app or a package is running, set status bar flags, and convert
 * product sort beans into Product and ProductInfo lists. Several methods send a phone-lookup or
 * relation-name request through RequestServer. Each treats response code 100 as success and
 * otherwise toasts the server message. On success they either show the result in a shared copy
 * popup or open WebActivity on a merchant-info page. The static myToastWindow field is shared by
 * all popup calls, so at most one popup created here is showing at a time. Two methods build
 * fresh, fixed lists of audit workflow entries, one general and one refund-related.
 */
package com.brilalio.erp.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.WebActivity;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.audit.AuditWorkflowCodeBean;
import com.brilalio.erp.bean.datacenter.Product;
import com.brilalio.erp.bean.datacenter.ProductInfo;
import com.brilalio.erp.bean.productcenter.ProductSortHeadBean;
import com.brilalio.erp.bean.requestbean.PrivatePhoneQueryRequestVO;
import com.brilalio.erp.bean.response.PrivatePhoneResponse;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.views.MyToastWindow;
import com.brilalio.zdkworklib.helper.CopyLinkTextHelper;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.jeremyliao.liveeventbus.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class UserHelper {
    /**
     * Holds the most recent popup from showWindowToast, and that method checks it to refuse a
     * second popup while this one is showing. The button listeners dismiss the popup through this
     * field, so it is overwritten only when no popup is showing.
     */
    private static MyToastWindow myToastWindow;

    /**
     * Five workflow codes joined by commas into one string, used as the code of the single
     * combined return-and-refund entry in getRefundRelatedAuditTestData instead of five separate
     * entries.
     */
    public final static String returnAndExchange = "DONG_GUANG_PRODUCE_REFUND_ORDER,DONG_GUANG_DISTRIBUTION_REFUND_ORDER,DONG_GUANG_PRODUCE_REFUND_NOPRODUCT,DONG_GUANG_DISTRIBUTION_REFUND_NOPRODUCT,REFUND_ORDER";

    /**
     * Shows label and value as one string and colors only the value part. For example, label
     * "Name: " (6 chars) and value "Tom" give a span from index 6 to 9. An empty or null value is
     * replaced by one space, so the colored range is never zero-length and the text never reads
     * "null".
     */
    public static void changeTextColor(TextView textView, String label, String value,int color) {
        if (BaseUtil.isEmpty(value)||value==null){
            value=" ";
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(label+value);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at the end of the value also takes
        // the color, but text inserted before the value's start does not.
        builder.setSpan(redSpan, label.length(), (label+value).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Applies one alpha both to the view and, separately, to its background drawable; a null view
     * is ignored.
     */
    public static  void setAlphaView(final View view, float alpha) {
        if (view == null) return;
        // mutate() gives this view its own drawable state, so changing alpha does not also fade
        // other views that share the same background resource. The float is scaled to the
        // drawable's 0–255 range and truncated, e.g. 0.5 becomes 127.
        if (view.getBackground() != null) view.getBackground().mutate().setAlpha((int) (255f * alpha));
        view.setAlpha(alpha);
    }

    /**
     * Hides the soft keyboard for the window the view belongs to, so the view should be attached
     * to get a usable window token. Flag 0 applies no extra conditions to hiding.
     */
    public static void hideKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断App是否运行在后台
     *
     * @return true 是 否则 fasle
     */
    public static boolean isRunBackground(Context context) {
        // Returns the importance of the first running process whose name equals this app's
        // package. It gives true only for exactly IMPORTANCE_BACKGROUND, so any other level, such
        // as foreground or visible, gives false. If no process matches, the result is also false.
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }
    /**
     * 判断app是否在前台
     *
     * @return
     */
    public static boolean isRunForeground() {
        // Takes the context from LiveEventBus's AppUtils instead of a parameter, so that library
        // must already hold the application context.
        ActivityManager activityManager = (ActivityManager) AppUtils.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = AppUtils.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // The process list can be null, and that case counts as not in the foreground.
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Matches any process named after this package, not only the first, and accepts only
            // IMPORTANCE_FOREGROUND.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测该包名所对应的应用是否存活
     *
     * @param context
     * @param packageName 该应用的包名
     * @return
     */
    public static boolean isAppaLive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 100 running tasks. A task counts as alive if either its top or its base
        // activity belongs to the given package, and the first match is logged before returning
        // true.
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {


            if (info.topActivity.getPackageName().equals(packageName) || info.baseActivity.getPackageName().equals(packageName)) {
                Log.i("TAG", info.topActivity.getPackageName() + " info.baseActivity.getPackageName()=" + info.baseActivity.getPackageName());
                return true;
            }
        }
        return false;
    }

    /**
     * Both branches let content draw under the status bar. setSystemUiVisibility replaces the
     * whole flag set, so dark=true adds the light-status-bar flag (dark icons for a light
     * background) and drops LAYOUT_STABLE. dark=false does the reverse.
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Copies each ProductSortHeadBean field by field into a Product with
     * DataHepler.modelAconvertoB. It then fills the fields whose source names differ: the preview
     * image URL, and the select state as the visible-extension flag. Each SKU becomes a
     * ProductInfo named after its specification name. Output order follows input order, and an
     * empty input gives an empty list. The input list and every bean's SKU list must be non-null,
     * because both are iterated directly.
     */
    public ArrayList<Product> getTypeConversionProducts(ArrayList<ProductSortHeadBean> productSortHeadBeans) {
        ArrayList<Product>  products=new ArrayList<>();
        for (ProductSortHeadBean product : productSortHeadBeans) {
            Product productNew = DataHepler.modelAconvertoB(product, Product.class);
            productNew.setProductPreviewImageURL(product.getPreviewImageURL());
            productNew.setVisibleExtentsion(product.isSelect());
            List<ProductSortHeadBean.SkuVOListBean> skuList = product.getSkuVOList();
            ArrayList<ProductInfo> skuLists = new ArrayList<>();
            for (ProductSortHeadBean.SkuVOListBean info : skuList) {
                ProductInfo productInfo = DataHepler.modelAconvertoB(info, ProductInfo.class);
                productInfo.setName(info.getSpecificationName());
                skuLists.add(productInfo);
            }
            productNew.setProductSpecificationList(skuLists);
            products.add(productNew);
        }
        return products;
    }

    /**
     * 查询真实电话号码
     * @param activity
     * @param businessType
     * @param businessValue
     * @param remark
     * @param messageType deliverymanTelephone 配送员电话 consigneeTelephone 收货电话 其他为商家电话
     */

    public static void getPrivatephone(Activity activity,final String businessType, final String businessValue, final String remark, final String messageType) {
        // The fourth argument is a fixed phone-number label, so every lookup here asks for a phone
        // number whatever messageType is.
        PrivatePhoneQueryRequestVO privatePhoneQueryRequestVO = new PrivatePhoneQueryRequestVO(businessType, businessValue, remark,"手机号");
        RequestServer.getPrivatephone(privatePhoneQueryRequestVO, new OnResponseCallback<PrivatePhoneResponse>() {
            @Override
            public void onSuccess(ResponseEntity<PrivatePhoneResponse> responseObj) throws Exception {
                // 100 is the only code treated as success; any other code shows the server's
                // message instead of a number.
                if (responseObj.getCode() == 100) {
                    PrivatePhoneResponse privatePhoneResponse = responseObj.getContent();
                    String conTelePhone = "";
                    // messageType picks one phone field from the response. Any value other than
                    // the two named ones, null included, falls to the merchant number. If that is
                    // empty, the generic telephone is used.
                    if ("consigneeTelephone".equals(messageType)){
                        conTelePhone = privatePhoneResponse.getConsigneeTelephone();
                    }else if ("deliverymanTelephone".equals(messageType)){
                        conTelePhone = privatePhoneResponse.getDeliverymanTelephone();
                    }else{
                        conTelePhone = privatePhoneResponse.getMerchantTelephone();
                        if(BaseUtil.isEmpty(conTelePhone)){
                            conTelePhone = privatePhoneResponse.getTelephone();
                        }
                    }
                        // If the chosen number is empty, showWindowToast returns without showing
                        // anything, so the user sees no feedback.
                        showWindowToast(activity, conTelePhone);
                } else {
                    ToastUtils.show(responseObj.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Network and non-network failures are handled alike, by toasting the exception
                // message.
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * 查询关联名称并弹窗显示
     */
    public static void getTypeRelationNames(Activity activity, final String type, final String typeRelationId) {
        // Asks the server for the names linked to a type and id. The response content is a plain
        // string that goes straight to the copy popup, and an empty string shows nothing.
        RequestServer.getTypeRelationNames(type, typeRelationId,new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseObj) throws Exception {
                if (responseObj.getCode() == 100) {
                    String privatePhoneResponse = responseObj.getContent();
                    showWindowToast(activity, privatePhoneResponse);
                } else {
                    ToastUtils.show(responseObj.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * 帅选商户详情
     * @param activity
     * @param businessType
     * @param businessValue
     * @param remark
     * @param messageType
     */
    public static void jumpMerchantDetails(final Activity activity, final String businessType, String businessValue, final String remark, final String messageType) {
        // Reuses the phone-lookup request only to resolve a merchant id. For business type
        // MERCHANT, the passed businessValue already is the merchant id and overrides the one in
        // the response.
        PrivatePhoneQueryRequestVO privatePhoneQueryRequestVO = new PrivatePhoneQueryRequestVO(businessType, businessValue, remark,"手机号");
        RequestServer.getPrivatephone(privatePhoneQueryRequestVO, new OnResponseCallback<PrivatePhoneResponse>() {
            @Override
            public void onSuccess(ResponseEntity<PrivatePhoneResponse> responseObj) throws Exception {
                 if (responseObj.getCode() == 100){
                    PrivatePhoneResponse privatePhoneResponse = responseObj.getContent();
                    String merchantId = privatePhoneResponse.getMerchantId();
                    if ("MERCHANT".equals(businessType)) {
                        merchantId = businessValue;
                    }

                    // Token and current shop id are read from shared preferences when the response
                    // arrives, not when the call starts.
                    SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(activity);
                    Intent intent = new Intent(activity, WebActivity.class);
                    // REORDER_TO_FRONT brings an existing WebActivity in this task to the front
                    // instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    String url = "http://local-a.example:20003/app-webview/app-merchant-info/dist/#/";
                    // BaseConfig.ISDEBUG picks the local test host. Release builds use the service
                    // host, and the host differs from the other overload only in debug.
                    url = BaseConfig.ISDEBUG?url:"https://service.example/app-webview/app-merchant-info/dist/#/";
                    // The query follows the "#/" route, so token, deviceType, shopId and
                    // merchantId reach the web page's router rather than the server. The values
                    // are appended as they are, with no encoding.
                    intent.putExtra("load_url", url
                            + "?token=" + sharePreferenceUtil.getTokenApp()+"&deviceType=android" +
                            "&shopId=" + sharePreferenceUtil.getCurrentShopId()+
                            "&merchantId=" + merchantId);
                    intent.putExtra("isHideClose", true);//隐藏关闭按钮
                    activity.startActivity(intent);
                }else {
                    ToastUtils.show(responseObj.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });
    }
    /**
     * 商户详情
     * @param context
     * @param merchantId
     */
    public static void jumpMerchantDetails(final Context context, final String merchantId) {
        // An empty merchant id returns before any request is made. Otherwise the lookup is sent
        // with type MERCHANT and a fixed remark. Its content is never read: code 100 only gates
        // the navigation, and the URL uses the passed merchantId.
        if (BaseUtil.isEmpty(merchantId)){
            return;
        }
        PrivatePhoneQueryRequestVO privatePhoneQueryRequestVO = new PrivatePhoneQueryRequestVO("MERCHANT", merchantId, "查询商户详情","手机号");
        RequestServer.getPrivatephone(privatePhoneQueryRequestVO, new OnResponseCallback<PrivatePhoneResponse>() {
            @Override
            public void onSuccess(ResponseEntity<PrivatePhoneResponse> responseObj) throws Exception {
                if (responseObj.getCode() == 100){
                    SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(context);
                    // Uses a Context rather than an Activity, so unlike the other overload it can
                    // be called from any component that has a context.
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // Debug builds point at a different local host and port than the Activity
                    // overload. The release URL is the same.
                    String url = "http://local-b.example:1080/app-webview/app-merchant-info/dist/#/";
                    url = BaseConfig.ISDEBUG?url:"https://service.example/app-webview/app-merchant-info/dist/#/";
                    intent.putExtra("load_url", url
                            + "?token=" + sharePreferenceUtil.getTokenApp()+"&deviceType=android" +
                            "&shopId=" + sharePreferenceUtil.getCurrentShopId()+
                            "&merchantId=" + merchantId);
                    intent.putExtra("isHideClose", true);//隐藏关闭按钮
                    context.startActivity(intent);
                }else {
                    ToastUtils.show(responseObj.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                ToastUtils.show(e.getMessage());
            }
        });
    }

    /**
     * Shows a message in a popup with cancel and copy buttons anchored to the activity's decor
     * view. An empty message is ignored. If the previous popup is still showing, the new message
     * is dropped, not queued.
     */
    public static void showWindowToast(Activity activity, final String message ) {
        if (BaseUtil.isEmpty(message)){
            return;
        }
        if (myToastWindow!=null&&myToastWindow.isShowing()){
            return;
        }
        String buttonText1 = "取消";
        String buttonText2 = "复制";
         // Replaces the shared field, so the listeners below dismiss this popup and the next call
         // sees it as showing.
         myToastWindow = new MyToastWindow(activity, activity.getWindow().getDecorView(), message, buttonText1, buttonText2);
        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
            @Override
            public void onCancelClick(View view) {
                myToastWindow.dismiss();
            }

            @Override
            public void onSureClick(View view) {
                // Copy dismisses first, then puts the message on the clipboard through
                // CopyLinkTextHelper and toasts a confirmation. Cancel only dismisses.
                myToastWindow.dismiss();
                if (!BaseUtil.isEmpty(message)) {
                    CopyLinkTextHelper.getInstance(activity).CopyText(message);
                    ToastUtils.show("已复制");
                }
            }
        });

    }

    /**
     *  新流程类型标识查询
     */
    public static  List<AuditWorkflowCodeBean> getAllAuditWorkflowCodeTestData(){
        // Builds a new list on each call, so callers may change it without affecting later calls.
        // Each entry holds a display name, a workflow code, an icon resource and a flag. Names
        // containing "\n" break onto two lines when shown in a TextView. All 30 entries pass
        // false, while every refund entry passes true. Several later entries share one generic
        // icon.
        List<AuditWorkflowCodeBean> auditWorkflowCodeTestDatas = new ArrayList<>();
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("采购入库\n审核","PURCHASE", R.drawable.purchase_workflow_ico,false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("库存调整\n审核","ADJUST_STOCK", R.drawable.stock_workflow_ico,false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("平台余额充值审核","MANAGER_RECHARGE", R.drawable.recharge_workflow_ico, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("门店线下余额充值审核","MANAGER_SHOP_WALLET_RECHARGE", R.drawable.recharge_workflow_ico, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("派发红包\n审核","RED_PACKET_SEND", R.drawable.redpackect_workflow_ico, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("仓位调整\n审核","WAREHOUSE_LOCATION", R.drawable.warehouse_location_workflow_ico, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("权限审核","APPLY_ROLE", R.drawable.promissoin, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("成本价审核","ADJUST_COST_PRICE", R.drawable.ic_cost_price, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("采购退货\n审核","PURCHASE_REFUND", R.drawable.return_audit, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("批量派发\n红包审核","RED_PACKET_BATCH_SEND", R.drawable.redpackect_workflow_ico, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("会员等级\n修改审核","VIP_LEVEL_MODIFY", R.drawable.ic_membership_level, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("业务员下单\n改价审核","SALESMAN_CHANGE_PRICE", R.drawable.saleman_order_alter_price, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("基本商品\n信息审核","PRODUCT_MODIFY_NOTE", R.mipmap.ic_base_goods, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("修改商户\n定位审核","DELIVERY_UPDATE_LOCATION", R.mipmap.ic_merchant_positioning, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("售价审核","ADJUST_PRICE", R.mipmap.ic_price_approval, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("商户货到付款\n规则修改","UPDATE_MERCHANT_COD_PAY_RULE", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("供应商银行\n账户审核","SUPPLIER_BANK_ACCOUNT_INFO", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("业务员专属价修改审核","SALESMAN_ADJUST_EXCLUSIVE_PRICE", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("企业微信\n标签审核","SALESMAN_TAG_MERCHANT", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("价格反馈\n审核","PRODUCT_PRICE_FEEDBACK", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("分公司超信用\n额度下单审核","SHOP_CREDIT_OVERLIMIT", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("新增供应商\n对账账户审核","ADD_SUPPLIER_RECONCILIATION_ACCOUNT", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("外部采购\n计划审核","EXTERNAL_PURCHASE_PLAN", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("供应商货款申请白名单审核","SUPPLIER_WHITE_LIST", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("客户类型修改","MERCHANT_TYPE", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("货款申请审核","SUPPLIER_PAYMENT_REQUEST", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("后台用户\n注册审批","ERP_MERCHANT_REGISTER_APPLY", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("采购运费申请审批","SHIPPING_PRICE_PAYMENT_REQUEST", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("客户解除黑名单申请","BLACK_APPROVE", R.mipmap.ic_audit_funcutin1, false));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("商户建档审批","MERCHANT_FILING", R.mipmap.ic_audit_funcutin1, false));



        return auditWorkflowCodeTestDatas;
    }

    /***
     *退货相关的审核
     */
    public static  List<AuditWorkflowCodeBean> getRefundRelatedAuditTestData(){

        // Ten refund-related entries, each with its flag set to true and a new list built per
        // call. The second entry's code is returnAndExchange, so one entry stands for five
        // comma-separated codes, and code-matching logic elsewhere must handle that joined string.
        List<AuditWorkflowCodeBean> auditWorkflowCodeTestDatas = new ArrayList<>();
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("退货退款审核（新）","NEW_REFUND_ORDER", R.mipmap.refund_workflow_ico1,true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("退货退款\n审核",returnAndExchange, R.mipmap.refund_workflow_ico1,true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("送错货退差价审核","WRONG_DELIVERY_REFUND_DIFF", R.mipmap.refund_workflow_ico2,true) );
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("换货审核","EXCHANGE_ORDER", R.mipmap.refund_workflow_ico1, true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("退差价(批发/门店单)审核","REFUND_DIFF_OF_WHOLE_AND_BRANCH", R.mipmap.refund_workflow_ico2,true) );
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("无货退款\n审核","REFUND_NOPRODUCT", R.mipmap.refund_workflow_ico2, true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("司机漏送\n审核","DRIVER_MISSED_DELIVERY", R.mipmap.refund_workflow_ico2, true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("无货退款(批发/门店单)审核","REFUND_NOPRODUCT_OF_WHOLE_AND_BRANCH", R.mipmap.refund_workflow_ico2, true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("退差价\n审核","REFUND_DIFF", R.mipmap.refund_workflow_ico3, true));
        auditWorkflowCodeTestDatas.add(new AuditWorkflowCodeBean("门店单退货退款审核","REFUND_ORDER_OF_BRANCH", R.mipmap.refund_workflow_ico2, true));

        return auditWorkflowCodeTestDatas;
    }
}
