/*
 * Stores one chat message as a greenDAO row, carrying sender, consultation, text or media and
 * delivery state; the chat list reads it to pick the layout and the content shown.
 */
package com.symetor.im.Bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 聊天消息（greenDAO 实体，表 MESSAGE_INFO）。type：1 收到，2 发出；图片消息 imageUrl，语音 filepath。
 */
@Entity
public class MessageInfo {
    /**
     * With autoincrement, leave the id null on a new message so greenDAO assigns the row key on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String msgId;
    /**
     * ChatAdapter puts only the value 1 on the left; null or any other value is drawn as a sent
     * message.
     */
    private Long type;
    private String header;
    private String sendUserName;
    private String consultId;
    private String content;
    /**
     * When non-empty this wins over filepath and content in the chat list; the image picker stores
     * a local file path here, not a remote address.
     */
    private String imageUrl;
    private String time;
    private String myName;
    private Long sendState;
    /**
     * Checked only when imageUrl is empty; a non-empty value makes the row render as a voice
     * bubble.
     */
    private String filepath;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public Long getSendState() {
        return sendState;
    }

    public void setSendState(Long sendState) {
        this.sendState = sendState;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
