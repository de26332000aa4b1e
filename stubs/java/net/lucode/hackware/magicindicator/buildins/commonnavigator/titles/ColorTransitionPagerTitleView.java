// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): ColorTransitionPagerTitleView,
// a SimplePagerTitleView whose text colour blends between normalColor and selectedColor while a
// page scroll leaves or enters it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(blend(mSelectedColor, mNormalColor, leavePercent));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(mNormalColor, mSelectedColor, enterPercent));
    }

    /** The ARGB colour fraction of the way from start to end. */
    protected static int blend(int start, int end, float fraction) {
        fraction = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (((start >>> 24) & 0xff) + ((((end >>> 24) & 0xff) - ((start >>> 24) & 0xff)) * fraction));
        int r = (int) (((start >> 16) & 0xff) + ((((end >> 16) & 0xff) - ((start >> 16) & 0xff)) * fraction));
        int g = (int) (((start >> 8) & 0xff) + ((((end >> 8) & 0xff) - ((start >> 8) & 0xff)) * fraction));
        int b = (int) ((start & 0xff) + (((end & 0xff) - (start & 0xff)) * fraction));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
