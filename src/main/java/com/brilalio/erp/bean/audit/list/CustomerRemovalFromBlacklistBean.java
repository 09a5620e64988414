/*
 * Serializable data holder with no logic of its own, where Lombok's @Data generates getters,
 * setters, equals, hashCode and toString, and a nested type carries three more string totals.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class CustomerRemovalFromBlacklistBean implements Serializable {
    private String telephone;
    /**
     * Both time fields are primitive longs, so they read 0 when never set, while the String fields
     * read null.
     */
    private long registerTime;
    private long createTime;
    private String imageURLs;
    private String shippingAddress;
    private String merchantUrl;
    private String certificateUrl;
    private AppRequestLogVO appRequestLogVO;
    private String recentSearch;
    private String recentClick;
    private String recentOpen;
    private String previousFavoritesListSum;
    private String previousSearchSum;
    private String previousTypeSum;
    private String remark;

    /**
     * Repeats three field names of the outer bean, but nothing here copies values between them, so
     * each pair is set and read separately.
     */
    @Data
    public static class AppRequestLogVO implements Serializable {
        private String previousFavoritesListSum;
        private String previousSearchSum;
        private String previousTypeSum;
    }
}
