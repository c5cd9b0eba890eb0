// Stand-in for the umeng SDK's DeviceConfig: holds the application context.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {
    public static Context context;
}
