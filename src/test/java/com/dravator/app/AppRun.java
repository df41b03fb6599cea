package com.dravator.app;

import com.dravator.stubs.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.URI;

/**
 * Runs the app the way its host does (see README, "Run the app"): starts the backend stand-in on
 * AppConfig.CORE_SERVER's port, launches the manifest's launcher activity under WApplication, lets
 * the main looper run, prints the screen it reaches and saves it as target/screen-0.png; then plays
 * each entry of -Dtaps (comma-separated) in turn, printing and saving the screen after each
 * (target/screen-1.png, ...): a text to tap, field=value to type into the field with that hint (or
 * text), or a key, <Back> or <Home> (Home, then back to the app). Not one of the tests: its name
 * keeps it out of the default run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        BackendServer backend = new BackendServer(new File("stubs/backend"));
        backend.start(URI.create(AppConfig.CORE_SERVER).getPort());
        try {
            AppHost host = new AppHost();
            host.launch();
            host.settle(1500, 60000);
            show(host, 0);
            String taps = System.getProperty("taps", "");
            int n = 0;
            for (String entry : taps.split(",")) {
                String text = entry.trim();
                if (text.isEmpty()) {
                    continue;
                }
                n++;
                System.out.println((text.startsWith("<") ? "key: " : text.contains("=") ? "type: " : "tap: ") + text);
                if (text.equals("<Back>")) {
                    host.pressBack();
                } else if (text.equals("<Home>")) {
                    host.pressHome();
                    host.settle(500, 5000);
                    host.returnToApp();
                } else if (text.contains("=")) {
                    String[] typed = text.split("=", 2);
                    if (!host.type(typed[0], typed[1])) {
                        System.out.println("  (no visible field \"" + typed[0] + "\" to type into)");
                    }
                } else if (!host.tap(text)) {
                    System.out.println("  (no visible \"" + text + "\" to tap)");
                }
                host.settle(1500, 60000);
                show(host, n);
            }
        } finally {
            backend.stop();
        }
    }

    private static void show(AppHost host, int n) throws Exception {
        System.out.print(host.screen());
        if (!host.toasts().isEmpty()) {
            System.out.println("  [toasts] " + String.join(" | ", host.toasts()));
            host.toasts().clear();
        }
        File file = new File("target/screen-" + n + ".png");
        host.screenshot(file);
        System.out.println("  screenshot: " + file.getPath());
    }
}
