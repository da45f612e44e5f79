/*
 * Factory that turns a Glide DataSource plus a flag into an ItemMatcher.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

public interface DataSourceMapper {
   ItemMatcher create(DataSource dataSource, boolean flag);
}
