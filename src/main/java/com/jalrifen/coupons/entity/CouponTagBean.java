package com.jalrifen.coupons.entity;

import java.io.Serializable;

/**
 * A coupon tag from getAllTag (id, name); the selection is kept on the bean for the tag chips.
 */
public class CouponTagBean implements Serializable {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void toggle() {
        selected = !selected;
    }
}
