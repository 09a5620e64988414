/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.brilalio.erp.bean.datacenter;

public class DropDownMenuBean {
}
