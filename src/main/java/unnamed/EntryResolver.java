/*
 * Declares one lookup that turns a ResourceModel and a string into a ResourceModel.ResourceRef.
 */
package unnamed;

public interface EntryResolver {
    ResourceModel.ResourceRef resolve(ResourceModel resourceModel, String str);
}
