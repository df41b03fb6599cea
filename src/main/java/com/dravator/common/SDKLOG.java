/*
 * Forwards log calls to a logger implementation loaded by reflection on first use. If that class
 * cannot be loaded or cast, every call quietly does nothing.
 */
package com.dravator.common;

public class SDKLOG {
    private static ILOG log = null;
    private static boolean init = false;
    private static ILOG getLog(){
        if(log != null) return log;
        // The init flag records that loading was already tried, so a failed load is not retried on
        // every log call.
        if(init) return null;
        try {
            // init
            log = (ILOG) Class.forName("com.dravator.sdk.log.impl.LogImpl").newInstance();
        }catch (Exception e){
        }
        // Set after the attempt whether it succeeded or threw, since the catch block swallows the
        // failure.
        init = true;
        return log;
    }

    public static void e(String tag, String content){
        if(getLog() != null) getLog().e(tag, content);
    }
    public static void json(String tag, String jsonString){
        if(getLog() != null) getLog().json(tag, jsonString);
    }
    public static void printStackTrace(Throwable e){
        if(getLog() != null) getLog().printStackTrace(e);
    }
    public static void log(String tag, String content){
        if(getLog() != null) getLog().log(tag, content);
    }

    /**
     * Reads the field directly without triggering the load, so this returns false until some
     * logging call has run getLog.
     */
    public static boolean isLog() {
        return log != null;
    }
}
