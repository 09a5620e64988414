/*
 * Holds the URL string returned for an uploaded image as a serializable value.
 */
package com.brilalio.erp.bean.productcenter;

import java.io.Serializable;

import lombok.Data;

/**
 * 图片上传返回值
 **/
@Data
public class UploadImgServerBean implements Serializable{

    private String url;
}
