/*
 * Builds a full-screen popup that picks a province, a city and an area on up to three ViewPager2
 * pages, each a CityScrollPickerHelper fragment, and reports the result through
 * ScrollCityPickListener. The constructors copy the incoming lists and call initView, which
 * inflates the layout and either uses the given regions or fetches them. In both cases initPicker
 * flattens the grouped region tree into cityList, restores the preset selection and wires the
 * tabs, pages and hot-city grid. Item clicks move the selection down a level, editing fragments
 * and notifying pagerAdapter, until a leaf or a code of "0" dismisses the window.
 */
package com.evdania.ddshop.widget.address;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PopupWindowUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityPickerDialogBinding;
import unnamed.CityScrollPickerHelper;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.HotCityAdapter;
import unnamed.LayoutIds;

public class SelectCityBottomPopupWindow extends PopupWindow {

    public Context context;
    public ScrollCityPickListener listener;
    /**
     * Current selection at each level. initPicker swaps the preset objects for matching ones from
     * cityList, and a click at one level clears the levels below it.
     */
    public CityAddress selectedProvince, selectedCity, selectedArea;

    public FragmentStateAdapter pagerAdapter;
    public CityPickerDialogBinding binding;
    /**
     * One picker fragment per level. cityHelper and areaHelper start with the children of the
     * preset province and city, and later clicks refill them through resetData or setData.
     */
    public CityScrollPickerHelper provinceHelper;
    public CityScrollPickerHelper cityHelper;
    public CityScrollPickerHelper areaHelper;

    /**
     * The flattened province list built by initPicker; each province holds its cities and each
     * city holds its areas.
     */
    public List<CityAddress> cityList;
    public final String tag = String.valueOf(this);
    /**
     * Pages shown by pagerAdapter, in the order province, city, area. Clicks add or remove pages,
     * so the size is the number of levels currently reachable.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public boolean interactive = true;
    /**
     * Stays at Integer.MIN_VALUE unless the color constructor runs; initView paints the popup
     * background with this value.
     */
    public int backgroundColor = Integer.MIN_VALUE;

    public List<HotCityBean> hotCities;
    public List<CityAddress> regions;

    /**
     * Starts as an empty adapter, so the page-0 check and the click hookup work even without hot
     * cities. initPicker replaces it when hotCities is set.
     */
    public HotCityAdapter hotCityAdapter = new HotCityAdapter(new ArrayList<>());

    public static class Builder {

        public Context context;
        public ScrollCityPickListener listener;
        public CityAddress province, city, area;
        public List<HotCityBean> hotCities;
        public List<CityAddress> regions;
        public boolean interactive = true;
        /**
         * The value 80000000 acts as a marker for "no color set", and build compares against it.
         */
        public int backgroundColor = 80000000;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setProvince(CityAddress data) {
            this.province = data;
            return this;
        }

        public Builder setCity(CityAddress data) {
            this.city = data;
            return this;
        }

        public Builder setArea(CityAddress data) {
            this.area = data;
            return this;
        }

        public Builder setHotCities(List<HotCityBean> data) {
            this.hotCities = data;
            return this;
        }

        public Builder setRegions(List<CityAddress> data) {
            this.regions = data;
            return this;
        }

