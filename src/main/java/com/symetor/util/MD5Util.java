/*
 * Declares a public class whose body has no members.
 */
package com.symetor.util;

public class MD5Util {
}
