/*
 * Value class pairing an event name, a JSON properties object and an ExposureConfig, with equals,
 * hashCode and toString built over all three fields.
 */
package unnamed;

import org.json.JSONObject;

public final class ViewExposureData {
    public final String eventName;

    public final JSONObject properties;

    /**
     * Unlike the other fields it is not final, and reassigning it changes the results of equals
     * and hashCode.
     */
    public ExposureConfig config;

    public ViewExposureData(String eventName, JSONObject properties, ExposureConfig exposureConfig) {
        this.eventName = eventName;
        this.properties = properties;
        this.config = exposureConfig;
    }

    /**
     * Bits 1, 2 and 4 of mask replace eventName, properties and config with null; mask 6, for
     * example, keeps only eventName.
     */
    public ViewExposureData(String eventName, JSONObject properties, ExposureConfig exposureConfig, int mask,
                            ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : eventName, (mask & 2) != 0 ? null : properties,
                (mask & 4) != 0 ? null : exposureConfig);
    }

    public final ExposureConfig getConfig() {
        return this.config;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final JSONObject getProperties() {
        return this.properties;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ViewExposureData) {
                ViewExposureData other = (ViewExposureData) o;
                if (EqualityUtils.areEqual(this.eventName, other.eventName) && EqualityUtils.areEqual(this.properties, other.properties) && EqualityUtils.areEqual(this.config, other.config)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        // Combines the three fields with a multiplier of 31 and uses 0 for null, covering the same
        // fields that equals compares.
        int result = (this.eventName != null ? this.eventName.hashCode() : 0) * 31;
        result = (result + (this.properties != null ? this.properties.hashCode() : 0)) * 31;
        return result + (this.config != null ? this.config.hashCode() : 0);
    }

    public String toString() {
        return "ViewExposureData(eventName=" + this.eventName + ", properties=" + this.properties + ", config=" + this.config + ")";
    }
}
