/*
 * Extends the common reply envelope with a page of rows and a total count. getRecords returns the
 * rows cast to whatever type the caller assigns them to.
 */
package com.brilalio.erp.base;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The envelope of a paged reply: the page's rows in records and the row count in total.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ErpResponseEntity<T> extends ResponseEntity<T> {
    private T records;
    /**
     * The count is held as text, so callers parse it if they need a number.
     */
    private String total;

    /** The rows, typed as the caller reads them (callers name the list type they expect). */
    @SuppressWarnings("unchecked")
    public <E> E getRecords() {
        // The cast is unchecked; a mismatch surfaces as a ClassCastException where the caller uses
        // the result.
        return (E) records;
    }
}
