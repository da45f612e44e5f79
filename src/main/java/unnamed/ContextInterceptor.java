/*
 * Interface that redeclares BaseContract's subscribe, taking an Emitter and a Continuation and
 * returning Object.
 */
package unnamed;

public interface ContextInterceptor extends BaseContract {
    @Override
    Object subscribe( Emitter emitter, Continuation continuation);

}
