/*
 * Serializes a chat message, together with consultation and organization fields, into a raw XMPP
 * message stanza that Smack can send as a plain stream element. Callers fill the fields through
 * the setters and then call toXML. toXML writes each field as a custom attribute on the message
 * element and puts the escaped body text inside a body child.
 */
package com.symetor.im;

import java.io.Serializable;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.util.StringUtils;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *发送消息度
 */

public class IMPlainStreamElement implements PlainStreamElement,Serializable{

    /**
     * Element names that toXML uses to open and close the message and its body child.
     */
    private static String ELMENT_MESSAGE = "message";
    private static String ELMENT_BOBY = "body";
    private String type;
    private String from;
    private String to;
    private String consultId;
    private String consultType;
    private String fromUserName;
    private String toUser;
    private String receiverName;
    private String orgId;
    private String orgName;
    private String bodyMessage;


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getBodyMessage() {
        return bodyMessage;
    }

    public void setBodyMessage(String bodyMessage) {
        this.bodyMessage = bodyMessage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Most setters turn null into an empty string, so those attributes come out as attr=""
        // rather than attr="null". setFrom and setBodyMessage store null as given.
        this.type = type == null ? "" : type;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to == null ? "" : to;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId == null ? "" : consultId;
    }

    public String getConsultType() {
        return consultType;
    }

    public void setConsultType(String consultType) {
        this.consultType = consultType == null ? "" : consultType;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName == null ? "" : fromUserName;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser == null ? "" : toUser;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName == null ? "" : receiverName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId == null ? "" : orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName == null ? "" : orgName;
    }

    @Override
    public CharSequence toXML() {

        XmlStringBuilder buf = new XmlStringBuilder();
        buf.append("<" + ELMENT_MESSAGE);
        // The type attribute is always written as chat. Every other attribute goes through attr,
        // so a value such as A&B is written as A&amp;B and cannot break the quoting.
        buf.append(" type=\"" + Message.Type.chat + "\"");
        buf.append(" to=\"" + attr(getTo()) + "\"");
        buf.append(" from=\"" + attr(getFrom()) + "\"");
        buf.append(" consultId=\"" + attr(getConsultId()) + "\"");
        buf.append(" consultType=\"" + attr(getConsultType()) + "\"");
        buf.append(" fromUserName=\"" + attr(getFromUserName()) + "\"");
        buf.append(" toUser=\"" + attr(getToUser()) + "\"");
        buf.append(" receiverName=\"" + attr(getReceiverName()) + "\"");
        buf.append(" orgId=\"" + attr(getOrgId()) + "\"");
        buf.append(" orgName=\"" + attr(getOrgName()) + "\"");
        buf.append(">");
        buf.append("<" + ELMENT_BOBY + ">");// body start
        // Body text goes through the builder's escape, so markup in the message is sent as text.
        // The result has the shape <message ...><body>text</body></message>.
        buf.escape(getBodyMessage());
        buf.append("</" + ELMENT_BOBY + ">");
        buf.append("</" + ELMENT_MESSAGE + ">");
        return buf;
    }

    /**
     * Escapes a value for use inside a double-quoted attribute. String.valueOf turns null into the
     * four letters null, so a from that was never set is written as from="null".
     */
    private static String attr(String value) {
        return StringUtils.escapeForXML(String.valueOf(value)).toString();
    }
}
