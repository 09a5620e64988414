/*
 * Generic holder for one page of records of type T; the list stays null until it is set.
 */
package com.brilalio.erp.bean;

import java.util.ArrayList;

import lombok.Data;

/** One page of records. */
@Data
public class PageRecords<T> {
    private ArrayList<T> records;
}
