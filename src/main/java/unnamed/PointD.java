/*
 * Pools mutable points made of two doubles. obtain takes one from a shared pool sized 64 and
 * writes both coordinates, recycle hands it back, and instantiate supplies fresh zero points when
 * the pool needs new ones.
 */
package unnamed;

public class PointD extends RecyclingPool.Item {
    public static RecyclingPool pool = RecyclingPool.create(64, new PointD(0.0, 0.0));
    public double x;
    public double y;
    
    static {
        pool.setReplenishRatio(0.5F);
    }
    
    public static PointD obtain(double x, double y) {
        PointD result = (PointD) pool.acquire();
        result.x = x;
        result.y = y;
        return result;
    }
    
    public static void recycle(PointD instance) {
        pool.release(instance);
    }
    
    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
    
    @Override
    public RecyclingPool.Item instantiate() {
        return new PointD(0.0, 0.0);
    }
    
    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
