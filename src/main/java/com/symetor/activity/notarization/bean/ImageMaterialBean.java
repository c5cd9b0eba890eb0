/*
 * Holds one image material entry as three strings, a name, an upload code and a remark, which are
 * set through the full constructor or the setters.
 */
package com.symetor.activity.notarization.bean;

public class ImageMaterialBean {
    private String materalName;
    private String uploadCode;
    private String remark;

    @Override
    public String toString() {
        // Each field is quoted, so an unset one prints as the text null, e.g.
        // ImageMaterialBean{materalName='null', uploadCode='A1', remark='null'}.
        return "ImageMaterialBean{" +
                "materalName='" + materalName + '\'' +
                ", uploadCode='" + uploadCode + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public ImageMaterialBean(){
        super();
    }
    public ImageMaterialBean(String materalName, String uploadCode, String remark) {
        this.materalName = materalName;
        this.uploadCode = uploadCode;
        this.remark = remark;
    }

    public String getMateralName() {
        return materalName;
    }

    public void setMateralName(String materalName) {
        this.materalName = materalName;
    }

    public String getUploadCode() {
        return uploadCode;
    }

    public void setUploadCode(String uploadCode) {
        this.uploadCode = uploadCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
