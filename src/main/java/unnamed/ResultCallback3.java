/*
 * Single-method callback that receives a RefreshController through onResult.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(RefreshController refreshController);
}
