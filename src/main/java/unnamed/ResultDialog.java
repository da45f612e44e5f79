/*
 * A title-less dialog that shows a result text and closes when its confirm button is tapped. All
 * setup happens in initView, which the constructor calls once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class ResultDialog extends Dialog {

    public TextView resultText;
    public TextView confirmButton;

    public ResultDialog(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // requestWindowFeature must come before setContentView, and the findViewById lookups only
        // find views after the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.dialog_result);
        confirmButton = findViewById(ViewIds4.dialog_button);
        resultText = findViewById(ViewIds4.dialog_result);
        setTitle("提示");

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
