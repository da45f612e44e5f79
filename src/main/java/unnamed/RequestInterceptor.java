/*
 * Hook that receives a DataSource2, returns an InterceptResponse builder, and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface RequestInterceptor {
    InterceptResponse.Builder intercept(DataSource2 dataSource) throws IOException;
}
