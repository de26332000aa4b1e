/*
 * Stand-in for Ayvytr OKHttpLogInterceptor 2 (com.ayvytr.okhttploginterceptor): log priorities.
 */
package com.ayvytr.okhttploginterceptor;

public enum Priority {
    V, D, I, W, E
}
