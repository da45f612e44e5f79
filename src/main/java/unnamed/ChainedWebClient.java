/*
 * Abstract web client that hands an optional WebViewClient to its superclass and records the
 * simple name of its runtime class.
 */
package unnamed;

import android.webkit.WebViewClient;

import com.just.agentweb.h;

public abstract class ChainedWebClient extends h {
    public ChainedWebClient() {
        super(null);
        // getClass gives the concrete subclass, so simpleName names that subclass and not this
        // abstract class.
        this.simpleName = this.getClass().getSimpleName();
    }

    public String simpleName;
    /**
     * No constructor sets this field, so it stays null until it is assigned from outside.
     */
    public ChainedWebClient next;

    public final ChainedWebClient getNext() {
        return this.next;
    }

    @Override
    public final void a(WebViewClient next) {
        super.a(next);
    }

    public ChainedWebClient(WebViewClient next_s) {
        super(next_s);
        this.simpleName = this.getClass().getSimpleName();
    }
}
