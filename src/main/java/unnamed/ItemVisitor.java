/*
 * Declares one visit overload for each of the 23 node types, so a node can call visit(this) and
 * Java picks the overload by the node's static type; an implementation must supply all 23.
 */
package unnamed;

public interface ItemVisitor {
    void visit(TextNode2 node);
    void visit(VisitableItem2 node);
    void visit(BaseDataBinding2 node);
    void visit(AbstractVisitable node);
    void visit(ContentNode node);
    void visit(ElementNode node);
    void visit(EntryNode node);
    void visit(CounterItem node);
    void visit(TextItem node);
    void visit(TextNode node);
    void visit(ItemNode node);
    void visit(VisitableNode node);
    void visit(PartNode node);
    void visit(SegmentNode node);
    void visit(UnitNode node);
    void visit(VisitorNode node);
    void visit(PageLink node);
    void visit(StringTriple node);
    void visit(VisitableItem node);
    void visit(FragmentNode node);
    void visit(SectionNode node);
    void visit(TextNode3 node);
    void visit(AcceptingNode node);
}
