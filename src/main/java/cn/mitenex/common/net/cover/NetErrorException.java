/*
 * A network failure carrying a message for the user and an int error type; the constructor swaps a
 * null or empty message for a default text.
 */
package cn.mitenex.common.net.cover;

/**
 * 网络请求失败：message 不为空，errorType 为 HTTP 状态码（没有收到 HTTP 应答时为 0）
 */
public class NetErrorException extends Exception {

    private final int errorType;

    public NetErrorException(String message, int errorType) {
        super(message == null || message.isEmpty() ? "请求失败，请稍后重试" : message);
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }
}
