/*
 * Mutable static ints naming response codes; the callbacks compare literals instead.
 */
package com.raldetix.xingpanapp.utils.http;

public class HttpCodes {
    public static int SUCCESS = 200;
    public static int REFUSE = 201;
    public static int FAIL = 400;
    public static int TO_LOGIN = 10002;

}
