package com.evdania.ddshop.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;

import com.evdania.ddshop.server.ServerState;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogViewIds;

/** What the inquiry part's screen tests share: starting a screen from its app link, reading lists and dialogs. */
final class InquiryTesting {
    private InquiryTesting() {
    }

    /** Starts the activity the app link demoshopapp://ddshop/PATH resolves to, as NavigateUtils fires it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(String link, Class<T> expected) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(expected.getName(), info.activityInfo.name);
        return Robolectric.buildActivity(expected, intent.setClassName(RuntimeEnvironment.getApplication(), info.activityInfo.name)).setup().get();
    }

    /** Lays the list out and returns the text of view ID in each row. */
    static List<String> texts(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Lays the list of label/value cards out and returns the value of the row with this label, or null. */
    static String rowValue(RecyclerView rv, String label) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.view.ViewGroup rows = rv.getChildAt(i).findViewById(unnamed.ViewIds.ll_content);
            for (int j = 0; rows != null && j < rows.getChildCount(); j++) {
                if (label.equals(((TextView) rows.getChildAt(j).findViewById(unnamed.ViewIds.tv_title)).getText().toString())) {
                    return ((TextView) rows.getChildAt(j).findViewById(unnamed.ViewIds.tv_content)).getText().toString();
                }
            }
        }
        return null;
    }

    /** Taps the text the screen shows with this word (one in a hidden parent, or drawn 0 wide or high, is not shown). */
    static void tap(Activity screen, String word) {
        TextView shown = shown(screen.getWindow().getDecorView(), word);
        assertNotNull("not shown: " + word, shown);
        shown.performClick();
    }

    private static TextView shown(View view, String word) {
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && word.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** The title (else the message) of the message dialog showing, or null. */
    static String dialogText() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            TextView title = dialog.findViewById(DialogViewIds.tv_title);
            if (title != null && title.getVisibility() == View.VISIBLE && title.getText().length() > 0) return title.getText().toString();
            TextView message = dialog.findViewById(DialogViewIds.tv_message);
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /** The entry of the inquiry section's list with this field value, or null. */
    static JsonObject find(ServerState state, String list, String field, String value) {
        for (JsonElement e : state.list("inquiry", list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** The first fragment (page or dialog) of this class the activity holds, once it is added. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        ServerRule.idleUntil(() -> added(fm, type) != null);
        return added(fm, type);
    }

    private static <T extends Fragment> T added(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
