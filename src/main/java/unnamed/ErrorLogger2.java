/*
 * Declares one callback taking a throwable with an accompanying message.
 */
package unnamed;

public interface ErrorLogger2 {

    void logError(Throwable throwable, String message);

}
