/*
 * Abstract plugin base whose hooks here do nothing: text passes through transformText unchanged,
 * and the view, listener, factory, style and holder hooks are empty, so a subclass overrides only
 * the steps it needs.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public abstract class NoOpMarkdownPlugin implements TextPluginRegistry {
	@Override
	public void applyToView(TextView textView) {
	}
	
	@Override
	public String transformText(String text) {
		// Returns the same instance, so an unmodified plugin leaves the text untouched.
		return text;
	}
	
	@Override
	public void setSpannedText(TextView textView, Spanned spanned) {
	}
	
	@Override
	public void registerImageListener(ClientConfig.ConfigBuilder configBuilder) {
	}
	
	@Override
	public void registerFactory(TextPluginRegistry.ClassBinder classBinder) {
	}
	
	@Override
	public void registerLinkListener(MarkdownSpansFactory.LinkListener linkListener) {
	}
	
	@Override
	public void registerClickListener(InterceptorChain.ClickListener clickListener) {
	}
	
	@Override
	public void registerStyleHandler(MarkdownTextStyle.Builder builder) {
	}
	
	@Override
	public void registerStateListener(HtmlBuilder.StateListener stateListener) {
	}
	
	@Override
	public void attachHolder(Node node, HtmlBuilder htmlBuilder) {
	}
	
	@Override
	public void detachHolder(Node node) {
	}
	
}
