/*
 * Pairs a material name with a matterId, both plain strings that stay null until their setters are
 * called; there is no logic beyond the accessors.
 */
package com.symetor.activity.notarization.bean;

public class MaterialParameterBean {
    private String materialName;
    private String		matterId;

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMatterId() {
        return matterId;
    }

    public void setMatterId(String matterId) {
        this.matterId = matterId;
    }
}
