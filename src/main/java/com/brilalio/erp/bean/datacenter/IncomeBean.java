/*
 * tradeDate is the label string, and value is the float that gets plotted.
 */
package com.brilalio.erp.bean.datacenter;

import lombok.Data;

/** One point of a line chart: a date label and its value. */
@Data
public class IncomeBean {
    private String tradeDate;
    private float value;
}
