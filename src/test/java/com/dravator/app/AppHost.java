package com.dravator.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Plays the Android host under Robolectric: starts the activities and services the app asks for
 * (pausing and stopping the activity below as a device does), ends the activities that finish and
 * hands their results to those that asked, lets the main looper run in real time, presents an online
 * network, and reads the windows on screen (activity and dialogs) for their visible texts, touches,
 * typing, keys and a screenshot.
 */
public class AppHost {
    private static final long STEP_MS = 20;
    /** Rx work scheduled and not yet done (the app's network steps run through Rx). */
    private static final AtomicInteger rxPending = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(run -> {
            rxPending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    rxPending.decrementAndGet();
                }
            };
        });
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> toasts = new ArrayList<>();
    private final List<Intent> started = new ArrayList<>();
    /** Activities started for a result, and the activity that asked. */
    private final Map<ActivityController<? extends Activity>, Activity> resultTo = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;
    private int toastCount = ShadowToast.shownToastCount();

    public AppHost() {
        // a device without Google Play services: binding its advertising-id service fails
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        goOnline();
    }

    /** Online, as a device that reaches the backend is: the active network reaches the internet. */
    public static void goOnline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    public void launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        intent.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        start(intent, false);
    }

    /**
     * Runs the app until it is quiet (no Rx work pending and the screen unchanged for quietMs), or
     * until maxMs have passed.
     */
    public void settle(long quietMs, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        String last = null;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            step();
            String now = screen();
            if (!now.equals(last) || rxPending.get() > 0) {
                last = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                return;
            }
        }
    }

    /** Runs the app until the condition holds or maxMs have passed; tells whether it held. */
    public boolean runUntil(java.util.function.BooleanSupplier condition, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private void step() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(next, true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            startService(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        endFinished();
        while (ShadowToast.shownToastCount() > toastCount) {
            toastCount++;
            toasts.add(ShadowToast.getTextOfLatestToast());
        }
    }

    /** The Home key: the app's screen goes to the background. */
    public void pressHome() {
        top().pause().stop();
    }

    /** Back to the app from the launcher's recent list. */
    public void returnToApp() {
        top().restart().resume();
    }

    /** Every activity intent the app has started, oldest first. */
    public List<Intent> started() {
        return started;
    }

    /** The Back key, sent to the top window (a dialog over the activity first). */
    public void pressBack() {
        List<View> windows = windows();
        if (!windows.isEmpty()) {
            View window = windows.get(windows.size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** Starts a service the manifest declares (one instance for each), handing it the intent. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        if (info == null) {
            return;
        }
        String name = info.serviceInfo.name;
        ServiceController<? extends Service> controller = services.get(name);
        if (controller == null) {
            try {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("no service class for " + intent, e);
            }
            services.put(name, controller);
        }
        controller.withIntent(intent).startCommand(0, ++serviceStarts);
    }

    /** Starts an activity; logged tells that the app asked for it (and whether for a result). */
    @SuppressWarnings("unchecked")
    private void start(Intent intent, boolean logged) {
        started.add(intent);
        Class<? extends Activity> cls;
        try {
            String name = intent.getComponent().getClassName();
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo.targetActivity != null) {
                name = info.activityInfo.targetActivity;
            }
            cls = (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class for " + intent, e);
        }
        ActivityController<? extends Activity> below = top();
        if (below != null) {
            below.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // the app's own start: for a result (a request code of 0 or more, not a new task) from the activity on top
        if (logged && shadowOf(controller.get()).getNextStartedActivityForResult().requestCode >= 0 && below != null
                && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0) {
            resultTo.put(controller, below.get());
        }
        controller.setup();
        stack.add(controller);
        if (below != null) {
            below.stop();
        }
    }

    private void endFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (!c.get().isFinishing()) {
                continue;
            }
            boolean wasTop = c == top();
            stack.remove(c);
            Activity caller = resultTo.remove(c);
            if (wasTop) {
                c.pause();
                ActivityController<? extends Activity> below = top();
                if (below != null) {
                    below.restart();
                    if (caller == below.get()) {
                        shadowOf(caller).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    below.resume();
                }
                c.stop();
            }
            c.destroy();
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity on top, or null when none is left (the app has closed). */
    public Activity activity() {
        ActivityController<? extends Activity> top = top();
        return top == null ? null : top.get();
    }

    public List<String> toasts() {
        return toasts;
    }

    /** The windows on screen, bottom first: the top activity's, then the dialogs it shows. */
    public List<View> windows() {
        List<View> shown = new ArrayList<>();
        Activity top = activity();
        if (top == null) {
            return shown;
        }
        shown.add(top.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getContext()) == top) {
                shown.add(dialog.getWindow().getDecorView());
            }
        }
        return shown;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The visible texts of one window, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** All visible texts, top window first. */
    public List<String> texts() {
        List<String> all = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            all.addAll(texts(windows.get(i)));
        }
        return all;
    }

    /** The screen as text: the top activity, then each window's texts, top window first. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity activity = activity();
        sb.append("screen: ").append(activity == null ? "(app closed)" : activity.getClass().getSimpleName()).append('\n');
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View window = windows.get(i);
            boolean dialog = i > 0;
            sb.append(dialog ? "  [dialog] " : "  [window] ").append(String.join(" | ", texts(window)).replaceAll("\\s+", " ")).append('\n');
        }
        return sb.toString();
    }

    /**
     * Taps the visible view showing this text (the top window first), scrolled into view, as a
     * touch at its centre sent to its window: the view there that takes touches gets it. Tells
     * whether one was found.
     */
    public boolean tap(String text) {
        View found = find(text, false);
        if (found == null) {
            return false;
        }
        found.requestRectangleOnScreen(new Rect(0, 0, found.getWidth(), found.getHeight()), true);
        int[] at = new int[2];
        found.getLocationInWindow(at);
        float x = at[0] + found.getWidth() / 2f;
        float y = at[1] + found.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        found.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        found.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        return true;
    }

    /** Types the value into the visible field whose hint (or text) this is; tells whether one was found. */
    public boolean type(String field, String value) {
        EditText found = (EditText) find(field, true);
        if (found == null) {
            return false;
        }
        found.requestFocus();
        found.setText(value);
        found.setSelection(value.length());
        return true;
    }

    /** The visible view showing this text (a field, by its hint or text), the top window first, or null. */
    private View find(String text, boolean field) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), text, field);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text, boolean field) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())
                && (!field || view instanceof EditText)) {
            return view;
        }
        if (field && view instanceof EditText && text.equals(String.valueOf(((EditText) view).getHint()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, field);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Draws the windows into one PNG: the activity, then each dialog centred over a dimmed screen.
     */
    public void screenshot(File file) throws IOException {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return;
        }
        View base = windows.get(0);
        int width = Math.max(base.getWidth(), 1);
        int height = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < windows.size(); i++) {
            View window = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            int save = canvas.save();
            if (i > 0) {
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            }
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
