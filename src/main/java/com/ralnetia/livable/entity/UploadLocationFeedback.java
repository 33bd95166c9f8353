/*
 * Holds the code and message of an upload answer; MainActivity shows only msg, in a toast.
 */
package com.ralnetia.livable.entity;

/**
 * Answer of saveGeo and saveHousingIndex.
 */
public class UploadLocationFeedback {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
