/*
 * Builds a request that asks the server to delete nearby data for one user. The URL is the
 * configured base URL plus a fixed path, and the params carry the app key and the user id. parse
 * ignores the response and returns 0.
 */
package unnamed;

import android.content.Context;

public class NearbyDeleteRequest extends NearbyRequest {
	public Context appContext;
	public String userId;

	public NearbyDeleteRequest(Context context, String useId) {
		super(context, useId);
		appContext = context;
		this.userId = useId;
	}

	@Override
	public Object parse(String jsonData) {
		return 0;
	}

	@Override
	public String getURL() {
		return ApiConfig.getBaseUrl(appContext) + "/nearby/data/delete";
	}

	@Override
	public String getParams() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("key=").append(AppKeyUtils.getAppKey(appContext));
		// A null userId is appended as the text "null".
		buffer.append("&userid=").append(userId);
		return buffer.toString();
	}
}
