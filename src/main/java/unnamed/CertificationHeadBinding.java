/*
 * Holds final references to four views of one layout (a ConstraintLayout, a plain View, a
 * RoundImageView and a RadiusLinearLayout) as an abstract ViewDataBinding that a subclass
 * completes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CertificationHeadBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout certificationNotCertify;

    @NonNull
    public final View ivBg;

    @NonNull
    public final com.evdania.ddshop.view.custom.RoundImageView ivUserHead;

    @NonNull
    public final com.aries.ui.view.radius.RadiusLinearLayout layoutHead;

    public CertificationHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout certificationNotCertify, View ivBg
        , com.evdania.ddshop.view.custom.RoundImageView ivUserHead
        , com.aries.ui.view.radius.RadiusLinearLayout layoutHead
    ) {
        // ViewDataBinding is set up first; the views are then stored by parameter position, so
        // swapping two arguments of the same type silently binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.certificationNotCertify = certificationNotCertify;
        this.ivBg = ivBg;
        this.ivUserHead = ivUserHead;
        this.layoutHead = layoutHead;
    }

}
