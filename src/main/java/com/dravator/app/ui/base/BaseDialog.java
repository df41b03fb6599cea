package com.dravator.app.ui.base;

import android.app.Dialog;
import android.content.Context;

import com.dravator.app.utils.APPLOG;

/**
 * The app's dialogs. A dialog can be shown on behalf of another dialog class (the owner), whose
 * name it then goes by in the log.
 */
public class BaseDialog extends Dialog {
    private static final String TAG = "BaseDialog";
    private final Class<?> owner;

    public BaseDialog(Context context, int themeResId) {
        this(null, context, themeResId);
    }

    public BaseDialog(Class<?> owner, Context context, int themeResId) {
        super(context, themeResId);
        this.owner = owner;
    }

    @Override
    public void show() {
        super.show();
        APPLOG.log(TAG, "show " + (owner != null ? owner.getSimpleName() : ""));
    }
}
