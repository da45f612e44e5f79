/*
 * Abstract markdown renderer: parseMarkdown produces a Node, render turns a Node into Spanned
 * text, and setText or setMarkdown put the result into a TextView.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class Markwon {

	/**
	 * Returns a MarkwonBuilder with the core plugin already registered, so any plugins the caller
	 * adds come after it.
	 */
	public static Builder create(Context context) {
		return new MarkwonBuilder(context)
		        .usePlugin(io.noties.markwon.core.a.s());
	}

	public interface Plugin2 {
	}

	public interface Builder {
		Builder usePlugin(TextPluginRegistry plugin);

		Markwon build();
	}

	public abstract Spanned render(@NonNull Node node);

	public abstract void setText(@NonNull TextView textView, @NonNull Spanned text);

	public abstract TextPluginRegistry getNodeFactory(Class type);

	@NonNull
	public abstract Node parseMarkdown(@NonNull String markdown);

	public abstract void setMarkdown(@NonNull TextView textView, @NonNull String markdown);

}
