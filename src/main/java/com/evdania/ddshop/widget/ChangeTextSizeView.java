/*
 * A TextView that switches between a normal and an enlarged pixel text size, depending on a global
 * big-size mode. updateTextSize chooses the size from openTextSizeMode, whether bigTextSize was
 * configured, and CommonUtils.isBigSizeMode. While attached, the view listens on the LiveEventBus
 * channel "text_size_mode" through its view-tree lifecycle owner and reapplies the size on each
 * event. It stops listening when detached.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.evdania.ddshop.R;

/**
 * 可切换长辈模式的TextView
 * 在长辈模式下，TextSize可以切换为设置的值；
 */
public class ChangeTextSizeView extends ShapeTextView {
    /**
     * -1 means no big size was configured, in which case updateTextSize always uses
     * normalTextSize.
     */
    public float bigTextSize = -1;
    /**
     * A pixel value: 15 px, not sp, because setTextSize is always called with COMPLEX_UNIT_PX.
     */
    public float normalTextSize = 15;
    public boolean openTextSizeMode = true;
    public String currentTextSizeMode = "";
    public boolean observing = false;
    /**
     * A single stored observer instance, so removeObserver detaches exactly the object that
     * observe registered.
     */
    public final Observer<String> sizeModeObserver = sizeMode -> onSizeModeChanged(sizeMode);

    public ChangeTextSizeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ChangeTextSizeView);
            // getDimensionPixelSize converts XML dp or sp values to pixels, matching the
            // COMPLEX_UNIT_PX used when the sizes are applied.
            bigTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.ChangeTextSizeView_ctsv_bigModeTextSize, -1);
            normalTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.ChangeTextSizeView_ctsv_normalModeTextSize, 15);

            openTextSizeMode = typedArray.getBoolean(
                    R.styleable.ChangeTextSizeView_ctsv_openTextSizeMode, true);

            currentTextSizeMode =
                    typedArray.getString(R.styleable.ChangeTextSizeView_ctsv_currentTextSizeMode);
            typedArray.recycle();
        }
        updateTextSize();
    }

    private void onSizeModeChanged(String sizeMode) {
        // The event payload is ignored; the current mode is read from CommonUtils.isBigSizeMode
        // instead.
        updateTextSize();
    }

    private void updateTextSize() {
        // In the layout editor, CommonUtils is not consulted and the normal size is shown.
        if (isInEditMode()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            return;
        }
        boolean textSizeMode = openTextSizeMode;
        if (textSizeMode && -1 != bigTextSize) {
            if (CommonUtils.isBigSizeMode()) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, bigTextSize);
            } else {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
            }
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize);
        }
    }

    public final void startObserving() {
        // The observing flag prevents a second registration of the same observer.
        if (isInEditMode() || observing) {
            return;
        }
        LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this);
        // Without a lifecycle owner, observing stays false, so a later attach can try to register
        // again.
        if (lifecycleOwner != null) {
            LiveEventBus.get("text_size_mode", String.class)
                    .observe(lifecycleOwner, sizeModeObserver);
            observing = true;
        }
    }

    public void refreshTextSize() {
        updateTextSize();
    }

    public final void stopObserving() {
        if (!observing) {
            return;
        }
        LiveEventBus.get("text_size_mode", String.class)
                .removeObserver(sizeModeObserver);
        observing = false;
    }

    /**
     * These setters only store values; call refreshTextSize to apply them.
     */
    public void setCtsv_bigModeTextSize(float ctsv_bigModeTextSize) {
        this.bigTextSize = ctsv_bigModeTextSize;
    }

    public void setCtsv_NormalModeTextSize(float ctsv_NormalModeTextSize) {
        this.normalTextSize = ctsv_NormalModeTextSize;
    }

    public void setCtsv_openTextSizeMode(boolean ctsv_openTextSizeMode) {
        this.openTextSizeMode = ctsv_openTextSizeMode;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reapplies the size on attach, so a mode change made while the view was detached is
        // picked up.
        updateTextSize();
        startObserving();
    }

    @Override
    public void onDetachedFromWindow() {
        stopObserving();
        super.onDetachedFromWindow();
    }
}
