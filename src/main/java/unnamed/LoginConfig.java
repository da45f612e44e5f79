package unnamed;

/**
 * What the one-key login page is set up with: the SDK's app id and key, the agreement and privacy
 * links shown under the number, and the logo. FastLoginModule.init fills it from its caller.
 */
public class LoginConfig {
    public static String appId;
    public static String appKey;
    public static String userAgreementUrl;
    public static String privacyUrl;
    public static String logoIcon;
}
