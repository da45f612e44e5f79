package unnamed;

import java.util.List;

public interface LoadCallback2 {

    void onStart();

    /**
     * This receives a raw List, and the element type is not checked.
     */
    void onSuccess(List searchHint);

    void onError(Throwable throwable);
}
