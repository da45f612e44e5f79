/*
 * Builds GET, multipart and JSON POST requests from maps, sends them asynchronously over one
 * shared OkHttpClient, and routes each outcome through responseHandler back to a ResultCallback.
 * Each public send method stores its callback in the callback field and then calls execute, which
 * reads that field instead of taking the callback as an argument, so that order must be kept.
 * Results travel as Message objects whose what is 2000 for a readable body and 1000 for a failure,
 * and whose obj holds the callback and a text.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends requests through one OkHttpClient and hands results to a Handler, so it must be created on
 * a thread with a Looper. Each result goes to the callback its request was sent with, also when
 * several requests are in flight.
 */
public class HttpRequester {
	public Context context;
	public OkHttpClient httpClient;

	public HttpRequester(Context context) {
		this.context = context;

		//支持https
		SslUtils.SslConfig sslConfig = SslUtils.createSslConfig(null, null, null);
		// The pool keeps at most five idle connections and evicts any idle for over one second, so
		// reuse only helps requests sent close together.
		httpClient = new OkHttpClient.Builder()
				.connectTimeout(30000, TimeUnit.MILLISECONDS)
				.readTimeout(30000, TimeUnit.MILLISECONDS)
				//开启连接池
                .connectionPool(new ConnectionPool(5,1L,TimeUnit.SECONDS))
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        // Hostnames are checked by the platform's default verifier, so the custom
                        // SSL socket factory does not change name matching.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                })
                .sslSocketFactory(sslConfig.sslSocketFactory,sslConfig.trustManager)
                // the app's hosts go where the host setting points (a local server in tests)
                .addInterceptor(new com.evdania.ddshop.di.ApiHosts())
                .build();
	}

