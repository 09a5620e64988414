/*
 * Lombok adds an empty constructor and one taking idCard, phone and name in that field order, plus
 * the @Data accessors.
 */
package com.brilalio.erp.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Body of queryTrustEntrance: the applicant's id card, phone and name. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QueryTrustEntranceBean {
    private String idCard;
    private String phone;
    private String name;
}
