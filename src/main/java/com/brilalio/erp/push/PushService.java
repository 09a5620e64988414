/*
 * Declares an empty subclass of the JPush SDK's JCommonService, so all of its behaviour comes from
 * that base class.
 */
package com.brilalio.erp.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
