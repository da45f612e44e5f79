package unnamed;

/** The layout ids, read through the layout holder. */
public abstract class LayoutUtils extends LayoutIds {
}
