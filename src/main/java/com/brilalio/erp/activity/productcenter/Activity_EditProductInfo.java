/*
 * Lets a user change one product's description, its single preview image and a grid of detail
 * images, then save them through the presenter. On start it reads the product id from the
 * launching intent, asks the presenter for the product, and rebuilds the form when the search
 * LiveData delivers the result. Images come from the gallery or camera through
 * LQRPhotoSelectUtils, and selectType, set just before the picker opens, decides whether the
 * returned file goes to the preview uploader or the detail uploader. The grid shows lists, while
 * selectedImgPaths holds only uploaded URLs at the same indexes, so the two must stay aligned.
 * Saving sends the id, description, preview URL and comma-joined detail URLs, and the update
 * LiveData closes the screen.
 */
package com.brilalio.erp.activity.productcenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.datacenter.PhotoBrowserActivity;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.databing.BaseActivity;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.bean.productcenter.ProductBasicInfoVO;
import com.brilalio.erp.bean.temquery.EditProductInfoQueryBean;
import com.brilalio.erp.config.BaseConfig;
import com.brilalio.erp.databinding.ActivityEditProductInfoBinding;
import com.brilalio.erp.helper.UserHelper;
import com.brilalio.erp.helper.glide.GlideLoadImageUtils;
import com.brilalio.erp.helper.upload.UpLoadImgServerHelper;
import com.brilalio.erp.mvvp.presenter.productcenter.EditProductInfoPresenter;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.refreshview.XRefreshView;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.views.smileyloadingview.SmileyHeaderView;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 这个页面有两部分可编辑：
 * 1、商品预览图 --单张照片上传
 * 2、商品详情图 --多张照片上传
 */

public class Activity_EditProductInfo extends BaseActivity<EditProductInfoPresenter, ActivityEditProductInfoBinding> {
    public static final int CHECK_MULIMAGE_REQUEST = 1023;
    public static final int SINGLE_SELECT_REQUEST = 1022;
    /**
     * Read from the "productBasicInfoId" extra; stays null when the intent has no extras, and both
     * the query and the save then carry null.
     */
    private String productBasicInfoId;
    private HumorImgAndVideoAdpter humorImgAndVideoAdpter;
    /**
     * Backs the grid adapter by reference, so it is only cleared or mutated in place, never
     * reassigned. Items may be local paths still uploading or URLs already on the server.
     */
    private ArrayList<HumorImgAndVideoBean> lists;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;
    /**
     * Uploader for the single preview image; its success replaces productPreviewUrl.
     */
    private UpLoadImgServerHelper dealImageHelper;
    /**
     * Uploader for detail images; its success appends to selectedImgPaths.
     */
    private UpLoadImgServerHelper dealImageHelper2;
    //整理好的图片url
    private String productPreviewUrl = "";
    //提交时以逗号拼接
    private ArrayList<String> selectedImgPaths = new ArrayList<>();

    @Override
    protected EditProductInfoPresenter createPresenter() {
        return new EditProductInfoPresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        // Must run before getProductBasicInfo, because the query and later the save use the id it
        // reads.
        getPreviousParameter();
        mBinding.includeTitle.title.setText("修改商品信息");
        mBinding.includeTitle.tvRight.setText("保存");
        UserHelper.changeTextColor(mBinding.tvProductUrlLabel, "商品预览图：", "*上传图片不能超过500KB", getResources().getColor(R.color.app_color_textColorHint));
        UserHelper.changeTextColor(mBinding.tvProductDetailUrlLabel, "商品详情图：", "*上传图片不能超过500KB", getResources().getColor(R.color.app_color_textColorHint));
        // Created before initRecyclerView so the adapter receives this same list object.
        lists = new ArrayList<>();
        //加载动画
        initRefreshView();
        //图片功能
        initRecyclerView();
        mBinding.setMyClick(this);
        // Writes a shared static setting, so any other code reading BaseConfig.MULTI_SELECTION_IMG
        // sees 6 after this screen opens.
        BaseConfig.MULTI_SELECTION_IMG = 6;
        //预览图
        initProductPreview();
        // Depends on initRecyclerView having created the adapter, whose item callbacks are
        // attached here.
        addListener();
        //查询数据
        getProductBasicInfo();
    }

    /**
     * 查询数据
     */
    private void getProductBasicInfo() {
        EditProductInfoQueryBean infoQueryBean = new EditProductInfoQueryBean();
        infoQueryBean.setIsDelete("-1");
        infoQueryBean.setProductBasicInfoId(productBasicInfoId);
        // The result is not returned here; it arrives through getSearchProductLive, observed in
        // initLiveData, which calls updateUIView.
        mPresenter.searchProduct(infoQueryBean);
    }

