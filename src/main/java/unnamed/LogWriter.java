/*
 * Writes level 0 messages to the shared LogManager as info records and every other level as error
 * records.
 */
package unnamed;

public class LogWriter implements LogOutput {

	@Override
	public void log(int level, String tag, String message) {
		if (level == 0) {
			LogManager.getInstance(FileUtils.getContext()).append(LogRecord
					.createInfo(tag, message));
		} else {
			LogManager.getInstance(FileUtils.getContext()).append(LogRecord
					.createError(tag, message));
		}
	}

	@Override
	public void flush() {
		try {
			// Any throwable from flushing is swallowed, so a flush never fails its caller.
			LogManager.getInstance(FileUtils.getContext()).flush();
		} catch (Throwable e) {
			//do nothing
		}
	}
}
