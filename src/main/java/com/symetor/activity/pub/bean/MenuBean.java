/*
 * Immutable pair of a menu name and an index, both Strings fixed at construction, with no setters.
 */
package com.symetor.activity.pub.bean;

public class MenuBean {
    private String menuName;
    private String index;

    public MenuBean(String menuName, String index) {
        this.menuName = menuName;
        this.index = index;
    }

    public String getMenuName() {
        return menuName;
    }

    public String getIndex() {
        return index;
    }
}
