/*
 * Uploads local image files to object storage after first fetching an upload token from the app
 * server, using an UploadManager built with a fixed zone and a URL converter. selectUploadWay
 * stores the key prefix and requests the token. On success uploadPhoto sends the files one at a
 * time, each started from the previous completion, and builds a comma-separated list of
 * domain-plus-key URLs for the listener. A failed token request only shows a toast and never calls
 * the listener, while a failed file upload clears the collected URLs and calls onFail.
 */
package com.brilalio.erp.helper.upload;

import com.brilalio.erp.Retrofit.RetrofitUtil;
import com.brilalio.erp.base.BaseObserver;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.audit.UploadTokenBean;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONObject;

public class UploadImgHelper {
    private UploadManager uploadManager;
    private OnUploadListener onUploadListener;

    private String uploadFilePath="admin_upload_";
    /**
     * Mutable holder for the joined URLs, kept across calls and cleared after a full success with
     * a listener or after any upload failure.
     */
    String[] imageUrl = new String[]{""};

    public UploadImgHelper(OnUploadListener onUploadListener) {
        this.onUploadListener=onUploadListener;
        Configuration config = new Configuration.Builder()
                .zone(FixedZone.zone2)
                .urlConverter(new com.brilalio.erp.intercept.ServerRedirectUrlConverter())
                .build();
        uploadManager = new UploadManager(config);
    }

    /**
     * The prefix is stored in a field, so it applies to every key uploadPhoto builds from now on
     * until it is set again.
     */
    public void selectUploadWay( ArrayList<String> selectedImgPaths,String uploadFilePath) {
        this.uploadFilePath=uploadFilePath;
        getUploadToken(selectedImgPaths);
    }

    /**
     * 获取上传凭证
     */
    public void getUploadToken(final ArrayList<String> photoPathList) {
        // The token request runs on an io thread and its result is observed on the main thread,
        // where the upload chain starts.
        RetrofitUtil.getInstance().getServer()
                .getUploadToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UploadTokenBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UploadTokenBean> response) throws Exception {
                        if (response.getCode() == 100) {
                            // Single-element array, so every completion callback in this batch
                            // shares and advances the same index, starting at 0.
                            int[] ints = new int[]{0};
                            uploadPhoto(response.getContent(), ints, photoPathList);
                        } else {
                            ToastUtils.show(response.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * 图片上传
     */
    public void uploadPhoto(final UploadTokenBean uploadTokenBean, final int ints[], final ArrayList<String> photoPathList) {
        // The key is the prefix plus the current time in milliseconds, and the same key appended
        // to the token's domain forms the URL reported to the listener.
        final String photoKey = uploadFilePath + System.currentTimeMillis();
        // The final null passes no extra upload options.
        uploadManager.put(photoPathList.get(ints[0]), photoKey, uploadTokenBean.getUploadToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    if (BaseUtil.isEmpty(imageUrl[0])) {
                        imageUrl[0] = uploadTokenBean.getDomain() + photoKey;
                    } else {
                        imageUrl[0] = imageUrl[0] + "," + uploadTokenBean.getDomain() + photoKey;
                    }
                    // Below size uploads the next file with the same token, and equal to size
                    // reports success. Example with two files: index 1 starts the second upload,
                    // then index 2 reports u1,u2.
                    ints[0]++;
                    if (ints[0] < photoPathList.size()) {
                        uploadPhoto(uploadTokenBean, ints, photoPathList);
                    }
                    if (ints[0] == photoPathList.size()) {
                        // imageUrl is cleared here only when a listener received the result.
                        if (ObjectUtils.isNotEmpty(onUploadListener)) {
                            onUploadListener.onSuccess(imageUrl[0]);
                            imageUrl[0] = "";
                        }
                    }
                } else {
                    // Clearing on failure drops the URLs of files already uploaded in this batch,
                    // and the remaining files are not attempted.
                    imageUrl[0] = "";
                    if (ObjectUtils.isNotEmpty(onUploadListener)) {
                        onUploadListener.onFail("提交失败，请重试");///失败处理
                    }
                }
            }
        }, null);
    }

    /**
     * 设置上传结果回调
     */
    public void setOnDialogItemClickListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    /**
     * 回调函数
     */
    public interface OnUploadListener {
         void onSuccess(String imageUrl);
         void onFail(String errMsg);
    }
}
