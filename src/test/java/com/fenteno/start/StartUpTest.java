package com.fenteno.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.find.FindFragment;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app starts from MainActivity through its start-up steps (splash, the first-run sign-in that
 * the user skips, location, ...) to the Home tab, which shows restaurants the server stand-in
 * returned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartUpTest {
    /**
     * The longest any single wait or tap may take, in milliseconds.
     */
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, failed ones included, so each test starts from a fresh
        // host.
        mHost.stop();
    }

    @Test
    public void startsToHomeWithRestaurantsFromTheServer() throws Exception {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        // the user skips the first-run sign-in and agrees to the location terms
        assertTrue(String.join("\n", mHost.log()), mHost.tap("tv_skip", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(String.join("\n", mHost.log()), mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1500, MAX_MS);

        String trail = mHost.trail();
        // Checked before the view assertions, so a crash fails with its own cause rather than a
        // missing view.
        if (mHost.crash() != null) {
            throw new AssertionError(trail, mHost.crash());
        }
        assertTrue(trail, mHost.top() instanceof MainActivity);
        MainActivity main = (MainActivity) mHost.top();
        assertTrue(trail, main.findViewById(R.id.tab_bar).isShown());
        assertTrue(trail, main.findViewById(R.id.tab_find).isSelected());

        FindFragment home = null;
        // If more than one FindFragment is visible, the last one in the manager's list wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment && fragment.isVisible()) {
                home = (FindFragment) fragment;
            }
        }
        assertNotNull("the Home tab shows FindFragment\n" + trail, home);

        // the user scrolls down the Home list
        Set<String> served = restaurantNames();
        Set<String> shown = new LinkedHashSet<>();
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // At most 50 passes, each scrolling half the list's height, so a 1000 px list moves 500 px
        // per pass. The loop stops at the first pass that finds a name, or when the list cannot
        // scroll further down.
        for (int i = 0; i < 50; i++) {
            collectTexts(list, served, shown);
            if (!shown.isEmpty() || !list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
            // A shorter settle (300 ms quiet, 5 s at most) lets the rows scrolled in get bound
            // before the next pass.
            mHost.settle(300, 5000);
            if (mHost.crash() != null) {
                throw new AssertionError(trail, mHost.crash());
            }
        }
        assertFalse("Home shows restaurants of the stand-in\n" + trail + "\n" + mHost.dumpScreen(), shown.isEmpty());
    }

    /** Names of the restaurants in the stand-in's seed. */
    private static Set<String> restaurantNames() throws Exception {
        // restaurants.json is read as an array of lists of restaurant objects; a restaurant
        // without a name yields an empty string, which collectTexts ignores.
        Path seed = seedDir();
        JsonNode root = new ObjectMapper().readTree(seed.resolve("restaurants.json").toFile());
        Set<String> names = new HashSet<>();
        for (JsonNode list : root) {
            for (JsonNode restaurant : list) {
                names.add(restaurant.path("name").asText());
            }
        }
        return names;
    }

    private static Path seedDir() {
        // The stub.server.seed property wins; otherwise the search walks up from the working
        // directory to the first ancestor holding the seed folder.
        String configured = System.getProperty("stub.server.seed");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            File seed = dir.resolve("stubs/com/fenteno/stub/server/seed").toFile();
            if (seed.isDirectory()) {
                return seed.toPath();
            }
        }
        throw new IllegalStateException("no seed folder of the server stand-in");
    }

    private static void collectTexts(View view, Set<String> names, Set<String> shown) {
        // A hidden view is pruned with its whole subtree.
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            for (String name : names) {
                // Containment, not equality, so a name inside a longer text counts; empty names
                // are skipped because every text contains them.
                if (!name.isEmpty() && text.contains(name)) {
                    shown.add(name);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), names, shown);
            }
        }
    }
}
