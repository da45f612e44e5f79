/*
 * Shows one image in a dialog. newInstance stores the URL in the arguments under "image". initView
 * then casts the inflated root to the binding, makes a tap on flContent dismiss the dialog, and
 * loads the image with Glide only when the URL is non-empty.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class ShareImageDialog extends BaseDialogFragment4 {
    public ShareDialogBinding6 binding;
    public List list = new ArrayList<>();
    public String imageUrl;

    private void onCloseClick(View view) {
        dismiss();
    }

    public static ShareImageDialog newInstance(String imageUrl){
        ShareImageDialog shareImageDialog = new ShareImageDialog();
        Bundle bundle = new Bundle();
        // Keeping the URL in the arguments lets the fragment read it again if the system recreates
        // the dialog.
        bundle.putString("image",imageUrl);
        shareImageDialog.setArguments(bundle);
        return shareImageDialog;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_share_my_supply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Assumes the base class has already set rootView to this layout's binding; any other type
        // makes this cast throw.
        binding = (ShareDialogBinding6) rootView;
        binding.flContent.setOnClickListener(this::onCloseClick);
        // Needs the dialog to have been built by newInstance: with no arguments set,
        // getArguments() returns null and this line throws.
        imageUrl = getArguments().getString("image");
        // With an empty or null URL no load is started, so the image view keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(imageUrl)){
            GlideEngine.loadUrlImage(context,imageUrl,binding.ivShareImage);
        }



    }
}
