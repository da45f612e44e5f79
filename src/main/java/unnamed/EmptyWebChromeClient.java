/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps the base behavior.
 */
package unnamed;

import com.tencent.smtt.sdk.WebChromeClient;

public final class EmptyWebChromeClient extends WebChromeClient {
}
