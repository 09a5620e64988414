/*
 * Holds one merchant's account, address hierarchy, qualification images, order totals, push-device
 * data and WeChat profile in a single serializable object. Every value, including amounts, points,
 * coordinates and timestamps, is kept as a String, so callers must parse before doing arithmetic
 * or comparing dates.
 */
package com.brilalio.erp.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, a field-by-field equals and hashCode, and a toString covering
 * every field. Two beans are equal only when all of these strings match, nulls included.
 */
@Data
public class MerchantAndCertificationInfoBean implements Serializable {
    // 商家Id
    private String id;
    // 商家名称
    private String merchantName;
    // 联系人名称
    private String contactPersonName;
    // 登陆密码
    private String loginPass;
    // 电话号码
    private String telephone;
    // 商家地址
    private String address;
    // 省份名称
    private String provinceName;
    // 省份Id
    private String provinceId;
    // 城市名称
    private String cityName;
    // 城市Id
    private String cityId;
    /**
     * Stored separately from currentShopId; nothing here keeps the two in step.
     */
    private String shopId;
    /**
     * Paired with currentCityName and independent of cityId and cityName, so a merchant's current
     * city can differ from its registered city.
     */
    private String currentCityId;
    // 县区名称
    private String districtName;
    // 县区id
    private String districtId;
    // 街道名称
    private String streetName;
    // 街道id
    private String streetId;
    // 评论
    private String comment;
    // 资质认证状态
    private String qualificationStatus;
    // 门店预览图地址
    private String storePreviewImageURL;
    // 营业执照图片地址
    private String businessLicenceImageURL;
    // 身份证正面图片
    private String idCerFrontImageURL;
    // 身份证反面图片地址
    private String idCerBackImageURL;
    // 邀请业务员电话
    private String inviterSalesmanTelephone;
    // 是否有cod特权
    private String codPrivilage;
    // 商家禁用状态
    private String disabled;
    // 注册时间
    private String registerTime;
    // 积分
    private String points;
    // 经验
    private String experience;
    // 用户等级Id
    private String userLevelId;
    // 用户级别名称
    private String userLevelName;
    // 订单总金额
    private String orderTotalAmount;
    // 设备token
    private String deviceTokens;
    // 设备类型
    private String deviceType;
    // 推送账户
    private String pushAccount;
    // 当前城市名称
    private String currentCityName;
    // 第一次下单日期和时间
    private String firstOrderDateTime;
    // 登录Token
    private String loggedToken;
    // 最后下单日期和时间
    private String lastOrderDateTime;
    // 微信开放id
    private String wxOpenId;
    // 微信昵称
    private String wxNickName;
    // 微信头像地址
    private String WxHeadImgURL;
    // 添加地址
    private String addAddress;
    // 订单原始总金额
    private String orderTotalOriginalAmount;
    // 级别名称
    private String levelName;
    // 纬度
    private String lat;
    // 经度
    private String lng;
    // 描述
    private String description;
    // 当前店铺Id
    private String currentShopId;
}
