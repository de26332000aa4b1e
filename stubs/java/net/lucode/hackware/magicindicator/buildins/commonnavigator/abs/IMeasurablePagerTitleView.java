// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title view that can tell the
// bounds of its content (its text), relative to its own left/top, so that an indicator can wrap it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
