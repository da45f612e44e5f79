/*
 * Picks a span for a markdown list item. Bullet items get a span carrying their nesting level, and
 * any other type gets an ordered span labeled with its number, so item 3 becomes "3." plus the
 * space.
 */
package unnamed;

import io.noties.markwon.core.CoreProps;

public class ListItemSpanFactory implements SuspendAction {

    @Override
    public Object invoke(ClientConfig clientConfig, MarkdownNode node) {
        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.d(node)) {
            return new BulletListItemSpan(clientConfig.getLogger(), (Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.d(node));
        }
        // ordered items show their number, a dot and a non-breaking space
        String number = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.d(node)).concat(".\u00a0");
        return new OrderedListItemSpan(clientConfig.getLogger(), number);
    }
}
