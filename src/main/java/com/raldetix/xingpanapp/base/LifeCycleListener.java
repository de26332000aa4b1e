/*
 * Declares seven no-argument callbacks named after lifecycle stages, from onCreate to onDestroy.
 */
package com.raldetix.xingpanapp.base;

public interface LifeCycleListener {

    void onCreate();
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onReStart();
    void onDestroy();
}
