/*
 * Builds the read-only detail section of an approval screen, with one public method per kind of
 * audited record, all drawing into a LinearLayout the caller supplies. Each builder clears that
 * container, inflates a data-binding layout, hands the record to it, and fills any detail
 * RecyclerView from the record's list. It then turns comma-separated URL strings into rows of
 * clickable thumbnails, wires links to merchant, product or preview screens, and attaches the
 * layout root last. The methods are static, keep no state between calls, and each call replaces
 * whatever the container held before. Thumbnail taps go either to startBrowse, which opens
 * JBrowseImgActivity with the tapped view's image bounds, or to MyImageSingleClick, which opens
 * PhotoBrowserActivity.
 */
package com.brilalio.erp.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.JBrowseImgActivity;
import com.brilalio.erp.activity.ProductListActivity;
import com.brilalio.erp.activity.WebActivity;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.audit.SupplierPaymentRequestDetailAdapter;
import com.brilalio.erp.adapter.databinding.AuditAdjustStockAdapter;
import com.brilalio.erp.adapter.databinding.AuditExternalPlanDetailAdapter;
import com.brilalio.erp.adapter.databinding.ProductModifyAuditSpecificationVOAdapter;
import com.brilalio.erp.adapter.databinding.ProductPriceFeedbackRecordAdapter;
import com.brilalio.erp.adapter.databinding.PurchaseRefundDetailsAdapter;
import com.brilalio.erp.adapter.databinding.ShippingPricePaymentRequestDetailsAdapter;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.bean.ConfigBean;
import com.brilalio.erp.bean.PurchaseBean;
import com.brilalio.erp.bean.audit.AuditExternalProcurementPlanBean;
import com.brilalio.erp.bean.audit.ExceedingCreditLimitBean;
import com.brilalio.erp.bean.audit.ExclusivePriceInfoAuditBean;
import com.brilalio.erp.bean.audit.MerchantTypeBean;
import com.brilalio.erp.bean.audit.ProductPriceFeedbackBean;
import com.brilalio.erp.bean.audit.QyWxLabelAuditBean;
import com.brilalio.erp.bean.audit.SupplierAccountRelationBean;
import com.brilalio.erp.bean.audit.SupplierBankAccountInfoAuditBean;
import com.brilalio.erp.bean.audit.SupplierPaymentRequestBean;
import com.brilalio.erp.bean.audit.SupplierWhiteListBean;
import com.brilalio.erp.bean.audit.list.BackgroundUserRegistrationAuditBean;
import com.brilalio.erp.bean.audit.list.CustomerRemovalFromBlacklistBean;
import com.brilalio.erp.bean.audit.list.MerchantFilingBean;
import com.brilalio.erp.bean.audit.list.ProductModifyAuditBean;
import com.brilalio.erp.bean.audit.list.ShippingPricePaymentRequestAuditBean;
import com.brilalio.erp.databinding.ContentAdjustStockBinding;
import com.brilalio.erp.databinding.ContentBackgroundUserRegistrationBinding;
import com.brilalio.erp.databinding.ContentCustomerRemovalBlacklistBinding;
import com.brilalio.erp.databinding.ContentExternalPlanBinding;
import com.brilalio.erp.databinding.ContentGroupExceedingCreditLimitBinding;
import com.brilalio.erp.databinding.ContentGroupExclusivePriceBinding;
import com.brilalio.erp.databinding.ContentGroupPriceFeedbackBinding;
import com.brilalio.erp.databinding.ContentGroupPurchaseRefundBinding;
import com.brilalio.erp.databinding.ContentGroupQyWxLabelBinding;
import com.brilalio.erp.databinding.ContentGroupSupplierAccountRelationBinding;
import com.brilalio.erp.databinding.ContentGroupSupplierBankAccountBinding;
import com.brilalio.erp.databinding.ContentGroupSupplierPayRequestBinding;
import com.brilalio.erp.databinding.ContentMerchantFilingBinding;
import com.brilalio.erp.databinding.ContentMerchantTypeBinding;
import com.brilalio.erp.databinding.ContentProductModifyAuditBinding;
import com.brilalio.erp.databinding.ContentShippingPricePaymentRequestBinding;
import com.brilalio.erp.databinding.ContentSupplierWhiteListBinding;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.DateTimeUtils;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.SharePreferenceUtil;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Static helper with no fields, so concurrent screens can share it; every public builder takes the
 * Activity used for context and navigation, the record to show, and the container it owns for the
 * duration of the call.
 */
public class AuditDetailContentHelper {
    //包销详细
    public static void getExclusivePriceInfo(Activity activity, ExclusivePriceInfoAuditBean bean, LinearLayout llContentDetails) {
        // The container is made visible and emptied first, so calling this again for another
        // record replaces the old content instead of stacking a second copy below it.
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        // Inflated with no parent and attachToParent false, so the root's layout_ attributes from
        // XML are not applied here; llContentDetails gives it default LinearLayout params when it
        // is added at the end of the method.
        ContentGroupExclusivePriceBinding contentGroupExclusivePriceBinding = ContentGroupExclusivePriceBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);

        // The layout's binding expressions read their text from this bean, so the method itself
        // only handles images, lists and clicks.
        contentGroupExclusivePriceBinding.setBean(bean);

