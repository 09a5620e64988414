/*
 * Shows a dialog with stock figures for one product specification, pulled from several server
 * calls at once. The caller stores a ProductBean and a SpecificationBean through the setters, and
 * onCreateView reads them once to fill the header and fire three requests keyed by the
 * specification ids. Each response writes its own labels independently, so they can arrive in any
 * order. The warehouse-quantity callback also feeds the RecyclerView adapter. A stocktaking button
 * runs a fourth request on demand, and the overlay started by showLoading is hidden when the
 * unshipped-detail request returns or the dialog is dismissed.
 */
package com.brilalio.erp.dialong;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brilalio.erp.ApiServer.RequestServer;
import com.brilalio.erp.R;
import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.adapter.ProductDialogFragmentAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.ProductBean;
import com.brilalio.erp.bean.SpecificationBean;
import com.brilalio.erp.bean.SpecificationWarehouseBean;
import com.brilalio.erp.bean.SpecificationWarehouseListBean;
import com.brilalio.erp.bean.productcenter.CityProductTransferVO;
import com.brilalio.erp.bean.response.UnOutStockDetailResponse;
import com.brilalio.erp.helper.DataHepler;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.CustomToast;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Clicks on the close icon arrive through the ButterKnife-generated binding, which calls onClick
 * here; the stocktaking button gets its own anonymous listener instead.
 */
