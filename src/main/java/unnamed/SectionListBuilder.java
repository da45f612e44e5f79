/*
 * Fluent builder contract: each method takes raw lists and returns a builder for chaining.
 */
package unnamed;

import java.util.List;

public interface SectionListBuilder {
    SectionListBuilder withItems(List items);

    SectionListBuilder withFooters(List footers);

    SectionListBuilder withItemsAndFooters(List items, List footers);

    SectionListBuilder withHeaders(List headers);
}
