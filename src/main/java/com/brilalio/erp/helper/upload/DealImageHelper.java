/*
 * Compresses a list of image files one at a time, then hands the whole list to UploadImgHelper and
 * forwards that helper's success or failure to the caller's listener. start resets position and
 * compresses the first path. Each finished compression writes the new path back into the same
 * slot, then either compresses the next path or, after the last one, starts the upload with the
 * stored file prefix. Each step is a fresh AsyncTask launched through ThreadPool.
 */
package com.brilalio.erp.helper.upload;

import android.app.Activity;
import android.os.AsyncTask;

import com.brilalio.erp.MyApplication;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.utils.MyLog;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.FileSizeUtil;

import java.util.ArrayList;

public class DealImageHelper {
    private Activity activity;

    private UploadImgHelper uploadImgHelper;
    private OnUploadListener onUploadListener;
    /**
     * After start this is the very list the caller passed, so compressed paths replace the
     * caller's original entries.
     */
    private  ArrayList<String> selectedImgPaths=new ArrayList<>();
    private String uploadFilePath="admin_upload_";
    private int position;

    /*上传文件 构造函数*/
    public DealImageHelper(Activity activity, OnUploadListener onUploadListener) {
        this.activity = activity;
        this.onUploadListener=onUploadListener;
        uploadImgHelper=new UploadImgHelper(new UploadImgHelper.OnUploadListener() {
            @Override
            public void onSuccess(String imagPath) {
                // Reads the field rather than the constructor argument, so a listener set later
                // through setOnDialogItemClickListener receives the result.
                DealImageHelper.this.onUploadListener.onSuccess(imagPath);
            }

            @Override
            public void onFail(String message) {
                DealImageHelper.this.onUploadListener.onFail(message);
            }
        });
    }

    public void start(ArrayList<String> photoPathList,String uploadFilePath){
        this.selectedImgPaths=photoPathList;
        this.uploadFilePath=uploadFilePath;
        // photoPathList must hold at least one path; an empty list throws
        // IndexOutOfBoundsException at get(0).
        MyLog.e("MyTest","文件前的大小"+FileSizeUtil.getFileSize(photoPathList.get(0)));
        position=0;
        dealImage(photoPathList.get(0));
    }

    private void dealImage(final String path){
        ThreadPool.runThread(() -> new BitmapDealWorkerTask().execute(path));///压缩
    }
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String url = BitmapUtil.compressImage(MyApplication.getContext(), params[0],false);
            return url;
        }
        protected void onPostExecute(String imgPath) {
            super.onPostExecute(imgPath);
            selectedImgPaths.set(position,imgPath);
            // Example with three paths: positions 0 and 1 move on to the next compression, and
            // position 2 equals size-1 and starts the upload.
            if(position<selectedImgPaths.size()-1){
                position++;
                dealImage(selectedImgPaths.get(position));
            }else if(position== selectedImgPaths.size()-1){
                uploadImgHelper.selectUploadWay(selectedImgPaths,uploadFilePath);
            }
        }
    }

    /**
     * 回调函数
     */
    public interface OnUploadListener {
         void onSuccess(String imagePath);
         void onFail(String errMsg);
    }

    /**
     * 设置上传结果回调
     */
    public void setOnDialogItemClickListener(OnUploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }
}
