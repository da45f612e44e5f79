package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.address.CityAddress;

import java.util.List;

/**
 * One page of the city picker (the provinces, or the cities or areas of the place picked above):
 * the places in a CityPickerAdapter; a tap picks the place and tells the page's listener.
 */
public class CityScrollPickerHelper extends Fragment {

    private final CityPickerAdapter adapter = new CityPickerAdapter();

    public static CityScrollPickerHelper newInstance(List<CityAddress> list) {
        CityScrollPickerHelper helper = new CityScrollPickerHelper();
        helper.setData(list);
        return helper;
    }

    /** The page of the children of parent; empty while nothing is picked above. */
    public static CityScrollPickerHelper newChildInstance(CityAddress parent) {
        return newInstance(parent == null ? null : parent.getChildren());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void setOnItemClickListener(BindingAdapter.OnItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    public List<CityAddress> getAddressList() {
        return adapter.getData2();
    }

    /** The picked place, or null while none is. */
    public CityAddress getSelectedAddress() {
        return adapter.getSelectedPosition() < 0 ? null : adapter.getSelectedAddress();
    }

    public void setSelectedAddress(CityAddress address) {
        adapter.setSelectedPosition(address == null ? -1 : getAddressList().indexOf(address));
        adapter.notifyDataSetChanged();
    }

    /** Picks the place at position and tells the listener. */
    public void selectItem(View view, int position) {
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();
        if (adapter.getItemClickListener() != null) {
            adapter.getItemClickListener().onItemClick(view, position);
        }
    }

    /** Shows another list, keeping the picked position. */
    public void setData(List<CityAddress> list) {
        getAddressList().clear();
        if (list != null) {
            getAddressList().addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows another list with nothing picked. */
    public void resetData(List<CityAddress> list) {
        adapter.setSelectedPosition(-1);
        setData(list);
    }
}
