/*
 * A FlowConfig that also receives a FlowResult through onResult.
 */
package unnamed;

public interface ResultListener2 extends FlowConfig {

    public void onResult(FlowResult result);

}
