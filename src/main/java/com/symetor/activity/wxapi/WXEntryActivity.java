/*
 * Subclasses the library's WeChat callback activity without overriding anything, so all of its
 * behaviour is inherited.
 */
package com.symetor.activity.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {


}
