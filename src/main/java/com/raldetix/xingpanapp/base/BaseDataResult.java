/*
 * Minimal response shape carrying a numeric code and a message.
 */
package com.raldetix.xingpanapp.base;

public class BaseDataResult {
    public int code;
    public String message;
}