    private void getPreviousParameter() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productBasicInfoId = bundle.getString("productBasicInfoId");
        }
    }

    /**
     * Redraws the preview slot from productPreviewUrl and replaces the click listener each time.
     * An empty URL shows the add placeholder and opens the picker in mode 0; otherwise the image
     * loads, a tap opens the browser and the delete badge clears it.
     */
    private void initProductPreview() {
        //处理url
        if (BaseUtil.isEmpty(productPreviewUrl)){
            mBinding.deleteIv.setVisibility(View.GONE);
            mBinding.waveProgressbar.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.ic_question_add).into(mBinding.tuPian);
            //预览图使用一张；
            mBinding.tuPian.setOnClickListener(v -> {
                initPermission(0);
            });
        }else {
            //预览图
            //圆形波浪进度条
            mBinding.waveProgressbar.setVisibility(View.GONE);
            mBinding.deleteIv.setVisibility(View.VISIBLE);
            //显示出来
            GlideLoadImageUtils.loadUrlImage(mContext,productPreviewUrl,mBinding.tuPian);
            //预览图使用一张；
            mBinding.tuPian.setOnClickListener(v -> {
                // Splitting turns a single URL into a one-element list, e.g. "a.jpg" becomes
                // ["a.jpg"], so the browser opens at index 0.
                MyImageClick(0,Arrays.asList(productPreviewUrl.split(",")));
            });
            mBinding.deleteIv.setOnClickListener(v -> {
                productPreviewUrl = "";
                // With the URL now empty, this call takes the placeholder branch and hides the
                // delete badge.
                initProductPreview();
            });
        }
    }

    private void initRecyclerView() {
        // Three images per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        humorImgAndVideoAdpter = new HumorImgAndVideoAdpter(this, lists, true);
        mBinding.recyclerView.setAdapter(humorImgAndVideoAdpter);
    }

    private void addListener() {
        mBinding.swipeRefreshLayout.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Re-queries the product after a 100 ms delay; the header is stopped later through
                // loadFinish, which hideLoading calls.
                mBinding.swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getProductBasicInfo();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Load-more is disabled in initRefreshView; if it still fires, it is just stopped.
                loadFinish();
            }
        });

        //多图上传回调
        humorImgAndVideoAdpter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                initPermission(1);
            }

            @Override
            public void ImageClick(int pos) {
                if (CollectionUtils.isNotEmpty(lists)){
                    // Paths come from lists, so items still uploading show their local path, and
                    // pos matches the grid index.
                    ArrayList<String> imagUrls = (ArrayList<String>) lists.stream().map(item -> item.path).collect(Collectors.toList());
                    MyImageClick(pos,imagUrls);
                }

            }

            @Override
            public void addDataNoVideo() {
                initPermission(1);
            }

            @Override
            public void VideoClick() {

            }

            @Override
            public void ImageLongClick(int pos) {

            }

            @Override
            public void deleteItem(int pos) {
                // Removes from lists and selectedImgPaths at the same index to keep them aligned.
                MyImageDeleteItem(pos, selectedImgPaths);
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }
        });

        // The callback receives one file, so imagePaths always holds a single path here.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, (file, uri) -> {
            String path = file.getAbsolutePath();//获取相机拍摄后照片的绝对路径
            Log.e("KLM", "图片地址:--" + path);
            ArrayList<String> imagePaths = new ArrayList<>();
            imagePaths.add(path);
            //多图上传
            if (selectType == 1){
                for (int i = 0; i < imagePaths.size(); i++) {
                    HumorImgAndVideoBean bean = new HumorImgAndVideoBean();
                    bean.path = imagePaths.get(i);
                    // Timestamp with "0" appended, e.g. 1700000000000 becomes "17000000000000".
                    bean.fileName = System.currentTimeMillis() + "0";
                    lists.add(bean);
                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
                // The loading state stays until dealImageHelper2 reports success or failure.
                showLoading();
                // The new item is already in lists but not in selectedImgPaths, which is how
                // onFail later finds it.
                dealImageHelper2.startUpLoadImgServer(imagePaths, "erp/PD");
            }else {
                //预览图
                //圆形波浪进度条
                mBinding.waveProgressbar.setVisibility(View.VISIBLE);
                //单图片上传
                dealImageHelper.startUpLoadImgServer(imagePaths, "erp/PP");
            }

        }, false);

        dealImageHelper = new UpLoadImgServerHelper(new UpLoadImgServerHelper.OnUploadListener() {
            @Override
            public void onSuccess(String imagPath) {
                MyLog.e("dealImageHelper",imagPath);
                // The uploaded URL replaces any previous preview; initProductPreview then hides
                // the progress bar and shows the image.
                productPreviewUrl = imagPath;
                initProductPreview();
            }

            @Override
            public void onFail(String desc) {
                showToast(desc);
            }
        });

        dealImageHelper2 = new UpLoadImgServerHelper(new UpLoadImgServerHelper.OnUploadListener() {
            @Override
            public void onSuccess(String imagPath) {
                MyLog.e("dealImageHelper",imagPath);
                hideLoading();
                if (BaseUtil.isNotEmpty(imagPath)){
                    // A comma-separated result is split so each URL is appended in order after the
                    // earlier uploads.
                    List<String> urlList = Arrays.asList(imagPath.split(","));
                    updateUploadSelectedImgPath(urlList);
                }
            }

            @Override
            public void onFail(String desc) {
                hideLoading();
                // Items beyond the count of uploaded URLs are the ones added since the last
                // success, so trimming from the end drops the failed picks. Example: 3 uploaded
                // plus 1 pending gives sizes 4 and 3, so one item is removed.
                while (lists.size() > selectedImgPaths.size()) {
                    lists.remove(lists.size() - 1);
                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
                showToast(desc);
            }
        });
    }

    /**
     * Appends new URLs, then marks the first selectedImgPaths.size() grid items as fully uploaded.
     * Example: 2 earlier URLs plus 1 new one sets proess to 100 on indexes 0 to 2, relying on
     * lists and selectedImgPaths sharing the same order.
     */
    private void updateUploadSelectedImgPath(List<String> imgPathList){
        selectedImgPaths.addAll(imgPathList);
        for (int i = 0; i < selectedImgPaths.size(); i++) {
            lists.get(i).proess = (int) 100.0;
        }
        humorImgAndVideoAdpter.notifyDataSetChanged();
    }

    /**
     * The grid item always goes; the URL is removed only if that index was uploaded, since a
     * pending item has no URL yet. Emptying the grid also empties the URL list.
     */
    private void MyImageDeleteItem(int pos, List<String> selectedImgPaths) {
        lists.remove(pos);
        if (pos < selectedImgPaths.size()) {
            selectedImgPaths.remove(pos);
        }
        if (CollectionUtils.isEmpty(lists)){
            selectedImgPaths.clear();
        }
    }

    //0：预览图；1：详情图
    private void initPermission(int pos) {

        StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                selectLocalImg(pos);
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onNotGranted() {

            }
        },true);
    }

    /**
     * Shared between selectLocalImg and the photo callback in addListener; must be set before the
     * picker opens.
     */
    private int selectType = 0;
    private void selectLocalImg( int pos) {
        selectType = pos;
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.addMenuItem("从相册中选择").addMenuItem("拍一张照片");
        actionSheet.setTitle("");
        actionSheet.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int which, String item) {
                // Index 0 opens the gallery, 1 the camera; any other value does nothing.
                switch (which) {
                    case 0://选择照片
                        mLqrPhotoSelectUtils.selectPhoto();
                        break;
                    case 1://拍照
                        mLqrPhotoSelectUtils.getPicFromCamera();
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        actionSheet.show();
    }

    private void initRefreshView() {
        // Pull-down refresh only; load-more is turned off, and no refresh runs on open because
        // initWidget queries directly.
        mBinding.swipeRefreshLayout.setCustomHeaderView(new SmileyHeaderView(mContext));
        mBinding.swipeRefreshLayout.setAutoRefresh(false);
        mBinding.swipeRefreshLayout.setPullRefreshEnable(true);
        mBinding.swipeRefreshLayout.setPullLoadEnable(false);
        mBinding.swipeRefreshLayout.setPinnedTime(1000);
        mBinding.swipeRefreshLayout.setAutoLoadMore(false);
    }

    private void loadFinish() {
        // Guards against a binding without the refresh view before stopping both directions.
        if (mBinding.swipeRefreshLayout != null) {
            mBinding.swipeRefreshLayout.stopRefresh();
            mBinding.swipeRefreshLayout.stopLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_left) {//提示退出
            // Leaving asks for confirmation since unsaved edits would be lost.
            confirmTip(0);
        } else if (id == R.id.ll_right) {
            //提交请求咯
            updateProductBasicInfo();
        }
    }

    /**
     * 修改商品信息
     */
    private void updateProductBasicInfo() {
        ProductBasicInfoVO productBasicInfoVO = new ProductBasicInfoVO();
        productBasicInfoVO.setId(productBasicInfoId);
        //商品描述
        productBasicInfoVO.setDescription(mBinding.etDescription.getText().toString());
        productBasicInfoVO.setProductPreviewImageURL(productPreviewUrl);
        // Only uploaded URLs are sent, so items still uploading are left out, e.g. ["u1","u2"]
        // becomes "u1,u2". With no URLs the field is not set at all.
        if (CollectionUtils.isNotEmpty(selectedImgPaths)){
            String str =  selectedImgPaths.stream().collect(Collectors.joining(","));
            productBasicInfoVO.setProductDetailImageURLs(str);
        }
        mPresenter.updateProductBasicInfo(productBasicInfoVO);
    }

    //type ，0；退出提示；1：提交提示
    private void confirmTip(int type) {
        // type 0 asks before leaving; type 1 uses the submit wording.
        String tip = type == 0 ? "还未保存，是否确定返回？" : "是否确认提交";
        new AlertView("温馨提示", tip, "取消", new String[]{"确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // For type 0, both an outside dismiss (-1) and confirm (0) close the screen; any
                // other position leaves it open.
                switch (position) {
                    case -1:
                        //dismiss out
                        if (type == 0) {
                            finish();
                        }
                        break;
                    case 0://确定
                        if (type == 0) {
                            finish();
                        }
                        break;
                }
            }
        }).show();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each product result rebuilds the whole form, including after a pull-to-refresh.
        mPresenter.getSearchProductLive().observe(this, productBasicInfoVO -> {
            updateUIView(productBasicInfoVO);
        });

        // A successful save closes the screen.
        mPresenter.getUpdateProductBasicInfoLive().observe(this,b->{
            finish();
        });

    }
    private void updateUIView(ProductBasicInfoVO productBasicInfoVO){
        // An empty result leaves the current form untouched.
        if (ObjectUtils.isEmpty(productBasicInfoVO)){
            return;
        }
        mBinding.tvProductName.setText(productBasicInfoVO.getName()); //商品名称
        mBinding.etDescription.setText(productBasicInfoVO.getDescription()); //商品描述
        productPreviewUrl = productBasicInfoVO.getProductPreviewImageURL();
        initProductPreview(); //绘制预览图，加载预览图
        if (ObjectUtils.isNotEmpty(productBasicInfoVO.getProductDetailImageURLs())){
            //分割块；
            List<String> picturePaths = Arrays.asList(productBasicInfoVO.getProductDetailImageURLs().split(","));
            // Both lists are cleared so the server's list replaces local state; each URL then
            // enters lists marked as uploaded and selectedImgPaths at the same index.
            lists.clear();
            selectedImgPaths.clear();
            for (String picturePath : picturePaths) {
                HumorImgAndVideoBean bean = new HumorImgAndVideoBean();
                bean.path = picturePath;
                bean.fileName = System.currentTimeMillis() + "0";
                bean.proess = (int) 100.0;
                lists.add(bean);

                selectedImgPaths.add(picturePath);
            }
            humorImgAndVideoAdpter.notifyDataSetChanged();

        }else {
            lists.clear();
            // No detail images on the server leaves both the grid and the URL list empty.
            selectedImgPaths = new ArrayList<>();
            humorImgAndVideoAdpter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Every hideLoading also stops the refresh header, which ends a pull-to-refresh once
        // loading finishes.
        loadFinish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees the result first so its callback in addListener can receive the chosen
        // file.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_edit_product_info;
    }

    //查看大图
    private void MyImageClick(int pos, List<String> picturePaths) {
        // Copies into an array for PhotoBrowserActivity; pos is the image the browser opens on.
        String[] results = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            results[i] = picturePaths.get(i);
        }
        PhotoBrowserActivity.startPreview(this, pos, results, R.mipmap.ic_question_add, false);
    }

    //多图片，长按删除
    private void MyImageLongClick(int pos, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths, int seType) {
        if (selectedImgPaths.size() == 0) //无图片，不可删除
            return;
        new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null, mContext, AlertView.Style.Alert, (o, position) -> {
            if (position == 1) {
                lists.remove(pos);
                if (pos < selectedImgPaths.size()) {
                    selectedImgPaths.remove(pos);
                }
                humorImgAndVideoAdpter.notifyDataSetChanged();
            }
        }).show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
