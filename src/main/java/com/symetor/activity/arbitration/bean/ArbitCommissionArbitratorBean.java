/*
 * Read-only arbitrator entry with only a name and a photo string.
 */
package com.symetor.activity.arbitration.bean;

/**
 * 仲裁委员会下的仲裁员
 */
public class ArbitCommissionArbitratorBean {
    private String name;
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
