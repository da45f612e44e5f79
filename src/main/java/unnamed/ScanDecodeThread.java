/*
 * Runs barcode decoding on its own looper thread. The constructor builds the ZXing hints from the
 * activity's config, run creates a ScanDecodeHandler on this thread, and getHandler blocks callers
 * until that handler exists. The latch links the two threads, so an uninterrupted caller of
 * getHandler waits until run has executed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

public final class ScanDecodeThread extends Thread {

	public final CaptureActivity activity;

	public final Hashtable hints;

	public Handler handler;

	public final CountDownLatch readyLatch;


	public ScanDecodeThread(CaptureActivity activity, ResultPointCallback resultPointCallback) {
		this.activity = activity;
		readyLatch = new CountDownLatch(1);
		hints = new Hashtable();
		// Bar-code formats are added only when the config enables them, and always ahead of the
		// primary and secondary formats.
		Vector<BarcodeFormat> decodeFormats = new Vector<BarcodeFormat>();
		if (activity.config.isDecodeBarCode()) {
			decodeFormats.addAll(DecodeFormats.BAR_CODE_FORMATS);
		}
		decodeFormats.addAll(DecodeFormats.PRIMARY_FORMATS);
		decodeFormats.addAll(DecodeFormats.SECONDARY_FORMATS);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
	}

	/** Waits until the decode looper is running, then returns its handler. */
	public Handler getHandler() {
		try {
			readyLatch.await();
		} catch (InterruptedException ie) {
			// return whatever handler is set
		}
		return handler;
	}

	@Override
	public void run() {
		// Gives this thread a looper before the handler is created here. Looper.loop then keeps
		// the thread processing messages.
		Looper.prepare();
		handler = new ScanDecodeHandler(activity, hints);
		// The handler is assigned before the count-down, so a caller released from await sees it
		// set.
		readyLatch.countDown();
		Looper.loop();
	}

}
