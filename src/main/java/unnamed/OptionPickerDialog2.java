package unnamed;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one option of a trial report's drop-down field; the option's key goes to the listener with
 * its index.
 */
public class OptionPickerDialog2 extends PositionPickerDialog {

    public OptionPickerDialog2(OnPickListener listener, List<CustomAddReportBean.ReportSpinnerBean> options) {
        super(listener, keys(options));
    }

    private static List<String> keys(List<CustomAddReportBean.ReportSpinnerBean> options) {
        List<String> keys = new ArrayList<>();
        for (CustomAddReportBean.ReportSpinnerBean option : options) {
            keys.add(option.getKey());
        }
        return keys;
    }
}
