/*
 * Memory and lifecycle callbacks whose handlers all do nothing. onLowMemory forwards to
 * onTrimMemory with TRIM_MEMORY_UI_HIDDEN, so any code placed in onTrimMemory also runs for
 * low-memory events.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ActivityDestroyCallback, ComponentCallbacks2 {
	@Override
	public void onLowMemory() {
		this.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
	}

	@Override
	public void onTrimMemory(int level) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Ignore
	}
}
