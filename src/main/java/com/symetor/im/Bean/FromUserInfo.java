/*
 * Plain mutable holder with two string properties, read and written only through its getters and
 * setters; nothing here validates input, so either value may be null.
 */
package com.symetor.im.Bean;

/*
*简单写一个bean用来解析json到im的消息发出页  用来方便获取从哪里发出消息
* */
public class FromUserInfo {
    private String fromUserName;//发起用户的名字
    private String consultId;//咨询id

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }
}
