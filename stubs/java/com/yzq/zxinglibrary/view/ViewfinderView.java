package com.yzq.zxinglibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the zxing scanner library's viewfinder: keeps the result points the decoder finds. */
public class ViewfinderView extends View {
    private final List<ResultPoint> points = new ArrayList<>();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPossibleResultPoint(ResultPoint point) {
        points.add(point);
        postInvalidate();
    }
}
