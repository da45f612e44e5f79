package unnamed;

import com.evdania.ddshop.widget.wheelview.WheelView;

/**
 * Told when a WheelView's current item moves from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
