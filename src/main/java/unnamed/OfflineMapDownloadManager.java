/*
 * Keeps a list of offline-map provinces in step with progress reports from download items.
 * updateByPinyin finds the city whose pinyin matches the item and copies its state onto that city
 * through updateCityState. It then calls updateProvinceState, which uses all of the province's
 * cities to decide whether the province is finished or removed. The resulting tasks are saved to
 * or removed from the offline store. Each method that walks or clears provinces locks the list
 * itself, and getProvinces hands out a copy.
 */
package unnamed;

import android.content.Context;

import com.amap.api.col._3sl.i2;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapProvince;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class OfflineMapDownloadManager {
    public Context context;
    public OfflineDbManager downloadStorage;
    public ArrayList provinces = new ArrayList();

    public OfflineMapDownloadManager(Context context) {
        this.context = context;
        this.downloadStorage = OfflineDbManager.getInstance(context);
    }

    public OfflineMapProvince findProvinceByName(String name) {
        // Null or empty names match nothing. Otherwise the first province whose trimmed name
        // equals the trimmed argument, ignoring case, is returned.
        if (name == null || "".equals(name)) {
            return null;
        }
        synchronized (this.provinces) {
            for (Object item : this.provinces) {
                OfflineMapProvince next = (OfflineMapProvince) item;
                if (next.getProvinceName().trim().equalsIgnoreCase(name.trim())) {
                    return next;
                }
            }
            return null;
        }
    }

    public void destroy() {
        if (this.provinces != null) {
            synchronized (this.provinces) {
                this.provinces.clear();
            }
        }
        // After this, the storage null checks below skip saving and removing.
        this.downloadStorage = null;
        this.context = null;
    }

    public void updateByPinyin(i2 downloadItem) {
        OfflineMapCity offlineMapCity;
        String pinyin = downloadItem.getPinyin();
        // Stops at the first matching city in the first province that contains one. A province
        // without a match falls through to the next via continue loop0, and if nothing matches,
        // nothing changes.
        synchronized (this.provinces) {
            loop0:
            for (Object item : this.provinces) {
                OfflineMapProvince offlineMapProvince = (OfflineMapProvince) item;
                if (offlineMapProvince != null) {
                    Iterator<OfflineMapCity> it = offlineMapProvince.getCityList().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            continue loop0;
                        }
                        offlineMapCity = it.next();
                        if (offlineMapCity.getPinyin().trim().equals(pinyin.trim())) {
                            break;
                        }
                    }
                    // The city is updated first because updateProvinceState checks every city's
                    // state, so the matched city must already carry the new one.
                    updateCityState(downloadItem, offlineMapCity);
                    updateProvinceState(downloadItem, offlineMapProvince);
                    return;
                }
            }
        }
    }

    public final void updateCityState(i2 downloadItem, OfflineMapCity offlineMapCity) {
        int state = downloadItem.v.h();
        // When v equals k, the stored task is dropped. Otherwise it may be saved below, after a
        // match on p has first deleted the city's partial files.
        if (downloadItem.v.equals(downloadItem.k)) {
            OfflineMapTask task = downloadItem.F();
            if (this.downloadStorage != null) {
                this.downloadStorage.removeItem(task);
            }
        } else {
            if (downloadItem.v.equals(downloadItem.p)) {
                downloadItem.getCity();
                // remove unfinished temporary downloads of this city
                File[] listFiles = new File(FileUtils.getDownloadDir(this.context)).listFiles();
                if (listFiles != null) {
                    for (File file : listFiles) {
                        // Only files whose names contain the item's adcode and end in the
                        // temporary suffix are deleted; directories are skipped.
                        if (file.isFile() && file.exists() && file.getName().contains(downloadItem.getAdcode()) && file.getName().endsWith(".zip.tmp.dt")) {
                            file.delete();
                        }
                    }
                }
                downloadItem.F().refresh();
            }
            int completeCode = downloadItem.getcompleteCode();
            // Saves on every report except while h() is 1 with progress from 3 to 97. For example,
            // h() of 1 at 50 is not saved, at 2 or 98 it is, and any other h() value always is.
            if (downloadItem.v.h() != 1 || completeCode <= 2 || completeCode >= 98) {
                OfflineMapTask task = downloadItem.F();
                if (this.downloadStorage != null) {
                    this.downloadStorage.saveItem(task);
                }
            }
        }
        offlineMapCity.setState(state);
        offlineMapCity.setCompleteCode(downloadItem.getcompleteCode());
    }

    public final void updateProvinceState(i2 downloadItem, OfflineMapProvince offlineMapProvince) {
        int state = downloadItem.v.h();
        // State 6 resets the province to progress 0, removes its stored task and deletes its data
        // by province code; failures are printed and swallowed. States other than 6 and 4 leave
        // the province untouched.
        if (state == 6) {
            offlineMapProvince.setState(state);
            offlineMapProvince.setCompleteCode(0);
            OfflineMapTask offlineMapTask = new OfflineMapTask(offlineMapProvince, this.context);
            if (this.downloadStorage != null) {
                this.downloadStorage.removeItem(offlineMapTask);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                OfflineMapUtils.removeProvinceData(offlineMapProvince.getProvinceCode(), this.context);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        } else if (state == 4) {
            // State 4 marks the province finished only if every city is also at state 4.
            boolean allCitiesDone = true;
            Iterator<OfflineMapCity> it = offlineMapProvince.getCityList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OfflineMapCity next = it.next();
                if (next.getState() != 4) {
                    allCitiesDone = false;
                }
            }
            if (allCitiesDone) {
                OfflineMapTask task = null;
                // When the item's pinyin is the province's own, its progress, version, url,
                // download info and code are copied. Otherwise the province is marked 100 from its
                // cities alone.
                if (downloadItem.getPinyin().equals(offlineMapProvince.getPinyin())) {
                    offlineMapProvince.setState(state);
                    offlineMapProvince.setCompleteCode(downloadItem.getcompleteCode());
                    offlineMapProvince.setVersion(downloadItem.getVersion());
                    offlineMapProvince.setUrl(downloadItem.getUrl());
                    task = new OfflineMapTask(offlineMapProvince, this.context);
                    task.setDownloadInfo(downloadItem.A());
                    task.setCode(downloadItem.getCode());
                } else {
                    offlineMapProvince.setState(state);
                    offlineMapProvince.setCompleteCode(100);
                    task = new OfflineMapTask(offlineMapProvince, this.context);
                }
                task.refresh();
                if (this.downloadStorage != null) {
                    this.downloadStorage.saveItem(task);
                }
                task.release();
            }
        }
    }

    public boolean isValidState(int i) {
        // Accepts only the eight listed codes; for example, 4 and 6, which updateProvinceState
        // acts on, return false.
        return i == 0 || i == 2 || i == 3 || i == 1 || i == 102 || i == 101 || i == 103 || i == -1;
    }

    public ArrayList getProvinces() {
        // Takes a snapshot under the lock, so callers can iterate without holding it while updates
        // continue.
        ArrayList arrayList = new ArrayList();
        synchronized (this.provinces) {
            Iterator it = this.provinces.iterator();
            while (it.hasNext()) {
                arrayList.add((OfflineMapProvince) it.next());
            }
        }
        return arrayList;
    }
}
