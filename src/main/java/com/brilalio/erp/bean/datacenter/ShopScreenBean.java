/*
 * Unlike SalesAndTimeScreenBean, this has both an empty constructor and one taking name, select
 * and filterOrderType in that order.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** A selectable filter option: label, selected flag and the value it sends. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShopScreenBean {
    private String name;
    private boolean select;
    private String filterOrderType;
}
