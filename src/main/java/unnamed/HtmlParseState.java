package unnamed;

import java.io.StringReader;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.ParseErrorList;

/** An HTML Parser. */
public class HtmlParseState {
  public org.jsoup.parser.c parser;
  public TextFormatter treeBuilder;
  public ParseErrorList errors;

  public HtmlParseState(org.jsoup.parser.c parser) {
    this.parser = parser;
    // The tree builder is taken once from the parser passed in here.
    treeBuilder = parser.b();
    // noTracking keeps no errors, so getErrors returns an empty list.
    errors = ParseErrorList.noTracking();
  }

  /**
   * Parse HTML into a Document.
   *
   * @param html HTML to parse
   * @param baseUri base URI of the document
   * @return parsed Document
   */
  public static Document parseHtml(String html, String baseUri) {
    org.jsoup.parser.c parser = new org.jsoup.parser.a();
    // A null html fails in the StringReader constructor before any parsing starts.
    return parser.d(new StringReader(html), baseUri, new HtmlParseState(parser));
  }

  /**
   * Returns the value the parser supplied at construction.
   */
  public TextFormatter getTreeBuilder() {
    return treeBuilder;
  }

  public ParseErrorList getErrors() {
    return errors;
  }

  public List parseFragment(String html, Element element, String baseUri) {
    return parser.e(html, element, baseUri, this);
  }
}
