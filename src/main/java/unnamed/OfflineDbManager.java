/*
 * Stores offline map download data in one static OfflineDbAccessor shared by the process.
 * getInstance builds a single manager with double-checked locking, and the constructor opens the
 * database. If opening fails, the error is reported and every later call retries through ensureDb
 * before touching db. Tasks, adcode lists and download records are all keyed by a code string:
 * saveItem writes a task and replaces its adcodes, saveRecord stores progress, the queries read
 * them back, and removeAll or removeItem delete all three kinds for one code.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OfflineDbManager {
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built manager.
     */
    public static volatile OfflineDbManager instance;
    /**
     * Static and shared by every instance, and the constructor overwrites it.
     */
    public static OfflineDbAccessor db;
    public Context context;

    /**
     * Only the context from the first call is kept; later contexts are ignored.
     */
    public static OfflineDbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OfflineDbManager.class) {
                if (instance == null) {
                    instance = new OfflineDbManager(context);
                }
            }
        }
        return instance;
    }

    public OfflineDbManager(Context context) {
        this.context = context;
        db = createDb(context);
    }

    /**
     * Reports the error and returns null instead of throwing when the database cannot be opened.
     */
    public final OfflineDbAccessor createDb(Context context) {
        try {
            return new OfflineDbAccessor(context, OfflineDbConfig.create());
        } catch (Throwable e) {
            ErrorReporter.report(e, "OfflineDB", "getDB");
            e.printStackTrace();
        }
        return null;
    }

    public synchronized void saveItem(OfflineMapTask task) {
        if (!ensureDb()) {
            return;
        }
        // Saved under the same selection that queryItem and queryFirstValue use for this code.
        String selection = OfflineValueEntry.toSelection(task.code);
        db.save(task, selection);
        String codes = task.getCodes();
        String code = task.code;
        // A null or empty codes string leaves any stored adcode list untouched. Otherwise old rows
        // go first so a resave leaves no stale codes, and the string splits on semicolons: "a;b"
        // gives two AdcodeInfo rows for this code.
        if (codes != null) {
            if (codes.length() > 0) {
                String adcodeString = AdcodeInfo.toAdcodeString(code);
                if (db.query(adcodeString, AdcodeInfo.class).size() > 0) {
                    db.delete(adcodeString, AdcodeInfo.class);
                }
                String[] split = codes.split(";");
                ArrayList arrayList = new ArrayList();
                for (String part : split) {
                    arrayList.add(new AdcodeInfo(code, part));
                }
                db.insertAll(arrayList);
            }
        }
    }

    public void saveRecord(String code, int state, long size, long loaded, long total) {
        if (!ensureDb()) {
            return;
        }
        // Only slot zero of each array is read, so the record stores loaded and total exactly as
        // passed.
        long[] loadedValues = new long[]{loaded, 0, 0, 0, 0};
        long[] totalValues = new long[]{total, 0, 0, 0, 0};
        synchronized (this) {
            if (ensureDb()) {
                db.save(new OfflineRecord(code, size, state, loadedValues[0], totalValues[0]), OfflineRecord.toSelection(code));
            }
        }
    }

    public synchronized OfflineMapTask queryItem(String str) {
        if (!ensureDb()) {
            return null;
        }
        ArrayList tasks = (ArrayList) db.query(OfflineValueEntry.toSelection(str), OfflineMapTask.class);
        if (tasks.size() > 0) {
            return (OfflineMapTask) tasks.get(0);
        }
        return null;
    }

    public synchronized String queryFirstValue(String str) {
        if (!ensureDb()) {
            return null;
        }
        ArrayList entries = (ArrayList) db.query(OfflineValueEntry.toSelection(str), OfflineValueEntry.class);
        return entries.size() > 0 ? ((OfflineValueEntry) entries.get(0)).value : null;
    }

    /**
     * Unlike the other queries this one is not synchronized. Results are copied into a new list,
     * which stays empty when the database is unavailable.
     */
    public ArrayList queryAll() {
        ArrayList arrayList = new ArrayList();
        if (!ensureDb()) {
            return arrayList;
        }
        ArrayList tasks = (ArrayList) db.query("", OfflineMapTask.class);
        if (!tasks.isEmpty()) {
            Iterator it = tasks.iterator();
            while (it.hasNext()) {
                arrayList.add((OfflineMapTask) it.next());
            }
        }
        return arrayList;
    }

    public synchronized void removeAll(String str) {
        if (!ensureDb()) {
            return;
        }
        db.delete(OfflineValueEntry.toSelection(str), OfflineValueEntry.class);
        db.delete(AdcodeInfo.toAdcodeString(str), AdcodeInfo.class);
        db.delete(OfflineRecord.toSelection(str), OfflineRecord.class);
    }

    public synchronized void removeItem(OfflineMapTask task) {
        if (!ensureDb()) {
            return;
        }
        db.delete(OfflineValueEntry.toSelection(task.code), OfflineValueEntry.class);
        db.delete(AdcodeInfo.toAdcodeString(task.code), AdcodeInfo.class);
        db.delete(OfflineRecord.toSelection(task.code), OfflineRecord.class);
    }

    /**
     * Returns the stored adcodes for the code in query order, or an empty list if there are none
     * or the database is unavailable.
     */
    public synchronized List queryValues(String str) {
        ArrayList arrayList = new ArrayList();
        if (!ensureDb()) {
            return arrayList;
        }
        List infos = db.query(AdcodeInfo.toAdcodeString(str), AdcodeInfo.class);
        List values = new ArrayList();
        if (infos.size() > 0) {
            Iterator it = infos.iterator();
            while (it.hasNext()) {
                values.add(((AdcodeInfo) it.next()).getAdcode());
            }
        }
        arrayList.addAll(values);
        return arrayList;
    }

    /**
     * Retries opening the database if an earlier attempt failed, and returns false while it is
     * still unavailable.
     */
    public final boolean ensureDb() {
        if (db == null) {
            db = createDb(context);
        }
        return db != null;
    }
}
