/*
 * Keeps rendered page tiles in three pools: activeTiles and idleTiles, priority queues ordered by
 * tile index and guarded by lock, and cachedTiles, a list guarded by its own monitor. putActive
 * and takeTile put tiles into the active queue, moveActiveToIdle shifts all of them to idle, and
 * trimToLimit evicts idle tiles before active ones while the two queues together reach
 * TileConfig.Limits.maxTiles. Evictions and recycleAll recycle each dropped tile's bitmap, so a
 * tile must not be drawn after it leaves a pool that way.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class TileCache {

    /**
     * Orders tiles by getIndex alone, so the head of each queue, and the first tile trimToLimit
     * polls, is the one with the lowest index; tiles with equal indexes tie.
     */
    public class TileComparator implements Comparator<PageTile> {
        public int compareTiles(PageTile lhs, PageTile rhs) {
            if (lhs.getIndex() == rhs.getIndex()) {
                return 0;
            } else if (lhs.getIndex() > rhs.getIndex()) {
                return 1;
            } else {
                return -1;
            }
        }

        @Override
        public int compare(PageTile lhs, PageTile rhs) {
            return compareTiles(lhs, rhs);
        }
    }

    public final Object lock = new Object();
    public final TileComparator comparator = new TileComparator();
    public final PriorityQueue<PageTile> activeTiles =
            new PriorityQueue(TileConfig.Limits.maxTiles, comparator);
    public final PriorityQueue<PageTile> idleTiles =
            new PriorityQueue(TileConfig.Limits.maxTiles, comparator);
    public final List cachedTiles = new ArrayList();


    public static PageTile findTile(PriorityQueue<PageTile> collection, PageTile tile) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            PageTile existingTile = (PageTile) iterator.next();
            if (existingTile.equals(tile)) {
                return existingTile;
            }
        }
        return null;
    }

    /**
     * If an equal tile is already present, the incoming tile is dropped and its bitmap recycled,
     * so the caller must not use it afterwards; otherwise it is appended.
     */
    public final void addUnique(Collection<PageTile> collection, PageTile tile) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (((PageTile) iterator.next()).equals(tile)) {
                tile.getBitmap2().recycle();
                return;
            }
        }
        collection.add(tile);
    }

    public void putActive(PageTile tile) {
        synchronized (lock) {
            // Trims first so the two queues hold at most maxTiles once this tile is added.
            trimToLimit();
            activeTiles.offer(tile);
        }
    }

    public void addToCache(PageTile tile) {
        synchronized (cachedTiles) {
            // Removes index 0, the oldest entry, until there is room; with a limit of 4 and 4
            // entries one is dropped, even if the new tile then turns out to be a duplicate.
            while (cachedTiles.size() >= TileConfig.Limits.maxCachedTiles) {
                ((PageTile) cachedTiles.remove(0)).getBitmap2().recycle();
            }
            addUnique(cachedTiles, tile);
        }
    }

    /**
     * 检测指定页面是否有指定的块
     */
    public boolean containsTile(int page, RectF bounds) {
        PageTile tile = new PageTile(page, null, bounds, true, 0);
        synchronized (cachedTiles) {
            Iterator iterator = cachedTiles.iterator();
            while (iterator.hasNext()) {
                if (((PageTile) iterator.next()).equals(tile)) {
                    return true;
                }
            }
            return false;
        }
    }

    public List snapshot() {
        List<PageTile> result = new ArrayList();
        synchronized (lock) {
            result.addAll(idleTiles);
            result.addAll(activeTiles);
        }
        return result;
    }

    /**
     * Returns the live list, not a copy, and the monitor is released on return, so a caller
     * iterating it should synchronize on cachedTiles itself.
     */
    public List getTiles() {
        synchronized (cachedTiles) {
            return cachedTiles;
        }
    }


    public final void trimToLimit() {
        synchronized (lock) {
            // Stops once the total falls below maxTiles, leaving room for one new tile; active
            // tiles are polled only after idle is empty.
            while (activeTiles.size() + idleTiles.size() >= TileConfig.Limits.maxTiles && !idleTiles.isEmpty()) {
                ((PageTile) idleTiles.poll()).getBitmap2().recycle();
            }
            while (activeTiles.size() + idleTiles.size() >= TileConfig.Limits.maxTiles && !activeTiles.isEmpty()) {
                ((PageTile) activeTiles.poll()).getBitmap2().recycle();
            }
        }
    }


    public void moveActiveToIdle() {
        synchronized (lock) {
            idleTiles.addAll(activeTiles);
            activeTiles.clear();
        }
    }

    public void recycleAll() {
        synchronized (lock) {
            Iterator iterator = idleTiles.iterator();
            while (iterator.hasNext()) {
                ((PageTile) iterator.next()).getBitmap2().recycle();
            }
            idleTiles.clear();
            iterator = activeTiles.iterator();
            while (iterator.hasNext()) {
                ((PageTile) iterator.next()).getBitmap2().recycle();
            }
            activeTiles.clear();
        }
        synchronized (cachedTiles) {
            Iterator iterator = cachedTiles.iterator();
            while (iterator.hasNext()) {
                ((PageTile) iterator.next()).getBitmap2().recycle();
            }
            cachedTiles.clear();
        }
    }

    /**
     * 取出指定page对应的PageTile进行复用
     */
    public boolean takeTile(int index, RectF bounds, int page) {
        // Looks in idle first and moves a match to active with the new page; a match already in
        // active is left untouched, and the result only says whether either queue had one.
        PageTile searchFor = new PageTile(index, null, bounds, false, 0);
        synchronized (lock) {
            PageTile tile = findTile(idleTiles, searchFor);
            if (tile != null) {
                idleTiles.remove(tile);
                tile.setPage(page);
                activeTiles.offer(tile);
            } else {
                tile = findTile(activeTiles, searchFor);
            }
            boolean z = tile != null;
            return z;
        }
    }

}
