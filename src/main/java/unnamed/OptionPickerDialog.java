package unnamed;

import android.app.Activity;

import com.evdania.ddshop.bean.ConfidentialityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one of the security questions; the question's text goes to the listener with its index.
 */
public class OptionPickerDialog extends PositionPickerDialog {

    public OptionPickerDialog(OnPickListener listener, List<ConfidentialityBean> questions) {
        super(listener, keys(questions));
    }

    private static List<String> keys(List<ConfidentialityBean> questions) {
        List<String> keys = new ArrayList<>();
        for (ConfidentialityBean question : questions) {
            keys.add(question.getKeys());
        }
        return keys;
    }
}
