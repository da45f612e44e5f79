// Stand-in for the Volcano analytics uuid source (not served; the code names it unnamed.HsUuidProvider): the
// current uuid is the tracker's user id; no original (anonymous) uuid is issued without the SDK.
package unnamed;

public final class HsUuidProvider {
    private HsUuidProvider() {
    }

    public static String getHsUuid() {
        return EventTracker.getUserUniqueId();
    }

    public static String getOriginalHsUuid() {
        return "";
    }
}
