/*
 * Action handler bound to an i2 owner: stop calls owner.C(), and resume processes owner.q, passes
 * it to o, then calls v.
 */
package unnamed;

import com.amap.api.col._3sl.i2;

public class OperationRetry extends BaseActionHandler {
    public OperationRetry(int i, i2 owner) {
        super(i, owner);
    }

    @Override
    public void onStop() {
        owner.C();
    }


    @Override
    public void onResume() {
        process(this.owner.q);
        i2 current = this.owner;
        current.o(current.q);
        this.owner.v();
    }
}
