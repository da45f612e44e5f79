/*
 * Shows a fixed list of prebuilt views as ViewPager pages, with an optional matching list of
 * titles. instantiateItem adds the view at a position to the container and returns the view itself
 * as the page key. isViewFromObject matches by identity and destroyItem removes the same view
 * again. Elements of views must be Views, and elements of titles must be CharSequences.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    public List views;
    public List titles;
    public ViewPagerAdapter(List views,List titles){
        this.views=views;
        this.titles=titles;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position from the list rather than using object, which is the same view that
        // instantiateItem returned.
        container.removeView((View)views.get(position));
    }
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if(titles == null){
            // With no titles list, every page title is the empty string.
            return "";
        }
        return (CharSequence)titles.get(position);

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View)views.get(position));
        // The view doubles as the key object, which is why isViewFromObject can compare by
        // identity.
        return views.get(position);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
