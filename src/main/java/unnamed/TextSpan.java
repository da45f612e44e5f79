/*
 * Describes a named text range with start and end offsets, optional attributes, a parent link and
 * open or empty status, with parent and leaf subtypes forming a tree.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface TextSpan {

  String name();

  int start();

  int end();

  interface ParentSpan extends TextSpan {

    List<TextSpan> getChildren();

    ParentSpan parent();

  }

  interface LeafSpan extends TextSpan {
  }

  /**
   * spans attributes
   */
  Map<String, String> getAttributes();

  ParentSpan getParentSpan();

  /**
   * 是否是闭合的span
   */
  boolean isClosed();

  /**
   * span 是否为空
   */
  boolean isEmpty();


}
