/*
 * Shows the consent dialog holding the privacy and agreement notice, with four tappable title
 * spans that open the matching page through ActivityManager.start. The Agree and Disagree buttons
 * close and clear the shared dialog before calling the listener, so a later call to show() builds
 * a fresh instance. A static field prevents a second copy from opening while one is showing.
 */
package com.dravator.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravator.app.R;
import com.dravator.app.ui.activity.ActivityManager;
import com.dravator.app.ui.base.BaseDialog;

public class UserAgreementDialog {
    public interface Listener {
        void onAgree();
        void onDisagree();
    }

    /**
     * Reset to null after either button press, unlike a dismissal from any other source.
     */
    private static Dialog dialog;

    public static void show(Context context, Listener listener) {
        if (null != dialog && dialog.isShowing()) return;
        View view = View.inflate(context, R.layout.dialog_user_agreement, null);

        dialog = new BaseDialog(context, R.style.AppDiaLogTheme);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // Back presses and outside touches cannot close it, so the user must choose Agree or
        // Disagree.
        dialog.setCancelable(false);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();

        TextView contentText = view.findViewById(R.id._TextViewContent);
        TextView disagreeText = view.findViewById(R.id._TextViewDisagree);
        TextView agreeText = view.findViewById(R.id._TextViewAgree);

        // The notice asks for consent to the privacy policy and the user agreement, and explains
        // optional location, storage and device-information permissions, which the user may
        // refuse.
        SpannableString ss = new SpannableString("欢迎使用本产品，我们希望通过《隐私政策》和《用户协议》帮助您更好地了解我们如何收集、使用您的相关信息。点击同意按钮代表您已同意前述协议以及以下规定\n" +
                "\n\n 1.我们可能会申请位置权限，用于向您推荐你可能感兴趣的广告内容，我们仅会通过ip确定城市/区县等信息，不会收集到准确的位置信息。\n" +
                " 2.我们可能会申请相册（存储）权限，为了随时保存您的游戏进度，使您获得更好的游戏体验。\n" +
                " 3.我们可能会申请获取设备信息，用于识别设备，进行安全风控和问题排查。\n" +
                " 上述权限均不会默认或强制开启收集手机信息，您有权拒绝开启，拒绝授权不会影响游戏基本体验。我们将努力地保护您的个人信息，同时我们尊重您的选择权，您可以访问、梗概、删除您的个人信息并管理您的授权，我们也将为您提供注销、投诉等服务。\n" +
                "\n\n 如您已经阅读并同意《隐私政策》和《用户协议》，请点击“同意”，开始使用我们的产品及服务！"
        );
        // Span ranges are fixed character offsets into this text: 《 sits at index 14, so 14 to 20
        // covers 《隐私政策》 and 21 to 27 covers 《用户协议》. Editing the text means recomputing every
        // offset.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "用户协议");
            }

            // Colours the link text main_2 and removes the default underline that ClickableSpan
            // draws.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 358, 364, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The two privacy-policy spans (14 to 20 and 351 to 357) each sit one character before an
        // agreement span, matching the "《隐私政策》和《用户协议》" order in both sentences.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ActivityManager.start(context, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.main_2));
                ds.setUnderlineText(false);
            }
        }, 351, 357, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        contentText.setText(ss);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpans.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        // Dismisses and clears the dialog only if it is showing, but calls onAgree either way when
        // a listener was given.
        agreeText.setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }

            if (null != listener) listener.onAgree();
        });

        // Mirrors the Agree handler but calls onDisagree instead.
        disagreeText.setOnClickListener(v -> {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }

            if (null != listener) listener.onDisagree();
        });
    }
}
