/*
 * Node holding a link destination and title. accept calls the visitor's PageLink overload, and
 * describeAttributes prints both values, with nulls shown as "null".
 */
package unnamed;

public  class PageLink extends Node {
    public String destination;
    public String title;

    public PageLink(String destination, String title) {
      this.destination = destination;
      this.title = title;
    }

    @Override
    public void accept(ItemVisitor visitor) {
      visitor.visit(this);
    }

    @Override
    public String describeAttributes() {
      return "destination=" + destination + ", title=" + title;
    }

    public String getDestination() {
      return destination;
    }
  }
