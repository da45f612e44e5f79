/*
 * Contract for handling a request into a response and resolving names to targets.
 */
package unnamed;

public abstract class RequestHandler {

    public abstract void handle(Request request, Response response);

    public abstract Target resolve(String name);
}
