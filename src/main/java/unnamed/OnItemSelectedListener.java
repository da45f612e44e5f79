/*
 * Callback that receives the selected SegmentBase item and its position.
 */
package unnamed;

public interface OnItemSelectedListener {

    void onItemSelected(SegmentBase item, int pos);

}
