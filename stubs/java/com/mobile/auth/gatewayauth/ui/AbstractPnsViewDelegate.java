// Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate): callback for a
// custom login-page layout; findViewById looks in the view given to onViewCreated. The stand-in never inflates it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View mRootView;

    public abstract void onViewCreated(View view);

    /** Hands the inflated layout to the delegate. */
    public void attach(View view) {
        mRootView = view;
        onViewCreated(view);
    }

    public View getRootView() {
        return mRootView;
    }

    public View findViewById(int id) {
        return mRootView == null ? null : mRootView.findViewById(id);
    }
}
