/*
 * Returns a device identifier: the system ANDROID_ID when it is present, otherwise a random UUID.
 * The UUID is generated once and saved through SharePreferencesUtil under device_uuid, so later
 * calls return the same value.
 */
package com.symetor.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceUtils {

    /**
     * 设备唯一标识：ANDROID_ID，取不到时用首次生成并保存的 UUID
     */
    public static String getUnionDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = (String) SharePreferencesUtil.getData(context, "device_uuid", "");
        if (TextUtils.isEmpty(id)) {
            // Removing the dashes leaves 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            SharePreferencesUtil.saveData(context, "device_uuid", id);
        }
        return id;
    }
}
