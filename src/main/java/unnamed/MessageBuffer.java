/*
 * Collects LogRecord objects and keeps totalBytes as the running sum of their message sizes in
 * default-charset bytes. add skips null or empty messages but enforces no limit, so the limits
 * hold only if a caller checks wouldOverflow before each add. The byte constructor ignores its
 * argument and allows 100 messages instead of 10.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Vector;

public final class MessageBuffer
{
	public Vector messages;
	public int maxNumberOfMessages;
	public int totalBytes;
	private static final int MAX_BUFFER_SIZE = 10000;

	public MessageBuffer()
	{
		// 默认最大消息数为10
		totalBytes = 0;
		maxNumberOfMessages = 10;
		messages = new Vector();
	}

	public final Vector getMessages()
	{
		return this.messages;
	}

	public final synchronized void add(LogRecord log)
	{
		if (TextUtils.isEmpty(log.getMessage()))
		{
			return;
		}
		messages.add(log);

		totalBytes += log.getMessage().getBytes().length;

	}

	// 添加该消息后是否会超过消息数量或字节数上限
	public final boolean wouldOverflow(String log)

	{
		synchronized (this)
		{
			if (log == null)
			{
				return false;
			}

			if (messages.size() >= maxNumberOfMessages)
			{
				return true;
			}
			// For example, 9990 stored bytes plus a 20-byte message gives 10010, which is over the
			// cap; a total of exactly 10000 still fits.
			if (totalBytes + log.getBytes().length > MAX_BUFFER_SIZE)
			{
				return true;
			}
		}

		return false;

	}

	public final synchronized void clear()
	{
		messages.clear();
		totalBytes = 0;
	}

	public MessageBuffer(byte marker)
	{
		// 最大消息数为100
		maxNumberOfMessages = 100;
		totalBytes = 0;
		messages = new Vector();
	}
}
