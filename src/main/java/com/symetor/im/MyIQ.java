/*
 * Builds a Smack IQ whose single child element carries a state flag and an optional extra
 * attribute.
 */
package com.symetor.im;

import android.content.Context;

import org.jivesoftware.smack.packet.IQ;

/**
 * 自定义 IQ：登录（flag "0"）或退出（flag "1"）时告知服务器本端状态，
 * 内容为 &lt;mobile xmlns="jabber:iq:mobile-state" flag="0"/&gt;。
 */
public class MyIQ extends IQ {
    public static final String ELEMENT = "mobile";
    public static final String NAMESPACE = "jabber:iq:mobile-state";
    private final String flag;
    private final String extra;

    public MyIQ(Context context, String flag, String extra) {
        super(ELEMENT, NAMESPACE);
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * optAttribute writes extra only when it is non-null, and setEmptyElement gives the element no
     * children, so it serializes as a self-closing tag.
     */
    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.attribute("flag", flag);
        xml.optAttribute("extra", extra);
        xml.setEmptyElement();
        return xml;
    }
}
