/*
 * Pull-down header for SmartRefreshLayout that shows a title, arrow and progress icons, two side
 * arrow images and an optional last-update line, and adds a prompt for releasing into a second
 * level. The constructor inflates the layout, binds the base class view fields plus this class's
 * own views, applies ClassicsHeader XML attributes, resolves every prompt text and then loads the
 * last-update time. The refresh layout then drives the header through onStateChanged for each drag
 * or refresh state and through onFinish when a refresh ends; both rewrite the title from the text
 * fields. setLastUpdateTime depends on lastUpdateFormat, so the format must exist before its first
 * call.
 */
package com.evdania.ddshop.widget.myRefresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.scwang.smart.refresh.header.classics.R;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import unnamed.SmartRefreshClassicsIds;
import unnamed.StringIds;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import unnamed.ViewIds4;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class MyRefreshTwoLevelHeader extends ClassicsAbstract<MyRefreshTwoLevelHeader> implements RefreshHeader {

    public static final int ID_UPDATE_TEXT = SmartRefreshClassicsIds.srl_classics_update;

    /**
     * Class-wide fallbacks that the constructor reads when the matching XML attribute is absent; a
     * null one makes it use the library's string resource instead, so reassigning them affects
     * only headers built afterwards.
     */
    public static String defaultTextPulling = "继续下拉有惊喜";
    public static String defaultTextRefreshing = "更新中";
    public static String defaultTextLoading;
    /**
     * Takes defaultTextPulling's value once, at class initialisation; reassigning
     * defaultTextPulling later does not change it.
     */
    public static String defaultTextRelease = defaultTextPulling;
    public static String defaultTextFinish;
    public static String defaultTextFailed;
    public static String defaultTextUpdate;
    public static String defaultTextSecondary = "松手有惊喜";

    /**
     * Base preferences key; the constructor appends the context's class name, so each activity
     * stores its own time under a key such as LAST_UPDATE_TIME followed by the activity's full
     * class name.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    public Date lastUpdateTime;
    public TextView lastUpdateView;
    /**
     * Controls only the visibility of lastUpdateView; the time is still tracked, formatted and
     * saved when this is false.
     */
    public boolean enableLastTime = false;

    public String textPulling = defaultTextPulling;
    public String textRefreshing = defaultTextRefreshing;
    public String textLoading;
    /**
     * These initial values are placeholders: the constructor overwrites all eight text fields with
     * the attribute or default value.
     */
    public String textRelease = defaultTextSecondary;
    public String textFinish;
    public String textFailed;
    public String textUpdate;
    public String textSecondary = defaultTextSecondary;
    /**
     * Built from textUpdate used as a SimpleDateFormat pattern.
     */
    public DateFormat lastUpdateFormat;
    /**
     * Stays null when the constructor returns early for a FragmentActivity that has fragments, and
     * a null value turns off saving in setLastUpdateTime.
     */
    public SharedPreferences preferences;
    public ImageView leftArrowView;
    public ImageView rightArrowView;

    public MyRefreshTwoLevelHeader(Context context) {
        this(context,null);
    }

    public MyRefreshTwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating must come first, because every findViewById below, including those filling the
        // base class's mArrowView, mProgressView and mTitleText, reads from this layout.
        View.inflate(context, LayoutIds.my_srl_classics_header, this);
        ImageView arrowView = findViewById(ViewIds4.srl_classics_arrow);
        this.mArrowView = arrowView;
        TextView updateView = this.lastUpdateView = findViewById(ViewIds4.srl_classics_update);
        ImageView progressView = findViewById(ViewIds4.srl_classics_progress);
        this.mProgressView = progressView;
        this.mTitleText = findViewById(ViewIds4.srl_classics_title);
        this.leftArrowView = findViewById(ViewIds4.srl_left_arrow);
        this.rightArrowView = findViewById(ViewIds4.srl_right_arrow);
        // Reuses the library's ClassicsHeader attribute set, so XML written for the stock header
        // applies here; the array is recycled once all attributes have been read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        LinearLayout.LayoutParams lpUpdate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpUpdate.topMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextTimeMarginTop, SmartUtil.dp2px(0));
        // The margin is copied onto the update view only when the attribute is set and the
        // existing params support margins; otherwise the layout file's margin stays.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextTimeMarginTop) && updateView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) updateView.getLayoutParams()).topMargin = lpUpdate.topMargin;
        }

        // The arrow and progress views share one right-margin attribute, which defaults to 10dp.
        lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, SmartUtil.dp2px(10));
        lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, SmartUtil.dp2px(10));

        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);

        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the specific sizes, so when present it overrides both
        // srlDrawableArrowSize and srlDrawableProgressSize.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);

        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);

        this.mFinishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        this.enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The attribute is an index into SpinnerStyle.values; with none set, the current style's
        // ordinal keeps the style unchanged, and a value outside the array throws.
        this.mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, this.mSpinnerStyle.ordinal)];

        // A drawable from XML wins; otherwise a grey ArrowDrawable is created only when the layout
        // supplied no image. The progress icon below follows the same order.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableArrow));
        } else if (arrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            arrowView.setImageDrawable(mArrowDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else if (progressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            this.mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            this.mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTime)) {
            this.lastUpdateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTime, SmartUtil.dp2px(12)));
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        // Each text is resolved in the same order: XML attribute, then the static default, then
        // the library string resource. The pulling, refreshing, release and secondary defaults
        // start non-null, so they reach the resource only if reassigned to null.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            this.textPulling = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            this.textPulling = defaultTextPulling != null ? defaultTextPulling : context.getString(StringIds.srl_header_pulling);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            this.textLoading = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            this.textLoading = defaultTextLoading != null ? defaultTextLoading : context.getString(StringIds.srl_header_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            this.textRelease = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            this.textRelease = defaultTextRelease  != null ? defaultTextRelease : context.getString(StringIds.srl_header_release);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            this.textFinish = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            this.textFinish = defaultTextFinish != null ? defaultTextFinish : context.getString(StringIds.srl_header_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            this.textFailed = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            this.textFailed = defaultTextFailed != null ? defaultTextFailed : context.getString(StringIds.srl_header_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            this.textSecondary = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            this.textSecondary = defaultTextSecondary != null ? defaultTextSecondary : context.getString(StringIds.srl_header_secondary);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            this.textRefreshing = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            this.textRefreshing = defaultTextRefreshing  != null ? defaultTextRefreshing : context.getString(StringIds.srl_header_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
            this.textUpdate = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        } else {
            this.textUpdate = defaultTextUpdate != null ? defaultTextUpdate : context.getString(StringIds.srl_header_update);
        }
        // Must run before setLastUpdateTime below; a textUpdate that is not a valid date pattern
        // makes SimpleDateFormat throw here.
        this.lastUpdateFormat = new SimpleDateFormat(this.textUpdate, Locale.getDefault());

        ta.recycle();

        progressView.animate().setInterpolator(null);
        updateView.setVisibility(enableLastTime ? VISIBLE : GONE);
        // In the layout editor the header shows the refreshing text with the arrow hidden; at
        // runtime it starts with the pulling text and the progress view hidden.
        mTitleText.setText(isInEditMode() ? textRefreshing : textPulling);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        // When the host is a FragmentActivity that already has fragments, the time is set to now
        // and the constructor returns before preferences is created, so nothing is saved for this
        // header. Any exception here is printed and execution falls through to the preferences
        // path.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null && fm.getFragments().size() > 0) {
                    setLastUpdateTime(new Date());
                    return;
                }
            }
        } catch (Throwable e) {e.printStackTrace();}

        this.lastUpdateKey += context.getClass().getName();
        this.preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // Reads the saved time, defaulting to now on first use; setLastUpdateTime then writes the
        // same value back.
        setLastUpdateTime(new Date(this.preferences.getLong(this.lastUpdateKey, System.currentTimeMillis())));
    }

    /**
     * Maps each refresh state to a title text and to the visibility of the side arrows; states
     * without a case only get the arrow hidden.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        final View arrowView = this.mArrowView;
        final View updateView = this.lastUpdateView;
        arrowView.setVisibility(GONE);
        switch (newState) {
            // No break: None falls through so that it also applies the pulling text and arrow
            // settings.
            case None:
                updateView.setVisibility(enableLastTime ? VISIBLE : GONE);
            case PullDownToRefresh:
                mTitleText.setText(textPulling);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                leftArrowView.setVisibility(VISIBLE);
                rightArrowView.setVisibility(VISIBLE);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(textRefreshing);
                arrowView.setVisibility(GONE);
                leftArrowView.setVisibility(VISIBLE);
                rightArrowView.setVisibility(VISIBLE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(textRelease);
                arrowView.animate().rotation(180);
                leftArrowView.setVisibility(VISIBLE);
                rightArrowView.setVisibility(VISIBLE);
                break;
            // Dragging far enough for the second level swaps in textSecondary and hides both side
            // arrows.
            case ReleaseToTwoLevel:
                mTitleText.setText(textSecondary);
                arrowView.animate().rotation(0);
                leftArrowView.setVisibility(GONE);
                rightArrowView.setVisibility(GONE);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                leftArrowView.setVisibility(VISIBLE);
                rightArrowView.setVisibility(VISIBLE);
                // INVISIBLE rather than GONE keeps the time line's space, so the layout does not
                // shift while loading.
                updateView.setVisibility(enableLastTime ? INVISIBLE : GONE);
                mTitleText.setText(textLoading);
                break;
        }
        // Runs after the switch, so mArrowView ends up GONE in every state, even where a case made
        // it visible; the rotation animations still run on the hidden view.
        arrowView.setVisibility(View.GONE);
    }

    /**
     * Shows the finish or failure text and refreshes the last-update time only on success. It
     * returns the base class's result, which the refresh layout uses as the delay before closing
     * the header.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mTitleText.setText(textFinish);
            if (lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(textFailed);
        }
        return super.onFinish(refreshLayout, success);
    }

    /**
     * Keeps the accent's RGB and forces the alpha of the time text to 0xcc, so 0xff3366ff becomes
     * 0xcc3366ff; the rest is left to the base class.
     */
    @Override
    public MyRefreshTwoLevelHeader setAccentColor(int accentColor) {
        this.lastUpdateView.setTextColor(0xcc000000 | (accentColor & 0x00ffffff));
        return super.setAccentColor(accentColor);
    }

    /**
     * Stores the date, shows it formatted and saves it under lastUpdateKey only when preferences
     * exist and the view is not in edit mode. A null date throws in format. Returns this for
     * chaining.
     */
    public MyRefreshTwoLevelHeader setLastUpdateTime(Date date) {
        this.lastUpdateTime = date;
        this.lastUpdateView.setText(lastUpdateFormat.format(date));
        if (this.preferences!= null && !isInEditMode()) {
            this.preferences.edit().putLong(lastUpdateKey, date.getTime()).apply();
        }
        return this;
    }

    /**
     * Null arguments keep the current text. The new values appear only at the next state change,
     * because the title is not refreshed here.
     */
    public void setTexts(String pulling, String release) {
        if (pulling != null) {
            textPulling = pulling;
        }
        if (release != null) {
            textRelease = release;
        }
    }

}