        public Builder setListener(ScrollCityPickListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setInteractive(boolean interactive) {
            this.interactive = interactive;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * With the marker untouched, the constructor without a color runs, so the window keeps its
         * own default. Calling setBackgroundColor(80000000) explicitly therefore has the same
         * effect as not calling it.
         */
        public SelectCityBottomPopupWindow build() {
            return backgroundColor == 80000000 ? new SelectCityBottomPopupWindow(context, province, city, area, listener, hotCities, regions, interactive) : new SelectCityBottomPopupWindow(backgroundColor, context, province, city, area, listener, hotCities, regions, interactive);
        }
    }

    /**
     * hotCities and regions are copied into new lists, so adding or removing items in the caller's
     * lists later does not change the popup, although the elements are shared. A null list stays
     * null, and a null regions list makes initView fetch the regions.
     */
    public SelectCityBottomPopupWindow(int backgroundColor, @NonNull Context context, CityAddress province, CityAddress city, CityAddress area, ScrollCityPickListener listener, List<HotCityBean> hotCities, List<CityAddress> regions, boolean interactive) {
        super(context);
        this.context = context;
        this.backgroundColor = backgroundColor;
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedArea = area;
        this.interactive = interactive;
        this.listener = listener;
        if (hotCities != null) {
            this.hotCities = new ArrayList<>();
            this.hotCities.addAll(hotCities);
        }
        if (regions != null) {
            this.regions = new ArrayList<>();
            this.regions.addAll(regions);
        }
        // initView runs last because it reads regions, hotCities and backgroundColor, which are
        // all set above.
        initView();
    }

    /**
     * Same as the color constructor except that backgroundColor keeps its field default.
     */
    public SelectCityBottomPopupWindow(@NonNull Context context, CityAddress province, CityAddress city, CityAddress area, ScrollCityPickListener listener, List<HotCityBean> hotCities, List<CityAddress> regions, boolean interactive) {
        super(context);
        this.context = context;
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedArea = area;
        this.interactive = interactive;
        this.listener = listener;
        if (hotCities != null) {
            this.hotCities = new ArrayList<>();
            this.hotCities.addAll(hotCities);
        }
        if (regions != null) {
            this.regions = new ArrayList<>();
            this.regions.addAll(regions);
        }
        initView();
    }

    /**
     * 显示在窗口顶部，显示期间将v设为选中状态
     */
    public void showAtTop(View v) {
        // The dismiss listener set here replaces any earlier one. It deselects v on every dismiss
        // path, including the close button and completed picks.
        showAtLocation(v, Gravity.TOP, 0, 0);
        v.setSelected(true);
        setOnDismissListener(() -> v.setSelected(false));
    }


    /**
     * Gives the tab at posi 0, 1 or 2 the tinted bottom indicator and the main text color, and
     * resets the other two tabs; any other value changes nothing. The indicator drawable is loaded
     * and tinted again on each call.
     */
    public final void updateTabStyle(int posi) {
        Drawable drawableBottom = ContextCompat.getDrawable(context, DrawableIds.ic_tab_indicator);
        drawableBottom.setTint(CommonUtils.getMainColor());
        if (posi == 0) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableBottom);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvProvince.setTextColor(context.getColor(ColorRes3.mainColor));
            binding.tvCity.setTextColor(context.getColor(ColorRes3.black3));
            binding.tvArea.setTextColor(context.getColor(ColorRes3.black3));
        } else if (1 == posi) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableBottom);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvProvince.setTextColor(context.getColor(ColorRes3.black3));
            binding.tvCity.setTextColor(context.getColor(ColorRes3.mainColor));
            binding.tvArea.setTextColor(context.getColor(ColorRes3.black3));
        } else if (2 == posi) {
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableBottom);
            binding.tvProvince.setTextColor(context.getColor(ColorRes3.black3));
            binding.tvCity.setTextColor(context.getColor(ColorRes3.black3));
            binding.tvArea.setTextColor(context.getColor(ColorRes3.mainColor));
        }
    }

    /**
     * On a non-empty result the regions are stored and initPicker builds the pages. Until then,
     * the content view that initView set has no picker pages.
     */
    public final void fetchRegions() {
        OkUtil.getRequest("https://api.mall.example/api/app/v3/region_group", SelectCityBottomPopupWindow.this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData().size() > 0) {
                    regions = new ArrayList<>();
                    regions.addAll(response.body().getData());
                    initPicker();
                }
            }
        });
    }

    /**
     * Returns the object from matchingCities whose name equals city's name, so later code works
     * with the instance that carries children. The first match wins if names repeat. A null city,
     * a null or empty list, or no match all return null.
     */
    public CityAddress findMatchingCity(CityAddress city, List<CityAddress> matchingCities) {
        if (city == null) return null;
        if (matchingCities == null) return null;
        if (matchingCities.size() == 0) return null;
        for (CityAddress cityData : matchingCities) {
            if (city.getName().equals(cityData.getName())) return cityData;
        }
        return null;
    }

    /**
     * The hot-city views start hidden; only the page callback or HotCityCallback makes them
     * visible.
     */
    public final void initView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.pop_select_city, null, false);
        binding.tvTitleHot.setVisibility(View.GONE);
        binding.rvDataHot.setVisibility(View.GONE);
        binding.ivLineCountry.getBackground().setTint(CommonUtils.getMainColor());

        // With preset regions the picker is built at once; otherwise it is built later, when the
        // request returns.
        if (regions != null && regions.size() > 0) {
            initPicker();
        } else {
            fetchRegions();
        }

        setContentView(binding.getRoot());
        // Focusable plus outside-touchable with a background set lets a tap outside dismiss the
        // popup, and the width and height fill the screen.
        setBackgroundDrawable(new ColorDrawable(backgroundColor));
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        PopupWindowUtils.enableLayoutInScreen(this);
    }

    /**
     * Only regions entries with item type 2 (letter groups) are read. Each child becomes a new
     * province that carries the group's key as pinyin_first, and setShowFirstPinYin is true only
     * for the first child of each group. The same pattern repeats for cities inside a province's
     * list and for areas inside a city's list. For example, a group with key A and children X and
     * Y gives province X with the letter shown and province Y without it.
     */
    public final void initPicker() {
        cityList = new ArrayList<>();
        CityAddress city;
        CityAddress province;
        CityAddress country;
        for (CityAddress cityAddress : regions) {
            if (2 == cityAddress.getItemType()) {
                //遍历children有数据的字母索引
                if (cityAddress.getChildren() != null && cityAddress.getChildren().size() > 0) {
                    for (int i = 0; i < cityAddress.getChildren().size(); i++) {
                        // The for-each below reads city.getList() once before city is reassigned
                        // inside it, so that iteration is not disturbed by the reuse of the
                        // variable.
                        city = cityAddress.getChildren().get(i);
                        //获取第一级 创建cityItem
                        province = new CityAddress();
                        province.setName(city.getName());
                        province.setCode(city.getCode());
                        if (i == 0) {
                            province.setShowFirstPinYin(true);
                        } else {
                            province.setShowFirstPinYin(false);
                        }

                        province.setPinyin_first(cityAddress.getKey());
                        List<CityAddress> childrenCity = new ArrayList<>();

                        // When a province has no sub-list, setChildren is skipped, but the
                        // province is still added to cityList.
                        if (city.getList() != null && city.getList().size() > 0) {
                            for (CityAddress address : city.getList()) {
                                if (2 == address.getItemType()) {
                                    //第二级 含children
                                    if (address.getChildren() != null && address.getChildren().size() > 0) {
                                        for (int j = 0; j < address.getChildren().size(); j++) {
                                            country = address.getChildren().get(j);
                                            city = new CityAddress();
                                            city.setName(country.getName());
                                            city.setCode(country.getCode());
                                            if (j == 0) {
                                                city.setShowFirstPinYin(true);
                                            } else {
                                                city.setShowFirstPinYin(false);
                                            }
                                            city.setPinyin_first(address.getKey());
                                            childrenCity.add(city);

                                            List<CityAddress> childrenCounty = new ArrayList<>();
                                            if (country.getList() != null && country.getList().size() > 0) {
                                                for (CityAddress cityAddress1 : country.getList()) {
                                                    if (2 == cityAddress1.getItemType()) {
                                                        for (int k = 0; k < cityAddress1.getChildren().size(); k++) {
                                                            CityAddress address3 = cityAddress1.getChildren().get(k);
                                                            CityAddress county = new CityAddress();
                                                            county.setName(address3.getName());
                                                            county.setCode(address3.getCode());
                                                            county.setPinyin_first(cityAddress1.getKey());
                                                            if (k == 0) {
                                                                county.setShowFirstPinYin(true);
                                                            } else {
                                                                county.setShowFirstPinYin(false);
                                                            }
                                                            childrenCounty.add(county);
                                                        }
                                                    }

                                                }
                                                // Areas are attached only when the source city has a
                                                // list; otherwise the city gets no setChildren call.
                                                city.setChildren(childrenCounty);
                                            }
                                        }
                                    }
                                }
                            }
                            province.setChildren(childrenCity);
                        }
                        cityList.add(province);
                    }
                }
            }
        }

        binding.tvProvince.setOnClickListener(this::onProvinceTabClick);
        binding.tvCity.setOnClickListener(this::onCityTabClick);
        binding.tvArea.setOnClickListener(this::onAreaTabClick);

        // The page list is cleared so that each call starts from an empty page list before the
        // helpers are recreated.
        fragments.clear();
        // The selection is restored top-down: the preset province is matched by name in cityList,
        // then the city among that province's children, then the area among that city's children.
        // A null province skips the city match and a null city skips the area match, and the page
        // checks below require every level above as well.
        provinceHelper = CityScrollPickerHelper.newInstance(cityList);
        this.selectedProvince = findMatchingCity(this.selectedProvince, cityList);
        provinceHelper.setSelectedAddress(this.selectedProvince);
        cityHelper = CityScrollPickerHelper.newChildInstance(this.selectedProvince);
        if (this.selectedProvince != null)
            this.selectedCity = findMatchingCity(this.selectedCity, this.selectedProvince.getChildren());
        cityHelper.setSelectedAddress(this.selectedCity);
        if (this.selectedCity != null)
            this.selectedArea = findMatchingCity(this.selectedArea, this.selectedCity.getChildren());
        areaHelper = CityScrollPickerHelper.newChildInstance(this.selectedCity);
        areaHelper.setSelectedAddress(this.selectedArea);

        // Pages are added only for levels that have a selection, and posi ends at the deepest one.
        // For example, a matched province and city with no matched area gives two pages and posi
        // 1, so the city tab is highlighted and the pager opens on page 1.
        fragments.add(provinceHelper);
        int posi = 0;
        if (this.selectedProvince != null) {
            binding.tvProvince.setText(this.selectedProvince.getName());
        }
        if (this.selectedProvince != null && this.selectedCity != null) {
            fragments.add(cityHelper);
            posi = 1;
            binding.tvCity.setText(this.selectedCity.getName());
            binding.tvCity.setVisibility(View.VISIBLE);
        }
        if (this.selectedProvince != null && this.selectedCity != null && this.selectedArea != null) {
            fragments.add(areaHelper);
            posi = 2;
            binding.tvArea.setText(this.selectedArea.getName());
            binding.tvArea.setVisibility(View.VISIBLE);
        }
        updateTabStyle(posi);

        provinceHelper.setOnItemClickListener(this::onProvinceItemClick);


        cityHelper.setOnItemClickListener(this::onCityItemClick);

        areaHelper.setOnItemClickListener(this::onAreaItemClick);

        // The cast requires context to be a FragmentActivity. createFragment hands out the shared
        // helpers from fragments, and getItemCount follows that list, so editing fragments and
        // then notifying changes the visible pages.
        pagerAdapter = new FragmentStateAdapter((FragmentActivity) context) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.viewpager2.setAdapter(pagerAdapter);
        binding.tabIndicator.bindTabs(binding.llTab, binding.viewpager2);
        // Opens on the last page, which is the deepest level with a selection, without a scroll
        // animation.
        binding.viewpager2.setCurrentItem(fragments.size() - 1, false);
        pagerAdapter.notifyDataSetChanged();

        binding.ivCloseDialog.setOnClickListener(this::onCloseClick);

        binding.viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The hot-city block shows only on page 0, and only when hotCityAdapter.getData() is
                // non-empty.
                if (position == 0) {
                    if (hotCityAdapter != null && hotCityAdapter.getData().size() > 0) {
                        binding.tvTitleHot.setVisibility(View.VISIBLE);
                        binding.rvDataHot.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvTitleHot.setVisibility(View.GONE);
                    binding.rvDataHot.setVisibility(View.GONE);
                }
                // Restyling here keeps the tab highlight in step with swipes as well as with tab
                // clicks.
                updateTabStyle(position);
            }
        });

        binding.tvTitleHot.setVisibility(View.GONE);
        binding.rvDataHot.setVisibility(View.GONE);
        // Hot cities are laid out four per row.
        binding.rvDataHot.setLayoutManager(new GridLayoutManager(context, 4));
        // A supplied hotCities list gets a new adapter. Otherwise the existing adapter stays,
        // which is either the empty default or one that HotCityCallback filled.
        if (hotCities != null) {
            hotCityAdapter = new HotCityAdapter(hotCities);
        }
        binding.rvDataHot.setAdapter(hotCityAdapter);
        binding.rvDataHot.setNestedScrollingEnabled(false);
        binding.tvTitleHot.setVisibility(View.GONE);
        binding.rvDataHot.setVisibility(View.GONE);
        hotCityAdapter.setOnItemClickListener(this::onHotCityClick);
        Log.d(tag, "init2: " + System.currentTimeMillis());
    }

    /**
     * ViewPager2 clamps setCurrentItem to its item count, so tapping a tab whose page is not in
     * fragments yet lands on the last existing page.
     */
    public final void onProvinceTabClick(View v) {
        binding.viewpager2.setCurrentItem(0);
    }

    public final void onCityTabClick(View v) {
        binding.viewpager2.setCurrentItem(1);
    }

    public final void onAreaTabClick(View v) {
        binding.viewpager2.setCurrentItem(2);
    }


    /**
     * The helper's selected address becomes the province, and city and area are cleared. A code of
     * "0" ends the pick at once, reporting a null city and area. Otherwise the city page is
     * refilled with the clicked province's children, the area page is removed, and the pager moves
     * to the city page, which is the last page after the removal.
     */
    public final void onProvinceItemClick(View view, int position) {
        this.selectedProvince = provinceHelper.getSelectedAddress();
        binding.tvProvince.setText(this.selectedProvince.getName());
        this.selectedCity = null;
        this.selectedArea = null;
        if (this.selectedProvince.getCode().equals("0")) {
            if (null != listener) {
                listener.onCityPicked(this.selectedProvince, this.selectedCity, this.selectedArea);
            }
            dismiss();
            return;
        }
        // Tab 0 is styled here; once the pager moves, the page callback restyles the city tab.
        updateTabStyle(0);
        binding.tvCity.setText("请选择");
        binding.tvCity.setVisibility(View.VISIBLE);
        binding.tvArea.setVisibility(View.INVISIBLE);
        binding.nestScrollView.scrollTo(0, 0);
        cityHelper.resetData(provinceHelper.getAddressList().get(position).getChildren());
        if (!fragments.contains(cityHelper)) {
            fragments.add(cityHelper);
        }
        // Removing the area page ensures that areas from a previously chosen city cannot stay
        // reachable after the province changes.
        fragments.remove(areaHelper);
        pagerAdapter.notifyDataSetChanged();
        binding.viewpager2.setCurrentItem(fragments.size() - 1);
    }

    /**
     * Works like the province click one level down. A code of "0" reports the province and city
     * with a null area, and a city without children ends the pick the same way. Otherwise the area
     * page is filled and shown.
     */
    public final void onCityItemClick(View view, int position) {
        this.selectedCity = cityHelper.getSelectedAddress();
        binding.tvCity.setText(this.selectedCity.getName());
        this.selectedArea = null;
        if (this.selectedCity.getCode().equals("0")) {
            if (null != listener) {
                listener.onCityPicked(this.selectedProvince, this.selectedCity, this.selectedArea);
            }
            dismiss();
            return;
        }
        updateTabStyle(1);
        if (cityHelper.getAddressList().get(position).getChildren().size() == 0) {
            this.listener.onCityPicked(this.selectedProvince, this.selectedCity, this.selectedArea);
            this.dismiss();
        } else {
            binding.tvArea.setText("请选择");
            binding.tvArea.setVisibility(View.VISIBLE);
            binding.nestScrollView.scrollTo(0, 0);
            areaHelper.resetData(cityHelper.getAddressList().get(position).getChildren());
            // The area page is added only if it is missing, so repeated city clicks keep exactly
            // three pages.
            if (!fragments.contains(areaHelper)) {
                fragments.add(areaHelper);
            }
            pagerAdapter.notifyDataSetChanged();
            binding.viewpager2.setCurrentItem(fragments.size() - 1);
        }
    }


    /**
     * Picking an area always ends the selection, reporting all three levels and dismissing the
     * popup.
     */
    public final void onAreaItemClick(View view, int position) {
        this.selectedArea = areaHelper.getSelectedAddress();
        binding.tvArea.setText(this.selectedArea.getName());
        if (this.selectedArea.getCode().equals("0")) {
            if (null != listener) {
                listener.onCityPicked(this.selectedProvince, this.selectedCity, this.selectedArea);
            }
            dismiss();
            return;
        }
        updateTabStyle(2);
        this.listener.onCityPicked(this.selectedProvince, this.selectedCity, this.selectedArea);
        this.dismiss();
    }


    public final void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Marks only the tapped hot city as selected, then moves the pickers to it. For type 1, it
     * selects the province with the same code and loads its cities. For type 2, it finds the
     * province whose code equals parent_id, loads its cities, selects the city with the same code
     * and loads its areas. Pages and tab texts are not changed here.
     */
    public final void onHotCityClick(BaseQuickAdapter adapter, View view, int position) {
        //重置全部hotCityAdapter为未选中状态
        for (int j = 0; j < hotCityAdapter.getData().size(); j++) {
            hotCityAdapter.getData().get(j).setSelected(false);
        }
        // Each return inside the branches ends the whole method, so once a picker match is made,
        // the remaining hot cities are not scanned.
        for (int i = 0; i < hotCityAdapter.getData().size(); i++) {
            HotCityBean parents = null;
            if (((HotCityBean) adapter.getData().get(position)).getCode() == hotCityAdapter.getData().get(i).getCode()) {
                hotCityAdapter.getData().get(i).setSelected(true);
                parents = hotCityAdapter.getData().get(i);
            }
            hotCityAdapter.notifyDataSetChanged();

            if (parents != null) {
                //第一级
                if (1 == parents.getType()) {
                    List<CityAddress> cityList = provinceHelper.getAddressList();
                    for (int i1 = 0; i1 < cityList.size(); i1++) {
                        if (cityList.get(i1).getCode().equals(parents.getCode())) {
                            // Only the city helper's data is replaced here; fragments and
                            // pagerAdapter are left as they are.
                            provinceHelper.selectItem(view, i1);
                            cityHelper.setData(provinceHelper.getAddressList().get(i1).getChildren());
                            return;
                        }
                    }
                    //第二级
                } else if (2 == parents.getType()) {
                    List<CityAddress> cityList = provinceHelper.getAddressList();
                    for (int q = 0; q < cityList.size(); q++) {
                        // If the province is found but the city is not, only the province is
                        // selected before the method returns.
                        if (cityList.get(q).getCode().equals(parents.getParent_id())) {
                            provinceHelper.selectItem(view, q);
                            cityHelper.setData(provinceHelper.getAddressList().get(q).getChildren());
                            for (int w = 0; w < cityHelper.getAddressList().size(); w++) {
                                if (cityHelper.getAddressList().get(w).getCode().equals(parents.getCode())) {
                                    cityHelper.selectItem(view, w);
                                    areaHelper.setData(cityHelper.getAddressList().get(w).getChildren());
                                    Log.d(tag, "initUi: 002");
                                    return;
                                }
                            }
                            Log.d(tag, "initUi: 001");
                            return;
                        }
                    }
                } else if (3 == parents.getType()) {
                    List<CityAddress> cityList = provinceHelper.getAddressList();
                    //第三级
                    for (int e = 0; e < cityList.size(); e++) {
                        for (int r = 0; r < cityList.get(e).getChildren().size(); r++) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the chosen levels. City and area can be null when the pick ends at a code of "0" or
     * at a city without areas.
     */
    public interface ScrollCityPickListener {
        void onCityPicked(CityAddress province, CityAddress city, CityAddress area);
    }

}
