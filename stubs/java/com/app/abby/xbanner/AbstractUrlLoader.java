/* Stand-in for XBanner (com.app.abby.xbanner), which no registry serves: the members the app calls, written from its callers. */
package com.app.abby.xbanner;

/** An ImageLoader for banner images given by URL. */
public abstract class AbstractUrlLoader implements ImageLoader {
}
