/*
 * Shows a list of area-code entries in a RecyclerView, one row per element, with the area text and
 * the code prefixed by "+". Binding stores each row's position as the item view's tag. The click
 * listener set up in the view holder reads that tag back and passes it to the listener given to
 * the constructor. A null list yields zero rows, and every element is cast to AreaCodeBean.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.AreaCodeBean;

import java.util.List;

public class AreaCodeAdapter extends RecyclerView.Adapter {
    public List areaCodes;
    public Context context;
    public OnItemChildClickListener2 listener;

    public class AreaCodeViewHolder extends RecyclerView.ViewHolder {
        public TextView codeText;
        public TextView countryText;

        public AreaCodeViewHolder(View view) {
            super(view);
            this.countryText = (TextView) view.findViewById(ViewIds4.tv_country);
            this.codeText = (TextView) view.findViewById(ViewIds4.tv_vode);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item position is stored as the view's tag when binding.
                    AreaCodeAdapter.this.listener.onItemChildClick(v, (Integer) v.getTag());
                }
            });
        }
    }

    public AreaCodeAdapter(Context context, List areaCodes, OnItemChildClickListener2 listener) {
        this.context = context;
        this.areaCodes = areaCodes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The field is read into a local once, so the null check and the size call use the same
        // list.
        List areaCodes = this.areaCodes;
        if (areaCodes != null) {
            return areaCodes.size();
        }
        return 0;
    }

    @Override
    public AreaCodeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AreaCodeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_area_code, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindAreaCode((AreaCodeViewHolder) viewHolder, i);
    }

    public void bindAreaCode(AreaCodeViewHolder areaCodeViewHolder, int i) {
        // The position is tagged on every bind because a recycled holder's view may now show a
        // different row.
        areaCodeViewHolder.itemView.setTag(Integer.valueOf(i));
        // Appending "" turns a null area into the text "null" instead of failing.
        areaCodeViewHolder.countryText.setText(((AreaCodeBean) this.areaCodes.get(i)).getArea() + "");
        // A code of 86, for example, is shown as "+86".
        areaCodeViewHolder.codeText.setText("+" + ((AreaCodeBean) this.areaCodes.get(i)).getCode());
    }
}
