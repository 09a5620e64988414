/*
 * Adds nothing to AuditWorkFlowCodeAdapter: same cell, badge, list handling and click listener.
 */
package com.brilalio.erp.adapter.audit;

import android.content.Context;

/** Tiles of the work bench: the same icon-and-name grid cell as the audit centre, keyed by workflow code. */
public class DataCenterListAdapter extends AuditWorkFlowCodeAdapter {

    public DataCenterListAdapter(Context context) {
        super(context);
    }
}
