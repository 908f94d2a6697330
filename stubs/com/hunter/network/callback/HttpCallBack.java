/*
 * Stand-in for com.hunter.network's reply callback (not served). It decodes the server's envelope
 * {"code": 0, "msg": "...", "data": ...}: code 0 with data gives onSuccess(data as T, by Gson),
 * code 0 without data gives onCompleteOk(), any other code gives onError(code, msg).
 */
package com.hunter.network.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hunter.network.exception.HttpResponseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallBack<T> {
    private static final Gson GSON = new Gson();

    public abstract void onSuccess(T bean);

    public abstract void onError(HttpResponseException e);

    public void onCompleteOk() {
    }

    /** Decodes one reply body and calls the matching method. */
    public void deliver(String body) {
        T bean;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            int code = envelope.has("code") ? envelope.get("code").getAsInt() : -1;
            JsonElement msg = envelope.get("msg");
            if (code != 0) {
                onError(new HttpResponseException(code, msg == null || msg.isJsonNull() ? null : msg.getAsString()));
                return;
            }
            JsonElement data = envelope.get("data");
            if (data == null || data.isJsonNull()) {
                onCompleteOk();
                return;
            }
            bean = GSON.fromJson(data, dataType());
        } catch (RuntimeException e) {
            onError(new HttpResponseException(-2, "数据解析失败"));
            return;
        }
        onSuccess(bean);
    }

    /** T as the subclass names it (callers subclass anonymously with a concrete type). */
    private Type dataType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != HttpCallBack.class) {
            c = c.getSuperclass();
        }
        Type t = c.getGenericSuperclass();
        return t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
    }
}
