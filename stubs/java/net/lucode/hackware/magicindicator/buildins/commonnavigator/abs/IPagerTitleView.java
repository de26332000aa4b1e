// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title of the CommonNavigator
// row (implemented by Views). It is told when it becomes selected or not, and how far a page
// scroll has moved away from it (leave) or towards it (enter).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** @param leavePercent 0 = still fully selected, 1 = fully left */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** @param enterPercent 0 = not selected yet, 1 = fully entered */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
