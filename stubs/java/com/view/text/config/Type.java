/* Stand-in for the tag text library (com.view.text), which no registry serves: the members the app calls, written from its callers. */
package com.view.text.config;

/** What a tag shows: an image, text, or an image from a URL. */
public enum Type {
    IMAGE, TEXT, URL
}
