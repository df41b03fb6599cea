/*
 * Binds WeChat end to end from BindWeChatDialog. The test sets a WeChat app id, shows the dialog
 * over a bare AppCompatActivity and checks the agreement gate. It then builds the WXEntryActivity
 * that the confirm starts and waits for the dialog's completion callback. That callback refreshes
 * the viewer from the backend and sets a flag, so the CommonData asserts run only once the viewer
 * holds the bound account.
 */
package com.dravator.app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.dravator.app.R;
import com.dravator.app.graphql.gen.types.GCWeChatInfo;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.common.data.CommonData;
import com.dravator.common.enums.GCClient3SdkPlatform;
import com.dravator.sdk.wechat.WXEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J41: binding WeChat from BindWeChatDialog, through the WeChat stand-in answering the app's WXEntryActivity
 * and the backend stand-in, ends with the viewer holding the bound WeChat account.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWeChatDialogTest {

    @Rule
    public MyTabBackend backend = new MyTabBackend();

    @Test
    public void bindingWeChatPutsTheWeChatNameInTheViewer() {
        CommonData.get().setGCClient3SdkPlatform(GCClient3SdkPlatform.WECHAT_APPID, "wx5f0c2a7d1e");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the lambda set a flag that the test polls.
        boolean[] refreshed = {false};
        BindWeChatDialog.show(host, () -> {
            backend.refreshViewer();
            refreshed[0] = true;
        });

        // Not before the agreement is ticked.
        BindWeChatDialog.dialog.findViewById(R.id._TextViewConfirm).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("请阅读用户协议与隐私政策并勾选", ShadowToast.getTextOfLatestToast());

        ((CheckBox) BindWeChatDialog.dialog.findViewById(R.id._CheckBoxProtocol)).setChecked(true);
        BindWeChatDialog.dialog.findViewById(R.id._TextViewConfirm).performClick();
        // The confirm's started intent targets the app's entry activity; building an activity from
        // it handles the answer, after which it finishes.
        Intent answer = shadowOf(host).getNextStartedActivity();
        assertEquals("com.dravator.app.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());

        // Once the callback has run, the toast, the closed dialog and the refreshed viewer can be
        // checked.
        MyTabBackend.waitUntil(() -> refreshed[0]);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(BindWeChatDialog.dialog.isShowing());
        GCWeChatInfo weChat = CommonData.get().getGcViewer().getGetGCWeChatInfo();
        // The openid is 32 uppercase hex digits, and the nickname is a fixed prefix plus its last
        // 4, from index 28 to 32.
        assertTrue(weChat.getOpenid().matches("[0-9A-F]{32}"));
        assertEquals("微信用户" + weChat.getOpenid().substring(28), weChat.getNickname());
    }
}
