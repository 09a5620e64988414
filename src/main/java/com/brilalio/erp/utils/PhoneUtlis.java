/*
 * Starts the dialer for a number; ACTION_DIAL only prefills the number, so no call permission is
 * needed.
 */
package com.brilalio.erp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens the dialer with a number filled in. */
public class PhoneUtlis {
    public static void callPhone(Context context, String phoneNum) {
        if (BaseUtil.isEmpty(phoneNum)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // Lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
