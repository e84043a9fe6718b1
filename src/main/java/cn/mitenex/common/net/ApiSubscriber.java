/*
 * Base for RxJava Single observers of network calls. Subclasses implement onSubscribe, onSuccess
 * and onFail, while onError turns any Throwable into a NetErrorException. The mapping checks
 * exception types in a fixed order. It reads a server message from HTTP error bodies and gives
 * fixed Chinese messages for timeouts, I/O failures and JSON parse errors. Every case other than
 * an HTTP status gets error type 0.
 */
package cn.mitenex.common.net;

import cn.mitenex.common.net.cover.NetErrorException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.SingleObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * 请求结果订阅者：成功走 onSuccess，任何失败都转成 NetErrorException 交给 onFail
 */
public abstract class ApiSubscriber<T> implements SingleObserver<T> {

    public ApiSubscriber() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onFail(toNetError(e));
    }

    protected abstract void onFail(NetErrorException e);

    private static NetErrorException toNetError(Throwable e) {
        if (e instanceof NetErrorException) {
            return (NetErrorException) e;
        }
        // E.g. a 401 whose body is {"msg":"token expired"} becomes NetErrorException("token
        // expired", 401).
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new NetErrorException(readBodyMessage(httpException), httpException.code());
        }
        // Checked before IOException because SocketTimeoutException is a subclass of it; in the
        // other order timeouts would get the generic connection message.
        if (e instanceof SocketTimeoutException) {
            return new NetErrorException("网络连接超时，请稍后重试", 0);
        }
        if (e instanceof IOException) {
            return new NetErrorException("网络连接失败，请检查网络", 0);
        }
        if (e instanceof JsonParseException) {
            return new NetErrorException("数据解析错误", 0);
        }
        // A null message here is replaced with the default text by the NetErrorException
        // constructor.
        return new NetErrorException(e.getMessage(), 0);
    }

    /**
     * The "msg" (else "message") of a JSON error body, else a text naming the HTTP status.
     */
    private static String readBodyMessage(HttpException e) {
        try {
            // The error body is read here through string(), which consumes it, so nothing else can
            // read it afterwards.
            ResponseBody body = e.response() == null ? null : e.response().errorBody();
            if (body != null) {
                JsonElement json = JsonParser.parseString(body.string());
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    for (String key : new String[]{"msg", "message"}) {
                        JsonElement value = object.get(key);
                        // Skipping blank values lets "message", or the status text, stand in when
                        // "msg" is present but empty; a JSON null is not a primitive and is
                        // skipped too.
                        if (value != null && value.isJsonPrimitive() && !value.getAsString().isEmpty()) {
                            return value.getAsString();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Not JSON: fall back to the status text below.
        }
        return "请求失败(" + e.code() + ")";
    }
}
