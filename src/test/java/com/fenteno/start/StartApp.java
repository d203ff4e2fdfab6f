package com.fenteno.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.fenteno.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs the app under Robolectric as a phone would and writes what the screen
 * shows. Its name is outside Surefire's default includes, so a plain `mvn test` leaves it out; it
 * runs only when named:
 *
 *   mvn test -Dtest=StartApp [-Dstart.link=URI] [-Dstart.taps=STEPS] [-Dstart.photos=N]
 *
 * App is created from the manifest (by Robolectric), the server stand-in starts on a free port and
 * the app's own setting (PersistentData debug API server) points at it, and MainActivity is launched
 * as the launcher does, or with -Dstart.link as a VIEW intent to MainActivity, which hands it to its
 * router: a link on the web domain (https://www.fenteno.com/restaurants/gangnam-galbi-house) or in
 * the app scheme (fenteno://open?restaurant_id=101); ${server} in it is the server stand-in's base
 * URL. -Dstart.taps are the user's steps after the launch, comma-separated: "id" taps the shown view
 * with that R.id name (waiting for it; android:id/NAME for Android's own), "id#n" the n-th of
 * several, "text:words" the shown text that is these words (else one holding them), "option#n" the
 * n-th toolbar icon, "id=text" types into a text field, "action:id" presses the keyboard's action key
 * on it, "wheel:id=row" turns a picker wheel to that row, "scroll" scrolls the screen's list down a
 * screen, "back" presses back. A first run asks for a sign-in (tv_skip skips it)
 * and for the location terms (tv_positive agrees). More options: start.photos=N plain pictures in the
 * phone's gallery (with the AWS stand-in that takes their uploads), start.location=LAT,LNG (default 37.4979,127.0276), start.wait=ms without change
 * after which a step counts as done (default 1500), start.out=folder (default target/start).
 *
 * Output: what happened in the task (with the toasts shown) and the shown views with their ids and
 * text (a WebView's URL, a map's markers), on stdout and in start.out/screen.txt, and a picture of
 * the screen in start.out/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Each wait for a view or for quiet gives up after 30 s.
     */
    private static final long MAX_MS = 30000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String link = System.getProperty("start.link", "").trim();
        String taps = System.getProperty("start.taps", "").trim();
        // Takes "lat,lng". A value without a comma throws at the parse below.
        String[] location = System.getProperty("start.location", "37.4979,127.0276").split(",");
        int photos = Integer.parseInt(System.getProperty("start.photos", "0").trim());
        long quiet = Long.parseLong(System.getProperty("start.wait", "1500"));
        File out = new File(System.getProperty("start.out", "target/start"));

        Host host = new Host(app);
        try {
            host.installPlayServices();
            // Must follow installPlayServices, because it reads the package installed there.
            PlayServicesMaps.install(app);
            double latitude = Double.parseDouble(location[0].trim());
            double longitude = Double.parseDouble(location[1].trim());
            // Set before launch, so the app's first location request already gets it.
            host.setLocation(latitude, longitude);
            // The server starts before the redirect and the link replacement, which both need its
            // base URL.
            String server = host.startServer();
            // the map service's geocoding (Naver Cloud), which the server stand-in answers under naver/
            OutsideServices.sendToServer(host, "naveropenapi.apigw.ntruss.com", "naver/");
            System.out.println("server stand-in: " + server);
            link = link.replace("${server}", server);
            if (photos > 0) {
                // the user lets the app read the gallery, which holds these photos
                shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                MediaStoreProvider gallery = MediaStoreProvider.install();
                for (int i = 0; i < photos; i++) {
                    // Hues are spread evenly. With 4 photos they are 0, 90, 180 and 270 degrees,
                    // at saturation 0.6 and value 0.9.
                    gallery.addPhoto(Color.HSVToColor(new float[] {i * 360f / photos, 0.6f, 0.9f}), latitude, longitude);
                }
                // S3 and Cognito as the app's uploader reaches them
                host.startAws();
            }

            Intent intent = link.isEmpty()
                    ? MainActivity.intentForLauncher(app)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, MainActivity.class);
            host.launch(intent);
            host.settle(quiet, MAX_MS);

            // Order matters: fixed words and prefixes first, then '=', then '#'. So "wheel:id=row"
            // isn't typed into a field and "text:a=b" isn't typed either. A step can't contain a
            // comma.
            for (String step : taps.isEmpty() ? new String[0] : taps.split(",")) {
                step = step.trim();
                // Only '=' after the first character counts. "=x" falls through to a plain tap.
                int equals = step.indexOf('=');
                int nth = step.lastIndexOf('#');
                if (step.equals("back")) {
                    host.back();
                } else if (step.equals("scroll")) {
                    host.scroll();
                } else if (step.startsWith("text:")) {
                    host.tapText(step.substring("text:".length()).trim(), MAX_MS);
                } else if (step.startsWith("option#")) {
                    host.tapOption(Integer.parseInt(step.substring("option#".length()).trim()), MAX_MS);
                } else if (step.startsWith("wheel:") && equals > 0) {
                    host.turnWheel(step.substring("wheel:".length(), equals).trim(), step.substring(equals + 1).trim(), MAX_MS);
                } else if (step.startsWith("action:")) {
                    host.pressAction(step.substring("action:".length()).trim(), MAX_MS);
                } else if (equals > 0) {
                    // The typed text isn't trimmed, so its leading spaces are kept.
                    host.type(step.substring(0, equals).trim(), step.substring(equals + 1), MAX_MS);
                } else if (nth > 0) {
                    host.tap(step.substring(0, nth).trim(), Integer.parseInt(step.substring(nth + 1).trim()), MAX_MS);
                } else if (!step.isEmpty()) {
                    host.tap(step, MAX_MS);
                }
                // Each step waits for the screen to go quiet before the next one.
                host.settle(quiet, MAX_MS);
            }

            StringBuilder report = new StringBuilder();
            for (String line : host.log()) {
                report.append("> ").append(line).append('\n');
            }
            // The crash trace goes between the task log and the screen dump.
            if (host.crash() != null) {
                java.io.StringWriter trace = new java.io.StringWriter();
                host.crash().printStackTrace(new java.io.PrintWriter(trace));
                report.append(trace);
            }
            report.append(host.dumpScreen());
            System.out.println(report);

            out.mkdirs();
            Files.write(new File(out, "screen.txt").toPath(), report.toString().getBytes(StandardCharsets.UTF_8));
            host.screenshot(new File(out, "screen.png"));
            System.out.println("written: " + new File(out, "screen.txt") + ", " + new File(out, "screen.png"));
        } finally {
            // Runs even when a step throws, so the next test in this JVM starts without this one's
            // server or maps module.
            host.stop();
            PlayServicesMaps.remove();
        }
    }
}
