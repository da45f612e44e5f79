/*
 * Shows one tab title for a MagicIndicator common navigator, built from an inflated layout holding
 * a text view and an underline image. Callers set the normal and selected size, color and typeface
 * style through the setters, then the navigator's onSelected and onDeselected calls swap those
 * values onto the text and show or hide the underline. The getContent methods report the text's
 * box so an indicator can match the text rather than the whole tab.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdania.ddshop.util.CommonUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CouponTabTitleView extends RelativeLayout implements IMeasurablePagerTitleView {
    public TextView titleView;
    public ImageView lineView;

    public int normalSize;
    public int selectedSize;
    public int normalColor;
    public int selectedColor;
    public int normalTypeface;
    public int selectedTypeface;
    public String title;
    public boolean bottomLineUseful = true;

    public CouponTabTitleView(Context context) {
        super(context, null);
        initView(context);

    }

    /**
     * The context is cast to Activity to reach its inflater, so building this view with a
     * non-Activity context throws ClassCastException.
     */
    public final void initView(Context context) {
        Activity activity = (Activity) context;
        LayoutInflater inflater = activity.getLayoutInflater();
        View viewTab = inflater.inflate(R.layout.tab_coupon, null);
        titleView = viewTab.findViewById(R.id.tv_title);
        lineView = viewTab.findViewById(R.id.iv_line);
        Drawable drawable = lineView.getDrawable();
        // getDrawable is null when the image has no source set, which would throw here.
        drawable.setTint(CommonUtils.getMainColor());
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        addView(viewTab);
    }

    /**
     * The style ints stay 0 until their setters run, so set them before the first call; the size
     * goes to setTextSize in sp, and the typeface int is a Typeface style such as Typeface.BOLD.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(selectedColor);
        titleView.setTypeface(Typeface.defaultFromStyle(selectedTypeface));
        titleView.setTextSize(selectedSize);
        if (bottomLineUseful) {
            lineView.setVisibility(VISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space, so the tab does not shift as
     * selection moves; with the line disabled it is GONE in both states.
     */
    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(normalColor);
        titleView.setTypeface(Typeface.defaultFromStyle(normalTypeface));
        titleView.setTextSize(normalSize);
        if (bottomLineUseful) {
            lineView.setVisibility(INVISIBLE);
        } else {
            lineView.setVisibility(GONE);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }


    public int getNormalSize() {
        return normalSize;
    }

    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
    }

    public int getSeletedSize() {
        return selectedSize;
    }

    public void setSeletedSize(int seletedSize) {
        this.selectedSize = seletedSize;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int seletedColor) {
        this.selectedColor = seletedColor;
    }

    public int getNormalTypeface() {
        return normalTypeface;
    }

    public void setNormalTypeface(int normalTypeface) {
        this.normalTypeface = normalTypeface;
    }

    public int getSelectedTypeface() {
        return selectedTypeface;
    }

    public void setSelectedTypeface(int seletedTypeface) {
        this.selectedTypeface = seletedTypeface;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Only stores the flag; the underline follows it from the next onSelected or onDeselected
     * call.
     */
    public void setBottomLineUseful(boolean bottomLineUseful) {
        this.bottomLineUseful = bottomLineUseful;
    }

    /**
     * Centers the measured text width on the tab's midpoint in parent coordinates: getLeft 100,
     * width 80 and text 40 wide give 100 + 40 - 20 = 120, and getContentRight gives 100 + 40 + 20
     * = 160.
     */
    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        titleView.getPaint().getTextBounds(titleView.getText().toString(), 0, titleView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    /**
     * Uses the font's full top-to-bottom height rather than the glyphs, measured from this view's
     * own top without getTop: height 60 and a 20-pixel font box give 30 - 10 = 20, and
     * getContentBottom gives 40.
     */
    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = titleView.getPaint().getFontMetrics();
        float contentWidth = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentWidth / 2f);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        titleView.getPaint().getTextBounds(titleView.getText().toString(), 0, titleView.getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = titleView.getPaint().getFontMetrics();
        float contentWidth = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 + contentWidth / 2f);
    }
}
