package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;

import java.util.Collections;

/** The red packet an activity page's game gave: its background, amount and use condition; "more" opens the red packet list. */
public class RedPacketDialog extends DialogFragment {
    public CustomActGameBean data;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read from the arguments build() set, so a dialog the system recreates (a rotation) still has its red packet.
        data = (CustomActGameBean) getArguments().getSerializable("data");
        View root = inflater.inflate(LayoutIds.dialog_get_game, container, false);
        GlideEngine.loadUrlImage(getContext(), data.getPage_background(), (ImageView) root.findViewById(ViewIds.iv_bg));
        RecyclerView recyclerView = root.findViewById(ViewIds.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new CustomActGameAdapter(Collections.singletonList(data)));
        root.findViewById(ViewIds.iv_close).setOnClickListener(v -> dismiss());
        root.findViewById(ViewIds.tv_dialog_game_more).setOnClickListener(v -> {
            ActivityUtil.create(getActivity()).go(RedPackActivity.class).start();
            dismiss();
        });
        return root;
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    public static class Builder {
        public CustomActGameBean data;
        public boolean cancelable = true;

        public Builder setData(CustomActGameBean data) {
            this.data = data;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public RedPacketDialog build() {
            RedPacketDialog dialog = new RedPacketDialog();
            dialog.data = data;
            Bundle arguments = new Bundle();
            arguments.putSerializable("data", data);
            dialog.setArguments(arguments);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
