/*
 * Walks Activity_EditProductInfo for product 42: it loads the product, picks a gallery image
 * through the picture dialog, uploads the image and saves. The pick result is faked with a small
 * JPEG in the cache directory and delivered with receiveResult, which leads to the upload. The
 * save body must carry the address from the upload reply.
 */
package com.brilalio.erp.productcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.brilalio.erp.ErpTestBase;
import com.brilalio.erp.R;
import com.brilalio.erp.activity.productcenter.Activity_EditProductInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import standin.ErpServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A picked preview image is uploaded to the server, and saving sends its address. */
public class EditProductInfoTest extends ErpTestBase {
    @Test
    public void pickedPreviewIsUploadedAndSaved() throws Exception {
        // Grants the camera and the three media read permissions up front, so the gallery option
        // leads straight to a started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        server.setResponse("GET /admin/product/productBasicInfo/searchProduct", ok("[{\"id\":\"42\",\"name\":\"冻鸡翅中\",\"description\":\"冷冻\"}]"));
        server.setResponse("POST /admin/common/qiniu/uploadImage", ok("{\"url\":\"http://img.test/p42.jpg\"}"));
        server.setResponse("POST /admin/product/productBasicInfo/updateBasicInfo", ok("null"));
        // productBasicInfoId 42 selects the product that the searchProduct reply describes.
        Activity_EditProductInfo a = open(Activity_EditProductInfo.class,
                new Intent().putExtra("productBasicInfoId", "42"));
        idle();
        assertTrue(texts(a.getWindow().getDecorView()).contains("冻鸡翅中"));
        tap(a.findViewById(R.id.tu_pian));
        // The tu_pian tap opens a dialog, and its 从相册中选择 option starts the gallery pick for a
        // result.
        tapText(dialogView(), "从相册中选择");
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        // An 8 by 8 bitmap compressed as JPEG at quality 90 gives the app a real image file to
        // read.
        File img = new File(a.getCacheDir(), "pick.jpg");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the app the file URI as the pick result.
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        idle();
        ErpServer.Request up = last("qiniu/uploadImage");
        // filePrefix may arrive with its slash either raw or percent-encoded, so both forms pass.
        assertTrue(up.query, up.query.contains("filePrefix=erp/PP") || up.query.contains("filePrefix=erp%2FPP"));
        // The image is uploaded as a multipart form.
        assertTrue(up.headers.get("Content-Type").get(0).startsWith("multipart/form-data"));
        tap(a.findViewById(R.id.ll_right));
        String body = last("updateBasicInfo").body;
        // Saving sends the URL from the upload reply as productPreviewImageURL, together with id
        // 42.
        assertTrue(body, body.contains("\"productPreviewImageURL\":\"http://img.test/p42.jpg\"") && body.contains("\"id\":\"42\""));
    }
}
