/*
 * Pairs a name with an adcode string; the static helper formats any given code as a quoted label
 * without needing an instance.
 */
package unnamed;

public class AdcodeInfo {
    public String name;
    public String adcode;
    public AdcodeInfo(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    public String getAdcode() {
        return adcode;
    }

    public static String toAdcodeString(String adcode) {
        return "mAdcode='" + adcode + '\'';
    }
}
