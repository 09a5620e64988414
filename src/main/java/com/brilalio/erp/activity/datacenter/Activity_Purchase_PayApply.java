/*
 * Screen for a purchase payment request where the user grants storage permission, picks one image
 * from the gallery or camera, sees it in a three-column grid, and has it compressed in the
 * background. Three lists are kept aligned by index: lists holds the grid items, selectedImgPaths
 * holds paths that change to compressed paths, and picturePaths holds the original paths used for
 * preview. After a pick, a delayed handler message starts one compression task for each selected
 * path. Each task finds its item again by source path, marks progress 100, asks the handler to
 * refresh that cell and swaps in the compressed path.
 */
package com.brilalio.erp.activity.datacenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.brilalio.erp.MyApplication;
import com.brilalio.erp.R;
import com.brilalio.erp.adapter.datacenter.HumorImgAndVideoAdpter;
import com.brilalio.erp.base.BaseActivity;
import com.brilalio.erp.base.ThreadPool;
import com.brilalio.erp.bean.datacenter.HumorImgAndVideoBean;
import com.brilalio.erp.mvvp.contract.datacenter.PurchasePayApplyContract;
import com.brilalio.erp.mvvp.presenter.datacenter.PurchasePayApplyPresenter;
import com.brilalio.erp.views.ActionSheet;
import com.brilalio.zdkworklib.photoview.LQRPhotoSelectUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.vector.update_app.utils.permission.StoragePermissionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 采购付款申请
 */
public class Activity_Purchase_PayApply extends BaseActivity<PurchasePayApplyPresenter> implements PurchasePayApplyContract.View{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    //上传图片
    private ArrayList<HumorImgAndVideoBean> lists;
    /**
     * Begins with the original file path; when compression finishes, the entry at the same index
     * is replaced by the compressed path, while picturePaths keeps the original.
     */
    private ArrayList<String> selectedImgPaths = new ArrayList<>();
    private ArrayList<String> picturePaths;
    private HumorImgAndVideoAdpter adapter;
    private LQRPhotoSelectUtils mLqrPhotoSelectUtils;

    @BindView(R.id.recycler_view)
    RecyclerView precleView;

    /**
     * Message codes read by MyHandler: the two SHANG codes refresh a single grid cell, and
     * HANDLER_UPLOAD_SUCCESS starts compression.
     */
    private static final int SHANG_SUCCESS = 12;
    private static final int SHANG_PORESS = 13;
    private static final int SHOW_PHOTO_HANDER = 101;
    public static final int HANDLER_UPLOAD_SUCCESS = 10010;

    /**
     * Built during field setup, so it uses the looper of the thread creating the activity, the
     * main thread, and its messages run on the UI thread.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected int setLayout() {
        return R.layout.activity_purchase_pay_apply;
    }

    @Override
    protected PurchasePayApplyPresenter createPresenter() {
        return new PurchasePayApplyPresenter();
    }

    @Override
    protected void initWidget() {
        llRight.setVisibility(View.GONE);
        title.setText("采购付款申请");

        lists = new ArrayList<>();
        picturePaths = new ArrayList<>();

        initRecyclerView();
        addListener();
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        precleView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new HumorImgAndVideoAdpter(this, lists);
        precleView.setAdapter(adapter);
    }

    private void addListener() {
        adapter.setOnMyItemClick(new HumorImgAndVideoAdpter.OnMyItemClick() {
            @Override
            public void addData() {
                initPermission();
            }

            @Override
            public void ImageClick(int position) {//图片查看
                MyImageClick(position, picturePaths);
            }

            @Override
            public void VideoClick() {
                //视频播放
            }

            @Override
            public void ImageLongClick(int position) {//图片删除
                MyImageLongClick(position, lists, selectedImgPaths, picturePaths, 0);
            }

            @Override
            public void addDataNoVideo() {//选择图片
                initPermission();
            }

            @Override
            public void deleteItem(int position) {
                MyImageDeleteItem(position, lists, selectedImgPaths, picturePaths);
                adapter.notifyDataSetChanged();
            }
        });
        // Each pick clears all three lists first, so there is never more than one image. The
        // compression message is sent 200 ms later to let the grid refresh first.
        mLqrPhotoSelectUtils = new LQRPhotoSelectUtils(this, (file, uri) -> {
            String path = file.getAbsolutePath();
            Log.e("ZDK","图片地址:--"+path);
            lists.clear();
            picturePaths.clear();
            selectedImgPaths.clear();
            selectedImgPaths.add(path);
            picturePaths.add(path);
            HumorImgAndVideoBean bean = new HumorImgAndVideoBean();
            bean.path = path;
            // The file name is the current time in milliseconds with "0" appended.
            bean.fileName =System.currentTimeMillis()+"0";
            lists.add(bean);
            adapter.notifyItemChanged(0);
            myHandler.sendEmptyMessageDelayed(HANDLER_UPLOAD_SUCCESS,200);
        }, false);
    }

    @SuppressLint("StaticFieldLeak")
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {

        private int type;
        private int position;
        private String srcPath;

        public BitmapDealWorkerTask(int type, int position) {
            this.type = type;
            this.position = position;

        }

        @Override
        protected String doInBackground(String... params) {
            // The source path is kept so onPostExecute can find the item again by path, because
            // the list can shift while compression runs.
            srcPath = params[0];
            String imgPath = BitmapUtil.compressImage(MyApplication.getContext(), params[0], false);

            return imgPath;
        }

        @Override
        protected void onPostExecute(String imgPath) {
            super.onPostExecute(imgPath);
            // The constructor position is not used. If the image was deleted during compression,
            // indexOf returns -1 and the result is dropped.
            position = selectedImgPaths.indexOf(srcPath);
            if (position < 0) return;
            if (position < lists.size()) {
                // Marks the item as fully processed (100) and asks the handler to redraw only that
                // cell.
                lists.get(position).proess = (int) 100.0f;
                Message message = myHandler.obtainMessage();
                message.what = SHANG_PORESS;
                message.arg1 = position;
                myHandler.sendMessage(message);
            }
            // 压缩期间图片可能已被删除
            if (position < selectedImgPaths.size()) {
                selectedImgPaths.set(position, imgPath);
            }
        }
    }

    private void dealImage(final String path, int position, int type) {
        // The path goes to a new BitmapDealWorkerTask started from a pool thread. The type and
        // position passed in are stored, but onPostExecute works out the position again.
        ThreadPool.runThread(() -> new BitmapDealWorkerTask(type, position).execute(path));
    }

    private void initPermission() {
        // Passed as the last argument to requirePermission. Only a grant acts, by opening the
        // picker; a denial or a missing grant does nothing.
        boolean needToChecked = true;
        StoragePermissionUtils.requirePermission(this, new StoragePermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted() {
                selectLocalImg();
            }

            @Override
            public void onDenied() {

            }

            @Override
            public void onNotGranted() {

            }
        }, needToChecked);
    }

    class MyHandler extends Handler {
        /**
         * A weak reference lets the activity be collected while messages are still queued; once it
         * is gone, every message is ignored.
         */
        WeakReference<Activity> mWeakReference;

        MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case HANDLER_UPLOAD_SUCCESS:
                        // Starts one compression for each entry in selectedImgPaths, using each
                        // index. Because a pick clears the lists, this is normally a single image.
                        int i = 0;
                        while (i < selectedImgPaths.size()) {
                            dealImage(selectedImgPaths.get(i), i, 0);
                            i++;
                        }
                        break;
                    case SHANG_SUCCESS:
                        adapter.notifyItemChanged(msg.arg1);
                        break;
                    case SHANG_PORESS:
                        adapter.notifyItemChanged(msg.arg1);
                        break;
                }
            }
        }
    }

    private void MyImageDeleteItem(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths,
                                   ArrayList<String> picturePaths) {
        // The same index is removed from lists and selectedImgPaths. picturePaths is checked
        // against its size first, so a shorter preview list does not throw.
        lists.remove(position);
        selectedImgPaths.remove(position);
        if (position < picturePaths.size()) {
            picturePaths.remove(position);
        }
    }

    private void MyImageClick(int position, ArrayList<String> picturePaths) {
        // Copies the preview paths into an array, and position chooses which image the browser
        // opens first.
        String[] paths = new String[picturePaths.size()];
        for (int i = 0; i < picturePaths.size(); i++) {
            paths[i] = picturePaths.get(i);
        }
        PhotoBrowserActivity.startPreview(this, position, paths, R.mipmap.ic_question_add, false);
    }

    private void MyImageLongClick(int position, ArrayList<HumorImgAndVideoBean> lists, ArrayList<String> selectedImgPaths,
                                  ArrayList<String> picturePaths, int seType) {
        // With no selected images, the long press does nothing and no dialog is shown.
        if (selectedImgPaths.size() == 0) {
            return;
        }
        new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null,
                mContext, AlertView.Style.Alert, (o, position1) -> {
            // Button index 1 is "确定" (confirm). Index 0, cancel, leaves all three lists as they
            // are.
            if (position1 == 1) {
                lists.remove(position);
                selectedImgPaths.remove(position);
                if (position < picturePaths.size()) {
                    picturePaths.remove(position);
                }
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * 照片的选择
     */
    private void selectLocalImg() {
        showPhotoSelectPop();
    }
    public void showPhotoSelectPop() {

        ActionSheet dialog = new ActionSheet(this);
        // The menu order matches the switch below: item 0 opens the gallery and item 1 opens the
        // camera.
        dialog.addMenuItem("从相册中选择").addMenuItem("拍一张照片");
        dialog.setTitle("");
        dialog.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int which, String text) {
                switch (which) {
                    case 0: //相册
                        mLqrPhotoSelectUtils.selectPhoto();
                        break;
                    case 1://照相机
                        mLqrPhotoSelectUtils.getPicFromCamera();
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handed to the photo helper first so a picked or captured file reaches the
        // callback set up in addListener.
        mLqrPhotoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
