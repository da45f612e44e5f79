/*
 * Moves every node after source, starting at source.next(), onto targety one at a time. Each
 * successor is read before add, so the walk continues from the saved link.
 */
package unnamed;

public abstract class LinkedNodeUtils {
    public static void moveAll(Node targety, Node source) {
        for (Node crn = source.next(); crn != null; ) {
            Node t = crn.next();
            targety.add(crn);
            crn = t;
        }
    }
}
