/* Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: the members the app calls, written from its callers. */
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: it follows the pager. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
