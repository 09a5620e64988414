/*
 * Carries an id and a quantity as strings, plus giveawayNum as a double.
 */
package com.brilalio.erp.bean.datacenter;

import java.io.Serializable;

import lombok.Data;

/**
 * @description: 在途商品
 */

@Data
public class InTransitProductBean implements Serializable {

    private String id;
    private String quantity;
    private double giveawayNum;
}