public class ProductDialogFragment extends BaseDialogFragment implements View.OnClickListener {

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
    @BindView(R.id.tv_to_be_submitted)
    TextView tvToBeSubmitted;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_inventory_num)
    TextView tvInventoryNum;
    @BindView(R.id.unOutStockQuantity)
    TextView tvNnOutStockQuantity;
    @BindView(R.id.tv_lockQuantity)
    TextView tvLockQuantity;
    @BindView(R.id.tv_transferNumber)
    TextView tvTransferNumber;
    @BindView(R.id.tv_warehouseProductSpecificationQuantity)
    TextView tvWarehouseProductSpecificationQuantity;
    @BindView(R.id.tv_unOutStockDetailResponse)
    TextView tvUnOutStockDetailResponse;
    @BindView(R.id.tv_warehouse_inventory)
    TextView tvWarehouseInventory;
    @BindView(R.id.tv_transferList)
    TextView tvTransferList;

    /**
     * Lists one row per warehouse for the specification; it starts empty and is filled only when
     * the warehouse-quantity request succeeds.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_in_inventory_profit)
    Button btInInventoryProfit;
    /**
     * Spinning image inside llProgress, animated by showLoading and stopped by hideLoading.
     */
    @BindView(R.id.run_progress_img)
    ImageView runProgressImg;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;

    /**
     * Created empty in onCreateView; the adapter is given server data directly, not this list.
     */
    private List<SpecificationWarehouseBean> specificationWarehouseBeanList;
    private ProductDialogFragmentAdapter productDialogFragmentAdapter;

    /**
     * Read only in onCreateView, so it must be set before the view is created or no label or
     * request is produced.
     */
    private SpecificationBean specificationBean;

    public SpecificationBean getSpecificationBean() {
        return specificationBean;
    }

    /**
     * Call before the dialog is shown; later changes do not refresh the view.
     */
    public void setSpecificationBean(SpecificationBean specificationBean) {
        this.specificationBean = specificationBean;
    }

    /**
     * Only the preview image depends on this bean; if it is null the image view is left untouched.
     */
    private ProductBean productBean;

    public ProductBean getProductBean() {
        return productBean;
    }

    /**
     * Like setSpecificationBean, this must be set before onCreateView runs.
     */
    public void setProductBean(ProductBean productBean) {
        this.productBean = productBean;
    }

    /**
     * Builds the whole screen in one pass: the header comes from the stored beans, then
     * asynchronous requests fill in the quantities as their callbacks fire on the main thread.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The transparent window background lets the layout's own shape show; the title feature is
        // requested before the dialog's content is set, as Android requires.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and outside touches no longer close the dialog; in this class the only
        // dismiss call is in onClick for the close icon.
        setCancelable(false);
        // The view is inflated with no parent, so its root layout params don't size the window;
        // onStart sets the width instead.
        View view = inflater.inflate(R.layout.dialog_fragment_product, null);
        ButterKnife.bind(this, view);
        // The adapter starts with its own empty list, so the RecyclerView is attached and shows
        // nothing until setNewData is called.
        specificationWarehouseBeanList = new ArrayList<>();
        productDialogFragmentAdapter = new ProductDialogFragmentAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(productDialogFragmentAdapter);
        productDialogFragmentAdapter.notifyDataSetChanged();
        // With no preview URL, the bundled loading drawable is shown as a placeholder.
        if (productBean != null) {
            if (!BaseUtil.isEmpty(productBean.getProductPreviewImageURL()))
                Glide.with(getActivity()).load(productBean.getProductPreviewImageURL()).into(itemProductImg);
            else
                Glide.with(getActivity()).load(R.drawable.img_loading).into(itemProductImg);
        }
        // Everything below, including all network calls and the stocktaking button's listener, is
        // skipped when no specification was set.
        if (specificationBean != null) {
            tvName.setText(specificationBean.getProductName());
            tvSpecificationName.setText(specificationBean.getSpecificationName());
            tvLockQuantity.setText(String.format("锁定库存：%s", DataHepler.subZeroAndDot(specificationBean.getLockQuantity(), 6)));
            //请求线下库存数量。
            if (!BaseUtil.isEmpty(specificationBean.getSpecificationId())) {
                // The overlay is hidden only by the unshipped-detail callback or by onDismiss, not
                // by the warehouse-quantity request.
                showLoading();
                RequestServer.listWarehouseSpecificationQuantity(specificationBean.getSpecificationId(), new OnResponseCallback<SpecificationWarehouseListBean>() {
                    @Override
                    public void onSuccess(ResponseEntity<SpecificationWarehouseListBean> responseEntity) throws Exception {

                        // Only code 100 is treated as success; any other code leaves these labels
                        // unchanged and shows no message.
                        if (responseEntity.getCode() == 100) {
                            SpecificationWarehouseListBean content = responseEntity.getContent();
                            tvQuantity.setText(String.format("线上库存：%s", DataHepler.subZeroAndDot(content.getRealQuantity(), 2)));
                            tvNnOutStockQuantity.setText(String.format("待出库：%s", DataHepler.subZeroAndDot(content.getUnOutStockQuantity(), 6)));
                            tvTransferNumber.setText(String.format("被调货锁定库存：%s", DataHepler.subZeroAndDot(content.getTransferNumber(), 6)));
                            //展示仓库数量规格列表
                            productDialogFragmentAdapter.setNewData(content.getSpecificationWarehouseBeanList());
                            // Joins each warehouse as "name: quantity" with commas, so two
                            // warehouses A and B give "A: 3,B: 2" before the parentheses are
                            // added.
                            String combine = content.getSpecificationWarehouseBeanList().stream()
                                    .map(s -> s.getWarehouseName().concat(": ").concat(DataHepler.subZeroAndDot(s.getQuantity(), 8)))
                                    .collect(Collectors.joining(","));
                            // With an empty warehouse list the joined string is empty, so the
                            // bracketed label keeps its layout text.
                            if (!BaseUtil.isEmpty(combine))
                                tvWarehouseProductSpecificationQuantity.setText("(".concat(combine).concat(")"));
                            // Sums the quantities as BigDecimal; for example 3 and 2 give 5, and
                            // an empty list makes reduce return nothing, so orElse yields zero.
                            BigDecimal totalQuantity =
                                    content.getSpecificationWarehouseBeanList().stream().map(s -> new BigDecimal(s.getQuantity())).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
                            tvWarehouseInventory.setText("仓库库存：" + DataHepler.subZeroAndDot(totalQuantity.doubleValue(), 6));
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {

                    }
                });

                //请求待提交、退货中、盘点中数量。
                RequestServer.getUnOutStockDetail(specificationBean.getSpecificationId(), new OnResponseCallback<UnOutStockDetailResponse>() {
                    @Override
                    public void onSuccess(ResponseEntity<UnOutStockDetailResponse> responseEntity) throws Exception {
                        // The overlay is hidden before the code check, so it also disappears when
                        // the server returns a non-100 code.
                        hideLoading();
                        if (responseEntity.getCode() == 100) {
                            UnOutStockDetailResponse content = responseEntity.getContent();
                            tvToBeSubmitted.setText(String.format("待提交: %s", DataHepler.subZeroAndDot(content.getWaitingSubmit(), 4)));
                            tvRefundNum.setText(String.format("退货中: %s", DataHepler.subZeroAndDot(content.getRefundNum(), 4)));
                            tvInventoryNum.setText(String.format("盘点中: %s", DataHepler.subZeroAndDot(content.getInventoryNum(), 4)));
                            // Waiting-to-print and waiting-to-assign counts share one label in the
                            // form "(print: n,assign: m)".
                            tvUnOutStockDetailResponse.setText("("
                                    .concat(String.format("待打印: %s", DataHepler.subZeroAndDot(content.getWaitingPrint(), 4))).concat(",")
                                    .concat(String.format("待指派: %s", DataHepler.subZeroAndDot(content.getWaitingAssign(), 4))).concat(")"));
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                        // Unlike the warehouse-quantity request, a failure here shows the
                        // throwable's message in a toast for 2000 ms.
                        hideLoading();
                        CustomToast.show(getContext(), throwable.getMessage(), 2000);
                    }
                });

                // This list is keyed by the basic specification id, not the specification id used
                // above, and is fetched on the IO scheduler with results delivered on the main
                // thread.
                RetrofitUtil.getInstance()
                        .getProductApiServer()
                        .getCityProductTransferList(specificationBean.getProductBasicSpecificationId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<CityProductTransferVO>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ArrayList<CityProductTransferVO> responseArrayList) {
                                // An empty or null list hides the label entirely; otherwise each
                                // shop is shown as "shop: number", joined by commas inside
                                // parentheses.
                                if (CollectionUtils.isNotEmpty(responseArrayList)) {
                                    tvTransferList.setVisibility(View.VISIBLE);
                                    String collect = responseArrayList.stream().map(cityTransferVO -> cityTransferVO.getMasterShopName() + ": " + DataHepler.subZeroAndDot(cityTransferVO.getTransferNumber(), 6)).collect(Collectors.joining(","));
                                    tvTransferList.setText("(" + collect + ")");
                                } else {
                                    tvTransferList.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                // The listener is attached only when a specification id exists, so without one the
                // button does nothing.
                btInInventoryProfit.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each tap sends a fresh request; the result is only reported in a
                                // toast and nothing in the dialog changes.
                                RequestServer.getUnableStocktakingNum(specificationBean.getSpecificationId(), new OnResponseCallback<Integer>() {
                                    @Override
                                    public void onSuccess(ResponseEntity<Integer> responseEntity) throws Exception {
                                        if (responseEntity.getCode() == 100) {
                                            Integer content = responseEntity.getContent();
                                            // A positive count means stocktaking is blocked; for
                                            // example 3 gives the "cannot" toast, while 0 or an
                                            // empty value gives the "can" toast.
                                            if (ObjectUtils.isNotEmpty(content) && content > 0) {
                                                // 不可盘点
                                                ToastUtils.show("不可盘点");
                                            } else {
                                                // 可以盘点
                                                ToastUtils.show("可以盘点");
                                            }
                                        } else {
                                            // A non-100 code shows the server's message rather
                                            // than either stocktaking result.
                                            ToastUtils.show(responseEntity.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                                        ToastUtils.show(throwable.getMessage());
                                    }
                                });
                                // Reports the click to the Sensors analytics helper after the
                                // request is sent.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }
                );
            }
        }


        return view;
    }

    /**
     * Sizing is done here because the dialog window exists by now; it overrides the size the
     * inflated layout would give.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The width is the display width minus dip2px of 40; if that returns 120, a 1080-pixel
            // display gives a 960-pixel dialog, centred.
            lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - UIUtils.dip2px(getActivity(), 40);
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Only the close icon is bound to this method, so any other view just falls through to the
     * analytics call.
     */
    @Override
    @OnClick({R.id.pop_cancle})
    public void onClick(View view) {
        if (view.getId() == R.id.pop_cancle) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hiding the overlay here stops the spinner when the dialog closes while requests are still
     * pending.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        hideLoading();
    }

    /**
     * Holds the most recently started spinner animation so hideLoading can cancel it; it stays
     * null until showLoading runs.
     */
    Animation animation;

    /**
     * Each call loads a new animation and overwrites the field, so hideLoading cancels only the
     * latest one.
     */
    public void showLoading() {
        llProgress.setVisibility(View.VISIBLE);
        // The linear interpolator keeps the spin rate even, without easing at each cycle.
        animation = AnimationUtils.loadAnimation(getActivity(), R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        runProgressImg.startAnimation(animation);
    }

    /**
     * Safe to call before showLoading: it only changes visibility, and the null check skips the
     * cancel.
     */
    public void hideLoading() {
        llProgress.setVisibility(View.GONE);
        if (animation != null) {
            animation.cancel();
        }
    }


}
