package unnamed;

import java.util.List;

/**
 * The sections of the information home page. They are built like the other configurable pages;
 * taps are reported to the page through its item-action listener.
 */
public class InformationPageAdapter extends PublicPageAdapter {

    public InformationPageAdapter(List data) {
        super(data);
    }

    public void setItemActionListener(ItemActionListener listener) {
        setListener(listener);
    }
}
