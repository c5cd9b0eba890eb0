/*
 * Holds XMPP host settings and broadcast action strings; host and service name are resolved once
 * when the class loads.
 */
package com.symetor.im;

public class SmackConst  {
    public  static  String XMPP_HOST = server("203.0.113.10");
    public static  String SERVICE_NAME = server("203.0.113.10:7070/http-bind");
    public static final String MOBLIC = "MOBLIC-A";
    public static final String ACTION_LOGIN_STATE = "com.zj.login";
    public static final String ACTION_ACCPT_MESSAGE = "com.zj.accpt";
    public static final String ACTION_SEND_MESSAGE = "com.zj.mesage";

    /** 服务器设置 app.server（见 NetFactory.url）设置时，XMPP 主机和域名都是它的主机 */
    private static String server(String address) {
        String server = System.getProperty("app.server");
        // When app.server is a non-empty URL, both fields become its bare host, so SERVICE_NAME
        // loses the port and path of its default.
        return server == null || server.isEmpty() ? address : java.net.URI.create(server).getHost();
    }
}
