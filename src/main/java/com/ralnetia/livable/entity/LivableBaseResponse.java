package com.ralnetia.livable.entity;

/**
 * The server's answer: code 0 is success, msg tells why otherwise, data is the payload.
 */
public class LivableBaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
