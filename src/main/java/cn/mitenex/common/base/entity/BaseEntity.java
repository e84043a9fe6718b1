/*
 * Response holder for a string payload; code is stored, but only msg and data have getters.
 */
package cn.mitenex.common.base.entity;

/**
 * 接口返回：data 为字符串（如上传文件后的地址）
 */
public class BaseEntity {
    private int code;
    private String msg;
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
