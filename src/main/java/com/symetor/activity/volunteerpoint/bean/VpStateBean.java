/*
 * Holds one status record for a volunteer: identifiers, two status codes with their readable
 * names, a handling result and audit fields. Every field has a getter and setter that pass the
 * value through unchanged, so String fields read null and int fields read 0 until they are set.
 */
package com.symetor.activity.volunteerpoint.bean;

public class VpStateBean {

    private String handleResult;
    private String vltId;
    private String type;
    /**
     * A plain int with no increment logic in this class; any new value must come from the caller
     * through setVersion.
     */
    private int version;
    /**
     * The timestamp fields are plain strings, so this class checks no format and no ordering
     * between create and update times.
     */
    private String sysUpdatetime;
    private int rownum;
    /**
     * The upper-case names CODE and STATUS carry into their accessors as getCODE and getSTATUS, so
     * the property names differ in case from the camel-case fields around them.
     */
    private String CODE;
    private String handleorgId;
    private String STATUS;
    private String sysUpdated;
    private String handlerId;
    private String inrodrId;
    /**
     * There are two separate code-and-name pairs, STATUS with statusName and volunteerStatus with
     * volunteerStatusName. Nothing here keeps either pair in step, so setting a code leaves its
     * name as it was.
     */
    private String statusName;
    private String applyerId;
    private String sysCreatetime;
    /**
     * Held as an int rather than a boolean, so any value the caller sets is accepted; an unset
     * bean reads 0.
     */
    private int sysIsdeleted;
    private String id;
    private String volunteerStatus;
    private String volunteerStatusName;
    private String sysCreated;

    public String getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public String getVltId() {
        return vltId;
    }

    public void setVltId(String vltId) {
        this.vltId = vltId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getSysUpdatetime() {
        return sysUpdatetime;
    }

    public void setSysUpdatetime(String sysUpdatetime) {
        this.sysUpdatetime = sysUpdatetime;
    }

    public int getRownum() {
        return rownum;
    }

    public void setRownum(int rownum) {
        this.rownum = rownum;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getHandleorgId() {
        return handleorgId;
    }

    public void setHandleorgId(String handleorgId) {
        this.handleorgId = handleorgId;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSysUpdated() {
        return sysUpdated;
    }

    public void setSysUpdated(String sysUpdated) {
        this.sysUpdated = sysUpdated;
    }

    public String getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(String handlerId) {
        this.handlerId = handlerId;
    }

    public String getInrodrId() {
        return inrodrId;
    }

    public void setInrodrId(String inrodrId) {
        this.inrodrId = inrodrId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getApplyerId() {
        return applyerId;
    }

    public void setApplyerId(String applyerId) {
        this.applyerId = applyerId;
    }

    public String getSysCreatetime() {
        return sysCreatetime;
    }

    public void setSysCreatetime(String sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public int getSysIsdeleted() {
        return sysIsdeleted;
    }

    public void setSysIsdeleted(int sysIsdeleted) {
        this.sysIsdeleted = sysIsdeleted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVolunteerStatus() {
        return volunteerStatus;
    }

    public void setVolunteerStatus(String volunteerStatus) {
        this.volunteerStatus = volunteerStatus;
    }

    public String getVolunteerStatusName() {
        return volunteerStatusName;
    }

    public void setVolunteerStatusName(String volunteerStatusName) {
        this.volunteerStatusName = volunteerStatusName;
    }

    public String getSysCreated() {
        return sysCreated;
    }

    public void setSysCreated(String sysCreated) {
        this.sysCreated = sysCreated;
    }
}
