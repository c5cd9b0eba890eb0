/*
 * Wraps an array of Switch entries, stored and returned as given.
 */
package com.aliyun.vodplayer.authorize;

public class SwitchList {

    private Switch[] mSwitch;

    public Switch[] getSwitch() {
        return mSwitch;
    }

    public void setSwitch(Switch[] aSwitch) {
        mSwitch = aSwitch;
    }
}
