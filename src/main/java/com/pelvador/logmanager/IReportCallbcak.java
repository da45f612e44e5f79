/*
 * Callback for the end of a report, passing whether it succeeded.
 */
package com.pelvador.logmanager;

public interface IReportCallbcak {
    void onComplete(boolean success);
}
