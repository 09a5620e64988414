/*
 * Lombok generates a constructor taking name, select and orderType in that order; there is no
 * no-args constructor.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.AllArgsConstructor;
import lombok.Data;

/** A selectable filter option: label, selected flag and the code it stands for. */
@Data
@AllArgsConstructor
public class SalesAndTimeScreenBean {
    private String name;
    private boolean select;
    private String orderType;
}
