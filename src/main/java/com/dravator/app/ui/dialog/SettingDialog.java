/*
 * Shows the settings dialog from dialog_setting with two switches and four link rows. The
 * recommendation switch stores its flag in CommonData and the music switch stores its flag in
 * AppData. Each tap flips the stored value, reads it back and sets the icon, ic_sw_10_1 for on and
 * ic_sw_10_0 for off; the music switch also starts or pauses the background track. Each link row
 * wires its layout, icon and text to one listener that calls ActivityManager.start with that row's
 * title string. The static dialog stops a second copy while one is visible.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dravator.app.R;
import com.dravator.app.common.data.AppData;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;
import com.dravator.app.ui.base.OnFastClickListener;
import com.dravator.app.utils.SEUtils;
import com.dravator.common.data.CommonData;

public class SettingDialog {
    private static Dialog dialog;

    public static void show(final Context context) {
        // Returns without building anything while the settings dialog is visible.
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        View dialogView = View.inflate(context, R.layout.dialog_setting, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        // Touching outside or pressing back also closes it, the same as the close icon; nothing is
        // reported either way.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();

        ImageView _ImageViewClose = dialogView.findViewById(R.id._ImageViewClose);
        _ImageViewClose.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                // Guarded so that a tap after the dialog is gone does nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // 个性化推荐
        ImageView _ImageViewGXHTJ = dialogView.findViewById(R.id._ImageViewGXHTJ);
        // The icon is set from the stored flag when the dialog opens, so it matches the value
        // saved earlier.
        if (CommonData.get().getRecommend()) {
            _ImageViewGXHTJ.setImageResource(R.mipmap.ic_sw_10_1);
        } else {
            _ImageViewGXHTJ.setImageResource(R.mipmap.ic_sw_10_0);
        }
        _ImageViewGXHTJ.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                // Flip, then read back: the icon follows whatever getRecommend returns after the
                // write rather than a local copy.
                CommonData.get().setRecommend(!CommonData.get().getRecommend());
                if (CommonData.get().getRecommend()) {
                    _ImageViewGXHTJ.setImageResource(R.mipmap.ic_sw_10_1);
                } else {
                    _ImageViewGXHTJ.setImageResource(R.mipmap.ic_sw_10_0);
                }
            }
        });

        // 背景音乐
        ImageView _ImageViewYX = dialogView.findViewById(R.id._ImageViewYX);
        if (AppData.get().getMusic()) {
            _ImageViewYX.setImageResource(R.mipmap.ic_sw_10_1);
        } else {
            _ImageViewYX.setImageResource(R.mipmap.ic_sw_10_0);
        }
        _ImageViewYX.setOnClickListener(new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                // Same flip-and-read pattern; the read-back value also picks playBGM or paueseBGM,
                // so the sound and the icon follow the stored setting.
                AppData.get().setMusic(!AppData.get().getMusic());
                if (AppData.get().getMusic()) {
                    _ImageViewYX.setImageResource(R.mipmap.ic_sw_10_1);
                    SEUtils.get().playBGM();
                } else {
                    _ImageViewYX.setImageResource(R.mipmap.ic_sw_10_0);
                    SEUtils.get().paueseBGM();
                }
            }
        });

        // 用户协议
        View.OnClickListener userAgreementListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityManager.start(context, "用户协议");
            }
        };

        View _RelativeLayoutYHXY = dialogView.findViewById(R.id._RelativeLayoutYHXY);
        View _ImageViewYHXY = dialogView.findViewById(R.id._ImageViewYHXY);
        View _StrokeTextViewYHXY = dialogView.findViewById(R.id._StrokeTextViewYHXY);
        _RelativeLayoutYHXY.setOnClickListener(userAgreementListener);
        _ImageViewYHXY.setOnClickListener(userAgreementListener);
        _StrokeTextViewYHXY.setOnClickListener(userAgreementListener);

        // 隐私政策
        View.OnClickListener privacyPolicyListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityManager.start(context, "隐私政策");
            }
        };

        View _RelativeLayoutYSZC = dialogView.findViewById(R.id._RelativeLayoutYSZC);
        View _ImageViewBgYSZC = dialogView.findViewById(R.id._ImageViewBgYSZC);
        View _StrokeTextViewYSZC = dialogView.findViewById(R.id._StrokeTextViewYSZC);
        _RelativeLayoutYSZC.setOnClickListener(privacyPolicyListener);
        _ImageViewBgYSZC.setOnClickListener(privacyPolicyListener);
        _StrokeTextViewYSZC.setOnClickListener(privacyPolicyListener);

        // 帮助中心
        View.OnClickListener helpCenterListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityManager.start(context, "常见问题");
            }
        };

        View _RelativeLayoutBZZX = dialogView.findViewById(R.id._RelativeLayoutBZZX);
        View _ImageViewBgBZZX = dialogView.findViewById(R.id._ImageViewBgBZZX);
        View _StrokeTextViewBZZX = dialogView.findViewById(R.id._StrokeTextViewBZZX);
        _RelativeLayoutBZZX.setOnClickListener(helpCenterListener);
        _ImageViewBgBZZX.setOnClickListener(helpCenterListener);
        _StrokeTextViewBZZX.setOnClickListener(helpCenterListener);

        // 问题反馈
        View.OnClickListener feedbackListener = new OnFastClickListener() {
            @Override
            public void onViewClick(View v) {
                ActivityManager.start(context, "问题反馈");
            }
        };

        View _RelativeLayoutFK = dialogView.findViewById(R.id._RelativeLayoutFK);
        View _ImageViewBgFK = dialogView.findViewById(R.id._ImageViewBgFK);
        View _StrokeTextViewFK = dialogView.findViewById(R.id._StrokeTextViewFK);
        _RelativeLayoutFK.setOnClickListener(feedbackListener);
        _ImageViewBgFK.setOnClickListener(feedbackListener);
        _StrokeTextViewFK.setOnClickListener(feedbackListener);
    }
}
