/*
 * Declares a Retrofit HTTP interface whose methods each map to one server endpoint and return an
 * RxJava Observable of a response wrapper, mostly ResponseEntity, with ErpResponseEntity or DTO
 * for a few list and workflow calls. The endpoints cover account login and captcha, registration,
 * password recovery, user and shop lookup, and many approval workflows. Most workflows pair a
 * detail GET with a pass and a reject call that take the record id plus an audit remark or
 * description, and sometimes image URLs or a shop id. Retrofit generates the implementation, and
 * its RxJava adapter sends each request only when the returned Observable is subscribed.
 */
package com.brilalio.erp.ApiServer;

import com.brilalio.erp.base.ErpResponseEntity;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.BarchPackageBean;
import com.brilalio.erp.bean.CaseRoleAuditBean;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.DTO;
import com.brilalio.erp.bean.DeliveryAddressBean;
import com.brilalio.erp.bean.LoginVO;
import com.brilalio.erp.bean.LoseMerchantBean;
import com.brilalio.erp.bean.MerchantAndCertificationInfoBean;
import com.brilalio.erp.bean.MerchantRedPacketSystemSendAuditBean;
import com.brilalio.erp.bean.PageRecords;
import com.brilalio.erp.bean.RegisterBean;
import com.brilalio.erp.bean.RoelBean;
import com.brilalio.erp.bean.SendLoginCodeResultBean;
import com.brilalio.erp.bean.ShopBean;
import com.brilalio.erp.bean.UserInfoBean;
import com.brilalio.erp.bean.WorkflowTaskBaseBean;
import com.brilalio.erp.bean.audit.AssignDeliverymanBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.bean.audit.UserRolePermissionInfoPO;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AccountApiServer {


    /**
     * 描述: 获取需要是否要发送验证码的开关状态
     */
    @GET("admin/account/u/needSendCode")
    io.reactivex.Observable<ResponseEntity<ConfigBean>> needSendCode();
    /**
     * 描述: 已经知道用户名密码后主动发验证码
     */
    @FormUrlEncoded
    @POST("admin/account/u/checkPasswordAndSendCaptcha")
    io.reactivex.Observable<ResponseEntity<SendLoginCodeResultBean>> sendCode(@Field("email") String email, @Field("password") String password, @Field("pushAccount") String pushAccount, @Field("deviceType") String deviceType);
    /**
     * 描述: 登录
     */
    @FormUrlEncoded
    @POST("admin/account/u/login")
    io.reactivex.Observable<ResponseEntity<String>> login(@Field("email") String email, @Field("password") String password, @Field("rememberMe") String rememberMe, @Field("captcha") String captcha, @Field("type") String type, @Field("pushAccount") String pushAccount, @Field("deviceType") String deviceType);
    /**
     * 描述: 请求注册验证码
     */
    @GET("admin/account/u/getRegisterMsgCode")
    io.reactivex.Observable<ResponseEntity<Object>> getRegisterMsgCode(@Query("telephone") String telephone);

    /**
     * 描述: 用户注册
     */
    @POST("admin/account/u/register")
    io.reactivex.Observable<ResponseEntity<Object>> userRegistered(@Body RegisterBean registerBean);

    /**
     * 描述: 根据电话号码获取忘记密码验证码
     */
    @POST("admin/account/u/getForgetPasswordMsgCode")
    io.reactivex.Observable<ResponseEntity<Object>> getForgetPasswordMsgCode(@Body LoginVO loginVO);

    /**
     * 描述: 忘记密码采用电话号码+验证码
     */
    @POST("admin/account/u/verifyForgetPasswordMsgCode")
    io.reactivex.Observable<ResponseEntity<Object>> verifyForgetPasswordMsgCode(@Body LoginVO loginVO);


    /**
     * 描述: 采用电话发送重置密码
     */
    @POST("admin/account/u/forgetPassword")
    io.reactivex.Observable<ResponseEntity<Object>> forgetPassword(@Body LoginVO loginVO);
    /**
     * 描述: 获取登录用户信息
     */
    @GET("admin/account/user/getUser")
    io.reactivex.Observable<ResponseEntity<UserInfoBean>> getUserInfo(@Query("timestamp") String timestamp);
    /**
     * 描述: 获取登录用户店铺
     */
    @GET("admin/account/shop/listUserShop")
    io.reactivex.Observable<ResponseEntity<ArrayList<ShopBean>>> getUserShop(@Query("timestamp") String timestamp);
    /**
     * 描述: 商家注销
     */
    @PUT("admin/account/member/status")
    io.reactivex.Observable<ResponseEntity<Object>> merchantLogOut(@Query("id") String id, @Query("status") String status);

    /**
     * 商家注册审核详情
     */
    @GET("admin/account/merchant/get")
    io.reactivex.Observable<ResponseEntity<MerchantAndCertificationInfoBean>> getMerchantInfo(@Query("merchantId") String merchantId);

    /**
     * 商家注册审核通过
     */
    @POST("/admin/account/merchantFiling/pass")
    io.reactivex.Observable<ResponseEntity<Object>> merchantFilingPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 商家注册审核驳回
     */
    @POST("admin/account/merchantFiling/reject")
    io.reactivex.Observable<ResponseEntity<Object>> merchantFilingReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 后台用户注册通过
     */
    @POST("admin/account/member/pass")
    Observable<ResponseEntity<Object>> auditBackgroundUserRegistrationPass(@Query("projectId") String projectId, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 后台用户注册不通过
     */
    @POST("admin/account/member/reject")
    Observable<ResponseEntity<Object>> auditBackgroundUserRegistrationReject(@Query("projectId") String projectId, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 黑名单详情
     */
    @GET("admin/account/blackApprove/getDetail")
    Observable<ResponseEntity<CustomerRemovalFromBlacklistBean>> blackApproveDetails(@Query("projectId") String projectId);

    /**
     * 黑名单审核通过
     */
    @POST("admin/account/blackApprove/audit")
    Observable<ResponseEntity<Object>> customerRemovalFromBlacklistPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 黑名单审核驳回
     */
    @POST("admin/account/blackApprove/reject")
    Observable<ResponseEntity<Object>> customerRemovalFromBlacklistReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 供应商银行卡修改审核详情
     */
    @GET("admin/supplier/bankaccountinfo/auditDetails")
    Observable<ResponseEntity<SupplierBankAccountInfoAuditBean>> auditSupplierBankAccountInfoDetails(@Query("id") String id);

    /**
     * 供应商银行卡审核通过
     */
    @POST("admin/supplier/bankaccountinfo/pass")
    Observable<ResponseEntity<Object>> auditSupplierBankAccountInfoPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     * 供应商银行卡审核驳回
     */
    @POST("admin/supplier/bankaccountinfo/reject")
    Observable<ResponseEntity<Object>> auditSupplierBankAccountInfoReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：配送费支付申请详情(审核)
     */
    @GET("admin/payment/shippingPricePaymentRequest/auditDetails")
    Observable<ResponseEntity<ShippingPricePaymentRequestAuditBean>> shippingPricePaymentRequestDetails(@Query("id") String id);

    /**
     *  描述：配送费支付申请审核通过
     */
    @POST("admin/payment/shippingPricePaymentRequest/pass")
    Observable<ResponseEntity<Object>> shippingPricePaymentRequestPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：配送费支付申请审核驳回
     */
    @POST("admin/payment/shippingPricePaymentRequest/reject")
    Observable<ResponseEntity<Object>> shippingPricePaymentRequestReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：供应商打款申请详情(审核)
     */
    @GET("admin/supplier/paymentrequest/auditDetails")
    Observable<ResponseEntity<SupplierPaymentRequestBean>> auditSupplierPaymentRequestDetails(@Query("id") String id);

    /**
     *  描述：供应商打款申请审核通过
     */
    @POST("admin/supplier/paymentrequest/pass")
    Observable<ResponseEntity<Object>> auditSupplierPaymentRequestPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：供应商打款申请审核不通过
     */
    @POST("admin/supplier/paymentrequest/reject")
    Observable<ResponseEntity<Object>> auditSupplierPaymentRequestReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：商家专享价商品申请和商家专享价修改审核通过
     */
    @POST("admin/product/merchantExclusivePriceNote/pass")
    Observable<ResponseEntity<Object>> auditExclusivePriceNotePass(@Query("id") String id, @Query("auditRemark") String auditRemark, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：商家专享价商品申请和商家专享价修改审核不通过
     */
    @POST("admin/product/merchantExclusivePriceNote/reject")
    Observable<ResponseEntity<Object>> auditExclusivePriceNoteReject(@Query("id") String id, @Query("auditRemark") String auditRemark, @Query("auditImageURLs") String auditImageURLs);

    /**
     *  描述：系统发送红包审核通过
     */
    @POST("admin/account/merchantRedPacketSystemSend/updatePassed")
    Observable<ResponseEntity<String>> redPacketPass(@Query("id") String id, @Query("auditRemark") String auditRemark);

    /**
     *  描述：系统发送红包审核驳回
     */
    @POST("admin/account/merchantRedPacketSystemSend/updateRejected")
    Observable<ResponseEntity<String>> redPacketReject(@Query("id") String id, @Query("auditRemark") String auditRemark);

    /**
     *  描述：商家货到付款增信规则审核通过
     */
    @POST("admin/account/shopCodPayRuleNote/auditPass")
    Observable<ResponseEntity<String>> codPayRuleNoteAuditPass(@Query("id") String id, @Query("userId") String userId, @Query("projectId") String projectId, @Query("auditDescription") String auditDescription);

    /**
     *  描述：商家货到付款增信规则审核驳回
     */
    @POST("admin/account/shopCodPayRuleNote/auditReject")
    Observable<ResponseEntity<String>> shopCodPayRuleNoteReject(@Query("id") String id, @Query("loginUserId") String loginUserId, @Query("selectedCurrentShopId") String selectedCurrentShopId, @Query("auditDescription") String auditDescription);

    /**
     *  描述：发起修改商家货到付款增信规则申请
     */
    @POST("/admin/account/shopCodPayRuleNote/updateMerchantCodPayRule")
    io.reactivex.Observable<ResponseEntity<Object>> updateMerchantCodPayRule(@Body Map map);

    /**
     *  描述：根据电话号码获取邮箱
     */
    @POST("admin/account/u/getEmailByTelephone")
    io.reactivex.Observable<ResponseEntity<String>> getEmailByTelephone(@Query("telephone") String telephone);

    /**
     *  描述：申请角色
     */
    @POST("admin/account/applyRole/insert")
    io.reactivex.Observable<ResponseEntity<Object>> insertApplyRole(@Query("roles") String roles,@Query("shopId") String shopId,@Query("applyReason") String applyReason);

    /**
     *  描述：审批角色申请
     */
    @POST("admin/account/applyRole/pass")
    io.reactivex.Observable<ResponseEntity<String>> applyRolePass(@Query("id") String id,@Query("auditRemark") String auditRemark);

    /**
     *  描述：审批角色申请
     */
    @POST("admin/account/applyRole/reject")
    io.reactivex.Observable<ResponseEntity<String>> applyRoleReject(@Query("id") String id,@Query("auditRemark") String auditRemark);

    /**
     *  描述：查询账号拥有的权限
     */
    @GET("admin/account/roleAllocation/listPermissionsByUserId")
    io.reactivex.Observable<ResponseEntity<ArrayList<UserRolePermissionInfoPO>>> listPermissionsByUserId();

    /**
     *  描述：采购计划平级审核(退货拒绝时审核)
     */
    @PUT("/admin/stock/shopPurchasePlanNote/passExternalSupplierPlanNote")
    io.reactivex.Observable<ResponseEntity<Object>> passExternalSupplierPlanNote(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：采购计划平级审核(退货拒绝时查看)
     */
    @POST("/admin/stock/shopPurchasePlanNote/revokeExternalSupplierPlanNote")
    io.reactivex.Observable<ResponseEntity<Object>> revokeExternalSupplierPlanNote(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：采购计划平级审核(内部通过转外部拒绝)
     */
    @POST("/admin/stock/shopPurchasePlanNote/revokeInnerPassToReject")
    io.reactivex.Observable<ResponseEntity<Object>> revokeInnerPassToReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：运营每日调价审核通过
     */
    @POST("/admin/product/productPriceFeedback/pass")
    io.reactivex.Observable<ResponseEntity<Object>> priceFeedbackPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：运营每日调价审核驳回
     */
    @POST("/admin/product/productPriceFeedback/reject")
    io.reactivex.Observable<ResponseEntity<Object>> priceFeedbackReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：订单处理(平级审核)(退货或取消审核通过时查看)(初步审核通过)
     */
    @POST("/admin/order/branchordercreditnote/pass")
    io.reactivex.Observable<ResponseEntity<Object>> branchOrderCreditNotePass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：订单处理(平级审核)(退货或取消审拒绝时查看)(初步审核拒绝)
     */
    @POST("/admin/order/branchordercreditnote/reject")
    io.reactivex.Observable<ResponseEntity<Object>> branchOrderCreditnoteReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：供应商账户变更(审核通过)
     */
    @POST("/admin/account/supplieraccount/supplierAccountRelation/pass")
    io.reactivex.Observable<ResponseEntity<Object>> supplierAccountRelationPass(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：供应商账户变更(审核驳回)
     */
    @POST("/admin/account/supplieraccount/supplierAccountRelation/reject")
    io.reactivex.Observable<ResponseEntity<Object>> supplierAccountRelationReject(@Query("id") String id, @Query("auditDescription") String auditDescription, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：企业微信标签(审核详情)
     */
    @GET("/admin/qywx/qywxMerchantTagRelationNote/details")
    io.reactivex.Observable<ResponseEntity<QyWxLabelAuditBean>> auditQyWxLabelDetails(@Query("id") String id);

    /**
     *  描述：企业微信标签(审核通过)
     */
    @POST("/admin/qywx/qywxMerchantTagRelationNote/pass")
    io.reactivex.Observable<ResponseEntity<Object>> auditQyWxLabelPass(@Query("id") String id, @Query("auditRemark") String auditRemark, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：企业微信标签(审核拒绝)
     */
    @POST("/admin/qywx/qywxMerchantTagRelationNote/reject")
    io.reactivex.Observable<ResponseEntity<Object>> auditQyWxLabelReject(@Query("id") String id, @Query("auditRemark") String auditRemark, @Query("auditImageURLs") String auditImageURLs, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     *  描述：查询登录用户在店铺的当前角色
     */
    @GET("admin/account/roleAllocation/selectCurrentRoleByUserIdAndShopId")
    io.reactivex.Observable<ResponseEntity<List<RoelBean>>> selectCurrentRoleByUserIdAndShopId(@Query("shopId") String shopId);

    /**
     *  描述：查询角色审核列表
     */
    @GET("admin/account/roleAllocation/selectCaseRoleAudit")
    io.reactivex.Observable<ResponseEntity<List<CaseRoleAuditBean>>> selectCaseRoleAudit(@Query("loginUserId") String loginUserId,@Query("page") String page,@Query("limit") String limit);


    /**
     *  描述：会员等级修改审核
     */
    @POST("admin/account/vipLevelModifyNote/audit")
    io.reactivex.Observable<DTO<PageRecords<WorkflowTaskBaseBean>>> vipLevelModifyNotePass(@Query("projectId") Long projectId, @Query("userId") Long userId, @Query("auditStatus") String auditStatus, @Query("selectedCurrentShopId") int selectedCurrentShopId, @Query("auditRemark") String auditRemark);


    /**
     * 流失商家列表
     */
    @GET("/admin/account/merchant/loseMerchantList")
    Observable<ErpResponseEntity<ArrayList<LoseMerchantBean>>> getLoseMerchantList(@Query("page") int currentPage, @Query("limit") int rows);

    /**
     * 商家模糊搜索
     */
    @GET("admin/account/merchant/listByKeyword")
    Observable<ResponseEntity<String>> listMerchantByKeyword(@Query("name") String merchantName);

    /**
     * 根据电话号码获取收货地址
     */
    @GET("admin/account/merchant/getAddressByTelephone")
    Observable<ResponseEntity<ArrayList<DeliveryAddressBean>>> getAddressByTelephone(@Query("telephone") String telephone);

    /**
     * 配送员调整位置审核通过
     */
    @PUT("admin/account/deliveryman/pass")
    Observable<ResponseEntity<String>> updatePositionAuditPass(@Body Map params, @Query("projectId") String projectId, @Query("userId") String userId, @Query("auditRemark") String auditRemark, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * 配送员调整位置审核驳回
     */
    @PUT("admin/account/deliveryman/reject")
    Observable<ResponseEntity<String>> updatePositionAuditReject(@Query("projectId") String projectId, @Query("userId") String userId, @Query("selectedCurrentShopId") String selectedCurrentShopId, @Query("auditRemark") String auditRemark);

    /**
     * 获取分配配送员审核列表
     */
    @GET("/admin/account/deliveryman/pages")
    Observable<ErpResponseEntity<List<AssignDeliverymanBean>>> getAssignDeliverymanList(@Query("page") int currentPage, @Query("limit") int rows, @Query("isDelete")int isDelete, @Query("shopIds") String shopIds, @Query("searchString")String searchString);

    /**
     * json获取系统发送红包详情(审核页面)
     */
    @GET("admin/account/merchantRedPacketSystemSend/getAudit")
    Observable<ResponseEntity<MerchantRedPacketSystemSendAuditBean>> getRedPacketAudit(@Query("id") Long id);

    /**
     * json获取超级红包群发详情(审核页面)
     */
    @GET("admin/account/merchantRedPacketSystemBatchSend/getAudit")
    Observable<ResponseEntity<BarchPackageBean>> getAudit(@Query("id") String id);

    /**
     * summary 超级红包发送修改审核通过
     */
    @POST("admin/account/merchantRedPacketSystemBatchSend/updatePassed")
    Observable<ResponseEntity<Object>> updatePassed(@Query("id") String id, @Query("loginUserId") String loginUserId, @Query("selectedCurrentShopId") String selectedCurrentShopId, @Query("auditRemark") String auditRemark);

    /**
     *  描述：发送群红包审核驳回
     */
    @POST("admin/account/merchantRedPacketSystemBatchSend/updateRejected")
    Observable<ResponseEntity<Object>> updateRejected(@Query("id") String id, @Query("loginUserId") String loginUserId, @Query("selectedCurrentShopId") String selectedCurrentShopId, @Query("auditRemark") String auditRemark);
}
