/*
 * Uploads images to the app's own server one after another. Each path is compressed and sent as a
 * multipart file through EditProductInfoModel; on success the compressed copy is deleted and the
 * returned URL is appended to a comma-separated string. The next upload starts only from the
 * previous success callback, so requests never overlap. After the last one the joined string goes
 * to the listener and the state is reset, while any failure stops the chain and reports a message.
 */
package com.brilalio.erp.helper.upload;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.OnResponseCallback;
import com.brilalio.erp.base.ResponseEntity;
import com.brilalio.erp.bean.productcenter.UploadImgServerBean;
import com.brilalio.erp.mvvp.contract.productcenter.EditProductInfoContract;
import com.brilalio.erp.mvvp.model.productcenter.EditProductInfoModel;
import com.brilalio.erp.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.FileUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpLoadImgServerHelper {
    private EditProductInfoContract.Model model;
    private OnUploadListener onUploadListener;

    /**
     * One-element array used as a mutable holder for the joined URLs, shared by every callback of
     * a run.
     */
    String[] imageUrl = new String[]{""};
    private int position;

    /*上传到自己服务器 构造函数*/
    public UpLoadImgServerHelper(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
        model = new EditProductInfoModel();
        position = 0;
    }

    /**
     * @param photoPathList 需要上传图片地址
     * @param type          文件前缀
     */
    public void startUpLoadImgServer(List<String> photoPathList, String type) {
        // Clears what a failed run left behind, because the failure paths reset neither value.
        imageUrl[0] = "";
        position = 0;
        upLoadImgServer(photoPathList, type);
    }

    private void upLoadImgServer(List<String> photoPathList, String type2) {
        // Compression runs on the calling thread, and the compressed copy, not the original, is
        // what gets uploaded and later deleted.
        String photoPath = BitmapUtil.compressImage(MyApplication.getContext(), photoPathList.get(position), false);
        // The file name is the text after the last slash, e.g. /a/b/x.jpg gives x.jpg.
        String fileName = photoPath.split("/")[photoPath.split("/").length - 1];
        File file = new File(photoPath);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", fileName,
                        RequestBody.create(MediaType.parse("image/jpeg"), file));
        model.uploadImgServer(body, type2, new OnResponseCallback<UploadImgServerBean>() {
            @Override
            public void onSuccess(ResponseEntity<UploadImgServerBean> response) throws Exception {
                // Only code 100 counts as success; any other code goes to onFail with the server's
                // message.
                if (response.getCode() == 100) {
                    try {
                        // A deletion error is printed and ignored so the upload chain still
                        // continues.
                        FileUtils.deleteImageAndUpdateGallery(MyApplication.getContext(), photoPath);///删除图片
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UploadImgServerBean uploadImgServerBean = response.getContent();
                    // Example: URLs u1 then u2 produce u1 and then u1,u2.
                    if (BaseUtil.isEmpty(imageUrl[0])) {
                        imageUrl[0] = uploadImgServerBean.getUrl();
                    } else {
                        imageUrl[0] = imageUrl[0] + "," + uploadImgServerBean.getUrl();
                    }

                    // After the increment the two checks never both hold: below size uploads the
                    // next path, equal to size finishes. With two paths, position becomes 1 and
                    // the second upload starts, then 2 and the listener fires.
                    position++;
                    if (position < photoPathList.size()) {
                        upLoadImgServer(photoPathList, type2);
                    }
                    if (position == photoPathList.size()) {
                        // The reset happens only inside this check, so with no listener the string
                        // and position are left for startUpLoadImgServer to clear.
                        if (ObjectUtils.isNotEmpty(onUploadListener)) {
                            onUploadListener.onSuccess(imageUrl[0]);
                            imageUrl[0] = "";
                            position = 0;
                        }
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(onUploadListener)) {
                        onUploadListener.onFail(response.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                if (ObjectUtils.isNotEmpty(onUploadListener)) {
                    onUploadListener.onFail(e.getMessage());
                }
            }
        });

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
