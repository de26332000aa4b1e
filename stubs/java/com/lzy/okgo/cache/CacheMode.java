/*
 * Stand-in for OkGo 3 (com.lzy.okgo), which no registry serves: the cache modes the app names.
 * This stand-in keeps no cache of its own; both modes go to the network.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT,
    NO_CACHE
}
