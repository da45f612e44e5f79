/*
 * Robolectric tests that the default header layout, inflated through DataBindingUtil, yields a
 * TitleBarBinding3 whose fields point at the real views. Both tests use inflateTitleBar, which
 * builds a fresh activity each time. The second test checks the binding's fields against lookups
 * by the ids in ViewIds4.
 */
package com.evdania.ddshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LayoutIds;
import unnamed.TitleBarBinding2;
import unnamed.TitleBarBinding3;
import unnamed.ViewIds4;

/** The shared title bar layout inflates through the data-binding mapper into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutTest {

    private ViewDataBinding inflateTitleBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // With attachToParent false, the parent only supplies layout params, so the inflated root
        // stays detached and becomes the binding's root.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), LayoutIds.layout_default_header, parent, false);
    }

    @Test
    public void titleBarInflatesIntoItsBindingWithItsViewsBound() {
        ViewDataBinding binding = inflateTitleBar();
        // The cast on the next line succeeds only if TitleBarBinding3 is a kind of
        // TitleBarBinding2.
        assertTrue(binding instanceof TitleBarBinding3);
        TitleBarBinding2 titleBar = (TitleBarBinding2) binding;
        assertSame(binding.getRoot(), titleBar.rootView);
        titleBar.titleTitle.setText("title");
        assertEquals("title", titleBar.titleTitle.getText().toString());
        // Checks the bound title text sits inside the bound title layout, not a view of the same
        // id elsewhere.
        assertSame(titleBar.titleLayout, titleBar.titleTitle.getParent());
        // Proves the binding is stored on its root view, so code holding only the view can recover
        // it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void holderIdsFindTheBoundViews() {
        TitleBarBinding2 titleBar = (TitleBarBinding2) inflateTitleBar();
        View root = titleBar.getRoot();
        // Each field must be the very view found by its id, which ties the binding's slots to the
        // right ids.
        assertSame(titleBar.titleTitle, root.findViewById(ViewIds4.title_title));
        assertSame(titleBar.titleBack, root.findViewById(ViewIds4.title_back));
        assertSame(titleBar.titleRight, root.findViewById(ViewIds4.title_right));
        assertSame(titleBar.ivTitleRight, root.findViewById(ViewIds4.iv_title_right));
        assertSame(titleBar.viewGuide, root.findViewById(ViewIds4.view_guide));
    }
}
