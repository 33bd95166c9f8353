/*
 * Holds a single shared string constant for use elsewhere.
 */
package com.ralnetia.livable.constant;

public class JsonConstant {

    public static final String INFINITE = "infinite";

}
