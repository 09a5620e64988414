/*
 * Translates between Android layout resources, the tag strings on their root views and the binding
 * classes that wrap them, for the data binding library's DataBinderMapper contract. Three static
 * tables carry the mapping: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number
 * from 1 to 139, InnerLayoutIdLookup turns a tag string back into an R.layout id, and
 * InnerBrLookup turns a variable id from 0 to 28 into its name. getDataBinder switches on the
 * local number, checks the root view's tag and only then constructs the matching BindingImpl.
 * Unknown layouts yield null or 0 rather than an exception, and collectDependencies names three
 * further mappers.
 */
package com.brilalio.erp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.erp.databinding.ActiivtyWebBindingImpl;
import com.brilalio.erp.databinding.ActivityAboutUsBindingImpl;
import com.brilalio.erp.databinding.ActivityAddExternalPlanConfirmBindingImpl;
import com.brilalio.erp.databinding.ActivityAddExternalProcurementPlanBindingImpl;
import com.brilalio.erp.databinding.ActivityAddMerchantCodPayRuleBindingImpl;
import com.brilalio.erp.databinding.ActivityAuditCenterBindingImpl;
import com.brilalio.erp.databinding.ActivityAuditListBindingImpl;
import com.brilalio.erp.databinding.ActivityAuthorityManageBindingImpl;
import com.brilalio.erp.databinding.ActivityCollectListBindingImpl;
import com.brilalio.erp.databinding.ActivityCommonListBindingImpl;
import com.brilalio.erp.databinding.ActivityCreateRouteOrderBindingImpl;
import com.brilalio.erp.databinding.ActivityDiningAreaBindingImpl;
import com.brilalio.erp.databinding.ActivityEditProductInfoBindingImpl;
import com.brilalio.erp.databinding.ActivityExchangeOrderBindingImpl;
import com.brilalio.erp.databinding.ActivityExternalPlanDetailBindingImpl;
import com.brilalio.erp.databinding.ActivityExternalStockPlanBindingImpl;
import com.brilalio.erp.databinding.ActivityGoodsBindingImpl;
import com.brilalio.erp.databinding.ActivityKeywordSearchBindingImpl;
import com.brilalio.erp.databinding.ActivityLoginBindingImpl;
import com.brilalio.erp.databinding.ActivityMainBindingImpl;
import com.brilalio.erp.databinding.ActivityMyApprovalBindingImpl;
import com.brilalio.erp.databinding.ActivityOfflineWarehouseBindingImpl;
import com.brilalio.erp.databinding.ActivityPlanDetailBindingImpl;
import com.brilalio.erp.databinding.ActivityPositionStocktakingAuditBindingImpl;
import com.brilalio.erp.databinding.ActivityPrivacyPolicyBindingImpl;
import com.brilalio.erp.databinding.ActivityPurchase1BindingImpl;
import com.brilalio.erp.databinding.ActivityPurchaseAddProductBindingImpl;
import com.brilalio.erp.databinding.ActivityPurchaseCartBindingImpl;
import com.brilalio.erp.databinding.ActivityPurchaseInDetailscostBindingImpl;
import com.brilalio.erp.databinding.ActivityPurchaseStockAuditBindingImpl;
import com.brilalio.erp.databinding.ActivityRefundAuditBindingImpl;
import com.brilalio.erp.databinding.ActivityRefundRelatedAuditCenterBindingImpl;
import com.brilalio.erp.databinding.ActivityRegisteredLayoutBindingImpl;
import com.brilalio.erp.databinding.ActivitySalesPriceAuditBindingImpl;
import com.brilalio.erp.databinding.ActivitySetPositionBindingImpl;
import com.brilalio.erp.databinding.ActivitySettingBindingImpl;
import com.brilalio.erp.databinding.ActivitySpecificationDetailBindingImpl;
import com.brilalio.erp.databinding.ActivityStockPlanBindingImpl;
import com.brilalio.erp.databinding.ActivitySupplierPaymentAuditBindingImpl;
import com.brilalio.erp.databinding.ActivityWarehouseCodeBindingImpl;
import com.brilalio.erp.databinding.ActivityWarehouseInDetailsBindingImpl;
import com.brilalio.erp.databinding.ActivityWarehouseLocationAuditBindingImpl;
import com.brilalio.erp.databinding.ActivityWarehouseOutDetailsBindingImpl;
import com.brilalio.erp.databinding.ActivityWarehouseScanBindingImpl;
import com.brilalio.erp.databinding.ActivityWarehouseTransferBindingImpl;
import com.brilalio.erp.databinding.CommonNoContentBindingImpl;
import com.brilalio.erp.databinding.CommonTitleScreenBindingImpl;
import com.brilalio.erp.databinding.ContentAdjustStockBindingImpl;
import com.brilalio.erp.databinding.ContentBackgroundUserRegistrationBindingImpl;
import com.brilalio.erp.databinding.ContentCustomerRemovalBlacklistBindingImpl;
import com.brilalio.erp.databinding.ContentExternalPlanBindingImpl;
import com.brilalio.erp.databinding.ContentGroupExceedingCreditLimitBindingImpl;
import com.brilalio.erp.databinding.ContentGroupExclusivePriceBindingImpl;
import com.brilalio.erp.databinding.ContentGroupPriceFeedbackBindingImpl;
import com.brilalio.erp.databinding.ContentGroupPurchaseRefundBindingImpl;
import com.brilalio.erp.databinding.ContentGroupQyWxLabelBindingImpl;
import com.brilalio.erp.databinding.ContentGroupSupplierAccountRelationBindingImpl;
import com.brilalio.erp.databinding.ContentGroupSupplierBankAccountBindingImpl;
import com.brilalio.erp.databinding.ContentGroupSupplierPayRequestBindingImpl;
import com.brilalio.erp.databinding.ContentMerchantFilingBindingImpl;
import com.brilalio.erp.databinding.ContentMerchantTypeBindingImpl;
import com.brilalio.erp.databinding.ContentProductModifyAuditBindingImpl;
import com.brilalio.erp.databinding.ContentShippingPricePaymentRequestBindingImpl;
import com.brilalio.erp.databinding.ContentSupplierWhiteListBindingImpl;
import com.brilalio.erp.databinding.DialogAdjustStockDetailsBindingImpl;
import com.brilalio.erp.databinding.DialogAssignDeliverymanBindingImpl;
import com.brilalio.erp.databinding.DialogDropDownMoreBindingImpl;
import com.brilalio.erp.databinding.DialogGoodsScreenBindingImpl;
import com.brilalio.erp.databinding.DialogLoadingBindingImpl;
import com.brilalio.erp.databinding.DialogManualWeightInputBindingImpl;
import com.brilalio.erp.databinding.DialogPlanUpdateNumBindingImpl;
import com.brilalio.erp.databinding.DialogProductCrawlerBindingImpl;
import com.brilalio.erp.databinding.DialogPurchasePersonBindingImpl;
import com.brilalio.erp.databinding.DialogRefundFallbackNodeBindingImpl;
import com.brilalio.erp.databinding.DialogRefundVerifyResultsBindingImpl;
import com.brilalio.erp.databinding.DialogRevokeAuditBindingImpl;
import com.brilalio.erp.databinding.DialogStockScreenBindingImpl;
import com.brilalio.erp.databinding.DialogSubmitWarehouseTransferBindingImpl;
import com.brilalio.erp.databinding.DialogSupplierInquiryBindingImpl;
import com.brilalio.erp.databinding.DialogUpdateSpecificationPriceBindingImpl;
import com.brilalio.erp.databinding.DialogWarehouseTransferConditionBindingImpl;
import com.brilalio.erp.databinding.FragmentBusinessConditionsBindingImpl;
import com.brilalio.erp.databinding.FragmentDataCenterBindingImpl;
import com.brilalio.erp.databinding.FragmentGoodsBindingImpl;
import com.brilalio.erp.databinding.FragmentMineWarnProductBindingImpl;
import com.brilalio.erp.databinding.FragmentMyApprovalBindingImpl;
import com.brilalio.erp.databinding.FragmentMyCenterBindingImpl;
import com.brilalio.erp.databinding.FragmentOptGoodsBindingImpl;
import com.brilalio.erp.databinding.FragmentProductCenterBindingImpl;
import com.brilalio.erp.databinding.FragmentStockLackBindingImpl;
import com.brilalio.erp.databinding.FragmentWarehouseIncodeBindingImpl;
import com.brilalio.erp.databinding.FragmentWarehouseOutcodeBindingImpl;
import com.brilalio.erp.databinding.IncludeRefundTitleDatabindingBindingImpl;
import com.brilalio.erp.databinding.IncludeSetPositionEtBindingImpl;
import com.brilalio.erp.databinding.IncludeTitleDatabindingBindingImpl;
import com.brilalio.erp.databinding.ItemAddExternalPlanBindingImpl;
import com.brilalio.erp.databinding.ItemAddExternalPlanMinPriceBindingImpl;
import com.brilalio.erp.databinding.ItemAdjustStockDetailDialogBindingImpl;
import com.brilalio.erp.databinding.ItemAssignDeliverymanBindingImpl;
import com.brilalio.erp.databinding.ItemAssignSupplierBindingImpl;
import com.brilalio.erp.databinding.ItemAuditAdjustStockBindingImpl;
import com.brilalio.erp.databinding.ItemAuditExternalPlanBindingImpl;
import com.brilalio.erp.databinding.ItemAuthorityManageBindingImpl;
import com.brilalio.erp.databinding.ItemCategoriesBindingImpl;
import com.brilalio.erp.databinding.ItemDetalisAuditLayoutBindingImpl;
import com.brilalio.erp.databinding.ItemGoodsOptBindingImpl;
import com.brilalio.erp.databinding.ItemGoodsOptSubBindingImpl;
import com.brilalio.erp.databinding.ItemInTransitProductBindingImpl;
import com.brilalio.erp.databinding.ItemInventoryAdjustBindingImpl;
import com.brilalio.erp.databinding.ItemMineWarnProductBindingImpl;
import com.brilalio.erp.databinding.ItemNotRepurchasedBindingImpl;
import com.brilalio.erp.databinding.ItemPermissionRequestNewBindingImpl;
import com.brilalio.erp.databinding.ItemPlanDetailMySendBindingImpl;
import com.brilalio.erp.databinding.ItemPlanUpdateNumDialogBindingImpl;
import com.brilalio.erp.databinding.ItemPositionStocktakingAuditBindingImpl;
import com.brilalio.erp.databinding.ItemPriceFeedbackRecordBindingImpl;
import com.brilalio.erp.databinding.ItemProductListByKeyBindingImpl;
import com.brilalio.erp.databinding.ItemProductListSubLayoutBindingImpl;
import com.brilalio.erp.databinding.ItemProductModifySpecificataionBindingImpl;
import com.brilalio.erp.databinding.ItemProductNameBindingImpl;
import com.brilalio.erp.databinding.ItemPurchaseInDetailsCostBindingImpl;
import com.brilalio.erp.databinding.ItemPurchasePersonBindingImpl;
import com.brilalio.erp.databinding.ItemPurchaseRefundDetailsBindingImpl;
import com.brilalio.erp.databinding.ItemSalesVolumeDialogBindingImpl;
import com.brilalio.erp.databinding.ItemShippingPricePaymentRequestDetailBindingImpl;
import com.brilalio.erp.databinding.ItemShopCartMethodBindingImpl;
import com.brilalio.erp.databinding.ItemSpecificationDetailOrderBindingImpl;
import com.brilalio.erp.databinding.ItemStockAdjustProgressBindingImpl;
import com.brilalio.erp.databinding.ItemSupplierInquiryBindingImpl;
import com.brilalio.erp.databinding.ItemSupplierQuotationBindingImpl;
import com.brilalio.erp.databinding.ItemWarehouseTransferBindingImpl;
import com.brilalio.erp.databinding.ItemWarehouseTransferProductInfoBindingImpl;
import com.brilalio.erp.databinding.ItemWeighRecordsBindingImpl;
import com.brilalio.erp.databinding.LayoutAuditDetalisBindingImpl;
import com.brilalio.erp.databinding.PopupwindowCreateSalesBindingImpl;
import com.brilalio.erp.databinding.ProductSearchDialogBindingImpl;
import com.brilalio.erp.databinding.ShopCarSuspensionButtonBindingImpl;
import com.brilalio.erp.databinding.ShopCarSuspensionDraggableBindingImpl;
import com.brilalio.erp.databinding.WebviewActiivtyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts. Its methods keep no instance state; they read only the
 * static tables, which the shown code writes only inside static initializers, so one instance
 * behaves like any other. Adding a layout means touching three places in step: a LAYOUT_ constant
 * with its put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and
 * a tag entry in InnerLayoutIdLookup. Missing the put or the case makes getDataBinder return null
 * for that layout, and missing the tag entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a miss, so a constant equal to 0 would make its layout unreachable.
   * The numbers rise with the layout names in character order. For example, actiivty_web comes
   * before activity_about_us because i sorts before v at the fifth character, and the last name,
   * webview_actiivty, gets 139.
   */
  private static final int LAYOUT_ACTIIVTYWEB = 1;

  /**
   * Values only need to be unique and above 0. The static puts and the switch labels both refer to
   * the constant by name, so renumbering it changes both sides together. Two constants sharing a
   * value would not compile, because Java rejects duplicate case labels in one switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYADDEXTERNALPLANCONFIRM = 3;

  private static final int LAYOUT_ACTIVITYADDEXTERNALPROCUREMENTPLAN = 4;

  private static final int LAYOUT_ACTIVITYADDMERCHANTCODPAYRULE = 5;

  /**
   * audit_center (6) precedes audit_list (7) and authority_manage (8): "audit" and "autho" first
   * differ at d versus t.
   */
  private static final int LAYOUT_ACTIVITYAUDITCENTER = 6;

  private static final int LAYOUT_ACTIVITYAUDITLIST = 7;

  private static final int LAYOUT_ACTIVITYAUTHORITYMANAGE = 8;

  private static final int LAYOUT_ACTIVITYCOLLECTLIST = 9;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 10;

  private static final int LAYOUT_ACTIVITYCREATEROUTEORDER = 11;

  private static final int LAYOUT_ACTIVITYDININGAREA = 12;

  private static final int LAYOUT_ACTIVITYEDITPRODUCTINFO = 13;

  private static final int LAYOUT_ACTIVITYEXCHANGEORDER = 14;

  /**
   * external_plan_detail takes 15 and external_stock_plan takes 16, because p sorts before s once
   * the shared "external_" prefix ends.
   */
  private static final int LAYOUT_ACTIVITYEXTERNALPLANDETAIL = 15;

  private static final int LAYOUT_ACTIVITYEXTERNALSTOCKPLAN = 16;

  private static final int LAYOUT_ACTIVITYGOODS = 17;

  private static final int LAYOUT_ACTIVITYKEYWORDSEARCH = 18;

  private static final int LAYOUT_ACTIVITYLOGIN = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMYAPPROVAL = 21;

  private static final int LAYOUT_ACTIVITYOFFLINEWAREHOUSE = 22;

  private static final int LAYOUT_ACTIVITYPLANDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPOSITIONSTOCKTAKINGAUDIT = 24;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 25;

  /**
   * purchase1 takes 26, ahead of purchase_add_product at 27, because the digit 1 sorts before the
   * underscore. The ordering only helps reading: lookups go through the SparseIntArray, not by
   * position.
   */
  private static final int LAYOUT_ACTIVITYPURCHASE1 = 26;

  private static final int LAYOUT_ACTIVITYPURCHASEADDPRODUCT = 27;

  private static final int LAYOUT_ACTIVITYPURCHASECART = 28;

  private static final int LAYOUT_ACTIVITYPURCHASEINDETAILSCOST = 29;

  private static final int LAYOUT_ACTIVITYPURCHASESTOCKAUDIT = 30;

  private static final int LAYOUT_ACTIVITYREFUNDAUDIT = 31;

  private static final int LAYOUT_ACTIVITYREFUNDRELATEDAUDITCENTER = 32;

  private static final int LAYOUT_ACTIVITYREGISTEREDLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYSALESPRICEAUDIT = 34;

  private static final int LAYOUT_ACTIVITYSETPOSITION = 35;

  /**
   * setting follows set_position (35, then 36) for the same kind of reason: the underscore after
   * "set" sorts before the letter t.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYSPECIFICATIONDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSTOCKPLAN = 38;

  private static final int LAYOUT_ACTIVITYSUPPLIERPAYMENTAUDIT = 39;

  /**
   * The six warehouse screens take 40 to 45, ordered code, in_details, location_audit,
   * out_details, scan, transfer by their first differing letter after "warehouse_".
   */
  private static final int LAYOUT_ACTIVITYWAREHOUSECODE = 40;

  private static final int LAYOUT_ACTIVITYWAREHOUSEINDETAILS = 41;

  private static final int LAYOUT_ACTIVITYWAREHOUSELOCATIONAUDIT = 42;

  private static final int LAYOUT_ACTIVITYWAREHOUSEOUTDETAILS = 43;

  private static final int LAYOUT_ACTIVITYWAREHOUSESCAN = 44;

  private static final int LAYOUT_ACTIVITYWAREHOUSETRANSFER = 45;

  /**
   * 46 and 47 start the common_ layouts. They come right after the 44 activity_ screens numbered 2
   * to 45 and actiivty_web at 1.
   */
  private static final int LAYOUT_COMMONNOCONTENT = 46;

  private static final int LAYOUT_COMMONTITLESCREEN = 47;

  /**
   * The content_ layouts run from 48 to 64, seventeen entries. Eight of them are content_group_
   * layouts, numbered 52 to 59.
   */
  private static final int LAYOUT_CONTENTADJUSTSTOCK = 48;

  private static final int LAYOUT_CONTENTBACKGROUNDUSERREGISTRATION = 49;

  private static final int LAYOUT_CONTENTCUSTOMERREMOVALBLACKLIST = 50;

  private static final int LAYOUT_CONTENTEXTERNALPLAN = 51;

  private static final int LAYOUT_CONTENTGROUPEXCEEDINGCREDITLIMIT = 52;

  /**
   * exceeding_credit_limit (52) comes before exclusive_price (53): the words share "exc", and then
   * e sorts before l.
   */
  private static final int LAYOUT_CONTENTGROUPEXCLUSIVEPRICE = 53;

  private static final int LAYOUT_CONTENTGROUPPRICEFEEDBACK = 54;

  private static final int LAYOUT_CONTENTGROUPPURCHASEREFUND = 55;

  private static final int LAYOUT_CONTENTGROUPQYWXLABEL = 56;

  private static final int LAYOUT_CONTENTGROUPSUPPLIERACCOUNTRELATION = 57;

  private static final int LAYOUT_CONTENTGROUPSUPPLIERBANKACCOUNT = 58;

  private static final int LAYOUT_CONTENTGROUPSUPPLIERPAYREQUEST = 59;

  private static final int LAYOUT_CONTENTMERCHANTFILING = 60;

  private static final int LAYOUT_CONTENTMERCHANTTYPE = 61;

  private static final int LAYOUT_CONTENTPRODUCTMODIFYAUDIT = 62;

  private static final int LAYOUT_CONTENTSHIPPINGPRICEPAYMENTREQUEST = 63;

  private static final int LAYOUT_CONTENTSUPPLIERWHITELIST = 64;

  /**
   * The dialog_ layouts occupy 65 to 81, seventeen entries. Each has its own case in the switch
   * below that constructs one BindingImpl class.
   */
  private static final int LAYOUT_DIALOGADJUSTSTOCKDETAILS = 65;

  private static final int LAYOUT_DIALOGASSIGNDELIVERYMAN = 66;

  private static final int LAYOUT_DIALOGDROPDOWNMORE = 67;

  private static final int LAYOUT_DIALOGGOODSSCREEN = 68;

  private static final int LAYOUT_DIALOGLOADING = 69;

  private static final int LAYOUT_DIALOGMANUALWEIGHTINPUT = 70;

  private static final int LAYOUT_DIALOGPLANUPDATENUM = 71;

  private static final int LAYOUT_DIALOGPRODUCTCRAWLER = 72;

  private static final int LAYOUT_DIALOGPURCHASEPERSON = 73;

  /**
   * refund_fallback_node gets 74 and refund_verify_results gets 75. revoke_audit follows at 76
   * because "ref" sorts before "rev".
   */
  private static final int LAYOUT_DIALOGREFUNDFALLBACKNODE = 74;

  private static final int LAYOUT_DIALOGREFUNDVERIFYRESULTS = 75;

  private static final int LAYOUT_DIALOGREVOKEAUDIT = 76;

  private static final int LAYOUT_DIALOGSTOCKSCREEN = 77;

  private static final int LAYOUT_DIALOGSUBMITWAREHOUSETRANSFER = 78;

  private static final int LAYOUT_DIALOGSUPPLIERINQUIRY = 79;

  private static final int LAYOUT_DIALOGUPDATESPECIFICATIONPRICE = 80;

  private static final int LAYOUT_DIALOGWAREHOUSETRANSFERCONDITION = 81;

  /**
   * The fragment_ layouts take 82 to 92. mine_warn_product precedes my_approval because i sorts
   * before y.
   */
  private static final int LAYOUT_FRAGMENTBUSINESSCONDITIONS = 82;

  private static final int LAYOUT_FRAGMENTDATACENTER = 83;

  private static final int LAYOUT_FRAGMENTGOODS = 84;

  private static final int LAYOUT_FRAGMENTMINEWARNPRODUCT = 85;

  private static final int LAYOUT_FRAGMENTMYAPPROVAL = 86;

  private static final int LAYOUT_FRAGMENTMYCENTER = 87;

  private static final int LAYOUT_FRAGMENTOPTGOODS = 88;

  private static final int LAYOUT_FRAGMENTPRODUCTCENTER = 89;

  private static final int LAYOUT_FRAGMENTSTOCKLACK = 90;

  /**
   * warehouse_incode (91) precedes warehouse_outcode (92), the last of the fragment_ group.
   */
  private static final int LAYOUT_FRAGMENTWAREHOUSEINCODE = 91;

  private static final int LAYOUT_FRAGMENTWAREHOUSEOUTCODE = 92;

  /**
   * The three include_ layouts (93 to 95) have binding classes of their own, so a tag on an
   * included root is checked the same way as a tag on an activity root.
   */
  private static final int LAYOUT_INCLUDEREFUNDTITLEDATABINDING = 93;

  private static final int LAYOUT_INCLUDESETPOSITIONET = 94;

  private static final int LAYOUT_INCLUDETITLEDATABINDING = 95;

  /**
   * The item_ layouts form the largest group, 96 to 133, thirty-eight entries.
   * item_add_external_plan precedes item_add_external_plan_min_price because a name that is a
   * prefix of another sorts first.
   */
  private static final int LAYOUT_ITEMADDEXTERNALPLAN = 96;

  private static final int LAYOUT_ITEMADDEXTERNALPLANMINPRICE = 97;

  private static final int LAYOUT_ITEMADJUSTSTOCKDETAILDIALOG = 98;

  private static final int LAYOUT_ITEMASSIGNDELIVERYMAN = 99;

  private static final int LAYOUT_ITEMASSIGNSUPPLIER = 100;

  private static final int LAYOUT_ITEMAUDITADJUSTSTOCK = 101;

  private static final int LAYOUT_ITEMAUDITEXTERNALPLAN = 102;

  private static final int LAYOUT_ITEMAUTHORITYMANAGE = 103;

  private static final int LAYOUT_ITEMCATEGORIES = 104;

  private static final int LAYOUT_ITEMDETALISAUDITLAYOUT = 105;

  private static final int LAYOUT_ITEMGOODSOPT = 106;

  private static final int LAYOUT_ITEMGOODSOPTSUB = 107;

  /**
   * item_in_transit_product (108) comes before item_inventory_adjust (109) because the underscore
   * after "in" sorts before v.
   */
  private static final int LAYOUT_ITEMINTRANSITPRODUCT = 108;

  private static final int LAYOUT_ITEMINVENTORYADJUST = 109;

  private static final int LAYOUT_ITEMMINEWARNPRODUCT = 110;

  private static final int LAYOUT_ITEMNOTREPURCHASED = 111;

  private static final int LAYOUT_ITEMPERMISSIONREQUESTNEW = 112;

  private static final int LAYOUT_ITEMPLANDETAILMYSEND = 113;

  private static final int LAYOUT_ITEMPLANUPDATENUMDIALOG = 114;

  private static final int LAYOUT_ITEMPOSITIONSTOCKTAKINGAUDIT = 115;

  private static final int LAYOUT_ITEMPRICEFEEDBACKRECORD = 116;

  private static final int LAYOUT_ITEMPRODUCTLISTBYKEY = 117;

  /**
   * item_product_list_sub_layout (118) sits between product_list_by_key at 117 and
   * product_modify_specificataion at 119.
   */
  private static final int LAYOUT_ITEMPRODUCTLISTSUBLAYOUT = 118;

  private static final int LAYOUT_ITEMPRODUCTMODIFYSPECIFICATAION = 119;

  private static final int LAYOUT_ITEMPRODUCTNAME = 120;

  private static final int LAYOUT_ITEMPURCHASEINDETAILSCOST = 121;

  private static final int LAYOUT_ITEMPURCHASEPERSON = 122;

  private static final int LAYOUT_ITEMPURCHASEREFUNDDETAILS = 123;

  private static final int LAYOUT_ITEMSALESVOLUMEDIALOG = 124;

  private static final int LAYOUT_ITEMSHIPPINGPRICEPAYMENTREQUESTDETAIL = 125;

  /**
   * item_shipping_price_payment_request_detail (125) precedes item_shop_cart_method (126) because
   * i sorts before o in "shi" versus "sho".
   */
  private static final int LAYOUT_ITEMSHOPCARTMETHOD = 126;

  private static final int LAYOUT_ITEMSPECIFICATIONDETAILORDER = 127;

  private static final int LAYOUT_ITEMSTOCKADJUSTPROGRESS = 128;

  private static final int LAYOUT_ITEMSUPPLIERINQUIRY = 129;

  private static final int LAYOUT_ITEMSUPPLIERQUOTATION = 130;

  private static final int LAYOUT_ITEMWAREHOUSETRANSFER = 131;

  private static final int LAYOUT_ITEMWAREHOUSETRANSFERPRODUCTINFO = 132;

  private static final int LAYOUT_ITEMWEIGHRECORDS = 133;

  /**
   * The final six names (134 to 139) fall outside the shared prefixes. They are numbered in the
   * same character order, popupwindow before product because o sorts before r.
   */
  private static final int LAYOUT_LAYOUTAUDITDETALIS = 134;

  private static final int LAYOUT_POPUPWINDOWCREATESALES = 135;

  /**
   * product_search_dialog sits at 136, not among the dialog_ numbers 65 to 81, because only the
   * leading characters of the name decide its place.
   */
  private static final int LAYOUT_PRODUCTSEARCHDIALOG = 136;

  /**
   * shop_car_suspension_button (137) and shop_car_suspension_draggable (138) differ first at b
   * versus d.
   */
  private static final int LAYOUT_SHOPCARSUSPENSIONBUTTON = 137;

  private static final int LAYOUT_SHOPCARSUSPENSIONDRAGGABLE = 138;

  /**
   * 139 is also the entry count, matching the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the HashMap in InnerLayoutIdLookup. Adding entries past that count only makes those
   * containers grow; lookups still work.
   */
  private static final int LAYOUT_WEBVIEWACTIIVTY = 139;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the put calls below does not
   * matter. Sized 139, it takes every put in the static block without growing. Looking up any id
   * that was not put here returns 0, the miss signal both getDataBinder overloads rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(139);

  static {
    // This runs during class initialization of DataBinderMapperImpl, which Java completes before
    // any instance exists or any static member is used, so getDataBinder never reads a half-filled
    // table. R is this package's own resource class, the same one InnerLayoutIdLookup names in
    // full, so both tables hold identical ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actiivty_web, LAYOUT_ACTIIVTYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_external_plan_confirm, LAYOUT_ACTIVITYADDEXTERNALPLANCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_external_procurement_plan, LAYOUT_ACTIVITYADDEXTERNALPROCUREMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_merchant_cod_pay_rule, LAYOUT_ACTIVITYADDMERCHANTCODPAYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_center, LAYOUT_ACTIVITYAUDITCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audit_list, LAYOUT_ACTIVITYAUDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authority_manage, LAYOUT_ACTIVITYAUTHORITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_list, LAYOUT_ACTIVITYCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_route_order, LAYOUT_ACTIVITYCREATEROUTEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dining_area, LAYOUT_ACTIVITYDININGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_product_info, LAYOUT_ACTIVITYEDITPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_order, LAYOUT_ACTIVITYEXCHANGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_plan_detail, LAYOUT_ACTIVITYEXTERNALPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_stock_plan, LAYOUT_ACTIVITYEXTERNALSTOCKPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keyword_search, LAYOUT_ACTIVITYKEYWORDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example: R.layout.activity_main is stored against 20, so getDataBinder called with that id
    // lands on case LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_approval, LAYOUT_ACTIVITYMYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_warehouse, LAYOUT_ACTIVITYOFFLINEWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_detail, LAYOUT_ACTIVITYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_stocktaking_audit, LAYOUT_ACTIVITYPOSITIONSTOCKTAKINGAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase1, LAYOUT_ACTIVITYPURCHASE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_add_product, LAYOUT_ACTIVITYPURCHASEADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_cart, LAYOUT_ACTIVITYPURCHASECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_in_detailscost, LAYOUT_ACTIVITYPURCHASEINDETAILSCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_stock_audit, LAYOUT_ACTIVITYPURCHASESTOCKAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_audit, LAYOUT_ACTIVITYREFUNDAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_related_audit_center, LAYOUT_ACTIVITYREFUNDRELATEDAUDITCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered_layout, LAYOUT_ACTIVITYREGISTEREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_price_audit, LAYOUT_ACTIVITYSALESPRICEAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_position, LAYOUT_ACTIVITYSETPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specification_detail, LAYOUT_ACTIVITYSPECIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_plan, LAYOUT_ACTIVITYSTOCKPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplier_payment_audit, LAYOUT_ACTIVITYSUPPLIERPAYMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_code, LAYOUT_ACTIVITYWAREHOUSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_in_details, LAYOUT_ACTIVITYWAREHOUSEINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_location_audit, LAYOUT_ACTIVITYWAREHOUSELOCATIONAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_out_details, LAYOUT_ACTIVITYWAREHOUSEOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_scan, LAYOUT_ACTIVITYWAREHOUSESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_transfer, LAYOUT_ACTIVITYWAREHOUSETRANSFER);
    // Shared layouts such as common_no_content are registered the same way as screens: a caller
    // passing R.layout.common_no_content gets the local number 46.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_no_content, LAYOUT_COMMONNOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_screen, LAYOUT_COMMONTITLESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_adjust_stock, LAYOUT_CONTENTADJUSTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_background_user_registration, LAYOUT_CONTENTBACKGROUNDUSERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_customer_removal_blacklist, LAYOUT_CONTENTCUSTOMERREMOVALBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_external_plan, LAYOUT_CONTENTEXTERNALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_exceeding_credit_limit, LAYOUT_CONTENTGROUPEXCEEDINGCREDITLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_exclusive_price, LAYOUT_CONTENTGROUPEXCLUSIVEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_price_feedback, LAYOUT_CONTENTGROUPPRICEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_purchase_refund, LAYOUT_CONTENTGROUPPURCHASEREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_qy_wx_label, LAYOUT_CONTENTGROUPQYWXLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_supplier_account_relation, LAYOUT_CONTENTGROUPSUPPLIERACCOUNTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_supplier_bank_account, LAYOUT_CONTENTGROUPSUPPLIERBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_group_supplier_pay_request, LAYOUT_CONTENTGROUPSUPPLIERPAYREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_merchant_filing, LAYOUT_CONTENTMERCHANTFILING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_merchant_type, LAYOUT_CONTENTMERCHANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_product_modify_audit, LAYOUT_CONTENTPRODUCTMODIFYAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_shipping_price_payment_request, LAYOUT_CONTENTSHIPPINGPRICEPAYMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_supplier_white_list, LAYOUT_CONTENTSUPPLIERWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adjust_stock_details, LAYOUT_DIALOGADJUSTSTOCKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_assign_deliveryman, LAYOUT_DIALOGASSIGNDELIVERYMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drop_down_more, LAYOUT_DIALOGDROPDOWNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_screen, LAYOUT_DIALOGGOODSSCREEN);
    // R.layout.dialog_loading maps to 69 here, the number that case LAYOUT_DIALOGLOADING matches
    // below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manual_weight_input, LAYOUT_DIALOGMANUALWEIGHTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plan_update_num, LAYOUT_DIALOGPLANUPDATENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_product_crawler, LAYOUT_DIALOGPRODUCTCRAWLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_person, LAYOUT_DIALOGPURCHASEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_fallback_node, LAYOUT_DIALOGREFUNDFALLBACKNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_verify_results, LAYOUT_DIALOGREFUNDVERIFYRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_revoke_audit, LAYOUT_DIALOGREVOKEAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stock_screen, LAYOUT_DIALOGSTOCKSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_warehouse_transfer, LAYOUT_DIALOGSUBMITWAREHOUSETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supplier_inquiry, LAYOUT_DIALOGSUPPLIERINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_specification_price, LAYOUT_DIALOGUPDATESPECIFICATIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_warehouse_transfer_condition, LAYOUT_DIALOGWAREHOUSETRANSFERCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_conditions, LAYOUT_FRAGMENTBUSINESSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_center, LAYOUT_FRAGMENTDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_warn_product, LAYOUT_FRAGMENTMINEWARNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_approval, LAYOUT_FRAGMENTMYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_center, LAYOUT_FRAGMENTMYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opt_goods, LAYOUT_FRAGMENTOPTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_center, LAYOUT_FRAGMENTPRODUCTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_lack, LAYOUT_FRAGMENTSTOCKLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_incode, LAYOUT_FRAGMENTWAREHOUSEINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_outcode, LAYOUT_FRAGMENTWAREHOUSEOUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refund_title_databinding, LAYOUT_INCLUDEREFUNDTITLEDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_set_position_et, LAYOUT_INCLUDESETPOSITIONET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_databinding, LAYOUT_INCLUDETITLEDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_external_plan, LAYOUT_ITEMADDEXTERNALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_external_plan_min_price, LAYOUT_ITEMADDEXTERNALPLANMINPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust_stock_detail_dialog, LAYOUT_ITEMADJUSTSTOCKDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_deliveryman, LAYOUT_ITEMASSIGNDELIVERYMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_supplier, LAYOUT_ITEMASSIGNSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_adjust_stock, LAYOUT_ITEMAUDITADJUSTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_external_plan, LAYOUT_ITEMAUDITEXTERNALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_authority_manage, LAYOUT_ITEMAUTHORITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detalis_audit_layout, LAYOUT_ITEMDETALISAUDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_opt, LAYOUT_ITEMGOODSOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_opt_sub, LAYOUT_ITEMGOODSOPTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_in_transit_product, LAYOUT_ITEMINTRANSITPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inventory_adjust, LAYOUT_ITEMINVENTORYADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_warn_product, LAYOUT_ITEMMINEWARNPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_not_repurchased, LAYOUT_ITEMNOTREPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission_request_new, LAYOUT_ITEMPERMISSIONREQUESTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_detail_my_send, LAYOUT_ITEMPLANDETAILMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_update_num_dialog, LAYOUT_ITEMPLANUPDATENUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_position_stocktaking_audit, LAYOUT_ITEMPOSITIONSTOCKTAKINGAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_feedback_record, LAYOUT_ITEMPRICEFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_by_key, LAYOUT_ITEMPRODUCTLISTBYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list_sub_layout, LAYOUT_ITEMPRODUCTLISTSUBLAYOUT);
    // The resource name is used exactly as spelled, specificataion included; the constant, the tag
    // literal and the class name all repeat that spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_modify_specificataion, LAYOUT_ITEMPRODUCTMODIFYSPECIFICATAION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_name, LAYOUT_ITEMPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_in_details_cost, LAYOUT_ITEMPURCHASEINDETAILSCOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_person, LAYOUT_ITEMPURCHASEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_refund_details, LAYOUT_ITEMPURCHASEREFUNDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_volume_dialog, LAYOUT_ITEMSALESVOLUMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_price_payment_request_detail, LAYOUT_ITEMSHIPPINGPRICEPAYMENTREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_cart_method, LAYOUT_ITEMSHOPCARTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_specification_detail_order, LAYOUT_ITEMSPECIFICATIONDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_adjust_progress, LAYOUT_ITEMSTOCKADJUSTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_inquiry, LAYOUT_ITEMSUPPLIERINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supplier_quotation, LAYOUT_ITEMSUPPLIERQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse_transfer, LAYOUT_ITEMWAREHOUSETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse_transfer_product_info, LAYOUT_ITEMWAREHOUSETRANSFERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weigh_records, LAYOUT_ITEMWEIGHRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audit_detalis, LAYOUT_LAYOUTAUDITDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_create_sales, LAYOUT_POPUPWINDOWCREATESALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_dialog, LAYOUT_PRODUCTSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_car_suspension_button, LAYOUT_SHOPCARSUSPENSIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_car_suspension_draggable, LAYOUT_SHOPCARSUSPENSIONDRAGGABLE);
    // Last of the 139 puts. webview_actiivty and actiivty_web, first and last, are separate
    // layouts with separate numbers (139 and 1) and separate binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_actiivty, LAYOUT_WEBVIEWACTIIVTY);
  }

  /**
   * Single-view entry point. layoutId is an R.layout id, and the result is a new BindingImpl for
   * the root view, or null when the id is not one of the 139 known here. Two cases throw instead
   * of returning null: a known layout whose view has no tag, and a known layout whose tag is not
   * the exact expected string. component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to the local number from 1 to 139; an unknown id comes back as 0.
    // Example: R.layout.dialog_loading gives 69.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test separates hits from misses. A miss skips every tag check, so a layout from
    // elsewhere, even with a missing or odd tag, still yields null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these. view must be non-null
      // here, because getTag is called on it directly; a null view with a known layoutId ends in
      // NullPointerException.
      final Object tag = view.getTag();
      // A missing tag on a known layout is not treated as a miss: the method fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: compare the tag to the literal "layout/<name>_0" for
      // that layout, construct the binding on a match, and otherwise throw
      // IllegalArgumentException naming the layout and the received tag. The literal is the
      // receiver of equals, so a non-String tag, such as an Integer, compares false and reaches
      // the throw instead of a ClassCastException. There is no default branch, so a number put in
      // the table without a case falls out of the switch to return null.
      switch(localizedLayoutId) {
        // Case 1: the tag must equal "layout/actiivty_web_0" exactly. "layout/actiivty_web_1", or
        // the same text in different letter case, fails the equals and reaches the throw below.
        case  LAYOUT_ACTIIVTYWEB: {
          if ("layout/actiivty_web_0".equals(tag)) {
            // Each call creates a new object and nothing is cached, so calling getDataBinder twice
            // on one view builds two bindings.
            return new ActiivtyWebBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so a tag of any type is
          // shown through its toString. A null tag never gets here because it was rejected before
          // the switch.
          throw new IllegalArgumentException("The tag for actiivty_web is invalid. Received: " + tag);
        }
        // Case 2 mirrors case 1. Only the literal, the BindingImpl class and the layout name in
        // the message change, and all three must change together if the layout is renamed.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEXTERNALPLANCONFIRM: {
          if ("layout/activity_add_external_plan_confirm_0".equals(tag)) {
            return new ActivityAddExternalPlanConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_external_plan_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEXTERNALPROCUREMENTPLAN: {
          if ("layout/activity_add_external_procurement_plan_0".equals(tag)) {
            return new ActivityAddExternalProcurementPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_external_procurement_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMERCHANTCODPAYRULE: {
          if ("layout/activity_add_merchant_cod_pay_rule_0".equals(tag)) {
            return new ActivityAddMerchantCodPayRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_merchant_cod_pay_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITCENTER: {
          if ("layout/activity_audit_center_0".equals(tag)) {
            return new ActivityAuditCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_center is invalid. Received: " + tag);
        }
        // audit_list and audit_center use different literals, so a view tagged for one and passed
        // with the other's id reaches this kind of throw rather than getting the wrong binding.
        case  LAYOUT_ACTIVITYAUDITLIST: {
          if ("layout/activity_audit_list_0".equals(tag)) {
            return new ActivityAuditListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHORITYMANAGE: {
          if ("layout/activity_authority_manage_0".equals(tag)) {
            return new ActivityAuthorityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authority_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTLIST: {
          if ("layout/activity_collect_list_0".equals(tag)) {
            return new ActivityCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLIST: {
          if ("layout/activity_common_list_0".equals(tag)) {
            return new ActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEROUTEORDER: {
          if ("layout/activity_create_route_order_0".equals(tag)) {
            return new ActivityCreateRouteOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_route_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDININGAREA: {
          if ("layout/activity_dining_area_0".equals(tag)) {
            return new ActivityDiningAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dining_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPRODUCTINFO: {
          if ("layout/activity_edit_product_info_0".equals(tag)) {
            return new ActivityEditProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEORDER: {
          if ("layout/activity_exchange_order_0".equals(tag)) {
            return new ActivityExchangeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTERNALPLANDETAIL: {
          if ("layout/activity_external_plan_detail_0".equals(tag)) {
            return new ActivityExternalPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTERNALSTOCKPLAN: {
          if ("layout/activity_external_stock_plan_0".equals(tag)) {
            return new ActivityExternalStockPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_stock_plan is invalid. Received: " + tag);
        }
        // The tag must name the same layout as layoutId. A root carrying "layout/fragment_goods_0"
        // passed with R.layout.activity_goods reaches case 17 and throws, because the literal here
        // is "layout/activity_goods_0".
        case  LAYOUT_ACTIVITYGOODS: {
          if ("layout/activity_goods_0".equals(tag)) {
            return new ActivityGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKEYWORDSEARCH: {
          if ("layout/activity_keyword_search_0".equals(tag)) {
            return new ActivityKeywordSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_keyword_search is invalid. Received: " + tag);
        }
        // Trace for the login screen: R.layout.activity_login gives 19, and only a root tagged
        // "layout/activity_login_0" produces an ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Trace for the main screen: getDataBinder(component, root, R.layout.activity_main) finds
        // 20 and reads root's tag. Only "layout/activity_main_0" yields an
        // ActivityMainBindingImpl; any other non-null tag throws with the text "The tag for
        // activity_main is invalid."
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYAPPROVAL: {
          if ("layout/activity_my_approval_0".equals(tag)) {
            return new ActivityMyApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEWAREHOUSE: {
          if ("layout/activity_offline_warehouse_0".equals(tag)) {
            return new ActivityOfflineWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLANDETAIL: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSITIONSTOCKTAKINGAUDIT: {
          if ("layout/activity_position_stocktaking_audit_0".equals(tag)) {
            return new ActivityPositionStocktakingAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_position_stocktaking_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        // The literal keeps the digit from the name. A tag reading "layout/activity_purchase_0"
        // does not match "layout/activity_purchase1_0" and leads to the throw.
        case  LAYOUT_ACTIVITYPURCHASE1: {
          if ("layout/activity_purchase1_0".equals(tag)) {
            return new ActivityPurchase1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEADDPRODUCT: {
          if ("layout/activity_purchase_add_product_0".equals(tag)) {
            return new ActivityPurchaseAddProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASECART: {
          if ("layout/activity_purchase_cart_0".equals(tag)) {
            return new ActivityPurchaseCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_cart is invalid. Received: " + tag);
        }
        // The layout name has detailscost as one word, so the class is
        // ActivityPurchaseInDetailscostBindingImpl. Compare item_purchase_in_details_cost at 121,
        // whose class is spelled with DetailsCost.
        case  LAYOUT_ACTIVITYPURCHASEINDETAILSCOST: {
          if ("layout/activity_purchase_in_detailscost_0".equals(tag)) {
            return new ActivityPurchaseInDetailscostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_in_detailscost is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASESTOCKAUDIT: {
          if ("layout/activity_purchase_stock_audit_0".equals(tag)) {
            return new ActivityPurchaseStockAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_stock_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDAUDIT: {
          if ("layout/activity_refund_audit_0".equals(tag)) {
            return new ActivityRefundAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDRELATEDAUDITCENTER: {
          if ("layout/activity_refund_related_audit_center_0".equals(tag)) {
            return new ActivityRefundRelatedAuditCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_related_audit_center is invalid. Received: " + tag);
        }
        // Case 33. The word layout inside the name is part of the resource name, so the literal
        // reads "layout/activity_registered_layout_0", with "layout" twice.
        case  LAYOUT_ACTIVITYREGISTEREDLAYOUT: {
          if ("layout/activity_registered_layout_0".equals(tag)) {
            return new ActivityRegisteredLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSALESPRICEAUDIT: {
          if ("layout/activity_sales_price_audit_0".equals(tag)) {
            return new ActivitySalesPriceAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sales_price_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPOSITION: {
          if ("layout/activity_set_position_0".equals(tag)) {
            return new ActivitySetPositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_position is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIFICATIONDETAIL: {
          if ("layout/activity_specification_detail_0".equals(tag)) {
            return new ActivitySpecificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKPLAN: {
          if ("layout/activity_stock_plan_0".equals(tag)) {
            return new ActivityStockPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLIERPAYMENTAUDIT: {
          if ("layout/activity_supplier_payment_audit_0".equals(tag)) {
            return new ActivitySupplierPaymentAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_payment_audit is invalid. Received: " + tag);
        }
        // The first of six warehouse screen cases (40 to 45). Each accepts only its own literal,
        // so tags cannot be shared between them.
        case  LAYOUT_ACTIVITYWAREHOUSECODE: {
          if ("layout/activity_warehouse_code_0".equals(tag)) {
            return new ActivityWarehouseCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEINDETAILS: {
          if ("layout/activity_warehouse_in_details_0".equals(tag)) {
            return new ActivityWarehouseInDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_in_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSELOCATIONAUDIT: {
          if ("layout/activity_warehouse_location_audit_0".equals(tag)) {
            return new ActivityWarehouseLocationAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_location_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEOUTDETAILS: {
          if ("layout/activity_warehouse_out_details_0".equals(tag)) {
            return new ActivityWarehouseOutDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_out_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESCAN: {
          if ("layout/activity_warehouse_scan_0".equals(tag)) {
            return new ActivityWarehouseScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSETRANSFER: {
          if ("layout/activity_warehouse_transfer_0".equals(tag)) {
            return new ActivityWarehouseTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_transfer is invalid. Received: " + tag);
        }
        // From here the cases cover layouts used inside other screens. They are checked exactly
        // like activity roots: a known id with a wrong tag still throws.
        case  LAYOUT_COMMONNOCONTENT: {
          if ("layout/common_no_content_0".equals(tag)) {
            return new CommonNoContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_no_content is invalid. Received: " + tag);
        }
        // Case 47 accepts "layout/common_title_screen_0". A view from common_no_content passed
        // with this id throws instead of returning a mismatched binding.
        case  LAYOUT_COMMONTITLESCREEN: {
          if ("layout/common_title_screen_0".equals(tag)) {
            return new CommonTitleScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_screen is invalid. Received: " + tag);
        }
        // content_adjust_stock opens the content_ cases at 48. Its binding class follows the
        // layout name with each underscore-separated part capitalized.
        case  LAYOUT_CONTENTADJUSTSTOCK: {
          if ("layout/content_adjust_stock_0".equals(tag)) {
            return new ContentAdjustStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_adjust_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTBACKGROUNDUSERREGISTRATION: {
          if ("layout/content_background_user_registration_0".equals(tag)) {
            return new ContentBackgroundUserRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_background_user_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCUSTOMERREMOVALBLACKLIST: {
          if ("layout/content_customer_removal_blacklist_0".equals(tag)) {
            return new ContentCustomerRemovalBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_customer_removal_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTEXTERNALPLAN: {
          if ("layout/content_external_plan_0".equals(tag)) {
            return new ContentExternalPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_external_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPEXCEEDINGCREDITLIMIT: {
          if ("layout/content_group_exceeding_credit_limit_0".equals(tag)) {
            return new ContentGroupExceedingCreditLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_exceeding_credit_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPEXCLUSIVEPRICE: {
          if ("layout/content_group_exclusive_price_0".equals(tag)) {
            return new ContentGroupExclusivePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_exclusive_price is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPPRICEFEEDBACK: {
          if ("layout/content_group_price_feedback_0".equals(tag)) {
            return new ContentGroupPriceFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_price_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPPURCHASEREFUND: {
          if ("layout/content_group_purchase_refund_0".equals(tag)) {
            return new ContentGroupPurchaseRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_purchase_refund is invalid. Received: " + tag);
        }
        // The class name capitalizes each part of qy_wx_label in turn, giving
        // ContentGroupQyWxLabelBindingImpl; the tag literal keeps the lowercase resource name.
        case  LAYOUT_CONTENTGROUPQYWXLABEL: {
          if ("layout/content_group_qy_wx_label_0".equals(tag)) {
            return new ContentGroupQyWxLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_qy_wx_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPSUPPLIERACCOUNTRELATION: {
          if ("layout/content_group_supplier_account_relation_0".equals(tag)) {
            return new ContentGroupSupplierAccountRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_supplier_account_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPSUPPLIERBANKACCOUNT: {
          if ("layout/content_group_supplier_bank_account_0".equals(tag)) {
            return new ContentGroupSupplierBankAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_supplier_bank_account is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTGROUPSUPPLIERPAYREQUEST: {
          if ("layout/content_group_supplier_pay_request_0".equals(tag)) {
            return new ContentGroupSupplierPayRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_group_supplier_pay_request is invalid. Received: " + tag);
        }
        // Case 60 accepts "layout/content_merchant_filing_0". content_merchant_type at 61 below
        // uses a different literal and class.
        case  LAYOUT_CONTENTMERCHANTFILING: {
          if ("layout/content_merchant_filing_0".equals(tag)) {
            return new ContentMerchantFilingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_merchant_filing is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMERCHANTTYPE: {
          if ("layout/content_merchant_type_0".equals(tag)) {
            return new ContentMerchantTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_merchant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTPRODUCTMODIFYAUDIT: {
          if ("layout/content_product_modify_audit_0".equals(tag)) {
            return new ContentProductModifyAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_product_modify_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSHIPPINGPRICEPAYMENTREQUEST: {
          if ("layout/content_shipping_price_payment_request_0".equals(tag)) {
            return new ContentShippingPricePaymentRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_shipping_price_payment_request is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSUPPLIERWHITELIST: {
          if ("layout/content_supplier_white_list_0".equals(tag)) {
            return new ContentSupplierWhiteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_supplier_white_list is invalid. Received: " + tag);
        }
        // The dialog_ cases start at 65. The id and tag rules are the same as for screens.
        case  LAYOUT_DIALOGADJUSTSTOCKDETAILS: {
          if ("layout/dialog_adjust_stock_details_0".equals(tag)) {
            return new DialogAdjustStockDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adjust_stock_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASSIGNDELIVERYMAN: {
          if ("layout/dialog_assign_deliveryman_0".equals(tag)) {
            return new DialogAssignDeliverymanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_assign_deliveryman is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDROPDOWNMORE: {
          if ("layout/dialog_drop_down_more_0".equals(tag)) {
            return new DialogDropDownMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drop_down_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOODSSCREEN: {
          if ("layout/dialog_goods_screen_0".equals(tag)) {
            return new DialogGoodsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_goods_screen is invalid. Received: " + tag);
        }
        // Trace: R.layout.dialog_loading gives 69, and a root tagged "layout/dialog_loading_0"
        // yields a DialogLoadingBindingImpl. An untagged root throws "view must have a tag" before
        // reaching this case.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANUALWEIGHTINPUT: {
          if ("layout/dialog_manual_weight_input_0".equals(tag)) {
            return new DialogManualWeightInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manual_weight_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLANUPDATENUM: {
          if ("layout/dialog_plan_update_num_0".equals(tag)) {
            return new DialogPlanUpdateNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plan_update_num is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTCRAWLER: {
          if ("layout/dialog_product_crawler_0".equals(tag)) {
            return new DialogProductCrawlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_crawler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASEPERSON: {
          if ("layout/dialog_purchase_person_0".equals(tag)) {
            return new DialogPurchasePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase_person is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDFALLBACKNODE: {
          if ("layout/dialog_refund_fallback_node_0".equals(tag)) {
            return new DialogRefundFallbackNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_fallback_node is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDVERIFYRESULTS: {
          if ("layout/dialog_refund_verify_results_0".equals(tag)) {
            return new DialogRefundVerifyResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_verify_results is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVOKEAUDIT: {
          if ("layout/dialog_revoke_audit_0".equals(tag)) {
            return new DialogRevokeAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_revoke_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTOCKSCREEN: {
          if ("layout/dialog_stock_screen_0".equals(tag)) {
            return new DialogStockScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_stock_screen is invalid. Received: " + tag);
        }
        // Case 78. dialog_submit_warehouse_transfer and dialog_warehouse_transfer_condition (81)
        // are distinct layouts with distinct literals.
        case  LAYOUT_DIALOGSUBMITWAREHOUSETRANSFER: {
          if ("layout/dialog_submit_warehouse_transfer_0".equals(tag)) {
            return new DialogSubmitWarehouseTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_submit_warehouse_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPLIERINQUIRY: {
          if ("layout/dialog_supplier_inquiry_0".equals(tag)) {
            return new DialogSupplierInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_supplier_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESPECIFICATIONPRICE: {
          if ("layout/dialog_update_specification_price_0".equals(tag)) {
            return new DialogUpdateSpecificationPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_specification_price is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAREHOUSETRANSFERCONDITION: {
          if ("layout/dialog_warehouse_transfer_condition_0".equals(tag)) {
            return new DialogWarehouseTransferConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warehouse_transfer_condition is invalid. Received: " + tag);
        }
        // The fragment_ cases start at 82. fragment_goods at 84 is separate from activity_goods at
        // 17 and needs its own tag.
        case  LAYOUT_FRAGMENTBUSINESSCONDITIONS: {
          if ("layout/fragment_business_conditions_0".equals(tag)) {
            return new FragmentBusinessConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATACENTER: {
          if ("layout/fragment_data_center_0".equals(tag)) {
            return new FragmentDataCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODS: {
          if ("layout/fragment_goods_0".equals(tag)) {
            return new FragmentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEWARNPRODUCT: {
          if ("layout/fragment_mine_warn_product_0".equals(tag)) {
            return new FragmentMineWarnProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_warn_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPROVAL: {
          if ("layout/fragment_my_approval_0".equals(tag)) {
            return new FragmentMyApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_approval is invalid. Received: " + tag);
        }
        // fragment_my_center (87) comes after fragment_my_approval (86), and each accepts only its
        // own tag literal.
        case  LAYOUT_FRAGMENTMYCENTER: {
          if ("layout/fragment_my_center_0".equals(tag)) {
            return new FragmentMyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTGOODS: {
          if ("layout/fragment_opt_goods_0".equals(tag)) {
            return new FragmentOptGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opt_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCENTER: {
          if ("layout/fragment_product_center_0".equals(tag)) {
            return new FragmentProductCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKLACK: {
          if ("layout/fragment_stock_lack_0".equals(tag)) {
            return new FragmentStockLackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_lack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAREHOUSEINCODE: {
          if ("layout/fragment_warehouse_incode_0".equals(tag)) {
            return new FragmentWarehouseIncodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warehouse_incode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAREHOUSEOUTCODE: {
          if ("layout/fragment_warehouse_outcode_0".equals(tag)) {
            return new FragmentWarehouseOutcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warehouse_outcode is invalid. Received: " + tag);
        }
        // The layout name already ends in databinding, so the class name ends in
        // DatabindingBindingImpl, with the word Binding appended once more.
        case  LAYOUT_INCLUDEREFUNDTITLEDATABINDING: {
          if ("layout/include_refund_title_databinding_0".equals(tag)) {
            return new IncludeRefundTitleDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_refund_title_databinding is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESETPOSITIONET: {
          if ("layout/include_set_position_et_0".equals(tag)) {
            return new IncludeSetPositionEtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_set_position_et is invalid. Received: " + tag);
        }
        // include_title_databinding (95) is separate from include_refund_title_databinding (93),
        // and a tag for one is rejected by the other's case.
        case  LAYOUT_INCLUDETITLEDATABINDING: {
          if ("layout/include_title_databinding_0".equals(tag)) {
            return new IncludeTitleDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_databinding is invalid. Received: " + tag);
        }
        // The item_ cases run from 96 to 133, each in the same compare, construct or throw form.
        case  LAYOUT_ITEMADDEXTERNALPLAN: {
          if ("layout/item_add_external_plan_0".equals(tag)) {
            return new ItemAddExternalPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_external_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDEXTERNALPLANMINPRICE: {
          if ("layout/item_add_external_plan_min_price_0".equals(tag)) {
            return new ItemAddExternalPlanMinPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_external_plan_min_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADJUSTSTOCKDETAILDIALOG: {
          if ("layout/item_adjust_stock_detail_dialog_0".equals(tag)) {
            return new ItemAdjustStockDetailDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjust_stock_detail_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGNDELIVERYMAN: {
          if ("layout/item_assign_deliveryman_0".equals(tag)) {
            return new ItemAssignDeliverymanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assign_deliveryman is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGNSUPPLIER: {
          if ("layout/item_assign_supplier_0".equals(tag)) {
            return new ItemAssignSupplierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assign_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITADJUSTSTOCK: {
          if ("layout/item_audit_adjust_stock_0".equals(tag)) {
            return new ItemAuditAdjustStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_adjust_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITEXTERNALPLAN: {
          if ("layout/item_audit_external_plan_0".equals(tag)) {
            return new ItemAuditExternalPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_external_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORITYMANAGE: {
          if ("layout/item_authority_manage_0".equals(tag)) {
            return new ItemAuthorityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_authority_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIES: {
          if ("layout/item_categories_0".equals(tag)) {
            return new ItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
        }
        // detalis is spelled as in the resource name, and the tag must use the same spelling. A
        // tag written with details fails the equals.
        case  LAYOUT_ITEMDETALISAUDITLAYOUT: {
          if ("layout/item_detalis_audit_layout_0".equals(tag)) {
            return new ItemDetalisAuditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detalis_audit_layout is invalid. Received: " + tag);
        }
        // item_goods_opt (106) and item_goods_opt_sub (107) each need their own tag. Because the
        // literal ends in "_0", "layout/item_goods_opt_sub_0" cannot match here.
        case  LAYOUT_ITEMGOODSOPT: {
          if ("layout/item_goods_opt_0".equals(tag)) {
            return new ItemGoodsOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSOPTSUB: {
          if ("layout/item_goods_opt_sub_0".equals(tag)) {
            return new ItemGoodsOptSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_opt_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTRANSITPRODUCT: {
          if ("layout/item_in_transit_product_0".equals(tag)) {
            return new ItemInTransitProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_in_transit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVENTORYADJUST: {
          if ("layout/item_inventory_adjust_0".equals(tag)) {
            return new ItemInventoryAdjustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inventory_adjust is invalid. Received: " + tag);
        }
        // item_mine_warn_product (110) is distinct from fragment_mine_warn_product (85); the
        // prefix is part of both the id and the tag.
        case  LAYOUT_ITEMMINEWARNPRODUCT: {
          if ("layout/item_mine_warn_product_0".equals(tag)) {
            return new ItemMineWarnProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_warn_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTREPURCHASED: {
          if ("layout/item_not_repurchased_0".equals(tag)) {
            return new ItemNotRepurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_not_repurchased is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONREQUESTNEW: {
          if ("layout/item_permission_request_new_0".equals(tag)) {
            return new ItemPermissionRequestNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission_request_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANDETAILMYSEND: {
          if ("layout/item_plan_detail_my_send_0".equals(tag)) {
            return new ItemPlanDetailMySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_detail_my_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANUPDATENUMDIALOG: {
          if ("layout/item_plan_update_num_dialog_0".equals(tag)) {
            return new ItemPlanUpdateNumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_update_num_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSITIONSTOCKTAKINGAUDIT: {
          if ("layout/item_position_stocktaking_audit_0".equals(tag)) {
            return new ItemPositionStocktakingAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_position_stocktaking_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICEFEEDBACKRECORD: {
          if ("layout/item_price_feedback_record_0".equals(tag)) {
            return new ItemPriceFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price_feedback_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTBYKEY: {
          if ("layout/item_product_list_by_key_0".equals(tag)) {
            return new ItemProductListByKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_by_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTSUBLAYOUT: {
          if ("layout/item_product_list_sub_layout_0".equals(tag)) {
            return new ItemProductListSubLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_list_sub_layout is invalid. Received: " + tag);
        }
        // Case 119 keeps the specificataion spelling in the literal, the class name and the
        // message, matching the resource name.
        case  LAYOUT_ITEMPRODUCTMODIFYSPECIFICATAION: {
          if ("layout/item_product_modify_specificataion_0".equals(tag)) {
            return new ItemProductModifySpecificataionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_modify_specificataion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTNAME: {
          if ("layout/item_product_name_0".equals(tag)) {
            return new ItemProductNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEINDETAILSCOST: {
          if ("layout/item_purchase_in_details_cost_0".equals(tag)) {
            return new ItemPurchaseInDetailsCostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_in_details_cost is invalid. Received: " + tag);
        }
        // item_purchase_person (122) and dialog_purchase_person (73) are separate cases. Passing
        // one layout's id with a view from the other throws here.
        case  LAYOUT_ITEMPURCHASEPERSON: {
          if ("layout/item_purchase_person_0".equals(tag)) {
            return new ItemPurchasePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEREFUNDDETAILS: {
          if ("layout/item_purchase_refund_details_0".equals(tag)) {
            return new ItemPurchaseRefundDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_refund_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSALESVOLUMEDIALOG: {
          if ("layout/item_sales_volume_dialog_0".equals(tag)) {
            return new ItemSalesVolumeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sales_volume_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIPPINGPRICEPAYMENTREQUESTDETAIL: {
          if ("layout/item_shipping_price_payment_request_detail_0".equals(tag)) {
            return new ItemShippingPricePaymentRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shipping_price_payment_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCARTMETHOD: {
          if ("layout/item_shop_cart_method_0".equals(tag)) {
            return new ItemShopCartMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_cart_method is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFICATIONDETAILORDER: {
          if ("layout/item_specification_detail_order_0".equals(tag)) {
            return new ItemSpecificationDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_specification_detail_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKADJUSTPROGRESS: {
          if ("layout/item_stock_adjust_progress_0".equals(tag)) {
            return new ItemStockAdjustProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_adjust_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLIERINQUIRY: {
          if ("layout/item_supplier_inquiry_0".equals(tag)) {
            return new ItemSupplierInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supplier_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPLIERQUOTATION: {
          if ("layout/item_supplier_quotation_0".equals(tag)) {
            return new ItemSupplierQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supplier_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAREHOUSETRANSFER: {
          if ("layout/item_warehouse_transfer_0".equals(tag)) {
            return new ItemWarehouseTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warehouse_transfer is invalid. Received: " + tag);
        }
        // item_warehouse_transfer_product_info (132) follows item_warehouse_transfer (131). Its
        // literal is longer, so neither tag satisfies the other's equals.
        case  LAYOUT_ITEMWAREHOUSETRANSFERPRODUCTINFO: {
          if ("layout/item_warehouse_transfer_product_info_0".equals(tag)) {
            return new ItemWarehouseTransferProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warehouse_transfer_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHRECORDS: {
          if ("layout/item_weigh_records_0".equals(tag)) {
            return new ItemWeighRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weigh_records is invalid. Received: " + tag);
        }
        // Case 134. The class is LayoutAuditDetalisBindingImpl, because the resource name itself
        // begins with layout_.
        case  LAYOUT_LAYOUTAUDITDETALIS: {
          if ("layout/layout_audit_detalis_0".equals(tag)) {
            return new LayoutAuditDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audit_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCREATESALES: {
          if ("layout/popupwindow_create_sales_0".equals(tag)) {
            return new PopupwindowCreateSalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_create_sales is invalid. Received: " + tag);
        }
        // product_search_dialog is handled at 136, among the remaining names rather than with the
        // dialog_ cases.
        case  LAYOUT_PRODUCTSEARCHDIALOG: {
          if ("layout/product_search_dialog_0".equals(tag)) {
            return new ProductSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_search_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARSUSPENSIONBUTTON: {
          if ("layout/shop_car_suspension_button_0".equals(tag)) {
            return new ShopCarSuspensionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_car_suspension_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARSUSPENSIONDRAGGABLE: {
          if ("layout/shop_car_suspension_draggable_0".equals(tag)) {
            return new ShopCarSuspensionDraggableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_car_suspension_draggable is invalid. Received: " + tag);
        }
        // Last case, 139. It pairs with the last put in the static block and the last entry of
        // InnerLayoutIdLookup.
        case  LAYOUT_WEBVIEWACTIIVTY: {
          if ("layout/webview_actiivty_0".equals(tag)) {
            return new WebviewActiivtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_actiivty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown, because every one of the 139 known numbers has a case
    // that returns or throws. null tells a caller that combines several mappers that this one does
    // not handle the layout.
    return null;
  }

  /**
   * Multi-view overload. It returns null for a null or empty array and for unknown ids. Because
   * its switch has no cases, it also returns null for every known id once the tag check passes.
   * Only the tag of views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before the lookup, so views[0] below is never read from an empty array. A
    // null array and a zero-length array both give null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload, so the same 139 ids count as known here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on views[1] and later are never read. A null
      // views[0] with a known layout throws NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view path, a known layout whose first view has no tag throws rather
        // than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, the switch matches no local number, and control always continues to
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids and, with the empty switch, for known ids whose first view is
    // tagged.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: from a tag string to the R.layout id, with 0
   * meaning not found for null or unknown tags. Example: "layout/activity_login_0" returns
   * R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP maps to 19 if that id is passed back
   * into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so the lookup alone would also end in 0. The early return keeps
    // that result explicit and avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its 139 entries; later calls
    // reuse the filled map. Matching is exact and case-sensitive, including the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a miss returns 0 instead of throwing
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using InnerBrLookup. Ids 0 to 28 resolve, for example
   * 21 gives "myClick". Any other int, negative ones included, gives null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, as getLayoutId does for the layout holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is: callers receive null for an unknown id, with no fallback name substituted.
    return tmpVal;
  }

  /**
   * Lists the other mappers this one defers to: the data binding library's base adapters mapper
   * and those of two other library packages. Every call builds a fresh list holding fresh mapper
   * instances, so a caller may change the returned list without affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list does not grow while it is built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // These mappers are named in full because they share the simple name DataBinderMapperImpl with
    // this class. Java does not allow importing a type whose simple name matches a type declared
    // in the same file.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brilalio.zdkworklib.DataBinderMapperImpl());
    result.add(new com.uni.dateselectdialog.DataBinderMapperImpl());
    // The caller owns this ArrayList; nothing in this class keeps a reference to it.
    return result;
  }

  /**
   * Holder for variable names, kept in its own nested class so the table is built when
   * convertBrIdToString first reads it rather than when the outer class is initialized. Index 0 is
   * "_all", and 1 to 28 follow the names in character order.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 29 matches the keys 0 to 28, one entry each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Key 0 holds "_all". The underscore sorts before every lowercase first letter used here, so
      // it takes the first slot.
      sKeys.put(0, "_all");
      // From 1 onwards each id is the next name in character order. For example, isSelected at 12
      // comes before isSelfPickup at 13 because e sorts before f.
      sKeys.put(1, "bean");
      sKeys.put(2, "cancelOperate");
      sKeys.put(3, "details");
      sKeys.put(4, "isCollect");
      sKeys.put(5, "isExternalPlan");
      sKeys.put(6, "isHasContent");
      sKeys.put(7, "isHasSpecificationItem");
      sKeys.put(8, "isHasWareHouseData");
      sKeys.put(9, "isHideInStock");
      sKeys.put(10, "isHideProductList");
      sKeys.put(11, "isMsgPointShow");
      sKeys.put(12, "isSelected");
      sKeys.put(13, "isSelfPickup");
      sKeys.put(14, "isShowAppointDay");
      sKeys.put(15, "isShowAssignByRefundOrderNo");
      sKeys.put(16, "isShowDropDownMore");
      sKeys.put(17, "isShowPickUpInfo");
      sKeys.put(18, "isShowSelectButton");
      sKeys.put(19, "isShowSpecificationType");
      sKeys.put(20, "lastPurchaseSupplierIdSort");
      sKeys.put(21, "myClick");
      // myClick at 21 and myOnclick at 22 are distinct names with distinct ids:
      // convertBrIdToString(22) returns "myOnclick", while 21 gives "myClick".
      sKeys.put(22, "myOnclick");
      sKeys.put(23, "noPermission");
      sKeys.put(24, "onImgLeftClick");
      sKeys.put(25, "onImgRightClick");
      sKeys.put(26, "productInfo");
      sKeys.put(27, "sharePreferenceUtil");
      // 28 is the highest id, so convertBrIdToString(29) returns null.
      sKeys.put(28, "specificationBean");
    }
  }

  /**
   * Holder for the tag-to-layout map, read only by getLayoutId. Keys have the same
   * "layout/<name>_0" form the switch compares against; for example, "layout/item_weigh_records_0"
   * appears here and in case LAYOUT_ITEMWEIGHRECORDS.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 139. HashMap rounds this up to a 256-slot table whose resize threshold at
     * the default 0.75 load factor is 192, so the 139 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(139);

    static {
      // The fully qualified R used for the values is the same class the unqualified R names in the
      // outer static block, so both tables hold identical resource ids.
      sKeys.put("layout/actiivty_web_0", com.brilalio.erp.R.layout.actiivty_web);
      sKeys.put("layout/activity_about_us_0", com.brilalio.erp.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_external_plan_confirm_0", com.brilalio.erp.R.layout.activity_add_external_plan_confirm);
      sKeys.put("layout/activity_add_external_procurement_plan_0", com.brilalio.erp.R.layout.activity_add_external_procurement_plan);
      sKeys.put("layout/activity_add_merchant_cod_pay_rule_0", com.brilalio.erp.R.layout.activity_add_merchant_cod_pay_rule);
      sKeys.put("layout/activity_audit_center_0", com.brilalio.erp.R.layout.activity_audit_center);
      sKeys.put("layout/activity_audit_list_0", com.brilalio.erp.R.layout.activity_audit_list);
      sKeys.put("layout/activity_authority_manage_0", com.brilalio.erp.R.layout.activity_authority_manage);
      sKeys.put("layout/activity_collect_list_0", com.brilalio.erp.R.layout.activity_collect_list);
      sKeys.put("layout/activity_common_list_0", com.brilalio.erp.R.layout.activity_common_list);
      sKeys.put("layout/activity_create_route_order_0", com.brilalio.erp.R.layout.activity_create_route_order);
      sKeys.put("layout/activity_dining_area_0", com.brilalio.erp.R.layout.activity_dining_area);
      sKeys.put("layout/activity_edit_product_info_0", com.brilalio.erp.R.layout.activity_edit_product_info);
      sKeys.put("layout/activity_exchange_order_0", com.brilalio.erp.R.layout.activity_exchange_order);
      sKeys.put("layout/activity_external_plan_detail_0", com.brilalio.erp.R.layout.activity_external_plan_detail);
      sKeys.put("layout/activity_external_stock_plan_0", com.brilalio.erp.R.layout.activity_external_stock_plan);
      sKeys.put("layout/activity_goods_0", com.brilalio.erp.R.layout.activity_goods);
      sKeys.put("layout/activity_keyword_search_0", com.brilalio.erp.R.layout.activity_keyword_search);
      sKeys.put("layout/activity_login_0", com.brilalio.erp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.brilalio.erp.R.layout.activity_main);
      sKeys.put("layout/activity_my_approval_0", com.brilalio.erp.R.layout.activity_my_approval);
      sKeys.put("layout/activity_offline_warehouse_0", com.brilalio.erp.R.layout.activity_offline_warehouse);
      sKeys.put("layout/activity_plan_detail_0", com.brilalio.erp.R.layout.activity_plan_detail);
      sKeys.put("layout/activity_position_stocktaking_audit_0", com.brilalio.erp.R.layout.activity_position_stocktaking_audit);
      sKeys.put("layout/activity_privacy_policy_0", com.brilalio.erp.R.layout.activity_privacy_policy);
      // Keys are exact strings: "layout/activity_purchase1_0" maps to activity_purchase1, and no
      // other spelling reaches that id.
      sKeys.put("layout/activity_purchase1_0", com.brilalio.erp.R.layout.activity_purchase1);
      sKeys.put("layout/activity_purchase_add_product_0", com.brilalio.erp.R.layout.activity_purchase_add_product);
      sKeys.put("layout/activity_purchase_cart_0", com.brilalio.erp.R.layout.activity_purchase_cart);
      sKeys.put("layout/activity_purchase_in_detailscost_0", com.brilalio.erp.R.layout.activity_purchase_in_detailscost);
      sKeys.put("layout/activity_purchase_stock_audit_0", com.brilalio.erp.R.layout.activity_purchase_stock_audit);
      sKeys.put("layout/activity_refund_audit_0", com.brilalio.erp.R.layout.activity_refund_audit);
      sKeys.put("layout/activity_refund_related_audit_center_0", com.brilalio.erp.R.layout.activity_refund_related_audit_center);
      sKeys.put("layout/activity_registered_layout_0", com.brilalio.erp.R.layout.activity_registered_layout);
      sKeys.put("layout/activity_sales_price_audit_0", com.brilalio.erp.R.layout.activity_sales_price_audit);
      sKeys.put("layout/activity_set_position_0", com.brilalio.erp.R.layout.activity_set_position);
      sKeys.put("layout/activity_setting_0", com.brilalio.erp.R.layout.activity_setting);
      sKeys.put("layout/activity_specification_detail_0", com.brilalio.erp.R.layout.activity_specification_detail);
      sKeys.put("layout/activity_stock_plan_0", com.brilalio.erp.R.layout.activity_stock_plan);
      sKeys.put("layout/activity_supplier_payment_audit_0", com.brilalio.erp.R.layout.activity_supplier_payment_audit);
      sKeys.put("layout/activity_warehouse_code_0", com.brilalio.erp.R.layout.activity_warehouse_code);
      sKeys.put("layout/activity_warehouse_in_details_0", com.brilalio.erp.R.layout.activity_warehouse_in_details);
      sKeys.put("layout/activity_warehouse_location_audit_0", com.brilalio.erp.R.layout.activity_warehouse_location_audit);
      sKeys.put("layout/activity_warehouse_out_details_0", com.brilalio.erp.R.layout.activity_warehouse_out_details);
      sKeys.put("layout/activity_warehouse_scan_0", com.brilalio.erp.R.layout.activity_warehouse_scan);
      sKeys.put("layout/activity_warehouse_transfer_0", com.brilalio.erp.R.layout.activity_warehouse_transfer);
      sKeys.put("layout/common_no_content_0", com.brilalio.erp.R.layout.common_no_content);
      sKeys.put("layout/common_title_screen_0", com.brilalio.erp.R.layout.common_title_screen);
      sKeys.put("layout/content_adjust_stock_0", com.brilalio.erp.R.layout.content_adjust_stock);
      sKeys.put("layout/content_background_user_registration_0", com.brilalio.erp.R.layout.content_background_user_registration);
      sKeys.put("layout/content_customer_removal_blacklist_0", com.brilalio.erp.R.layout.content_customer_removal_blacklist);
      sKeys.put("layout/content_external_plan_0", com.brilalio.erp.R.layout.content_external_plan);
      sKeys.put("layout/content_group_exceeding_credit_limit_0", com.brilalio.erp.R.layout.content_group_exceeding_credit_limit);
      sKeys.put("layout/content_group_exclusive_price_0", com.brilalio.erp.R.layout.content_group_exclusive_price);
      sKeys.put("layout/content_group_price_feedback_0", com.brilalio.erp.R.layout.content_group_price_feedback);
      sKeys.put("layout/content_group_purchase_refund_0", com.brilalio.erp.R.layout.content_group_purchase_refund);
      sKeys.put("layout/content_group_qy_wx_label_0", com.brilalio.erp.R.layout.content_group_qy_wx_label);
      sKeys.put("layout/content_group_supplier_account_relation_0", com.brilalio.erp.R.layout.content_group_supplier_account_relation);
      sKeys.put("layout/content_group_supplier_bank_account_0", com.brilalio.erp.R.layout.content_group_supplier_bank_account);
      sKeys.put("layout/content_group_supplier_pay_request_0", com.brilalio.erp.R.layout.content_group_supplier_pay_request);
      sKeys.put("layout/content_merchant_filing_0", com.brilalio.erp.R.layout.content_merchant_filing);
      sKeys.put("layout/content_merchant_type_0", com.brilalio.erp.R.layout.content_merchant_type);
      sKeys.put("layout/content_product_modify_audit_0", com.brilalio.erp.R.layout.content_product_modify_audit);
      sKeys.put("layout/content_shipping_price_payment_request_0", com.brilalio.erp.R.layout.content_shipping_price_payment_request);
      sKeys.put("layout/content_supplier_white_list_0", com.brilalio.erp.R.layout.content_supplier_white_list);
      sKeys.put("layout/dialog_adjust_stock_details_0", com.brilalio.erp.R.layout.dialog_adjust_stock_details);
      sKeys.put("layout/dialog_assign_deliveryman_0", com.brilalio.erp.R.layout.dialog_assign_deliveryman);
      sKeys.put("layout/dialog_drop_down_more_0", com.brilalio.erp.R.layout.dialog_drop_down_more);
      sKeys.put("layout/dialog_goods_screen_0", com.brilalio.erp.R.layout.dialog_goods_screen);
      sKeys.put("layout/dialog_loading_0", com.brilalio.erp.R.layout.dialog_loading);
      sKeys.put("layout/dialog_manual_weight_input_0", com.brilalio.erp.R.layout.dialog_manual_weight_input);
      sKeys.put("layout/dialog_plan_update_num_0", com.brilalio.erp.R.layout.dialog_plan_update_num);
      sKeys.put("layout/dialog_product_crawler_0", com.brilalio.erp.R.layout.dialog_product_crawler);
      sKeys.put("layout/dialog_purchase_person_0", com.brilalio.erp.R.layout.dialog_purchase_person);
      sKeys.put("layout/dialog_refund_fallback_node_0", com.brilalio.erp.R.layout.dialog_refund_fallback_node);
      sKeys.put("layout/dialog_refund_verify_results_0", com.brilalio.erp.R.layout.dialog_refund_verify_results);
      sKeys.put("layout/dialog_revoke_audit_0", com.brilalio.erp.R.layout.dialog_revoke_audit);
      sKeys.put("layout/dialog_stock_screen_0", com.brilalio.erp.R.layout.dialog_stock_screen);
      sKeys.put("layout/dialog_submit_warehouse_transfer_0", com.brilalio.erp.R.layout.dialog_submit_warehouse_transfer);
      sKeys.put("layout/dialog_supplier_inquiry_0", com.brilalio.erp.R.layout.dialog_supplier_inquiry);
      sKeys.put("layout/dialog_update_specification_price_0", com.brilalio.erp.R.layout.dialog_update_specification_price);
      sKeys.put("layout/dialog_warehouse_transfer_condition_0", com.brilalio.erp.R.layout.dialog_warehouse_transfer_condition);
      sKeys.put("layout/fragment_business_conditions_0", com.brilalio.erp.R.layout.fragment_business_conditions);
      sKeys.put("layout/fragment_data_center_0", com.brilalio.erp.R.layout.fragment_data_center);
      sKeys.put("layout/fragment_goods_0", com.brilalio.erp.R.layout.fragment_goods);
      sKeys.put("layout/fragment_mine_warn_product_0", com.brilalio.erp.R.layout.fragment_mine_warn_product);
      sKeys.put("layout/fragment_my_approval_0", com.brilalio.erp.R.layout.fragment_my_approval);
      sKeys.put("layout/fragment_my_center_0", com.brilalio.erp.R.layout.fragment_my_center);
      sKeys.put("layout/fragment_opt_goods_0", com.brilalio.erp.R.layout.fragment_opt_goods);
      sKeys.put("layout/fragment_product_center_0", com.brilalio.erp.R.layout.fragment_product_center);
      sKeys.put("layout/fragment_stock_lack_0", com.brilalio.erp.R.layout.fragment_stock_lack);
      sKeys.put("layout/fragment_warehouse_incode_0", com.brilalio.erp.R.layout.fragment_warehouse_incode);
      sKeys.put("layout/fragment_warehouse_outcode_0", com.brilalio.erp.R.layout.fragment_warehouse_outcode);
      sKeys.put("layout/include_refund_title_databinding_0", com.brilalio.erp.R.layout.include_refund_title_databinding);
      sKeys.put("layout/include_set_position_et_0", com.brilalio.erp.R.layout.include_set_position_et);
      sKeys.put("layout/include_title_databinding_0", com.brilalio.erp.R.layout.include_title_databinding);
      sKeys.put("layout/item_add_external_plan_0", com.brilalio.erp.R.layout.item_add_external_plan);
      sKeys.put("layout/item_add_external_plan_min_price_0", com.brilalio.erp.R.layout.item_add_external_plan_min_price);
      sKeys.put("layout/item_adjust_stock_detail_dialog_0", com.brilalio.erp.R.layout.item_adjust_stock_detail_dialog);
      sKeys.put("layout/item_assign_deliveryman_0", com.brilalio.erp.R.layout.item_assign_deliveryman);
      sKeys.put("layout/item_assign_supplier_0", com.brilalio.erp.R.layout.item_assign_supplier);
      sKeys.put("layout/item_audit_adjust_stock_0", com.brilalio.erp.R.layout.item_audit_adjust_stock);
      sKeys.put("layout/item_audit_external_plan_0", com.brilalio.erp.R.layout.item_audit_external_plan);
      sKeys.put("layout/item_authority_manage_0", com.brilalio.erp.R.layout.item_authority_manage);
      sKeys.put("layout/item_categories_0", com.brilalio.erp.R.layout.item_categories);
      sKeys.put("layout/item_detalis_audit_layout_0", com.brilalio.erp.R.layout.item_detalis_audit_layout);
      sKeys.put("layout/item_goods_opt_0", com.brilalio.erp.R.layout.item_goods_opt);
      sKeys.put("layout/item_goods_opt_sub_0", com.brilalio.erp.R.layout.item_goods_opt_sub);
      sKeys.put("layout/item_in_transit_product_0", com.brilalio.erp.R.layout.item_in_transit_product);
      sKeys.put("layout/item_inventory_adjust_0", com.brilalio.erp.R.layout.item_inventory_adjust);
      sKeys.put("layout/item_mine_warn_product_0", com.brilalio.erp.R.layout.item_mine_warn_product);
      sKeys.put("layout/item_not_repurchased_0", com.brilalio.erp.R.layout.item_not_repurchased);
      sKeys.put("layout/item_permission_request_new_0", com.brilalio.erp.R.layout.item_permission_request_new);
      sKeys.put("layout/item_plan_detail_my_send_0", com.brilalio.erp.R.layout.item_plan_detail_my_send);
      sKeys.put("layout/item_plan_update_num_dialog_0", com.brilalio.erp.R.layout.item_plan_update_num_dialog);
      sKeys.put("layout/item_position_stocktaking_audit_0", com.brilalio.erp.R.layout.item_position_stocktaking_audit);
      sKeys.put("layout/item_price_feedback_record_0", com.brilalio.erp.R.layout.item_price_feedback_record);
      sKeys.put("layout/item_product_list_by_key_0", com.brilalio.erp.R.layout.item_product_list_by_key);
      sKeys.put("layout/item_product_list_sub_layout_0", com.brilalio.erp.R.layout.item_product_list_sub_layout);
      sKeys.put("layout/item_product_modify_specificataion_0", com.brilalio.erp.R.layout.item_product_modify_specificataion);
      sKeys.put("layout/item_product_name_0", com.brilalio.erp.R.layout.item_product_name);
      sKeys.put("layout/item_purchase_in_details_cost_0", com.brilalio.erp.R.layout.item_purchase_in_details_cost);
      sKeys.put("layout/item_purchase_person_0", com.brilalio.erp.R.layout.item_purchase_person);
      sKeys.put("layout/item_purchase_refund_details_0", com.brilalio.erp.R.layout.item_purchase_refund_details);
      sKeys.put("layout/item_sales_volume_dialog_0", com.brilalio.erp.R.layout.item_sales_volume_dialog);
      sKeys.put("layout/item_shipping_price_payment_request_detail_0", com.brilalio.erp.R.layout.item_shipping_price_payment_request_detail);
      sKeys.put("layout/item_shop_cart_method_0", com.brilalio.erp.R.layout.item_shop_cart_method);
      sKeys.put("layout/item_specification_detail_order_0", com.brilalio.erp.R.layout.item_specification_detail_order);
      sKeys.put("layout/item_stock_adjust_progress_0", com.brilalio.erp.R.layout.item_stock_adjust_progress);
      sKeys.put("layout/item_supplier_inquiry_0", com.brilalio.erp.R.layout.item_supplier_inquiry);
      sKeys.put("layout/item_supplier_quotation_0", com.brilalio.erp.R.layout.item_supplier_quotation);
      sKeys.put("layout/item_warehouse_transfer_0", com.brilalio.erp.R.layout.item_warehouse_transfer);
      sKeys.put("layout/item_warehouse_transfer_product_info_0", com.brilalio.erp.R.layout.item_warehouse_transfer_product_info);
      sKeys.put("layout/item_weigh_records_0", com.brilalio.erp.R.layout.item_weigh_records);
      // Maps to R.layout.layout_audit_detalis, the id that getDataBinder turns into 134.
      sKeys.put("layout/layout_audit_detalis_0", com.brilalio.erp.R.layout.layout_audit_detalis);
      sKeys.put("layout/popupwindow_create_sales_0", com.brilalio.erp.R.layout.popupwindow_create_sales);
      sKeys.put("layout/product_search_dialog_0", com.brilalio.erp.R.layout.product_search_dialog);
      sKeys.put("layout/shop_car_suspension_button_0", com.brilalio.erp.R.layout.shop_car_suspension_button);
      sKeys.put("layout/shop_car_suspension_draggable_0", com.brilalio.erp.R.layout.shop_car_suspension_draggable);
      // Last entry: getLayoutId on this string returns R.layout.webview_actiivty, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 139.
      sKeys.put("layout/webview_actiivty_0", com.brilalio.erp.R.layout.webview_actiivty);
    }
  }
}
