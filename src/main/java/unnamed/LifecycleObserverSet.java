/*
 * Keeps a weakly held set of ImageTarget observers and forwards onStart, onStop and onDestroy to
 * each one. Observers are added and removed explicitly, and an entry also drops out once nothing
 * else references it. Each callback loops over the list returned by BitmapUtil.getSnapshot instead
 * of the live set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements PageLifecycle {
    /**
     * Backed by a WeakHashMap, so an observer is not kept alive by this set, and adding the same
     * observer twice stores it once.
     */
    public final Set observers = Collections.newSetFromMap(new WeakHashMap());

    public void clearObservers() {
        this.observers.clear();
    }

    public List snapshotObservers() {
        return BitmapUtil.getSnapshot(this.observers);
    }

    public void addObserver(ImageTarget observer) {
        this.observers.add(observer);
    }

    public void removeObserver(ImageTarget observer) {
        this.observers.remove(observer);
    }

    @Override
    public void onDestroy() {
        // Walks a snapshot list, so observers added or removed during the loop do not change this
        // pass.
        Iterator iterator = BitmapUtil.getSnapshot(this.observers).iterator();

        while(iterator.hasNext()) {
            ImageTarget observer = (ImageTarget)iterator.next();
            observer.onDestroy();
        }

    }

    @Override
    public void onStart() {
        Iterator iterator = BitmapUtil.getSnapshot(this.observers).iterator();

        while(iterator.hasNext()) {
            ImageTarget observer = (ImageTarget)iterator.next();
            observer.onStart();
        }

    }

    @Override
    public void onStop() {
        Iterator iterator = BitmapUtil.getSnapshot(this.observers).iterator();

        while(iterator.hasNext()) {
            ImageTarget observer = (ImageTarget)iterator.next();
            observer.onStop();
        }

    }
}
