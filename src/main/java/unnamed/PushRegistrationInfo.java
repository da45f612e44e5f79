/*
 * Plain data holder for push registration details: app and package identity, certificate
 * fingerprint, push token, an AAID string and an SDK version number, each exposed through a getter
 * and setter pair with no validation.
 */
package unnamed;

public class PushRegistrationInfo implements PushInfo {
    @RuntimeMarker
    private String AAID;
    @RuntimeMarker
    private String appId;
    @RuntimeMarker
    private String certificateFingerprint;
    @RuntimeMarker
    private String packageName;
    @RuntimeMarker
    private String pushToken;
    /**
     * Stays 0 until setSdkVersion is called, while the String fields stay null until set.
     */
    @RuntimeMarker
    private int sdkVersion;

    public String getAAID() {
        return AAID;
    }

    public void setAAID(String str) {
        AAID = str;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String str) {
        appId = str;
    }

    public String getCertificateFingerprint() {
        return certificateFingerprint;
    }

    public void setCertificateFingerprint(String str) {
        certificateFingerprint = str;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String str) {
        packageName = str;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String str) {
        pushToken = str;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(int i) {
        sdkVersion = i;
    }
}
