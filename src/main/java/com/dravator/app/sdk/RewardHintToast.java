/*
 * Shows a short, centered toast built from a custom layout. The work is posted to the main thread,
 * where the view is inflated with the CommonData context and the toast is passed through
 * SafeToast.hook before it is shown.
 */
package com.dravator.app.sdk;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dravator.common.data.CommonData;
import com.dravator.common.utils.ThreadPoolUtils;
import com.dravator.sdk.base.R;

public class RewardHintToast {
    public static void show(String str) {
        ThreadPoolUtils.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                View toastRoot = LayoutInflater.from(CommonData.get().getContext()).inflate(R.layout.w_app_toast_reward_hint, null);
                Toast toast = new Toast(CommonData.get().getContext());
                // The toast goes through SafeToast.hook before any settings are applied or show is
                // called.
                SafeToast.hook(toast);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT); // 时长
                toast.setView(toastRoot); // 弹出对象
                toast.show();
                TextView view = toastRoot.findViewById(R.id._TextViewContent);
                // The text is set after show(). Concatenating with an empty string turns a null
                // str into the text "null".
                view.setText(""+str);
            }
        });
    }
}
