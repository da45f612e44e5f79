/*
 * Pairs a location client with mutable request state: a status code, a start time and a result
 * object.
 */
package unnamed;

public final class LocationRequestHolder {
    public int status;
    public final com.amap.api.col._3sl.d1 client;
    public long startTime;
    public Object result;

    public LocationRequestHolder(com.amap.api.col._3sl.d1 client) {
        this.client = client;
    }
}
