/*
 * Turns an img tag into a span. It resolves src to a download address through the config's
 * dispatcher and builds an image size from the tag attributes with the injected factory. It then
 * stores source, size and a false flag on the node, and lets the action registered for
 * ImageElement produce the span.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class ImgTagHandler extends AbstractSpanHandler {
    public final ImageSpanFactory attrFactory;

    public ImgTagHandler(ImageSpanFactory factory) {
        this.attrFactory = factory;
    }

    public static ImgTagHandler create() {
        return new ImgTagHandler(new ImageSizeParser(StyleParser.create()));
    }

    @Override
    public Collection getChildren() {
        return Collections.singleton("img");
    }

    @Override
    public Object createSpan(ClientConfig clientConfig, MarkdownNode markdownNode, TextSpan textSpan) {
        String imageSrc = (String) textSpan.getAttributes().get("src");
        // An empty or missing src, or no registered action, returns null, so no span is made for
        // that tag.
        if (!TextUtils.isEmpty(imageSrc)) {
            SuspendAction suspendAction = clientConfig.getInterceptorChain().get(ImageElement.class);
            if (suspendAction == null) {

                return null;
            }
            String downloadAddress = clientConfig.getDispatcher().resolve(imageSrc);
            ImageSize createImageSpan = this.attrFactory.build(textSpan.getAttributes());
            ImageAttributes.SOURCE.set(markdownNode, downloadAddress);
            ImageAttributes.SIZE.set(markdownNode, createImageSpan);
            ImageAttributes.FLAG.set(markdownNode, Boolean.FALSE);
            return suspendAction.invoke(clientConfig, markdownNode);
        }
        return null;
    }

    public interface ImageSpanFactory {
        ImageSize build(Map map);
    }
}
