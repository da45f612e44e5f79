package com.evdania.ddshop.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CityScrollPickerHelper;
import unnamed.ViewIds;

/** Steps the screen tests share: opening a screen, the screen one started, the dialog shown, laying a view out, picking a region. */
public final class ScreenSteps {
    private ScreenSteps() {
    }

    /** Sets the screen up; ServerRule destroys it when the test ends, so its event observers and requests end with it. */
    public static <A extends Activity> A opened(ActivityController<A> screen) {
        return screen.setup().get();
    }

    /** The intent of the screen the activity starts next, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        ServerRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Builds the screen the given one started last, which must be of that type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The latest dialog, while it shows. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Measures and lays the view out on a 1080 x 1920 screen. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** On the region picker showing, taps the province, the city and the district by name, each on its own page. */
    public static void pickRegion(String... names) {
        SelectCityBottomPopupWindow picker = (SelectCityBottomPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ServerRule.idleUntil(() -> picker.isShowing() && picker.areaHelper != null);
        CityScrollPickerHelper[] pages = {picker.provinceHelper, picker.cityHelper, picker.areaHelper};
        View[] tabs = {picker.binding.tvProvince, picker.binding.tvCity, picker.binding.tvArea};
        for (int level = 0; level < names.length; level++) {
            CityScrollPickerHelper page = pages[level];
            tabs[level].performClick();
            ServerRule.idleUntil(() -> {
                layOut(picker.getContentView());
                return page.getView() != null && page.getView().isShown();
            });
            RecyclerView rows = (RecyclerView) page.getView();
            layOut(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (names[level].equals(((TextView) row.findViewById(ViewIds.tv_name)).getText().toString())) row.performClick();
            }
        }
    }
}
