/*
 * Serializable name and describe pair, with Lombok accessors and a constructor taking name, then
 * describe.
 */
package com.brilalio.erp.bean.settint;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AuthorityManageBean implements Serializable {
    private String name;
    private String describe;
}
