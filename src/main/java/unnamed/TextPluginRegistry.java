package unnamed;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Plugin hooks for text rendering.
 */
public interface TextPluginRegistry {

    /**
     * Binds a class to an {@link Initializer}.
     */
    interface ClassBinder {
        void bind(Class conllegeLabelBean, Initializer bindHolder);
    }

    /**
     * Initialize interface.
     */
    interface Initializer {

        /**
         * @param registry to initialize with
         */
        void initialize(TextPluginRegistry registry);
    }

    /**
     * Associates a builder with a node. detachHolder removes it using the node alone.
     */
    void attachHolder(Node handler, HtmlBuilder emoticonKey);

    void detachHolder(Node handler);

    void registerStyleHandler(MarkdownTextStyle.Builder visitor);

    void registerFactory(ClassBinder visitor);

    void registerImageListener(ClientConfig.ConfigBuilder visitor);

    void registerStateListener(HtmlBuilder.StateListener transform);

    void registerLinkListener(MarkdownSpansFactory.Callback holderType);

    void registerClickListener(ClickConfig.Listener handler);

    /**
     * Applies the registered configuration to the given view. transformText works on plain
     * strings, and setSpannedText takes text that is already spanned.
     */
    void applyToView(TextView textView);

    /**
     * @param text to transform
     * @return the text, possibly transformed
     */
    String transformText(String text);

    void setSpannedText(TextView textView, Spanned text);
}
