/*
 * Callback that receives a single float each time a value changes.
 */
package unnamed;

public interface FloatValueListener {
    public void onValueChanged(float value);
}
