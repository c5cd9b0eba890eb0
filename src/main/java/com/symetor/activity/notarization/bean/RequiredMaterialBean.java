/*
 * Read-only required-material entry with an id, a name and an isPublic flag that is held as a
 * string, not a boolean.
 */
package com.symetor.activity.notarization.bean;

public class RequiredMaterialBean {
    private String id;
    private String materialName;
    private String isPublic;

    public String getId() {
        return id;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getIsPublic() {
        return isPublic;
    }
}
