// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): FragmentContainerHelper, which
// moves the selection of one or more MagicIndicators when there is no ViewPager (tabs switched by
// hand): attachMagicIndicator and handlePageSelected.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> mIndicators = new ArrayList<>();

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (magicIndicator != null && !mIndicators.contains(magicIndicator)) {
            mIndicators.add(magicIndicator);
        }
    }

    /** Selects the title at selectedIndex in every attached indicator, at once. */
    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : mIndicators) {
            indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_SETTLING);
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
            indicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
