package unnamed;

/** The layout ids, read through the layout holder. */
public abstract class RLayout extends LayoutIds {
}
