/*
 * Describes one image or video file through public fields: a name, three path strings, a video
 * flag and an int named proess.
 */
package com.brilalio.erp.bean.datacenter;

public class HumorImgAndVideoBean {
    /**
     * Sets every string field to empty rather than null and proess to zero. isVideo keeps its
     * default of false.
     */
    public HumorImgAndVideoBean() {
        this.fileName = "";
        this.path = "";
        this.urlPath = "";
        this.compresPath = "";
        this.proess = 0;
    }

    /**
     * 图片视频名称
     **/
    public String fileName;

    /**
     * 图片视频path
     **/
    public String path;

    /**
     * 图片视频网络url
     **/
    public String urlPath;
    /**
     * 图片视频压缩path
     **/
    public String compresPath;

    /**
     * 是否是视频
     **/
    public boolean isVideo;

    /**
     * 视频进度
     **/
    public int proess;
}
