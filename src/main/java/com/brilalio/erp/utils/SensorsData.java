/*
 * Static wrapper over the analytics SDK's shared instance; setDistinctIdByLogin passes the id
 * straight to its login call.
 */
package com.brilalio.erp.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * The app's access to the analytics service.
 */
public class SensorsData {
    /** Ties later analytics events to the logged-in user. */
    public static void setDistinctIdByLogin(String id) {
        SensorsDataAPI.sharedInstance().login(id);
    }
}
