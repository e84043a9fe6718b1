/*
 * Response holder that is generic in its data type; only msg and data are exposed.
 */
package cn.mitenex.common.base.entity;

/**
 * 接口返回：data 为对象
 */
public class DataEntity<T> {
    private int code;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
