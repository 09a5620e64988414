/*
 * Holds a longitude and latitude pair as strings, with Lombok accessors.
 */
package com.brilalio.erp.bean.response;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryLocationBean implements Serializable {
    private String lng;
    private String lat;
}
