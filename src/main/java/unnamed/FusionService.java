/*
 * Extends ObjectQueue2 with requestFusion, which maps an int argument to an int.
 */
package unnamed;

public interface FusionService extends ObjectQueue2 {

	int requestFusion(int bakCheck);

}
