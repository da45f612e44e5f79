/*
 * View contract that combines BaseView and LabeledItem and accepts a text string.
 */
package unnamed;

public interface TextReceiver extends BaseView, LabeledItem {

    void receiveText(String string);
}
