package com.dravator.app.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shared date formats. Only used on the main thread or for one-off formatting.
 */
public class DateUtils {
    public static final SimpleDateFormat yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    public static final SimpleDateFormat yyyy_MM_dd_HH_mm_ss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
}
