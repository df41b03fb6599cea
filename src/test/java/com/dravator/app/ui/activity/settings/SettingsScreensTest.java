/*
 * Covers the settings screens. Rows of the settings list open the agreement and privacy pages,
 * feedback and About. A switch row toggles the recommend flag in CommonData. The update-check row
 * toasts while the server's update is not newer, and opens UpdateActivity once the seed's version
 * code is raised. About shows the version name, and the FAQ list expands and collapses an answer
 * on tap.
 */
package com.dravator.app.ui.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.app.R;
import com.dravator.app.ui.MyTabBackend;
import com.dravator.app.ui.activity.about.AboutActivity;
import com.dravator.app.ui.activity.common_problem.CommonProblemActivity;
import com.dravator.app.ui.activity.feedback.FeedbackActivity;
import com.dravator.app.ui.activity.h5.H5Activity;
import com.dravator.app.ui.activity.update.UpdateActivity;
import com.dravator.common.data.CommonData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @Rule
    public MyTabBackend backend = new MyTabBackend();

    /**
     * findViewHolderForAdapterPosition returns null for a row not laid out, which would throw a
     * NullPointerException here.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the row, drains the main looper so posted work runs, then takes and removes the next
     * started intent. Each tap therefore sees only its own launch.
     */
    private static Intent tap(SettingsActivity settings, View row) {
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensAndTheSwitchKeepsTheChoice() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        RecyclerView list = settings.findViewById(R.id._RecyclerView);

        // Rows 0 and 1 both open H5Activity and differ by the TITLE extra: "用户协议" (user agreement)
        // and "隐私政策" (privacy policy).
        Intent agreement = tap(settings, row(list, 0));
        assertEquals(H5Activity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra(H5Activity.TITLE));
        assertEquals("隐私政策", tap(settings, row(list, 1)).getStringExtra(H5Activity.TITLE));
        assertEquals(FeedbackActivity.class.getName(), tap(settings, row(list, 2)).getComponent().getClassName());
        // Row 3 is left out here; it is the update check, tested on its own below.
        assertEquals(AboutActivity.class.getName(), tap(settings, row(list, 4)).getComponent().getClassName());

        Switch recommend = row(list, 5).findViewById(R.id._Switch);
        // The switch must start at the stored value, and one click must flip the stored value,
        // whichever it was.
        boolean before = CommonData.get().getRecommend();
        assertEquals(before, recommend.isChecked());
        recommend.performClick();
        assertNotEquals(before, CommonData.get().getRecommend());
    }

    @Test
    public void manualUpdateCheckSaysLatestOrOpensTheUpdate() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        View check = row(settings.findViewById(R.id._RecyclerView), 3);
        // the seed's update entry is for version code 1, the app's own
        check.performClick();
        // The check goes through the backend, so the test waits for the "已经是最新版" (already the
        // latest version) toast.
        MyTabBackend.waitUntil(() -> "已经是最新版".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the server store's private seed map and sets the update's versionCode to 2, above
        // the app's 1, so the second check finds a newer version.
        Map<String, Object> seed = ReflectionHelpers.getField(backend.server.getStore(), "seed");
        ((Map<String, Object>) seed.get("clientUpdate")).put("versionCode", 2);
        check.performClick();
        MyTabBackend.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(UpdateActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id._TextViewVersion)).getText().toString());
    }

    @Test
    public void faqAnswersExpandAndCollapse() {
        CommonProblemActivity faq = Robolectric.setupActivity(CommonProblemActivity.class);
        RecyclerView list = faq.findViewById(R.id._RecyclerView);
        // Eight FAQ rows, and row 1's answer starts hidden.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id._TextViewAnswer).getVisibility());
        row(list, 1).performClick();
        // Idles after each click so the rebind that changes visibility has run before the row is
        // read again.
        shadowOf(Looper.getMainLooper()).idle();
        TextView answer = row(list, 1).findViewById(R.id._TextViewAnswer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals("兑换完记得及时联系客服确认信息，一般会在三个工作日内进行处理", answer.getText().toString());
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id._TextViewAnswer).getVisibility());
    }
}
