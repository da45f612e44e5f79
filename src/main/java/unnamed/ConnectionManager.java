/*
 * Process-wide singleton that sets up the connection SDK and lazily creates its session and
 * request services. initializeSdk stores the application context and registers a new config.
 * connect later binds ServiceClient with that stored context, so initializeSdk has to run first.
 * Each service is built once under its own static lock, and only the session service is subscribed
 * to connect-changed events.
 */
package unnamed;

import android.app.Application;

public class ConnectionManager {

    /**
     * The instance is created when this holder class is first initialized, which the first
     * getInstance call triggers.
     */
    public static abstract class InstanceHolder {
        public final static ConnectionManager instance = new ConnectionManager();
        public static ConnectionManager getInstance() {
            return instance;
        }
    }

    public static final Object sessionLock = new Object();

    public TouchInterceptor sessionService;

    public SelectableList requestService;

    public static final Object requestLock = new Object();

    public static ConnectionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ConnectionSdk.Config initializeSdk(Application application) {
        AppContextHolder.setAppContext(application.getApplicationContext());
        ConnectionSdk.Config sessionTypeAdapter = new ConnectionSdk.Config();
        ConfigRegistry.getInstance().setConfig(sessionTypeAdapter);
        return sessionTypeAdapter;
    }

    public void registerListener(ConnectionListener serviceListener) {
        EventHub.getInstance().register("event.service.connect.changed", serviceListener);
    }

    public void connect() {
        if (!isServiceConnected()) {
            ServiceClient.getInstance().bind(AppContextHolder.getAppContext());
        }
    }

    /**
     * Returns a new TouchTrackerImpl on every call; nothing is cached per token.
     */
    public TouchTracker createAdapter(String accessToken) {
        return new TouchTrackerImpl(accessToken);
    }

    public TouchInterceptor getSessionService() {
        if (sessionService == null) {
            synchronized (sessionLock) {
                // The second null check inside the lock stops two racing callers from each
                // creating and registering an instance.
                if (sessionService == null) {
                    sessionService = new TouchInterceptorImpl();
                    // The cast requires the impl to be a ConnectionListener; registration happens
                    // once, together with creation.
                    registerListener((ConnectionListener) sessionService);
                }
            }
        }

        return sessionService;
    }

    public SelectableList getRequestService() {
        if (this.requestService == null) {
            synchronized (requestLock) {
                if (this.requestService == null) {
                    this.requestService = new SelectableListImpl();
                }
            }
        }
        return this.requestService;
    }

    public boolean isServiceConnected() {
        return ServiceClient.getInstance().isConnected();
    }

    public void setLogEnabled(boolean log) {
        ServiceClient.getInstance().enableLog(log);
    }


}
