package com.symetor.im;

public class SmackConst  {
    public  static  String XMPP_HOST = "203.0.113.10";
    public static  String SERVICE_NAME = "203.0.113.10:7070/http-bind";
    public static final String MOBLIC = "MOBLIC-A";
    public static final String ACTION_LOGIN_STATE = "com.zj.login";
    public static final String ACTION_ACCPT_MESSAGE = "com.zj.accpt";
    public static final String ACTION_SEND_MESSAGE = "com.zj.mesage";

}
