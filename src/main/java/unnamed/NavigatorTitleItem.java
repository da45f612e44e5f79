/*
 * Getters describing one titled item: its text, index, normal and selected colours, icon, selected
 * state and text size.
 */
package unnamed;

public interface NavigatorTitleItem {
    CharSequence getTitle();

    int getIndex();

    int getNormalColor();

    int getSelectedColor();

    ItemListView getIcon();

    boolean isSelected();

    int getTextSize();
}
