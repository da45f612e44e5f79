/* Stand-in for the tag text library (com.view.text), which no registry serves: the members the app calls, written from its callers. */
package com.view.text.config;

/** Where a tag goes in its text. */
public enum Orientation {
    LEFT
}
