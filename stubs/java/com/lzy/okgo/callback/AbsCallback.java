/*
 * Stand-in for OkGo 3 (com.lzy.okgo): base class of the app's callbacks; error and finish do
 * nothing unless overridden.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
