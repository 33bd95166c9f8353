/*
 * Turns a failed request into a short Chinese message by testing the throwable's type; an HTTP
 * error keeps its status code, so a 404 gives 网络错误（404）, and anything unmatched, including a null
 * throwable, falls through to the unknown-error text.
 */
package com.ralnetia.network.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a message a user can read.
 */
public class ExceptionHandle {

    public String handleException(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误（" + ((HttpException) e).code() + "）";
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "连接服务器失败";
        } else if (e instanceof SocketTimeoutException) {
            return "连接超时";
        }
        return "未知错误";
    }
}
