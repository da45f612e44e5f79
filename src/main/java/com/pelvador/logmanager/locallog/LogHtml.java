/*
 * Queues tagged log messages for later output once init has created and started the shared
 * LogQueue and debugging has been turned on. The d, i and e methods differ only in the priority
 * they attach.
 */
package com.pelvador.logmanager.locallog;

/**
 * 提供生成H5日志的方法
 *
 */
public class LogHtml {

	/**
	 * Set only by the first successful init call; later calls leave it unchanged.
	 */
	private static String mRootPath;
	
	private static LogQueue mLogQueue;
	
	/**
	 * Defaults to false, so nothing is queued until setIsDebuggable(true) is called.
	 */
	private static boolean isDebuggable;

	
	public static void d(String tag, String msg){
		if (isDebuggable && mLogQueue!=null) {
			LogMsg log=new LogMsg();
			log.setTag(tag);
			log.setMsg(msg);
			log.setPriority(2);
			mLogQueue.add(log);
		}
	}
	
	
	public static void e(String tag, String msg){
		if (isDebuggable && mLogQueue!=null) {
			LogMsg log=new LogMsg();
			log.setTag(tag);
			log.setMsg(msg);
			log.setPriority(3);
			mLogQueue.add(log);
		}
	}
	
	public static String getRootPath() {
		return mRootPath;
	}
	
	
	
	public static void i(String tag, String msg){
		if (isDebuggable && mLogQueue!=null) {
			LogMsg log=new LogMsg();
			log.setTag(tag);
			log.setMsg(msg);
			log.setPriority(1);
			mLogQueue.add(log);
		}
	}
	
	
	
	/**
	 * Only the first call has any effect: later calls keep the existing queue and root path.
	 */
	public static void init(String rootpath){
		if (mLogQueue==null) {
			mLogQueue=new LogQueue();
			mLogQueue.start();
			mRootPath = rootpath;
		}
		
	}
	
	public static void setIsDebuggable(boolean mIsDebuggable){
		isDebuggable = mIsDebuggable;
	}
	
	
	
}
