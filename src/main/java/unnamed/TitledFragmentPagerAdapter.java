/*
 * Pages a list of fragments with matching titles by index. getItemPosition returns POSITION_NONE,
 * so after notifyDataSetChanged every existing page is dropped and rebuilt from the current lists.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Indexed in parallel with titles; both must hold at least getCount entries.
     */
    public List fragments;
    public List titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List fragments, List titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public int getItemPosition(Object object) {
        return -2;
    }

    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        return (Fragment) fragment;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public int getCount() {
        return this.fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        // Appending the cast title converts a null entry into the text "null"; a non-String entry
        // throws ClassCastException.
        StringBuilder builder = (new StringBuilder()).append("");
        Object title = this.titles.get(position);
        return builder.append((String) title).toString();
    }
}
