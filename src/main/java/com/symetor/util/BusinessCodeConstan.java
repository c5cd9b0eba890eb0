package com.symetor.util;

/**
 * 业务类型编码
 */
public class BusinessCodeConstan {
    /** 学法考法（法宣） */
    public static final String RUFA_LP = "4";
    /** 律师服务 */
    public static final String RUFA_LAWER = "lvshi";
    /** 法律援助 */
    public static final String RUFA_FY = "fayuan";
    /** 公证 */
    public static final String RUFA_NZ = "gongzheng";
    /** 基层法律服务 */
    public static final String RUFA_JCFL = "jiceng";
    /** 人民调解 */
    public static final String RUFA_HS = "tiaojie";
}
