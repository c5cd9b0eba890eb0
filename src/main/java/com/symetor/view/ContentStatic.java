/*
 * Holds the default industry and region codes that the popup views query with.
 */
package com.symetor.view;

public class ContentStatic {
    public static String INDUETRY_TOP = "root_xuefks_xy";
    public static String HUN_NAN_CODE = "system_manage_sfdq_huns";
}
