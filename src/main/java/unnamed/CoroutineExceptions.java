package unnamed;

import java.util.Collection;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public abstract class CoroutineExceptions {
	/**
	 * A handler that throws has its failure combined with the original and reported, then the next
	 * handler is tried. If no handler claims the exception, it is reported as uncaught with the
	 * context attached.
	 */
	public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
		// Offer the exception to every registered handler; stop once one reports it as processed
		for (ContextExceptionHandler handler : (Collection<ContextExceptionHandler>) ExceptionHandlerRegistry.getHandlers()) {
			try {
				// lets the checked exception below be caught
				if (false) {
					throw (ExceptionSuccessfullyProcessed) null;
				}
				handler.handleException(context, exception);
			} catch (ExceptionSuccessfullyProcessed processed) {
				return;
			} catch (Throwable t) {
				ExceptionHandlerRegistry.reportUncaught(ExceptionCombiner.combineExceptions(exception, t));
			}
		}
		try {
			// Failure to attach the diagnostic is ignored so that reporting still happens.
			ThrowableUtils.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
		} catch (Throwable ignored) {}
		ExceptionHandlerRegistry.reportUncaught(exception);
	}
}