	/**
	 * Sends a GET with params as the query string; the callback is stored before the request is
	 * built so that execute picks it up.
	 */
	public void getWithParams(Map params, String url, final ResultCallback callback) {
		StringBuffer urlParams = new StringBuffer();
		urlParams.append(url);
		urlParams.append("?");

		this.callback = callback;

		// Keys and values must be Strings, since they are cast. They are appended percent-encoded,
		// e.g. "/p" with {a=1, b=x&y} gives "/p?a=1&b=x%26y&" before trimming.
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			urlParams.append(Uri.encode((String) entry.getKey()));
			urlParams.append("=");
			urlParams.append(Uri.encode((String) entry.getValue()));
			urlParams.append("&");

			Logger3.debugTagged("entry.getKey()----->>", (String) entry.getKey());
			Logger3.debugTagged("entry.getValue()----->>", (String) entry.getValue());
		}
		//去掉最后一个 &
		url = urlParams.toString();
		// Drops the last character: with an empty map "/p" becomes "/p?" and then "/p", so no bare
		// question mark is sent.
		url = url.substring(0, url.length()-1);
		Logger3.debugTagged("url----->>", url);
		Request request = new Request.Builder().url(url).get()
				.build();
		execute(request);
	}
	/**
	 * 根据文件名获取MIME类型
	 *
	 * @param file_name 文件名
	 * @return MIME类型
	 */
	public final String getMimeType(String file_name) {
		// Looks the name up in the JDK's file-name map; a name the map does not know falls back to
		// the generic binary type below.
		String type = URLConnection.getFileNameMap().getContentTypeFor(file_name);
		if (type == null) {
			// "application/octet-stream" 这个是所有的其他类型的子类型，通用文件格式。
			// 一般适用于二进制文件（就是不像文本文件一样都是可以直接用普通文本编辑器就能读到的），
			// 这表明了“内容”是二进制形式， 必须用可以处理二进制的程序来检测和处理此内容或者把“内容”当成个黑盒子。
			type = "application/octet-stream";
		}
		return type;
	}

	/**
	 * Posts a multipart form with the token in an Access-Token header; text parts come from
	 * params, and every file in files becomes a part named "file".
	 */
	public void postMultipart(final String token, Map params, List files, String url, final ResultCallback callback) {
		Logger3.debugTagged("url----->>", url);
		this.callback = callback;

		// A null url reports failure at once on the caller's thread, not through the handler, and
		// nothing is sent.
		if (url == null) {
			callback.onFailure("url错误");
			return;
		}
		MultipartBody.Builder builderMulti = new MultipartBody.Builder();
		builderMulti.setType(MultipartBody.FORM);
		JSONObject jsonObject = new JSONObject();
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			try {
				jsonObject.put((String) entry.getKey(), entry.getValue());
				// Each value is cast to String, and the part's content type is looked up with the
				// key treated as a file name.
				builderMulti.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + (String) entry.getKey() + "\""),
						RequestBody.create(MediaType.parse(getMimeType((String) entry.getKey())), (String) entry.getValue()));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger3.debugTagged("entry.getKey()----->>", (String) entry.getKey());
			Logger3.debugTagged("entry.getValue()----->>", (String) entry.getValue());
		}
		for (Object f: files) {
			File file = (File) f;
			// Null or missing files are skipped without notice, so the request can go out with
			// text parts only.
			if (!(file == null) && file.exists()) {

				builderMulti.addPart(Headers.of("Content-Disposition", "form-data; name=\"file\"; filename=\""+file.getName()+"\""),
						RequestBody.create(MediaType.parse(getMimeType(file.getName())), file));
				Logger3.debugTagged("file.getName()----->>", file.getName());
			}
		}
		//创建 RequestBody
		RequestBody multipartBody = builderMulti.build();

		// headers() replaces the builder's whole header set, so Access-Token is the only header
		// set on this request here.
		Headers headers = Headers.of("Access-Token",token);
		Request request = new Request.Builder()
				.url(url)
				.headers(headers)
				.post(multipartBody)
				.build();

		execute(request);
	}

	//提交json数据
	public void postJson(Map params, String url, final ResultCallback callback) {
		// The body is params serialized as one JSON object; the log lines below cast values to
		// String, so values must be Strings.
		Logger3.debugTagged("url----->>", url);
		this.callback = callback;

		if (url == null) {
			callback.onFailure("url错误");
			return;
		}
		FormBody.Builder builder = new FormBody.Builder();
		JSONObject jsonObject = new JSONObject();
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			try {
				jsonObject.put((String) entry.getKey(), entry.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger3.debugTagged("entry.getKey()----->>", (String) entry.getKey());
			Logger3.debugTagged("entry.getValue()----->>", (String) entry.getValue());
		}
		//创建 RequestBody
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
		// No headers are added here, unlike postJsonWithHeaders.
		Request request = new Request.Builder().url(url).post(requestBody).build();

		execute(request);
	}

	/**
	 * Builds the same JSON body as postJson, then adds headers with addHeader, which appends
	 * rather than replaces as headers() does in postMultipart.
	 */
	public void postJsonWithHeaders(final String token, Map params, String url, final ResultCallback callback) {
		Logger3.debugTagged("url----->>", url);
		this.callback = callback;

		if (url == null) {
			callback.onFailure("url错误");
			return;
		}
		FormBody.Builder builder = new FormBody.Builder();
		JSONObject jsonObject = new JSONObject();
		for (Object o : params.entrySet()) {
			Map.Entry entry = (Map.Entry) o;
			try {
				jsonObject.put((String) entry.getKey(), entry.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Logger3.debugTagged("entry.getKey()----->>", (String) entry.getKey());
			Logger3.debugTagged("entry.getValue()----->>", (String) entry.getValue());
		}

		//创建 RequestBody
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

		Request request = new Request.Builder()
				.url(url)
				.addHeader("Access-From", "app")
				.addHeader("X-Requested-With", "XMLHttpRequest")
				.addHeader("Access-Token", token)
				.post(requestBody)
				.build();

		execute(request);
	}

	//有网络时异步发送请求，结果交给主线程处理
	public final void execute(Request request) {
		// Without a network nothing is sent, and the callback's onFailure receives a no-network text
		// on the main thread.
		if (AppUtils.isNetworkAvailable(context)) {
			// Takes the callback now, so a later send that overwrites the field cannot redirect
			// this request's result.
			final ResultCallback requestCallback = callback;
			// enqueue runs the methods below on an OkHttp worker thread, so they only build
			// messages and leave all callback calls to responseHandler.
			httpClient.newCall(request).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					// Carries no text, so onFailure receives null.
					Message msg = getHandler(HttpRequester.this).obtainMessage();
					msg.what = 1000;
					msg.obj = new Object[]{requestCallback, null};
					msg.sendToTarget();
				}

				@Override
				public void onResponse(Call call, Response response) {
					//通知主线程
					Message msg = getHandler(HttpRequester.this).obtainMessage();
					// Every HTTP status, 4xx and 5xx included, takes this path; only the body text
					// decides success in handleMessage.
					msg.what = 2000;
					try {
						// The body is read on OkHttp's thread. If reading fails, a toast is shown
						// and onFailure receives null, both on the main thread.
						msg.obj = new Object[]{requestCallback, response.body().string()};
						msg.sendToTarget();
					} catch (Exception e) {
						getHandler(HttpRequester.this).post(new Runnable() {
							@Override
							public void run() {
								AppUtils.showToast(getContext(HttpRequester.this), "请求超时");
							}
						});
						// Reuses the message already obtained, switching it to the failure code
						// before sending it.
						msg.what = 1000;
						msg.obj = new Object[]{requestCallback, null};
						msg.sendToTarget();
					}
				}
			});
		} else {
			// Reads the field directly; it still holds the callback the send method just stored,
			// since no thread switch has happened.
			responseHandler.obtainMessage(1000, new Object[]{callback, "您的网络未连接，请刷新后尝试"}).sendToTarget();
		}
	}

	//返回结果到主线程
	public Handler responseHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Each message carries its request's callback and, for 2000, the body text; 1000 means
			// the call itself failed.
			Object[] result = (Object[]) msg.obj;
			// Each message this class sends puts the callback first, so this cast holds for both
			// codes.
			ResultCallback callback = (ResultCallback) result[0];
			switch (msg.what) {
				case 2000:
					String res = (String) result[1];
					Logger3.debugTagged("result----->sucess", res);
					try {
						// A body that parses to null is reported as a busy server; text that
						// fastjson cannot turn into an object, such as an HTML error page, reaches
						// onFailure as its raw text through the catches below.
						JSONObject jsonObj = JSON.parseObject(res);
						if (jsonObj == null) {
							callback.onFailure("服务器繁忙，请重试");
							return;
						} else {
							callback.onSuccess(jsonObj);
						}
					} catch (JSONException e) {
						callback.onFailure(res);
					} catch (ClassCastException e) {
						callback.onFailure(res);
					}
					break;
				case 1000:
					// The text is null after transport or body-read failures and a fixed
					// no-network message when offline.
					callback.onFailure((String) result[1]);
					Logger3.debugTagged("result----->error", (String) result[1]);

					break;
				default:
					break;
			}
		}
	};

	/**
	 * Both methods run on responseHandler's thread, except in the null-url case, where onFailure
	 * is called directly on the sender's thread.
	 */
	public interface ResultCallback {
		void onSuccess(JSONObject jsonObject);
		void onFailure(String result);
	}
	/**
	 * Holds the callback of the most recent send call; execute reads it, so it must be set before
	 * execute runs.
	 */
	public ResultCallback callback;
	/**
	 * These static accessors let the anonymous OkHttp callback reach the handler and the context,
	 * which the timeout toast uses.
	 */
	public static Context getContext(HttpRequester httpRequester) {
		return httpRequester.context;
	}
	public static Handler getHandler(HttpRequester httpRequester) {
		return httpRequester.responseHandler;
	}
	public static HttpRequester.ResultCallback getCallback(HttpRequester httpRequester) {
		return httpRequester.callback;
	}

}
