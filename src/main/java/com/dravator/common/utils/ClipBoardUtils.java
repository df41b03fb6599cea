/*
 * Puts plain text on the system clipboard, using the Context held by CommonData.
 */
package com.dravator.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.dravator.common.data.CommonData;

public class ClipBoardUtils {
    /**
     * 复制文本到剪贴板
     */
    public static void set(String text) {
        Context context = CommonData.get().getContext();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the text is set.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