        // The thumbnail row starts empty and then gets exactly one ImageView per URL in the
        // comma-separated image string.
        contentGroupExclusivePriceBinding.mFlowTabLayout.removeAllViews();
        if (!BaseUtil.isEmpty(bean.getImageURLs())) {
            // String.split keeps order and drops trailing empty entries: "a.jpg,b.png," gives two
            // thumbnails, while ",a.jpg" gives an empty first entry that still becomes an
            // ImageView with an empty path.
            String[] listImageUrls = bean.getImageURLs().split(",");
            // One LayoutParams object is shared by every thumbnail in this loop: an 80 by 80
            // square converted with UIUtils.dip2px, with a 10 margin on the left and top only.
            // Editing it later would resize all the thumbnails at once.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView imageView = new ImageView(activity);
                // FIT_XY stretches each picture to fill the square, so the aspect ratio is not
                // kept.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(layoutParams);

                // The image is fetched through ImageManager with the activity as context. The view
                // is added to the row right after, whatever the outcome of that load.
                ImageManager.loadUrlImage(activity, picturePath, imageView);
                contentGroupExclusivePriceBinding.mFlowTabLayout.addView(imageView);
                // The lambda captures this iteration's own ImageView and path, so each thumbnail
                // opens its own picture. Position 0 is passed because startBrowse builds a
                // one-item list.
                imageView.setOnClickListener(v -> {
                    startBrowse(0, imageView, picturePath, activity);
                    // The click is reported to the analytics tracker after the navigation call has
                    // been made.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The merchant id is read from the bean when the label is tapped, not when the listener is
        // created, and is passed to UserHelper.jumpMerchantDetails.
        contentGroupExclusivePriceBinding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.jumpMerchantDetails(activity,bean.getMerchantId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Attaching the root last means the container shows nothing of this record until every
        // child view has been built.
        llContentDetails.addView(contentGroupExclusivePriceBinding.getRoot());
    }

    //采购退货
    public static void getPurchaseRefund(Activity activity, PurchaseBean bean, LinearLayout llContentDetails) {
        // An empty record returns before the container is touched, so its previous children and
        // visibility stay exactly as they were.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }

        // The cached config list is filtered by the key IS_USE_NEW_WAREHOUSE_LOCATION. The values
        // of all matching entries are collected, but only the first one is used below.
        List<String> collect = SharePreferenceUtil.getInstense().getMyConfigList().stream()
                .filter(x -> "IS_USE_NEW_WAREHOUSE_LOCATION".equals(x.getKey()))
                .map(ConfigBean::getValue)
                .collect(Collectors.toList());
        // The flag stays false unless the first matching value is exactly "true". The test is
        // case-sensitive, so "TRUE" or "1" gives false, and a missing key also gives false.
        boolean is = false;
        if (ObjectUtils.isNotEmpty(collect)) {
            is = "true".equals(collect.get(0));
        }

        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentGroupPurchaseRefundBinding binding = ContentGroupPurchaseRefundBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        // The same flag both shows the scan-quantity header and is passed to the row adapter, so
        // the header and the rows agree on whether that column exists.
        binding.tvScanQuantity.setVisibility(is ? View.VISIBLE : View.GONE);
        binding.setBean(bean);
        PurchaseRefundDetailsAdapter detailsAdapter = new PurchaseRefundDetailsAdapter(activity,is);
        // A fixed size skips relayout when items change, disabled nested scrolling lets the list
        // scroll with the enclosing page, and non-focusable keeps it from taking focus when it is
        // attached.
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setFocusable(false);
        // A vertical LinearLayoutManager gives one row per line item, top to bottom.
        LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
        leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
        binding.mRecyclerView.setAdapter(detailsAdapter);
        // The layout variable is reset to false and set to true only when the snapshot list has
        // items; the layout's own expressions decide what that variable shows or hides.
        binding.setIsHasSpecificationItem(false);
        if (ObjectUtils.isNotEmpty(bean.getPurchaseRefundProductSnapshotVOList())) {
            binding.setIsHasSpecificationItem(true);
            // The adapter receives data only for a non-empty list. Otherwise it stays in whatever
            // state its constructor left it.
            detailsAdapter.setData(bean.getPurchaseRefundProductSnapshotVOList());
        }
        binding.mFlowTabLayout.removeAllViews();

        if (!BaseUtil.isEmpty(bean.getImageUrls())) {
            // Arrays.asList gives a fixed-size list view over the split array, which the two
            // streams below only read.
            List<String> list = Arrays.asList(bean.getImageUrls().split(","));

            // Entries are split by a case-sensitive substring test: "p1.jpg,sheet.xlsx,p2.png"
            // gives photos p1.jpg and p2.png, and sheet.xlsx goes to the other list. A name like
            // "a.XLSX" is kept as a photo.
            List<String> photoUrlPaths = list.stream().filter(x -> !x.contains(".xlsx")).collect(Collectors.toList());

            List<String> collect2 = list.stream().filter(x -> x.contains(".xlsx")).collect(Collectors.toList());

            // Only non-spreadsheet entries become thumbnails, so a string that holds only .xlsx
            // files leaves the row empty.
            if (CollectionUtils.isNotEmpty(photoUrlPaths)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
                layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
                for (String picturePath : photoUrlPaths) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setLayoutParams(layoutParams);

                    ImageManager.loadUrlImage(activity, picturePath, imageView);
                    binding.mFlowTabLayout.addView(imageView);
                    imageView.setOnClickListener(v -> {
                        startBrowse(0, imageView, picturePath, activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }


            }

        }

        // The finished root is attached as the container's only child.
        llContentDetails.addView(binding.getRoot());
    }

    //商品改价反馈
    public static void getProductPriceFeedback(Activity activity, ProductPriceFeedbackBean bean, LinearLayout llContentDetails) {
        // An empty record leaves the container untouched.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }

        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        // Inflated detached, like every builder here, and added to llContentDetails only at the
        // end.
        ContentGroupPriceFeedbackBinding binding = ContentGroupPriceFeedbackBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        binding.setBean(bean);
        // The adapter gets the activity as context; its rows are filled from the bean's feedback
        // records further down.
        ProductPriceFeedbackRecordAdapter feedbackRecordAdapter = new ProductPriceFeedbackRecordAdapter(activity);
        binding.mRecyclerView.setHasFixedSize(true);
        binding.mRecyclerView.setNestedScrollingEnabled(false);
        binding.mRecyclerView.setFocusable(false);
        binding.mRecyclerView.setAdapter(feedbackRecordAdapter);
        LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
        leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
        // The record card is hidden by default and shown only when the bean has at least one
        // feedback record, so an empty list leaves no blank card behind.
        binding.cardSpecificationPriceInfo.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(bean.getFeedbackRecordBeans())) {
            feedbackRecordAdapter.setData(bean.getFeedbackRecordBeans());
            binding.cardSpecificationPriceInfo.setVisibility(View.VISIBLE);
        }


        // Tapping the product name opens ProductListActivity, searching by the product's name. The
        // name is read from the bean at tap time.
        binding.llProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // These three bundle keys and their values are what ProductListActivity reads to
                // set up its search; the key strings must match that screen exactly.
                bundle.putBoolean("isFirstDisableNetData", false);
                bundle.putString("searchType", "productName");
                bundle.putString("jumpSearchKey", bean.getProductName());
                // Navigation goes through IntentDispose.startActivity with the bundle instead of a
                // hand-built Intent.
                IntentDispose.startActivity(activity, ProductListActivity.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The image row is emptied before the loop below, so it holds only this record's
        // thumbnails.
        binding.mFlowTabLayout.removeAllViews();


        // Same thumbnail rule as the other builders: one 80-square FIT_XY view per comma-separated
        // entry, each opening its own URL through startBrowse.
        if (!BaseUtil.isEmpty(bean.getImageUrls())) {
            String[] listImageUrls = bean.getImageUrls().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        // The merchant id goes to UserHelper.jumpMerchantDetails when the telephone label is
        // tapped.
        binding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.jumpMerchantDetails(activity,bean.getMerchantId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llContentDetails.addView(binding.getRoot());
    }

    //超出信用额度
    public static void getExceedingCreditLimitBean(Activity activity, ExceedingCreditLimitBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        // This layout has no list, only bound fields and one image row.
        ContentGroupExceedingCreditLimitBinding contentGroupExceedingCreditLimitBinding = ContentGroupExceedingCreditLimitBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentGroupExceedingCreditLimitBinding.setBean(bean);


        contentGroupExceedingCreditLimitBinding.mFlowTabLayout.removeAllViews();
        // Each comma-separated entry becomes one thumbnail: "x.jpg,y.jpg" gives two views in that
        // order.
        if (!BaseUtil.isEmpty(bean.getImageUrls())) {
            String[] listImageUrls = bean.getImageUrls().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentGroupExceedingCreditLimitBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        llContentDetails.addView(contentGroupExceedingCreditLimitBinding.getRoot());
    }

    //供应商(收款)账户关联审核详细
    public static void getSupplierAccountRelationContent(Activity activity, SupplierAccountRelationBean bean, LinearLayout llContentDetails) {
        // An empty record returns before the container is cleared.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        // This layout has three separate image rows: general attachments, business license and
        // food business license. Each is filled from its own comma-separated field.
        ContentGroupSupplierAccountRelationBinding binding = ContentGroupSupplierAccountRelationBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        binding.setBean(bean);
        // Each row is cleared on its own just before it is filled, so the three lists never mix.
        binding.mFlowTabLayout.removeAllViews();


        // General attachments come from getImageUrls; clicks open the full-size browser through
        // startBrowse.
        if (!BaseUtil.isEmpty(bean.getImageUrls())) {
            String[] listImageUrls = bean.getImageUrls().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


        }

        binding.businessLicense.removeAllViews();
        // The bean was already checked at the top, so in practice only the business-license string
        // decides whether this row gets thumbnails.
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getBusinessLicense())) {
            // The license field may hold several URLs separated by commas, and each gets its own
            // thumbnail in businessLicense.
            String[] listImageUrls = bean.getBusinessLicense().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.businessLicense.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        binding.foodBusinessLicense.removeAllViews();
        // The food business license row follows the same pattern, reading its own field and
        // filling its own foodBusinessLicense container.
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getFoodBusinessLicense())) {
            String[] listImageUrls = bean.getFoodBusinessLicense().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.foodBusinessLicense.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
        // All three rows are built before the root is attached.
        llContentDetails.addView(binding.getRoot());
    }

    private static void startBrowse(int position, ImageView imageView, String url, Activity activity) {


        // Builds the inputs for JBrowseImgActivity for a single image: one bounds Rect and one
        // URL, at matching index 0.
        List<Rect> photoRects = new ArrayList<>();
        // The bounds come from JMatrixUtil.getDrawableBoundsInView for the tapped thumbnail, so
        // the browser gets the on-screen rectangle of that view's drawable.
        Rect rect = JMatrixUtil.getDrawableBoundsInView(imageView);
        photoRects.add(rect);

        // The single URL is wrapped in a mutable ArrayList rather than the fixed-size
        // Arrays.asList view.
        String[] urlData = new String[]{url};
        List<String> urlList = new ArrayList<>(Arrays.asList(urlData));
        // Every caller in this class passes position 0, which is the only valid index into these
        // one-item lists. For example, tapping the second thumbnail of a row still opens a
        // one-item browser holding just that URL.
        JBrowseImgActivity.start(activity, urlList, position, photoRects);


    }

    //标准照片预览使用 大圖瀏覽
    private static void MyImageSingleClick(int position, String picturePath, Activity activity) {
        // Wraps one path in an array and opens PhotoBrowserActivity at the given index, with
        // R.drawable.global_img_default as the drawable argument. No view bounds are passed,
        // unlike startBrowse; callers in this class pass index 0.
        String[] strings = {picturePath};
        PhotoBrowserActivity.startPreview(
                activity,
                position, strings, R.drawable.global_img_default,
                false
        );
    }

    //大图预览
    private static void MyImageClick(Activity activity, int position, List<String> picturePaths) {
        // Copies the paths into an array element by element, keeping their order, then opens
        // PhotoBrowserActivity at position. With three paths, positions 0 to 2 select the first to
        // the third image.
        String[] urls = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            urls[i] = picturePaths.get(i);
        }
        PhotoBrowserActivity.startPreview(
                activity,
                position, urls, R.drawable.global_img_default,
                false
        );
    }

    //外部采购计划
    public static void getExternalProcurementPlanInfo(Activity activity, AuditExternalProcurementPlanBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentExternalPlanBinding contentExternalPlanBinding = ContentExternalPlanBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        // The layout also gets the shared SharePreferenceUtil instance, so its binding expressions
        // can read stored preferences next to the bean.
        contentExternalPlanBinding.setSharePreferenceUtil(SharePreferenceUtil.getInstense());
        contentExternalPlanBinding.setBean(bean);

        // Plan detail rows are shown through AuditExternalPlanDetailAdapter in a vertical,
        // non-scrolling, non-focusable list.
        AuditExternalPlanDetailAdapter auditExternalPlanDetailAdapter = new AuditExternalPlanDetailAdapter(activity);
        contentExternalPlanBinding.mRecyclerView.setHasFixedSize(true);
        contentExternalPlanBinding.mRecyclerView.setNestedScrollingEnabled(false);
        contentExternalPlanBinding.mRecyclerView.setFocusable(false);
        LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
        leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentExternalPlanBinding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
        contentExternalPlanBinding.mRecyclerView.setAdapter(auditExternalPlanDetailAdapter);
        // The detail list is handed to the adapter only when it has items.
        if (ObjectUtils.isNotEmpty(bean.getDetailVOList())) {
            auditExternalPlanDetailAdapter.setData(bean.getDetailVOList());
        }

        contentExternalPlanBinding.mFlowTabLayout.removeAllViews();
        // Attachments are read from getImageURLs and shown as tappable thumbnails.
        if (!BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentExternalPlanBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }


        llContentDetails.addView(contentExternalPlanBinding.getRoot());
    }

    public static void getAdjustStockInfo(Activity activity, AdjustStockNoteBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentAdjustStockBinding contentAdjustStockBinding = ContentAdjustStockBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        // As with the procurement plan, the preference singleton is exposed to the layout's
        // binding expressions.
        contentAdjustStockBinding.setSharePreferenceUtil(SharePreferenceUtil.getInstense());
        contentAdjustStockBinding.setBean(bean);

        // Stock-adjustment line items fill a vertical RecyclerView with the same scroll and focus
        // settings as the other detail lists.
        AuditAdjustStockAdapter auditAdjustStockAdapter = new AuditAdjustStockAdapter(activity);
        contentAdjustStockBinding.mRecyclerView.setHasFixedSize(true);
        contentAdjustStockBinding.mRecyclerView.setNestedScrollingEnabled(false);
        contentAdjustStockBinding.mRecyclerView.setFocusable(false);
        LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
        leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentAdjustStockBinding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
        contentAdjustStockBinding.mRecyclerView.setAdapter(auditAdjustStockAdapter);
        // The line-item list goes to the adapter only when it is non-empty.
        if (ObjectUtils.isNotEmpty(bean.getAdjustStockNoteDetailInfoVOList())) {
            auditAdjustStockAdapter.setData(bean.getAdjustStockNoteDetailInfoVOList());
        }
        auditAdjustStockAdapter.setOnItemClickListener(new AuditAdjustStockAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View viewItem, int position) {
                viewItem.getId();
            }
        });

        contentAdjustStockBinding.mFlowTabLayout.removeAllViews();
        // Attachment URLs become thumbnails that open the image browser on tap.
        if (!BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentAdjustStockBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }


        llContentDetails.addView(contentAdjustStockBinding.getRoot());
    }

    ///供应商白名单内容
    public static void getSupplierWhiteListContent(Activity activity, SupplierWhiteListBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        // A layout with bound fields and one attachment row.
        ContentSupplierWhiteListBinding contentSupplierWhiteListBinding = ContentSupplierWhiteListBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentSupplierWhiteListBinding.setBean(bean);


        contentSupplierWhiteListBinding.mFlowTabLayout.removeAllViews();
        // One thumbnail per comma-separated URL, each opening its own image.
        if (!BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentSupplierWhiteListBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        llContentDetails.addView(contentSupplierWhiteListBinding.getRoot());
    }

    //商家类型审核
    public static void getMerchantTypeContent(Activity activity, MerchantTypeBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentMerchantTypeBinding contentMerchantTypeBinding = ContentMerchantTypeBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentMerchantTypeBinding.setBean(bean);

        contentMerchantTypeBinding.mFlowTabLayout.removeAllViews();
        // Thumbnails are built from getImageURLs, one per comma-separated entry.
        if (!BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentMerchantTypeBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The telephone label hands the merchant id, read at tap time, to
        // UserHelper.jumpMerchantDetails.
        contentMerchantTypeBinding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.jumpMerchantDetails(activity,bean.getMerchantId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llContentDetails.addView(contentMerchantTypeBinding.getRoot());
    }

    //供应商付款申请
    public static void getSupplierPaymentRequest(Activity activity, SupplierPaymentRequestBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentGroupSupplierPayRequestBinding contentGroupSupplierPayRequestBinding = ContentGroupSupplierPayRequestBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentGroupSupplierPayRequestBinding.setBean(bean);
        // Unlike the other adapters, this one is also given its row layout,
        // R.layout.item_supplier_request_audit.
        SupplierPaymentRequestDetailAdapter supplierPaymentRequestDetailAdapter = new SupplierPaymentRequestDetailAdapter(activity, R.layout.item_supplier_request_audit);
        contentGroupSupplierPayRequestBinding.mRecyclerView.setHasFixedSize(true);
        contentGroupSupplierPayRequestBinding.mRecyclerView.setNestedScrollingEnabled(false);
        contentGroupSupplierPayRequestBinding.mRecyclerView.setFocusable(false);
        LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
        leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentGroupSupplierPayRequestBinding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
        contentGroupSupplierPayRequestBinding.mRecyclerView.setAdapter(supplierPaymentRequestDetailAdapter);
        // The layout variable is true only when the request has detail lines, and it is set before
        // the data goes to the adapter.
        contentGroupSupplierPayRequestBinding.setIsHasSpecificationItem(false);
        if (ObjectUtils.isNotEmpty(bean.getSupplierPaymentRequestDetailRespList())) {
            contentGroupSupplierPayRequestBinding.setIsHasSpecificationItem(true);
            supplierPaymentRequestDetailAdapter.setData(bean.getSupplierPaymentRequestDetailRespList());
        }


        contentGroupSupplierPayRequestBinding.mFlowTabLayout.removeAllViews();
        if (!BaseUtil.isEmpty(bean.getImageUrls())) {

            // The attachment string may mix pictures and spreadsheets, so it is split once and
            // then divided into two lists.
            List<String> list = Arrays.asList(bean.getImageUrls().split(","));

            // Case-sensitive test: "a.jpg,b.xlsx" gives a.jpg as a picture and b.xlsx as a
            // spreadsheet; "c.XLSX" counts as a picture.
            List<String> photoUrlPaths = list.stream().filter(x -> !x.contains(".xlsx")).collect(Collectors.toList());

            List<String> collect2 = list.stream().filter(x -> x.contains(".xlsx")).collect(Collectors.toList());

            // Only picture entries become thumbnails; spreadsheets are reached through tvSeek
            // instead.
            if (CollectionUtils.isNotEmpty(photoUrlPaths)) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
                layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
                for (String picturePath : photoUrlPaths) {
                    ImageView an_image = new ImageView(activity);
                    an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    an_image.setLayoutParams(layoutParams);

                    ImageManager.loadUrlImage(activity, picturePath, an_image);

                    contentGroupSupplierPayRequestBinding.mFlowTabLayout.addView(an_image);
                    an_image.setOnClickListener(v -> {
                        startBrowse(0, an_image, picturePath, activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }

            // tvSeek gets a click handler only when at least one .xlsx entry exists and is hidden
            // when none does. If the whole attachment string is empty, this block is skipped and
            // tvSeek keeps its layout default with no handler.
            if (CollectionUtils.isNotEmpty(collect2)) {
                contentGroupSupplierPayRequestBinding.tvSeek.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the first URL that contains ".xlsx" is previewed; any others are
                        // ignored. The URL bytes use the platform default charset and are
                        // Base64-encoded without line wrapping. The result is percent-encoded
                        // before it is appended to the query string, so the preview page
                        // receives the plain Base64 text.
                        String path = "https://fileview.example/onlinePreview?url=" + Uri.encode(Base64.encodeToString(collect2.get(0).getBytes(), Base64.NO_WRAP));
                        // REORDER_TO_FRONT brings an existing WebActivity in this task forward
                        // instead of stacking a new copy, and the new load_url extra is delivered
                        // with it.
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // The preview address is passed under load_url, and isHideClose is set to
                        // true; both keys must match what WebActivity reads.
                        intent.putExtra("load_url", path);
                        intent.putExtra("isHideClose", true);
                        activity.startActivity(intent);
                        // The tap is tracked after the web screen has been started.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
            } else {
                contentGroupSupplierPayRequestBinding.tvSeek.setVisibility(View.GONE);
            }
        }


        llContentDetails.addView(contentGroupSupplierPayRequestBinding.getRoot());
    }

    //供应商银行账户审核内容
    public static void getSupplierBankAccountInfo(Activity activity, SupplierBankAccountInfoAuditBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentGroupSupplierBankAccountBinding contentGroupSupplierBankAccountBinding = ContentGroupSupplierBankAccountBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentGroupSupplierBankAccountBinding.setBean(bean);
        // Three image rows are filled in turn, as in the account-relation view: attachments,
        // business license, then food business license.
        contentGroupSupplierBankAccountBinding.mFlowTabLayout.removeAllViews();
        // Attachments come from getImageUrls and open in the image browser when tapped.
        if (!BaseUtil.isEmpty(bean.getImageUrls())) {
            String[] listImageUrls = bean.getImageUrls().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);
                ImageManager.loadUrlImage(activity, picturePath, an_image);

                contentGroupSupplierBankAccountBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The business-license row has its own container and is cleared before filling.
        contentGroupSupplierBankAccountBinding.businessLicense.removeAllViews();
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getBusinessLicense())) {
            String[] listImageUrls = bean.getBusinessLicense().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);
                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentGroupSupplierBankAccountBinding.businessLicense.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The food business license row is filled last, from its own comma-separated field.
        contentGroupSupplierBankAccountBinding.foodBusinessLicense.removeAllViews();
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getFoodBusinessLicense())) {
            String[] listImageUrls = bean.getFoodBusinessLicense().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentGroupSupplierBankAccountBinding.foodBusinessLicense.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        llContentDetails.addView(contentGroupSupplierBankAccountBinding.getRoot());
    }

    //企业微信商户标签审核
    public static void getQyWxAdjustLabel(Activity activity, QyWxLabelAuditBean bean, LinearLayout llContentDetails) {
        // Only the container's children are replaced; its visibility is left as the caller set it.
        llContentDetails.removeAllViews();
        // This layout has no image rows; it shows bound fields, a formatted last-order time and a
        // telephone link.
        ContentGroupQyWxLabelBinding contentGroupQyWxLabelBinding = ContentGroupQyWxLabelBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentGroupQyWxLabelBinding.setBean(bean);


        // The last-order time is converted from the compact fourteen-digit pattern yyyyMMddHHmmss
        // into the dashed and colon-separated yyyy-MM-dd HH:mm:ss form before it is displayed.
        contentGroupQyWxLabelBinding.tvLastTime.setText(DateTimeUtils.format(bean.getLastOrderDateTime(), "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"));
        contentGroupQyWxLabelBinding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label passes the merchant id, read at tap time, to
                // UserHelper.getPrivatephone along with the type MERCHANT, a fixed scene label and
                // the field name merchantTelephone.
                UserHelper.getPrivatephone(activity,"MERCHANT",
                        bean.getMerchantId(),"示例应用-审批中心-业务员给商户打标签审核","merchantTelephone");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        llContentDetails.addView(contentGroupQyWxLabelBinding.getRoot());
    }

    //后台注册用户资料
    public static void getBackgroundUserRegistrationContent(Activity activity, BackgroundUserRegistrationAuditBean bean, LinearLayout llContentDetails) {
        // This builder has no early return, so the layout is inflated and attached even for an
        // empty record.
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentBackgroundUserRegistrationBinding contentGroupQyWxLabelBinding = ContentBackgroundUserRegistrationBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        // The bean is bound before any check, so the layout's expressions must cope with whatever
        // record is passed in.
        contentGroupQyWxLabelBinding.setBean(bean);
        contentGroupQyWxLabelBinding.mFlowTabLayout.removeAllViews();
        // The image block checks the bean itself, because nothing above stops an empty record from
        // reaching this line.
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentGroupQyWxLabelBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        llContentDetails.addView(contentGroupQyWxLabelBinding.getRoot());
    }

    //运费打款
    public static void getShippingPricePaymentRequestContent(Activity activity, ShippingPricePaymentRequestAuditBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentShippingPricePaymentRequestBinding contentGroupQyWxLabelBinding = ContentShippingPricePaymentRequestBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);

        // String concatenation turns the request time into text (a null object becomes the word
        // null), which DateTimeUtils.stampToDate then converts for display. This is set directly
        // on the view rather than through a binding expression.
        contentGroupQyWxLabelBinding.tvRequestTime.setText(DateTimeUtils.stampToDate(bean.getRequestTime() + ""));
        contentGroupQyWxLabelBinding.setBean(bean);


        // Payment detail lines are shown in a vertical, non-scrolling, non-focusable list.
        ShippingPricePaymentRequestDetailsAdapter adapter = new ShippingPricePaymentRequestDetailsAdapter(activity);
        contentGroupQyWxLabelBinding.mRecyclerView.setHasFixedSize(true);
        contentGroupQyWxLabelBinding.mRecyclerView.setNestedScrollingEnabled(false);
        contentGroupQyWxLabelBinding.mRecyclerView.setFocusable(false);
        LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
        leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentGroupQyWxLabelBinding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
        contentGroupQyWxLabelBinding.mRecyclerView.setAdapter(adapter);
        // Uses CollectionUtils for the emptiness test, and the adapter is filled only when the
        // list has items.
        if (CollectionUtils.isNotEmpty(bean.getShippingPricePaymentRequestDetailList())) {
            adapter.setData(bean.getShippingPricePaymentRequestDetailList());
        }


        contentGroupQyWxLabelBinding.mFlowTabLayout.removeAllViews();
        // Thumbnails come from getImageURLs; the extra bean check here is always true after the
        // early return.
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentGroupQyWxLabelBinding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        llContentDetails.addView(contentGroupQyWxLabelBinding.getRoot());
    }

    //商家解除拉黑
    public static void getCustomerRemovalFromBlacklistContent(Activity activity, CustomerRemovalFromBlacklistBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        ContentCustomerRemovalBlacklistBinding binding = ContentCustomerRemovalBlacklistBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        binding.setBean(bean);
        // Three image rows are filled from three fields: general images, merchant photos
        // (getMerchantUrl) and certificates (getCertificateUrl).
        binding.mFlowTabLayout.removeAllViews();
        // General images become tappable thumbnails in mFlowTabLayout.
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getImageURLs())) {
            String[] listImageUrls = bean.getImageURLs().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.mFlowTabLayout.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // Merchant photo URLs go into the merchantUrl container and open in the image browser when
        // tapped.
        binding.merchantUrl.removeAllViews();
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getMerchantUrl())) {
            String[] listImageUrls = bean.getMerchantUrl().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.merchantUrl.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // Certificate URLs go into the certificateUrl container in the same way.
        binding.certificateUrl.removeAllViews();
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getCertificateUrl())) {
            String[] listImageUrls = bean.getCertificateUrl().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                binding.certificateUrl.addView(an_image);
                an_image.setOnClickListener(v -> {
                    startBrowse(0, an_image, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The root is attached only after all three rows are filled.
        llContentDetails.addView(binding.getRoot());
    }

    //商家建档
    public static void getMerchantFilingContent(Activity activity, MerchantFilingBean bean, LinearLayout llContentDetails) {
        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        llContentDetails.setVisibility(View.VISIBLE);
        llContentDetails.removeAllViews();
        // Every image in this layout opens through MyImageSingleClick, so the preview screen gets
        // no on-screen bounds for it.
        ContentMerchantFilingBinding contentCustomerRemovalBlacklistBinding = ContentMerchantFilingBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
        contentCustomerRemovalBlacklistBinding.setBean(bean);

        // The merchant id, read at tap time, is passed to UserHelper.jumpMerchantDetails.
        contentCustomerRemovalBlacklistBinding.tvQueryTelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserHelper.jumpMerchantDetails(activity,bean.getMerchantId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The ID card front and back sides go into fixed ImageViews in the layout rather than
        // generated thumbnails, so each field holds a single path and is not split on commas.
        ImageManager.loadUrlImage(activity, bean.getLegalEntityIdCardFront(), contentCustomerRemovalBlacklistBinding.ivLegalEntityIdCardFront);
        contentCustomerRemovalBlacklistBinding.ivLegalEntityIdCardFront.setOnClickListener(v -> {
            // The preview opens only when the path is non-empty, so tapping a blank card image
            // does nothing, although the tap is still tracked.
            if (BaseUtil.isNotEmpty(bean.getLegalEntityIdCardFront())) {
                MyImageSingleClick(0, bean.getLegalEntityIdCardFront(), activity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The back side works like the front: it is loaded into its own fixed view and previewed
        // only when its path is present.
        ImageManager.loadUrlImage(activity, bean.getLegalEntityIdCardBehind(), contentCustomerRemovalBlacklistBinding.ivLegalEntityIdCardBehind);
        contentCustomerRemovalBlacklistBinding.ivLegalEntityIdCardBehind.setOnClickListener(v -> {
            if (BaseUtil.isNotEmpty(bean.getLegalEntityIdCardBehind())) {
                MyImageSingleClick(0, bean.getLegalEntityIdCardBehind(), activity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The business-license URLs fill the container named certificateUrl in this layout; each
        // thumbnail opens MyImageSingleClick with its own path.
        contentCustomerRemovalBlacklistBinding.certificateUrl.removeAllViews();
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getBusinessLicense())) {
            String[] listImageUrls = bean.getBusinessLicense().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentCustomerRemovalBlacklistBinding.certificateUrl.addView(an_image);
                an_image.setOnClickListener(v -> {
                    MyImageSingleClick(0, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        contentCustomerRemovalBlacklistBinding.placeOfBusinessUrl.removeAllViews();
        // Place-of-business photos are split on commas and shown in placeOfBusinessUrl.
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getPlaceOfBusiness())) {
            String[] listImageUrls = bean.getPlaceOfBusiness().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentCustomerRemovalBlacklistBinding.placeOfBusinessUrl.addView(an_image);
                an_image.setOnClickListener(v -> {
                    MyImageSingleClick(0, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The reconciler's ID card sides follow the same fixed-view pattern as the legal entity's,
        // each guarded by its own non-empty check.
        ImageManager.loadUrlImage(activity, bean.getReconcilerIdCardFront(), contentCustomerRemovalBlacklistBinding.ivReconcilerIdCardFront);
        contentCustomerRemovalBlacklistBinding.ivReconcilerIdCardFront.setOnClickListener(v -> {
            if (BaseUtil.isNotEmpty(bean.getReconcilerIdCardFront())) {
                MyImageSingleClick(0, bean.getReconcilerIdCardFront(), activity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ImageManager.loadUrlImage(activity, bean.getReconcilerIdCardBehind(), contentCustomerRemovalBlacklistBinding.ivReconcilerIdCardBehind);
        contentCustomerRemovalBlacklistBinding.ivReconcilerIdCardBehind.setOnClickListener(v -> {
            if (BaseUtil.isNotEmpty(bean.getReconcilerIdCardBehind())) {
                MyImageSingleClick(0, bean.getReconcilerIdCardBehind(), activity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The reconciliation authorization images may be several comma-separated URLs, each shown
        // as its own thumbnail.
        contentCustomerRemovalBlacklistBinding.reconciliationAuthorizationConfirmation.removeAllViews();
        if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getReconciliationAuthorizationConfirmation())) {
            String[] listImageUrls = bean.getReconciliationAuthorizationConfirmation().split(",");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
            layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
            for (String picturePath : listImageUrls) {
                ImageView an_image = new ImageView(activity);
                an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                an_image.setLayoutParams(layoutParams);

                ImageManager.loadUrlImage(activity, picturePath, an_image);
                contentCustomerRemovalBlacklistBinding.reconciliationAuthorizationConfirmation.addView(an_image);
                an_image.setOnClickListener(v -> {
                    MyImageSingleClick(0, picturePath, activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // Attached after all rows, fixed images and click handlers are in place.
        llContentDetails.addView(contentCustomerRemovalBlacklistBinding.getRoot());
    }


    //商品信息修改
    public static void getProductModifyAuditInfo(Activity activity, ProductModifyAuditBean bean, LinearLayout llContentDetails) {

        // An empty record returns with the container left as it was.
        if (ObjectUtils.isEmpty(bean)) {
            return;
        }
        // Everything below runs inside one try block. If any step throws after removeAllViews, the
        // exception is printed and swallowed, leaving the container visible but empty or holding a
        // partly built view.
        try {
            llContentDetails.setVisibility(View.VISIBLE);
            llContentDetails.removeAllViews();
            ContentProductModifyAuditBinding contentAdjustStockBinding = ContentProductModifyAuditBinding.inflate(LayoutInflater.from(MyApplication.getContext()), null, false);
            contentAdjustStockBinding.setBean(bean);

            // Specification rows are shown through ProductModifyAuditSpecificationVOAdapter.
            ProductModifyAuditSpecificationVOAdapter auditAdjustStockAdapter = new ProductModifyAuditSpecificationVOAdapter(activity);
            contentAdjustStockBinding.mRecyclerView.setHasFixedSize(true);
            contentAdjustStockBinding.mRecyclerView.setNestedScrollingEnabled(false);
            contentAdjustStockBinding.mRecyclerView.setFocusable(false);
            LinearLayoutManager leftMenuVerticalLayoutManager = new LinearLayoutManager(activity);
            leftMenuVerticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            contentAdjustStockBinding.mRecyclerView.setLayoutManager(leftMenuVerticalLayoutManager);
            contentAdjustStockBinding.mRecyclerView.setAdapter(auditAdjustStockAdapter);
            // The specification list goes to the adapter only when CollectionUtils reports items.
            if (CollectionUtils.isNotEmpty(bean.getProductBasicSpecificationVO())) {
                auditAdjustStockAdapter.setData(bean.getProductBasicSpecificationVO());
            }

            contentAdjustStockBinding.mFlowTabLayout.removeAllViews();
            // Attachment URLs become thumbnails that open the image browser, as in the other
            // builders.
            if (!ObjectUtils.isEmpty(bean) && !BaseUtil.isEmpty(bean.getImageURLs())) {
                String[] listImageUrls = bean.getImageURLs().split(",");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dip2px(activity, 80), UIUtils.dip2px(activity, 80));
                layoutParams.setMargins(UIUtils.dip2px(activity, 10), UIUtils.dip2px(activity, 10), 0, 0);
                for (String picturePath : listImageUrls) {
                    ImageView an_image = new ImageView(activity);
                    an_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    an_image.setLayoutParams(layoutParams);

                    ImageManager.loadUrlImage(activity, picturePath, an_image);
                    contentAdjustStockBinding.mFlowTabLayout.addView(an_image);
                    an_image.setOnClickListener(v -> {
                        startBrowse(0, an_image, picturePath, activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }


            // Reached only if nothing above threw; otherwise the layout is never attached.
            llContentDetails.addView(contentAdjustStockBinding.getRoot());
        } catch (Exception e) {
            // The stack trace is printed and the method returns normally, so the caller cannot
            // tell that the view was not built.
            e.printStackTrace();
        }


    }
}
