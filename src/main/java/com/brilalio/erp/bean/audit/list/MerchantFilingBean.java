/*
 * Serializable merchant filing row for the audit list, carrying owner contact, legal-entity and
 * reconciler identity, licence and premises entries, and reconciliation authorization; Lombok
 * @Data supplies its accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.bean.audit.list;

import java.io.Serializable;

import lombok.Data;

/**
 * Generated equals and hashCode compare all seventeen fields, so two filings are equal only when
 * every value matches.
 */
@Data
public class MerchantFilingBean implements Serializable {

    /** 店主手机号	*/
    private String telephone;

    /** 商户名称	*/
    private String merchantName;

    /** 填写时间	*/
    private String createTime;

    /** 归属业务员	*/
    private String dltSalesmanName;

    /** 法定身份证号码		*/
    private String legalEntityIdNumber;

    /** 法定身份证带照正面 */
    private String legalEntityIdCardFront;

    /** 法定身份证带照反面	*/
    private String legalEntityIdCardBehind;

    /** 营业执照	*/
    private String businessLicense;

    /** 营业场所图	*/
    private String placeOfBusiness;

    /** 对账人姓名	*/
    private String reconcilerName;

    /** 对账人电话	*/
    private String reconcilerTelephone;

    /** 对账人身份证号码	 */
    private String reconcilerIdNumber;

    /** 对账人身份证带照正面	*/
    private String reconcilerIdCardFront;

    /** 对账人身份证带照反面	*/
    private String reconcilerIdCardBehind;

    /** 对帐授权确认	*/
    private String reconciliationAuthorizationConfirmation;

    /** 备注	*/
    private String remark;

    private String merchantId;
}
