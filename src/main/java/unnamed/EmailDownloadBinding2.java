/*
 * Abstract data-binding holder for five @NonNull view references: an EditText, an ImageView, a
 * ShapeTextView and two TextViews. The constructor sets them once, in declared order.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class EmailDownloadBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText etInputEmail;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ShapeTextView stvDownload;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvDownloadMsg;

    /**
     * _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding. The other arguments are stored in the
     * order given.
     */
    public EmailDownloadBinding2(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputEmail, ImageView ivBack, ShapeTextView stvDownload, TextView titleText, TextView tvDownloadMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        // All five fields are final, so this constructor is their only assignment point, and a
        // subclass cannot swap a view afterward.
        this.etInputEmail = etInputEmail;
        this.ivBack = ivBack;
        this.stvDownload = stvDownload;
        this.titleText = titleText;
        this.tvDownloadMsg = tvDownloadMsg;
    }
}
