/*
 * Models the server's common reply envelope {result, msg, data}; it has only getters, so its
 * values come from Gson deserialization.
 */
package com.garyliang.retrofitnet.lib.api;

import com.google.gson.Gson;

/**
 * 服务器返回的统一结构 {result, msg, data}
 */
public class BaseResultEntity<T> {
    private int result;
    private String msg;
    private T data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Serializes the entity back to JSON with a fresh Gson.
        return new Gson().toJson(this);
    }
}
