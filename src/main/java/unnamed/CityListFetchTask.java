/*
 * Fetches the offline city package list over the network and passes it to the manager only when
 * the request succeeds and the reported version differs from the last one recorded. runTask first
 * calls beginFetch, then runs the request, then either returns early or calls updateCityList. An
 * AMapException is dropped quietly, and any other Throwable is logged.
 */
package unnamed;

import com.amap.api.maps.AMapException;

public class CityListFetchTask extends BaseTask {

    public final OfflineDownloadManager manager;

    public CityListFetchTask(OfflineDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void runTask() {
        try {
            OfflineDownloadManager.beginFetch(manager);

            NetworkRequest request = new CityPackListRequest(OfflineDownloadManager.getContext(manager));
            CityPackListRequest.CityPackResult result;
            try {
                result = (CityPackListRequest.CityPackResult) request.execute();
            } catch (com.amap.api.col._3sl.a9 e) {
                // Converts the request library's exception into an AMapException built from e.a(),
                // so the outer catch drops it without logging.
                throw new AMapException(e.a());
            }

            if (result == null || !result.success) return;

            String newVer = result.version;
            // A null or empty version never counts as a match, so such a result always goes on to
            // updateCityList.
            if (newVer != null && !newVer.isEmpty() && newVer.equals(OfflineDownloadManager.lastVersion)) {
                return;
            }
            OfflineDownloadManager.updateCityList(manager, result);

        } catch (AMapException e) {
            // ignore
        } catch (Throwable t) {
            ErrorLogger.logError(t, "OfflineDownloadManager", "fetchAndUpdateCityListFromNetwork");
        }
    }
}
