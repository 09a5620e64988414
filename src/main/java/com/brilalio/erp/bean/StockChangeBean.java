/*
 * stockTime is a long, unlike the string times in other beans, while num and the subtype label
 * stay strings.
 */
package com.brilalio.erp.bean;

import lombok.Data;

/** A stock change record. */
@Data
public class StockChangeBean {
    private long stockTime;
    private String subTypeStr;
    private String num;
}
