/*
 * Callback stub that records a limit flag from a result bundle. isLimited is volatile, so a thread
 * polling it sees the value written by whichever thread delivered the result.
 */
package unnamed;

import android.os.Bundle;

public class OaidLimitCallback extends OaidCallback.Stub {

    public volatile boolean isLimited = false;


    @Override
    public void handleResult(int retCode, Bundle retInfo) {
        Logger5.createTree().d("honor# OAIDLimitCallback handleResult retCode= " + retCode + " retInfo= " + retInfo);
        // Only a zero return code with a non-null bundle updates the flag; any other result leaves
        // the earlier value, false at first.
        if(retCode == 0 && retInfo != null) {
            isLimited = retInfo.getBoolean("oa_id_limit_state");
            Logger5.createTree().d("honor# OAIDLimitCallback handleResult success isLimit? " + isLimited);
        }
    }

    @Override
    public void onResult(int i, long l, boolean b, float v, double v1, String s) {

    }
}
