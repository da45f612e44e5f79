// Stand-in for the Volcano/Rangers analytics init config (com.bytedance.applog InitConfig, not served; the code
// names it unnamed.TrackerConfig). Analytics is not rebuilt.
package unnamed;

public final class TrackerConfig {
}
