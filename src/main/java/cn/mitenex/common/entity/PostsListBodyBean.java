/*
 * Mutable bean holding a category id string and an int menus value, each with a plain getter and
 * setter.
 */
package cn.mitenex.common.entity;

public class PostsListBodyBean {

    private String categoryId;
    /**
     * A primitive, so it reads 0 until setMenus is called.
     */
    private int menus;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getMenus() {
        return menus;
    }

    public void setMenus(int menus) {
        this.menus = menus;
    }
}
