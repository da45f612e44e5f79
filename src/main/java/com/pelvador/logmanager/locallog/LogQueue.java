/*
 * Daemon thread that prints queued log lines to logcat in arrival order; add works from any
 * thread, and printing begins only once the thread is started.
 */
package com.pelvador.logmanager.locallog;

import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/** Writes the queued local log lines to logcat on its own thread. */
public class LogQueue extends Thread {
    private final LinkedBlockingQueue<LogMsg> queue = new LinkedBlockingQueue<>();

    public LogQueue() {
        setDaemon(true);
    }

    public void add(LogMsg log) {
        queue.offer(log);
    }

    @Override
    public void run() {
        try {
            while (true) {
                // take blocks while the queue is empty; an interrupt ends the loop and with it the
                // thread.
                LogMsg log = queue.take();
                Log.println(log.getPriority() == 1 ? Log.ERROR : log.getPriority() == 3 ? Log.DEBUG : Log.INFO, log.getTag(), log.getMsg());
            }
        } catch (InterruptedException ignored) {
        }
    }
}
