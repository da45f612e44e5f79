/*
 * Records the timeline of HTTP calls and reports each finished call to the network monitor. Each
 * event method reads SystemClock.elapsedRealtime on the caller's thread, then posts a task to
 * MonitorThread's handler. That task looks up the CallRecord for the call object, updates the
 * matching timing fields and appends a typed event. callStart creates and stores the record, and
 * later events are dropped when no record is found. callEnd, callFailed and forceEnd close the
 * record and pass it to reportCall; subclasses supply storage, lookup, cleanup and the log tag.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;
import com.ut.device.UTDevice;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class HttpEventReporter {
    /**
     * Flipped by the first callStart so that the cleanup loop is scheduled once per instance; it
     * is never reset, so the loop keeps running from then on.
     */
    private final AtomicBoolean cleanupScheduled = new AtomicBoolean(false);
    /**
     * Calls the subclass cleanUp and then posts itself again 300000 ms (5 * 60 * 1000) later,
     * which forms a repeating cycle on the monitor handler.
     */
    private final Runnable cleanupTask = new Runnable() {
        @Override
        public void run() {
            NetLog.debug("InterceptorHelper", "clean up starting");
            cleanUp();
            // The delay is counted from the moment cleanUp returns, so runs are about five minutes
            // apart plus the time cleanUp takes.
            MonitorThread.getInstance().getHandler().postDelayed(cleanupTask, 5 * 60 * 1000);
        }
    };

    /**
     * Starts tracking a call: the task builds a CallRecord with the start time, IP, URL and
     * method, adds a fetchStart event at that same instant and stores the record under okHttpCall.
     * Every later event for this call is ignored until this task has run, because getCall finds
     * nothing before then. okHttpCall must be non-null, since every task calls its toString.
     */
    public void callStart(final Object okHttpCall, final String ip, final String connectionUrl,
                          final String method) {
        // Read before posting so the stored time marks when the event happened, not when the
        // handler got round to running the task; every event method below follows the same
        // pattern.
        final long callStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                NetLog.debug(getLogTag(), "callStart: call = " + okHttpCall.toString());
                CallRecord call = new CallRecord();
                call.setCallStartTime(callStartMillis);
                call.setIp(ip);
                call.setConnectionUrl(connectionUrl);
                call.setMethod(method);
                TimingEvent timingEvent4 = new TimingEvent("fetchStart",
                        callStartMillis);
                call.addEvent(timingEvent4);

                // Stored before the cleanup check, so the record is in place as soon as this task
                // ends.
                storeCall(okHttpCall, call);

                // schedule periodic cleanup
                if (cleanupScheduled.compareAndSet(false, true)) {
                    // compareAndSet turns false into true for exactly one caller, so repeated or
                    // concurrent callStart calls start only one cleanup chain, and its first run
                    // comes 300000 ms after the first call.
                    MonitorThread.getInstance().getHandler().postDelayed(cleanupTask,
                            5 * 60 * 1000);
                }
            }

        });
    }

    public final String hostOf(InetSocketAddress address) {
        String host = null;
        if (address != null) {
            InetAddress rips = address.getAddress();
            if (null != rips) {
                host = rips.getHostAddress();
            }
        }
        return host;
    }

    /**
     * Marks the start of a connect attempt. The record's destination IP is overwritten only when
     * hostOf yields a value, so an unresolved address keeps any earlier IP. The address and proxy
     * are kept on the event as given.
     */
    public void connectStart(final Object okHttpCall, final InetSocketAddress address,
                             final Proxy proxy) {
        final long connectStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A null here means callStart's task never stored a record for this call object,
                // and the event is dropped without a trace.
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setConnectStartTime(connectStartMillis);
                    String host = hostOf(address);
                    if (null != host) {
                        call.setDestinationIp(host);
                    }
                    ConnectStartEvent connectStart = new ConnectStartEvent(connectStartMillis);
                    connectStart.setRemoteAddress(address);
                    connectStart.setProxy(proxy);
                    call.addEvent(connectStart);
                    NetLog.debug(getLogTag(), "connectStart: call = " + okHttpCall.toString() + ", inetSocketAddress = " +
                            (null == address ? "null" : address.getAddress()) + ", proxy = " +
                            (null == proxy ? "null" : proxy.toString()));
                }
            }
        });
    }

    /**
     * Stores the DNS start time on the record and adds a lookup event that carries the domain
     * name.
     */
    public void dnsStart(final Object okHttpCall, final String domainName) {
        final long dnsStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setDnsStartTime(dnsStartMillis);

                    DomainLookupEvent domainLookupStart =
                            new DomainLookupEvent(dnsStartMillis);
                    domainLookupStart.setDomain(domainName);
                    call.addEvent(domainLookupStart);
                    NetLog.debug(getLogTag(), "dnsStart: call = " + okHttpCall.toString() +
                            ", domainName = " + domainName);
                }
            }
        });
    }

    /**
     * Stores the DNS end time and adds a lookup-end event with the domain and the resolved
     * addresses. When a record exists, ips must be non-null, because the log line calls ips.size()
     * inside the task.
     */
    public void dnsEnd(final Object okHttpCall, final String domainName, final List ips) {
        final long dnsEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setDnsEndTime(dnsEndMillis);
                    DomainLookupEndEvent domainLookupEnd = new DomainLookupEndEvent(dnsEndMillis);
                    domainLookupEnd.setDomain(domainName);
                    domainLookupEnd.setIps(ips);
                    call.addEvent(domainLookupEnd);
                    NetLog.debug(getLogTag(), "dnsEnd: call = " + okHttpCall.toString() +
                            ", domainName = " + domainName + ", ip num = " + ips.size());
                }
            }
        });

    }

    /**
     * Marks the start of the TLS handshake with a secureConnectionStart timing event; no other
     * data is captured.
     */
    public void secureConnectStart(final Object okHttpCall) {
        final long secureConnectStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setSecureConnectStartTime(secureConnectStartMillis);
                    TimingEvent secureConnectionStartEvent = new TimingEvent(
                            "secureConnectionStart", secureConnectStartMillis);
                    call.addEvent(secureConnectionStartEvent);
                    NetLog.debug(getLogTag(), "secureConnectStart: call = " + okHttpCall.toString());
                }
            }
        });
    }

    /**
     * Stores the handshake end time on the record and keeps the TLS version only on the event. The
     * record's own TLS version is set by connectionAcquired.
     */
    public void secureConnectEnd(final Object okHttpCall, final String tlsVersion) {
        final long secureConnectEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setSecureConnectEndTime(secureConnectEndMillis);
                    SecureConnectionEndEvent secureConnectionEndEvent =
                            new SecureConnectionEndEvent(secureConnectEndMillis);
                    secureConnectionEndEvent.setTlsVersion(tlsVersion);
                    call.addEvent(secureConnectionEndEvent);
                    NetLog.debug(getLogTag(), "secureConnectEnd: call = " + okHttpCall.toString() +
                            ", tlsVersion = " + tlsVersion);
                }
            }
        });
    }

    /**
     * Stores the connect end time. A null protocol leaves any protocol already on the record
     * unchanged, while the event keeps the value as given, null included.
     */
    public void connectEnd(final Object okHttpCall, final InetSocketAddress address,
                           final Proxy proxy, final String protocol) {
        final long connectEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setConnectEndTime(connectEndMillis);
                    if (null != protocol) {
                        call.setProtocol(protocol);
                    }
                    ConnectEndTiming timing = new ConnectEndTiming(connectEndMillis);
                    timing.setAddress(address);
                    timing.setNetworkProtocol(protocol);
                    call.addEvent(timing);
                    NetLog.debug(getLogTag(), "connectEnd: call = " + okHttpCall.toString() +
                            ", protocol = " + protocol);
                }
            }
        });
    }

    /**
     * Adds a failure event with the protocol, the IP from hostOf and the exception, but sets no
     * end time. The record stays open until callEnd, callFailed or forceEnd closes it.
     */
    public void connectFailed(final Object okHttpCall, final InetSocketAddress address, final Proxy proxy,
                              final String protocol, final IOException ioe) {

        final long connectFailureMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {

                    ConnectFailedEvent connectFailedEvent =
                            new ConnectFailedEvent(connectFailureMillis);
                    connectFailedEvent.setNetworkProtocolName(protocol);
                    connectFailedEvent.setIp(hostOf(address));
                    connectFailedEvent.setException(ioe);
                    call.addEvent(connectFailedEvent);

                    NetLog.debug(getLogTag(), "connectFailed: call = " + okHttpCall.toString() +
                            ", protocol = " + protocol);
                }
            }
        });
    }

    /**
     * Copies the destination IP, protocol and TLS version onto the record with no null check, so
     * null arguments overwrite earlier values. The event also carries the URL and the connection
     * int.
     */
    public void connectionAcquired(final Object okHttpCall, final String connectUrl, final String ip,
                                   final String protocol, final String tlsVersion, final int connection) {
        final long connectionAcquiredMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (call != null) {
                    call.setDestinationIp(ip);
                    call.setProtocol(protocol);
                    call.setTlsVersion(tlsVersion);
                    BaseRequestWithUrl connectionAcquired =
                            new BaseRequestWithUrl(connectionAcquiredMillis);
                    connectionAcquired.setUrl(connectUrl);
                    connectionAcquired.setIp(ip);
                    connectionAcquired.setConnection(connection);
                    call.addEvent(connectionAcquired);

                    NetLog.debug(getLogTag(), "connectionAcquired: call = " + okHttpCall.toString() +
                            ", connectionUrl = " + connectUrl +
                            ", destinationIp = " + ip +
                            ", protocol = " + protocol +
                            ", tlsVersion = " + tlsVersion +
                            ", connection = " + connection);
                }
            }
        });
    }

    /**
     * Adds a connectReleased event with the connection int and leaves every timing field on the
     * record unchanged.
     */
    public void connectionReleased(final Object okHttpCall, final int connection) {

        final long connectionReleasedMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (call != null) {
                    BaseRequest connectionReleased = new BaseRequest("connectReleased", connectionReleasedMillis);
                    connectionReleased.setConnection(connection);
                    call.addEvent(connectionReleased);
                    NetLog.debug(getLogTag(), "connectionReleased: call = " + okHttpCall.toString() +
                            ", connection = " + connection);
                }
            }
        });
    }

    /**
     * Stores the time request headers start and keeps the HTTP method on the event.
     */
    public void requestHeadersStart(final Object okHttpCall, final String method) {
        final long requestHeadersStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setRequestHeadersStartTime(requestHeadersStartMillis);

                    RequestHeadersStartEvent requestHeadersStartEvent =
                            new RequestHeadersStartEvent(requestHeadersStartMillis);
                    requestHeadersStartEvent.setMethod(method);
                    call.addEvent(requestHeadersStartEvent);
                    NetLog.debug(getLogTag(), "requestHeadersStart: call = " + okHttpCall.toString());
                }
            }
        });

    }

    /**
     * Keeps the header text both on the record and on a requestHeadersEnd event, next to the end
     * time.
     */
    public void requestHeadersEnd(final Object okHttpCall, final String headerString) {
        final long requestHeaderEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setRequestHeadersEndTime(requestHeaderEndMillis);
                    call.setRequestHeaders(headerString);

                    HttpErrorLog requestHeadersEnd =
                            new HttpErrorLog("requestHeadersEnd", requestHeaderEndMillis);
                    requestHeadersEnd.setHeaders(headerString);
                    call.addEvent(requestHeadersEnd);
                    NetLog.debug(getLogTag(), "requestHeadersEnd: call = " + okHttpCall.toString() +
                            ", headers: " + headerString);
                }
            }
        });
    }

    /**
     * Marks the start of the request body. The byte count arrives later through
     * requestBodyEndWithCount or recordBytes, or comes from the value the record already holds.
     */
    public void requestBodyStart(final Object okHttpCall) {
        final long requestBodyStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setRequestBodyStartTime(requestBodyStartMillis);
                    TimingEvent timingEvent = new TimingEvent("requestBodyStart",
                            requestBodyStartMillis);
                    call.addEvent(timingEvent);
                    NetLog.debug(getLogTag(), "requestBodyStart: call = " + okHttpCall.toString());
                }
            }
        });
    }

    /**
     * Sets the end time and the byte count in the same task, so the record and the requestBodyEnd
     * event report the same size.
     */
    public void requestBodyEndWithCount(final Object okHttpCall, final long byteCount) {
        final long requestBodyEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setRequestBodyEndTime(requestBodyEndMillis);
                    call.setRequestBodyByteCount(byteCount);

                    MediaLengthInfo requestBodyEnd = new MediaLengthInfo("requestBodyEnd", requestBodyEndMillis);
                    requestBodyEnd.setLength(byteCount);
                    call.addEvent(requestBodyEnd);
                    NetLog.debug(getLogTag(), "requestBodyEnd: call = " + okHttpCall.toString() + ", byteCount = " + byteCount);
                }
            }
        });

    }

    public void requestBodyEnd(final Object okHttpCall) {
        // byte count is taken from what was recorded on the call
        final long requestBodyEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    // Read inside the task, so it reflects any recordBytes tasks that have already
                    // run; otherwise it is whatever the record holds by default.
                    long byteCount = call.getRequestBodyByteCount();
                    call.setRequestBodyEndTime(requestBodyEndMillis);

                    MediaLengthInfo requestBodyEnd = new MediaLengthInfo("requestBodyEnd", requestBodyEndMillis);
                    requestBodyEnd.setLength(byteCount);
                    call.addEvent(requestBodyEnd);
                    NetLog.debug(getLogTag(), "requestBodyEnd: call = " + okHttpCall.toString() + ", byteCount = " + byteCount);
                }
            }
        });

    }

    /**
     * Marks when response headers start with a plain timing event.
     */
    public void responseHeadersStart(final Object okHttpCall) {
        final long responseHeadersStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setResponseHeadersStartTime(responseHeadersStartMillis);
                    TimingEvent responseHeadersStart = new TimingEvent("responseHeadersStart",
                            responseHeadersStartMillis);
                    call.addEvent(responseHeadersStart);
                    NetLog.debug(getLogTag(), "responseHeadersStart: call = " + okHttpCall.toString());
                }
            }
        });
    }

    /**
     * Copies the headers, HTTP code and error message to the record; the event gets the headers
     * and code but not the error message.
     */
    public void responseHeadersEnd(final Object okHttpCall, final String headerString, final int httpCode, final String errorMessage) {
        final long responseHeaderEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setResponseHeadersEndTime(responseHeaderEndMillis);
                    call.setResponseHeaders(headerString);
                    call.setHttpCode(httpCode);
                    call.setErrorMessage(errorMessage);

                    HttpErrorLog headerEndLog = new HttpErrorLog("responseHeadersEnd", responseHeaderEndMillis);
                    headerEndLog.setHeaders(headerString);
                    headerEndLog.setHttpCode(httpCode);
                    call.addEvent(headerEndLog);
                    NetLog.debug(getLogTag(), "responseHeadersEnd: call = " + okHttpCall.toString() +
                            ", headers = " + headerString + ",code = " + httpCode);
                }
            }
        });
    }

    /**
     * Marks the start of the response body with a plain timing event.
     */
    public void responseBodyStart(final Object okHttpCall) {
        final long responseBodyStartMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setResponseBodyStartTime(responseBodyStartMillis);
                    TimingEvent responseBodyStart = new TimingEvent("responseBodyStart",
                            responseBodyStartMillis);
                    call.addEvent(responseBodyStart);
                    NetLog.debug(getLogTag(), "responseBodyStart: call = " + okHttpCall.toString());
                }
            }
        });
    }

    /**
     * Stores the response body end time and byte count on both the record and a responseBodyEnd
     * event.
     */
    public void responseBodyEnd(final Object okHttpCall, final long byteCount) {
        final long responseBodyEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setResponseBodyEndTime(responseBodyEndMillis);
                    call.setResponseBodyByteCount(byteCount);
                    MediaLengthInfo responseBodyEnd = new MediaLengthInfo("responseBodyEnd", responseBodyEndMillis);
                    responseBodyEnd.setLength(byteCount);
                    call.addEvent(responseBodyEnd);
                    NetLog.debug(getLogTag(), "responseBodyEnd: call = " + okHttpCall.toString() +
                            ", byteCount = " + byteCount);
                }
            }
        });
    }

    /**
     * Updates only the request byte count, with no timestamp or event, so that a later
     * requestBodyEnd(okHttpCall) can report it. A later call replaces the earlier value rather
     * than adding to it.
     */
    public void recordBytes(final Object okHttpCall,
                            final long byteCount) {
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null != call) {
                    call.setRequestBodyByteCount(byteCount);
                }
            }
        });
    }

    /**
     * Closes a call normally. It uses findCall instead of getCall, returns early when the record
     * is missing or already finished, and otherwise stamps the end time, adds a callEnd event and
     * reports the record. The isFinished check stops a record that is already marked finished from
     * being reported again by this path.
     */
    public void callEnd(final Object okHttpCall) {
        final long callEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = findCall(okHttpCall);
                if (null == call) {
                    return;
                }
                if (call.isFinished()) {
                    return;
                }
                call.setCallEndTime(callEndMillis);
                TimingEvent timingEvent = new TimingEvent("callEnd", callEndMillis);
                call.addEvent(timingEvent);
                NetLog.debug(getLogTag(), "callEnd: call = " + okHttpCall.toString());
                reportCall(call);
            }
        });
    }

    /**
     * Closes a failed call. Unlike callEnd it makes no isFinished check, so it overwrites any end
     * time already set. It stores the throwable on the record before reporting, so the report
     * includes it.
     */
    public void callFailed(final Object okHttpCall, final Throwable ioe) {
        final long callFailedMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = findCall(okHttpCall);
                if (null == call) {
                    return;
                }
                call.setCallEndTime(callFailedMillis);
                TimingEvent timingEvent = new TimingEvent("callFailed", callFailedMillis);
                call.addEvent(timingEvent);
                // The exception is logged through CallRecord.describeException rather than only
                // its message.
                NetLog.debug(getLogTag(), "callFailed: call = " + okHttpCall.toString() +
                        ", exception = " + CallRecord.describeException(ioe));
                call.setException(ioe);
                reportCall(call);
            }

        });

    }

    /**
     * Adds an event that carries only the throwable's message. Nothing is recorded when either the
     * record or th is null, and canCover appears only in the log.
     */
    public void encounterException(final Object okHttpCall, final boolean canCover, final Throwable th) {
        final long startMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null == call || null == th) {
                    return;
                }
                EncounterExceptionData data = new EncounterExceptionData(startMillis);
                data.setMessage(th.getMessage());
                call.addEvent(data);
                NetLog.debug(getLogTag(), "encounterException: call = " + okHttpCall.toString() +
                        ", exception = " + th.getMessage() + ", coverable = " + canCover);
            }
        });
    }

    /**
     * Sets the redirect flag on the record; no timestamp or event is added.
     */
    public void followUp(final Object okHttpCall, final boolean isRedirect) {
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null == call) {
                    return;
                }
                NetLog.debug(getLogTag(), "followUp: call = " + okHttpCall.toString() +
                        ", followUp = " + isRedirect);
                call.setFollowUp(isRedirect);
            }
        });
    }

    /**
     * Ends and reports the record found for the given key the way callEnd does, but without
     * callEnd's isFinished check.
     */
    public void forceEnd(final Object connectionUrl) {
        final long forceEndMillis = SystemClock.elapsedRealtime();
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = findCall(connectionUrl);
                if (null == call) {
                    return;
                }
                // force call end
                call.setCallEndTime(forceEndMillis);
                TimingEvent timingEvent = new TimingEvent("callEnd", forceEndMillis);
                call.addEvent(timingEvent);
                NetLog.debug(getLogTag(), "forceEnd: call = " + connectionUrl.toString());
                reportCall(call);
            }
        });

    }

    /**
     * Rejects a null or empty URL on the caller's thread, before anything is posted. Otherwise it
     * asks the record to correct its URL and logs whether correctUrl returned true.
     */
    public void correctRequest(final Object okHttpCall, final String connectionUrl) {
        if (TextUtils.isEmpty(connectionUrl)) {
            return;
        }
        MonitorThread.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                CallRecord call = getCall(okHttpCall);
                if (null == call) {
                    return;
                }
                boolean correct = call.correctUrl(connectionUrl);
                NetLog.debug(getLogTag(), "correctRequest: call = " + okHttpCall.toString() +
                        ", corrected = " + correct);
            }
        });
    }

    /**
     * Serializes the record with toString, logs it at info level and sends it through the network
     * monitor. The send is stamped with wall-clock time, unlike the elapsedRealtime values inside
     * the events. A null record is ignored. Any Throwable from serializing, looking up the monitor
     * or sending is caught and its message logged, so a failed report does not escape the posted
     * task. The method runs on the calling thread; the close methods call it from their own tasks.
     */
    public void reportCall(CallRecord call) {
        if (call != null) {
            try {
                String callString = call.toString();
                NetLog.info(getLogTag(), callString);
                com.alibaba.sdk.android.networkmonitor.a monitor =
                        (com.alibaba.sdk.android.networkmonitor.a) NetworkMonitorManager.getInstance();
                monitor.a_10().send(System.currentTimeMillis(), null, 61004, "AliHANetwork", callString,
                        "ALI_APM/" + UTDevice.getUtdid(monitor.a_8()) + "/monitor/procedure/network", null);
            } catch (Throwable e) {
                NetLog.debug(getLogTag(), e.getMessage());
            }
        }
    }

    /**
     * Lookup for every in-progress event method; a null return makes that method skip its event.
     */
    public abstract CallRecord getCall(Object okHttpCall);

    /**
     * Called from callStart's task to keep the new record under its call object.
     */
    public abstract void storeCall(Object okHttpCall, CallRecord call);

    /**
     * Lookup that callEnd, callFailed and forceEnd use to close a record.
     */
    public abstract CallRecord findCall(Object okHttpCall);

    /**
     * Run by the cleanup task about every five minutes on the monitor handler.
     */
    public abstract void cleanUp();

    /**
     * Tag passed to every NetLog call in this class.
     */
    public abstract String getLogTag();
}
