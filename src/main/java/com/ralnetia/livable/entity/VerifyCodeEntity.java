package com.ralnetia.livable.entity;

/**
 * Answer of getCode: data is the verification code.
 */
public class VerifyCodeEntity {
    private int data;

    public int getData() {
        return data;
    }
}
