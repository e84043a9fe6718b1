/*
 * Immutable menu item holding an id, a drawable resource id for its icon and a display name, all
 * set once in the constructor and read through getters.
 */
package com.jalrifen.merchant.entity;

import androidx.annotation.DrawableRes;

/**
 * 首页菜单项：id 决定点击后的去向，icon 画在名称上方
 */
public class MenuBean {
    private final int id;
    @DrawableRes
    private final int icon;
    private final String name;

    public MenuBean(int id, @DrawableRes int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
