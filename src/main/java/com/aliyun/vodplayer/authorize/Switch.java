/*
 * Describes one switch entry as three strings (a function name, a state and an id), stored and
 * returned unchanged by its getters and setters.
 */
package com.aliyun.vodplayer.authorize;

public class Switch {

    private String functionName;
    private String state;
    private String switchId;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSwitchId() {
        return switchId;
    }

    public void setSwitchId(String switchId) {
        this.switchId = switchId;
    }
}
