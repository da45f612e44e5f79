/*
 * Abstract builder: of wraps the given ItemListView values in a PipelineImpl, and offset, limit
 * and build each return a Pipeline.
 */
package unnamed;

public abstract class Pipeline {
    public static Pipeline of(ItemListView... itemListViews){
        return new PipelineImpl(itemListViews);
    }

    public abstract Pipeline offset(int amount);

    public abstract Pipeline limit(int amount);

    public abstract Pipeline build();

    public static Pipeline empty(){
        return null;
    }
}
