/*
 * Shares plain text with one chosen app by querying the activities that handle ACTION_SEND with
 * text/plain. It targets the first activity whose package or class name contains the given string.
 * If none matches, nothing is launched and the caller gets no signal; a match is started for a
 * result with QUEST_CODE_SEND_WET_CHAT_TWO.
 */
package com.brilalio.erp.helper.datacenter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class WeworkChatHelper {

    /**
     * 企业微信主包名
     */
    public static final String QY_WX_PACKAGE_NAME = "com.tencent.wework";
    /**
     * Request code the caller's Activity gets back in onActivityResult after the share screen
     * returns.
     */
    public static final int QUEST_CODE_SEND_WET_CHAT_TWO=10001;

    /****
     * 分享文字到包名匹配的应用
     *
     * @param context
     * @param packageNameType 目标应用包名
     * @param shareText       分享的文字
     */
    public static void shareToWeworkChat(Activity context, String packageNameType, String shareText) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
        if (!resInfo.isEmpty()) {
            boolean status=false;
            Intent intent = new Intent(Intent.ACTION_SEND);
            for (ResolveInfo info : resInfo) {
                // Only the candidate names are lowercased, so packageNameType must already be
                // lowercase to match; the first candidate in query order wins.
                if(info.activityInfo.packageName.toLowerCase().contains(packageNameType) ||
                        info.activityInfo.name.toLowerCase().contains(packageNameType)){
                    status=true;
                    // Setting the component makes the intent explicit, so no chooser appears and
                    // only this activity receives the text.
                    intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                }
            }
            // status is true only when the loop broke on a match.
            if (status) {
                context.startActivityForResult(intent, QUEST_CODE_SEND_WET_CHAT_TWO);
            }
        }
    }

}
