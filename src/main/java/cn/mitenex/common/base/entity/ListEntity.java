/*
 * Response holder for a list; unlike the other holders, its text field is named message, not msg.
 */
package cn.mitenex.common.base.entity;

import java.util.List;

/**
 * 接口返回：data 为列表
 */
public class ListEntity<T> {
    private int code;
    private String message;
    private List<T> data;

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
