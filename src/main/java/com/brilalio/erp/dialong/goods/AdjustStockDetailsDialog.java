/*
 * Shows one stock adjustment note in a centred dialog that is loaded from the server by id. The
 * constructor keeps the id and a model, onCreateView inflates the binding, and initView sets up
 * the detail list, starts the request and attaches an observer. The response content goes into a
 * LiveData, and the observer binds the bean, shows the first detail row and rebuilds a row of
 * image thumbnails. Each thumbnail opens a full-screen preview. onStart sizes and dims the window
 * once the dialog exists.
 */
package com.brilalio.erp.dialong.goods;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.JBrowseImgActivity;
import com.brilalio.erp.adapter.databinding.AdjustStockDetailsDialogAdapter;
import com.brilalio.erp.base.BaseDialogFragment;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.AdjustStockNoteBean;
import com.brilalio.erp.databinding.DialogAdjustStockDetailsBinding;
import com.brilalio.erp.mvvp.contract.AdjustStockAuditContract;
import com.brilalio.erp.mvvp.model.AdjustStockAuditModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.ImageManager;
import com.brilalio.erp.utils.UIUtils;
import com.brilalio.erp.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: AdjustStockDetailsDialog
 * @Description: 库存调整单详情
 */
public class AdjustStockDetailsDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogAdjustStockDetailsBinding mBinding;
    /**
     * Carries the loaded note from the request callback to the observer; because LiveData hands
     * its latest value to an observer once its lifecycle is active, the value arrives whether it
     * was set before or after observe.
     */
    private MutableLiveData<AdjustStockNoteBean> adjustStockAuditLive = new MutableLiveData<>();
    private Activity mContext;
    private AdjustStockDetailsDialogAdapter adjustStockDetailsDialogAdapter;
    /**
     * Kept as text and turned into a number only at request time with Long.parseLong, so a
     * non-numeric id throws there.
     */
    private String adjustStockId;

    private AdjustStockAuditContract.Model model;

    public AdjustStockDetailsDialog(Activity mContext, String adjustStockId) {
        this.mContext = mContext;
        this.adjustStockId = adjustStockId;
        model = new AdjustStockAuditModel();
    }

    /**
     * Only the system calls this, to re-create the dialog with its screen; what the other
     * constructor was given is gone then, so onCreate closes that copy.
     */
    public AdjustStockDetailsDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 方法描述：创建dialog视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout's own background show; the
        // title feature is requested before any content view is set.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        // Inflated detached with a null parent; the returned root becomes the dialog's content.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getContext()), R.layout.dialog_adjust_stock_details, null, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * 方法描述：初始化view
     */
    private void initView() {
        initRecyclerView();
        // Runs before addListener, which is fine because of the LiveData replay described on the
        // field.
        getAdjustStockAudit();
        mBinding.setMyClick(this);
        addListener();
    }

    /**
     * 方法描述：初始化recyclerview
     */
    private void initRecyclerView() {
        adjustStockDetailsDialogAdapter = new AdjustStockDetailsDialogAdapter(mContext);
        mBinding.rvSearchData.setHasFixedSize(true);
        mBinding.rvSearchData.setNestedScrollingEnabled(false);
        mBinding.rvSearchData.setFocusable(false);
        mBinding.rvSearchData.setAdapter(adjustStockDetailsDialogAdapter);
        mBinding.rvSearchData.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 方法描述：添加监听
     */
    private void addListener() {
        adjustStockAuditLive.observe(this, adjustStockAuditBean -> {
            // 数据设置
            mBinding.setBean(adjustStockAuditBean);
            // 详情设置
            if (adjustStockAuditBean != null && CollectionUtils.isNotEmpty(adjustStockAuditBean.getAdjustStockNoteDetailInfoVOList())) {
                // Only the first detail entry is shown; the non-empty check above keeps subList(0,
                // 1) in range.
                adjustStockDetailsDialogAdapter.setData(adjustStockAuditBean.getAdjustStockNoteDetailInfoVOList().subList(0, 1));
            }
            // Cleared on every new value so repeated deliveries do not stack duplicate thumbnails.
            mBinding.mFlowTabLayout.removeAllViews();
            if (!ObjectUtils.isEmpty(adjustStockAuditBean)) {
                if (!BaseUtil.isEmpty(adjustStockAuditBean.getImageURLs())) {
                    // For example "a.jpg,b.jpg" gives two thumbnails, while "a.jpg,,b.jpg" gives
                    // three entries, the middle one empty.
                    String[] urls = adjustStockAuditBean.getImageURLs().split(",");
                    // One params object is shared by every thumbnail: a 40dp square with 5dp left
                    // and top margins.
                    LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(
                            UIUtils.dip2px(mContext, 40),
                            UIUtils.dip2px(mContext, 40));
                    ivParams.setMargins(UIUtils.dip2px(mContext, 5), UIUtils.dip2px(mContext, 5),
                            0, 0);
                    for (String url : urls) {
                        ImageView iv = new ImageView(mContext);
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                        iv.setLayoutParams(ivParams);
                        ImageManager.loadUrlImage(mContext, url, iv);
                        mBinding.mFlowTabLayout.addView(iv);
                        iv.setOnClickListener(view -> {
                            // The preview gets only this thumbnail's url at position 0, not the
                            // whole set.
                            startBrowse(0, iv, url, mContext);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                }
            }
        });
    }

    /**
     * 方法描述：启动图片预览
     */
    private void startBrowse(int pos, ImageView targetView, String url, Activity activity) {
        List<Rect> rects = new ArrayList<>();
        // Bounds of the drawn image inside the thumbnail; rects and urls each hold one item so
        // both match position 0.
        Rect rect = JMatrixUtil.getDrawableBoundsInView(targetView);
        rects.add(rect);
        String[] urls = {url};
        JBrowseImgActivity.start(activity, new ArrayList<>(Arrays.asList(urls)), pos, rects);
    }

    /**
     * 方法描述：调用接口
     */
    public void getAdjustStockAudit() {
        // With no id no request is made and the dialog stays unbound.
        if (BaseUtil.isEmpty(adjustStockId)) {
            return;
        }
        model.getAdjustStockAudit(Long.parseLong(adjustStockId), new OnResponseCallback<AdjustStockNoteBean>() {
            @Override
            public void onSuccess(ResponseEntity<AdjustStockNoteBean> response) throws Exception {
                // Code 100 counts as success; any other code only shows the server message, and
                // failures in onFailure are ignored.
                if (response.getCode() == 100) {
                    adjustStockAuditLive.setValue(response.getContent());
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 方法描述：重写dialog的宽高
     */
    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog's window and attributes are available by
        // then.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            params.height = (int) getActivity().getResources().getDimension(R.dimen.dp_500);
            // Width is the screen width minus the dp_40 dimension; for example, a 1080px screen
            // where that dimension is 120px gives 960px.
            params.width = (int) (ScreenUtils.getScreenWidth(getActivity())
                    - getActivity().getResources().getDimension(R.dimen.dp_40));
            // Dims whatever is behind the dialog to half.
            params.dimAmount = (float) 0.5;
            window.setAttributes(params);
        }
    }

    /**
     * 方法描述：点击事件
     */
    @Override
    public void onClick(View view) {
        // Only the ll_left view closes the dialog, but every click is still tracked.
        if (view.getId() == R.id.ll_left) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
