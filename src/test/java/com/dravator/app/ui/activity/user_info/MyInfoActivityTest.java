/*
 * Drives MyInfoActivity, the profile page, against the backend server held by the MyTabBackend
 * rule. It covers reading profile rows, copying the user ID, binding QQ, signing out and
 * cancelling the account. The text and row helpers find a list row by its label and read one of
 * its fields. signInToQQ ticks the bind dialog's agreement and confirms, builds the QQActivity
 * that the confirm started, then runs the authorization screen that activity starts. It feeds that
 * screen's result back by hand with receiveResult. The assertions read the viewer and token held
 * in CommonData.
 */
package com.dravator.app.ui.activity.user_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.logout.LogOutActivity;
import com.dravator.common.WSDKConfigInit;
import com.dravator.common.data.CommonData;
import com.dravator.sdk.qq.QQActivity;
import com.dravator.stubs.backend.BackendServer;
import com.tencent.tauth.AuthActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    /**
     * Reads the text of the TextView with this id inside view; a missing id gives a
     * NullPointerException and another view type gives a ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row whose name reads name + ":". */
    private static View row(MyInfoActivity info, String name) {
        // Only children currently laid out are scanned, so a row scrolled out of the visible list
        // counts as missing.
        RecyclerView list = info.findViewById(R.id._RecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id._TextViewName).equals(name + ":")) {
                return list.getChildAt(i);
            }
        }
        // Failing with the label names the missing row, rather than letting a later null
        // dereference fail.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void profileShowsNicknameAndIdAndCopiesTheId() {
        MyInfoActivity info = Robolectric.setupActivity(MyInfoActivity.class);
        String userId = CommonData.get().getGcViewer().getUserId();
        // The nickname is a fixed prefix plus the first 8 characters of the user ID, so this needs
        // an ID of at least 8 characters.
        assertEquals("游客用户" + userId.substring(0, 8), text(row(info, "昵称"), R.id._TextViewValue));
        assertEquals("600000001", text(row(info, "福利群"), R.id._TextViewValue));
        // Tapping the ID row copies the whole ID, not the 8-character form shown in the nickname.
        row(info, "用户ID").performClick();
        assertEquals(userId, info.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnboundQQIsBoundThroughQQSignIn() {
        // The QQ app id is set before the page is built; the cancel test uses a different id so
        // that no kept QQ session skips the authorization screen.
        WSDKConfigInit.init("{\"qq_appid\":\"1100000001\"}");
        MyInfoActivity info = Robolectric.setupActivity(MyInfoActivity.class);
        assertEquals("未绑定", text(row(info, "QQ"), R.id._TextViewValue));
        row(info, "QQ").performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        // Confirming before the agreement is ticked is refused with a toast and starts no
        // activity.
        bind.findViewById(R.id._TextViewConfirm).performClick();
        assertEquals("请阅读用户协议与隐私政策并勾选", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(info).getNextStartedActivity());

        signInToQQ(info, bind);

        // Binding completes asynchronously: the dialog closes and the row changes only once the
        // backend has answered.
        MyTabBackend.waitUntil(() -> !bind.isShowing() && "已绑定".equals(text(row(info, "QQ"), R.id._TextViewValue)));
        // The viewer in CommonData now carries QQ info whose nickname begins with a fixed prefix.
        assertTrue(CommonData.get().getGcViewer().getGetGCQQInfo().getNickname().startsWith("QQ用户"));
    }

    @Test
    public void aBindRefusedForAnExpiredSignInSignsInAgainOnRetry() throws Exception {
        WSDKConfigInit.init("{\"qq_appid\":\"1100000001\"}");
        MyInfoActivity info = Robolectric.setupActivity(MyInfoActivity.class);
        // the server restarts and no longer knows the session
        backend.server.stop();
        // Reusing the same port keeps the page's base address valid; the new instance is loaded
        // from the stubs/backend directory.
        backend.server = new BackendServer(new File("stubs/backend"));
        backend.server.start(backend.port);
        row(info, "QQ").performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        signInToQQ(info, bind);
        // The refusal comes as a new dialog, so the wait is for a showing latest dialog other than
        // the bind dialog.
        MyTabBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != bind && ShadowDialog.getLatestDialog().isShowing());
        Dialog refused = ShadowDialog.getLatestDialog();
        // The message is read through the window's decor view.
        assertEquals("未授权", text(refused.getWindow().getDecorView(), R.id._TextViewContent));

        // Retry signs in again and repeats the bind, which now succeeds and closes the bind
        // dialog.
        refused.findViewById(R.id._TextViewRetry).performClick();
        MyTabBackend.waitUntil(() -> !bind.isShowing() && "已绑定".equals(text(row(info, "QQ"), R.id._TextViewValue)));
    }

    @Test
    public void aCancelledOrFailedQQSignInClosesItsScreenAndSaysSo() {
        // an app id with no QQ session kept in this process
        WSDKConfigInit.init("{\"qq_appid\":\"1100000002\"}");
        MyInfoActivity info = Robolectric.setupActivity(MyInfoActivity.class);
        row(info, "QQ").performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        ((CheckBox) bind.findViewById(R.id._CheckBoxProtocol)).setChecked(true);
        bind.findViewById(R.id._TextViewConfirm).performClick();
        // The confirm's started intent builds QQActivity, which then issues its own authorization
        // request.
        QQActivity qq = Robolectric.buildActivity(QQActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // the user backs out of QQ's authorization screen
        shadowOf(qq).receiveResult(shadowOf(qq).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled result finishes QQActivity and shows the failure toast.
        assertTrue(qq.isFinishing());
        assertEquals("QQ授权失败", ShadowToast.getTextOfLatestToast());

        // QQ answers an error (the stand-in's for a login without an app id)
        WSDKConfigInit.init("{\"qq_appid\":\"\"}");
        // Resetting ensures the next assert sees only the toast from the second attempt.
        ShadowToast.reset();
        bind.findViewById(R.id._TextViewConfirm).performClick();
        QQActivity failed = Robolectric.buildActivity(QQActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        Intent authorize = shadowOf(failed).getNextStartedActivity();
        // Only create is run; the screen's result code and intent are read afterwards and passed
        // back to QQActivity.
        Activity auth = Robolectric.buildActivity(AuthActivity.class, authorize).create().get();
        shadowOf(failed).receiveResult(authorize, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        assertTrue(failed.isFinishing());
        assertEquals("QQ授权失败", ShadowToast.getTextOfLatestToast());
        // Neither failure binds the account.
        assertEquals("未绑定", text(row(info, "QQ"), R.id._TextViewValue));
        // Dismissed here because this class has no teardown that closes dialogs.
        bind.dismiss();
    }

    /** Ticks the agreement and confirms; QQActivity asks the QQ stand-in's authorization screen, which grants at once. */
    private static void signInToQQ(MyInfoActivity info, Dialog bind) {
        ((CheckBox) bind.findViewById(R.id._CheckBoxProtocol)).setChecked(true);
        bind.findViewById(R.id._TextViewConfirm).performClick();
        // The intent the confirm started builds QQActivity, which in turn starts the authorization
        // screen unless a session is kept.
        QQActivity qq = Robolectric.buildActivity(QQActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        Intent authorize = shadowOf(qq).getNextStartedActivity();
        // a QQ session kept from an earlier sign-in in this process needs no authorization screen
        if (authorize != null) {
            Activity auth = Robolectric.buildActivity(AuthActivity.class, authorize).create().get();
            // The screen's result is handed back by hand, because separately built activities
            // don't exchange results on their own.
            shadowOf(qq).receiveResult(authorize, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        }
        // Whether authorized now or through a kept session, QQActivity must finish before the bind
        // continues.
        assertTrue(qq.isFinishing());
    }

    @Test
    public void signingOutClearsTheLocalDataAndCloses() {
        MyInfoActivity info = Robolectric.setupActivity(MyInfoActivity.class);
        info.findViewById(R.id._TextViewSigninOut).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Sign-out asks first, and Cancel must leave the page open.
        confirm.findViewById(R.id._TextViewCancel).performClick();
        assertFalse(info.isFinishing());
        info.findViewById(R.id._TextViewSigninOut).performClick();
        // Confirm finishes the page and clears the stored user token.
        ShadowDialog.getLatestDialog().findViewById(R.id._TextViewConfirm).performClick();
        assertTrue(info.isFinishing());
        assertNull(CommonData.get().getUserToken());
    }

    @Test
    public void cancellingTheAccountNeedsTheTickThenClearsTheDataAndEndsTheProcess() {
        MyInfoActivity info = Robolectric.setupActivity(MyInfoActivity.class);
        // Account cancellation opens LogOutActivity rather than a dialog.
        info.findViewById(R.id._TextViewLogOut).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(LogOutActivity.class.getName(), intent.getComponent().getClassName());
        LogOutActivity logout = Robolectric.buildActivity(LogOutActivity.class, intent).setup().get();
        // Without the tick, the page only shows a toast and keeps the token.
        logout.findViewById(R.id._TextViewConfirmLogout).performClick();
        assertEquals("请勾选同意注销", ShadowToast.getTextOfLatestToast());
        assertTrue(CommonData.get().getUserToken() != null);

        ((CheckBox) logout.findViewById(R.id._CheckBoxProtocol)).setChecked(true);
        // The page ends the process with System.exit; the test's JVM must survive it.
        SecurityManager previous = System.getSecurityManager();
        // checkExit throws, so System.exit unwinds back into performClick instead of ending the
        // JVM; the empty checkPermission stops this manager from blocking anything else.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        // Set only when the exit attempt surfaces as the SecurityException.
        boolean exited = false;
        try {
            logout.findViewById(R.id._TextViewConfirmLogout).performClick();
        } catch (SecurityException e) {
            exited = true;
        } finally {
            // The previous manager is restored in finally, even if the click throws something
            // else.
            System.setSecurityManager(previous);
        }
        assertTrue(exited);
        // Before exiting, the page killed its own process; Robolectric's process shadow records
        // the kill without ending the test.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(logout.isFinishing());
        // The page has also finished itself and cleared the token.
        assertNull(CommonData.get().getUserToken());
    }
}
