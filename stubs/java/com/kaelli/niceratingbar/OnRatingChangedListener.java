// Stand-in for NiceRatingBar (com.kaelli.niceratingbar): told the new rating when a tap changes it.
package com.kaelli.niceratingbar;

public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
