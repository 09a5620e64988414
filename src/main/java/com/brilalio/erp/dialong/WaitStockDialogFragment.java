/*
 * Shows one product specification's stock in a centred dialog. The caller sets the product and
 * specification beans before the dialog is displayed, because onCreateView reads them once while
 * it builds the view. It fills the image, names, online quantity and pending-out quantity from
 * those beans. It then asks the server for the pending amounts at each stage and fills three more
 * labels when the reply arrives. onStart sizes the window, and the close icon is the only way to
 * dismiss the dialog.
 */
package com.brilalio.erp.dialong;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.R;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.bean.response.UnOutStockDetailResponse;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WaitStockDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private SpecificationBean specificationBean;
    private ProductBean productBean;

    public SpecificationBean getSpecificationBean() {
        return specificationBean;
    }

    public void setSpecificationBean(SpecificationBean specificationBean) {
        this.specificationBean = specificationBean;
    }

    public ProductBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A colour value of 0 is fully transparent, so the window shows no background of its own
        // behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A window feature must be requested before content is added, which is why this runs
        // before the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With this set, neither the back key nor a touch outside closes the dialog, so the close
        // icon handled in onClick is the only exit.
        setCancelable(false);
        // The layout is inflated with no parent, so the width is not taken from the layout root;
        // onStart sets it on the window instead.
        View rootView = inflater.inflate(R.layout.dialog_wait_stock, null);

        // Binding has to come before the view fields below are used, because until then they are
        // null.
        ButterKnife.bind(this, rootView);

        // When there is no product bean, the image keeps whatever the layout defines; an empty URL
        // falls back to the loading drawable.
        if (productBean != null) {
            if (!BaseUtil.isEmpty(productBean.getProductPreviewImageURL())) {
                Glide.with(getActivity()).load(productBean.getProductPreviewImageURL()).into(itemProductImg);
            } else {
                Glide.with(getActivity()).load(R.drawable.img_loading).into(itemProductImg);
            }
        }
        if (specificationBean != null) {
            tvName.setText(specificationBean.getProductName());
            tvSpecificationName.setText(specificationBean.getSpecificationName());
            tvQuantity.setText(String.format("线上库存：%s", DataHepler.subZeroAndDot(specificationBean.getQuantity(), 4)));
            // A specification without an id gets neither the pending-out line nor the server
            // request, so those labels keep their layout text.
            if (!BaseUtil.isEmpty(specificationBean.getSpecificationId())) {
                SpecificationWarehouseListBean warehouseSpecificationQuantityInfo = specificationBean.getWarehouseSpecificationQuantityInfo();
                if (ObjectUtils.isNotEmpty(warehouseSpecificationQuantityInfo)) {
                    tvNnOutStockQuantity.setText(String.format("待出库数量：%s", DataHepler.subZeroAndDot(warehouseSpecificationQuantityInfo.getUnOutStockQuantity(), 6)));
                } else {
                    // Missing warehouse info is shown as a plain 0 rather than being left blank.
                    tvNnOutStockQuantity.setText(String.format("待出库数量：%s", 0));
                }
                // The reply arrives later, after this method has already returned the view, and
                // the callback then writes straight into the bound labels.
                RequestServer.getUnOutStockDetail(specificationBean.getSpecificationId(), new OnResponseCallback<UnOutStockDetailResponse>() {
                    @Override
                    public void onSuccess(ResponseEntity<UnOutStockDetailResponse> response) throws Exception {
                        // Only code 100 fills the three stage labels; any other code leaves them
                        // unchanged and shows no message.
                        if (response.getCode() == 100) {
                            UnOutStockDetailResponse content = response.getContent();
                            tvWaitingSubmit.setText(String.format("待提交: %s", DataHepler.subZeroAndDot(content.getWaitingSubmit(), 4)));
                            tvWaitingPrint.setText(String.format("待打印: %s", DataHepler.subZeroAndDot(content.getWaitingPrint(), 4)));
                            tvWaitingAssign.setText(String.format("待指派: %s", DataHepler.subZeroAndDot(content.getWaitingAssign(), 4)));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A failed request shows the exception's message in a toast, passing 2000
                        // to the helper, and the stage labels stay as they were.
                        CustomToast.show(getContext(), e.getMessage(), 2000);
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * These fields are not private, because the binding class in the same package assigns them
     * directly.
     */
    @BindView(R.id.pop_cancle)
    ImageView popCancle;

    @BindView(R.id.item_product_img)
    ImageView itemProductImg;

    @BindView(R.id.name)
    TextView tvName;

    @BindView(R.id.specificationName)
    TextView tvSpecificationName;

    @BindView(R.id.quantity)
    TextView tvQuantity;

    @BindView(R.id.unOutStockQuantity)
    TextView tvNnOutStockQuantity;

    @BindView(R.id.tv_waitingSubmit)
    TextView tvWaitingSubmit;

    @BindView(R.id.tv_waitingPrint)
    TextView tvWaitingPrint;

    @BindView(R.id.tv_waitingAssign)
    TextView tvWaitingAssign;


    @Override
    public void onStart() {
        super.onStart();
        // By the time onStart runs the dialog window exists, so its width can be set here. The
        // width is the display width minus 40dp converted to pixels, which leaves a margin on the
        // two sides of the centred dialog.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - UIUtils.dip2px(getActivity(), 40);
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    @OnClick({R.id.pop_cancle})
    public void onClick(View view) {
        // Only the close icon dismisses the dialog. Every click, including this one, is still
        // passed to the tracking helper afterwards.
        if (view.getId() == R.id.pop_cancle) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
