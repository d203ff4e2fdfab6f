/*
 * Tests the photo path of the composer. setUp grants storage permissions, installs a gallery
 * through MediaStoreProvider and starts the AWS server from Host. Each test then adds colored,
 * geotagged photos and picks grid cells in the selector, and may delete one in the editor or
 * unselect one. It then posts with btn_compose and checks the objects the AWS server holds against
 * the restaurant's picture list fetched from the app server. The helpers build on one another:
 * photoCell finds a grid cell, tapPhoto waits for and taps it, pickPhotos runs from sign-in to the
 * composer, and deleteTheFirstOfTwoPhotosInTheEditor adds the editor's delete.
 */
package com.fenteno.engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.feed.Screen;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.retouching.RetouchingListActivity;
import com.fenteno.start.Host;
import com.fenteno.start.MediaStoreProvider;
import com.fenteno.stub.aws.AwsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * J6: photos picked from the phone's gallery (MediaStoreProvider) are uploaded to S3 (the AWS stand-in) and posted
 * as a photo upload of the restaurant; the editor's delete and the selector's unselect change what is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoUploadTest {
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;
    private MediaStoreProvider mGallery;
    private AwsServer mAws;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // The selector reads the device's media, so both storage permissions are granted before
        // the gallery is installed and filled.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        mGallery = MediaStoreProvider.install();
        mAws = mHost.startAws();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    private String trail() {
        // Adds the latest toast and the stored object keys to the host's trail, so a failed upload
        // shows what reached the bucket.
        return mHost.trail() + "\ntoast: " + ShadowToast.getTextOfLatestToast() + "\ns3: " + mAws.objects().keySet();
    }

    /** Taps the n-th photo cell of the selector's grid. */
    private boolean tapPhoto(int n) {
        // A one-element array lets the lambda keep the cell it found, since a lambda cannot assign
        // a local variable.
        View[] cell = new View[1];
        // The grid is looked up again on each poll because the recycler may not be laid out yet;
        // if the wait runs out, cell[0] stays null.
        mHost.waitFor(() -> (cell[0] = photoCell(mHost.top().findViewById(R.id.recyclerView), n)) != null, MAX_MS);
        if (cell[0] == null) {
            return false;
        }
        // Logged before the click so the tap shows in the trail even if the click fails.
        mHost.log().add("tap photo " + n);
        cell[0].performClick();
        return true;
    }

    /**
     * Counts only children holding an iv_thumbnail: with children A (none), B and C (both
     * thumbnails) and n = 1, A is skipped, B is photo 0, and C is returned. Returns null for a
     * non-ViewGroup, null included, or when fewer than n + 1 photo cells are laid out.
     */
    private static View photoCell(View list, int n) {
        if (!(list instanceof ViewGroup)) {
            return null;
        }
        int seen = 0;
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            View child = ((ViewGroup) list).getChildAt(i);
            // seen++ runs only for photo cells, because && skips it when findViewById returns
            // null.
            if (child.findViewById(R.id.iv_thumbnail) != null && seen++ == n) {
                return child;
            }
        }
        return null;
    }

    /**
     * The app is opened and signed in to (it boots from the server), then writes a photo upload as MainActivity's
     * engagement menu starts one: Ramen Ichiban, then these cells of the photo grid, then the confirm.
     */
    private void pickPhotos(int... cells) {
        MainActivity main = SignIn.asUser(mHost, mApp, "mina@example.com");
        // Started for a result from MainActivity, so the composer's finish has a caller to return
        // to.
        main.startActivityForResult(EgmtNavActivity.of(2).build(main), 47);
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), Screen.tapText(mHost, "Ramen Ichiban", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // Cells are tapped in the order given; each index counts photo cells as laid out in the
        // grid.
        for (int cell : cells) {
            assertTrue(trail(), tapPhoto(cell));
            mHost.settle(300, MAX_MS);
        }
        // the toolbar's confirm, "Done (n/30)"
        assertTrue(trail(), Screen.tapText(mHost, "(" + cells.length + "/", MAX_MS));
        mHost.settle(1000, MAX_MS);
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsUploadedForTheRestaurant() throws Exception {
        mGallery.addPhoto(Color.RED, 37.4952, 127.0301);
        pickPhotos(0);
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(2000, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));

        // the photo went to the bucket under the restaurant and the user, and the server lists it as the restaurant's
        assertEquals(trail(), 1, mAws.objects().size());
        String object = mAws.objects().keySet().iterator().next();
        // The key holds restaurants/104 and users/1, so the upload is filed under Ramen Ichiban's
        // id and the signed-in user's id.
        assertTrue(trail(), object.startsWith("fenteno-uploads/restaurants/104/users/1/"));
        // A non-empty object shows the photo's bytes were sent, not only a key.
        assertTrue(trail(), mAws.objects().get(object).length > 0);
        String pictures = get(mHost.server().baseUrl() + "v9/restaurants/104/pictures.json");
        // The picture list must hold the key between a slash and a closing quote, so the posted
        // URL ends with this exact key.
        assertTrue(pictures, pictures.contains("/" + object + "\""));
    }

    @Test
    public void twoPhotosAddedToAReviewFromTheWriteButtonAreListedAsTheRestaurantsPhotos() throws Exception {
        mGallery.addPhoto(Color.RED, 37.4952, 127.0301);
        mGallery.addPhoto(Color.BLUE, 37.4953, 127.0302);
        SignIn.asUser(mHost, mApp, "mina@example.com");
        assertTrue(trail(), mHost.tap("bt_egmt", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(), mHost.tap("vg_review", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.type("et_keyword", "ramen", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), Screen.tapText(mHost, "Ramen Ichiban", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.type("et_edit", "Two bowls, two pictures.", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_done", MAX_MS));
        mHost.settle(1000, MAX_MS);

        // the composer's add cell opens the gallery, where both photos are picked and confirmed
        assertTrue(trail(), Screen.tapText(mHost, mApp.getString(R.string.engagement_add_photo), MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), tapPhoto(0));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), tapPhoto(1));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), Screen.tapText(mHost, "(2/", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(2000, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));

        // One object per picked photo, and each key must appear in the restaurant's picture list.
        assertEquals(trail(), 2, mAws.objects().size());
        String pictures = get(mHost.server().baseUrl() + "v9/restaurants/104/pictures.json");
        for (String object : mAws.objects().keySet()) {
            assertTrue(pictures, pictures.contains("/" + object + "\""));
        }
    }

    /** Picks two photos, opens the first in the editor and deletes it there. */
    private void deleteTheFirstOfTwoPhotosInTheEditor() throws Exception {
        // one photo taken at the restaurant (listed first, as near it), one in Busan (listed in the album only)
        mGallery.addPhoto(Color.RED, 37.4952, 127.0301);
        mGallery.addPhoto(Color.BLUE, 35.1587, 129.1604);
        pickPhotos(0, 1);
        // The composer reports both photos before the editor is opened.
        assertTrue(trail(), Screen.waitForText(mHost, "uploaded 2 photos", MAX_MS) != null);

        // the first photo opens the editor, where the user deletes it
        View photo = mHost.top().findViewById(R.id.iv_image);
        // The click goes to the image's parent; photo is checked for null first so a missing image
        // fails the assertion instead of throwing.
        assertTrue(trail(), photo != null && ((View) photo.getParent()).performClick());
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RetouchingListActivity);
        // The editor shows position out of count: "1 / 2" before the delete, "1 / 1" after it.
        assertTrue(trail(), Screen.waitForText(mHost, "1 / 2", MAX_MS) != null);
        assertTrue(trail(), mHost.tap("tv_delete", MAX_MS));
        assertTrue(trail(), Screen.waitForText(mHost, "1 / 1", MAX_MS) != null);
    }

    @Test
    public void aPhotoRemovedInTheEditorIsNotUploaded() throws Exception {
        deleteTheFirstOfTwoPhotosInTheEditor();
        assertTrue(trail(), Screen.tapText(mHost, mApp.getString(R.string.done), MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), Screen.waitForText(mHost, "uploaded 1 photos", MAX_MS) != null);

        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(2000, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));
        // Only the photo kept after the delete is uploaded.
        assertEquals(trail(), 1, mAws.objects().size());
    }

    @Test
    public void aPhotoRemovedInTheEditorStaysRemovedWhenTheEditorIsRecreated() throws Exception {
        deleteTheFirstOfTwoPhotosInTheEditor();

        // the device is turned: the system rebuilds the editor from its saved state
        mHost.top().recreate();
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RetouchingListActivity);
        // The count must still read "1 / 1" after recreate, so the delete survives the rebuild
        // from saved state.
        assertTrue(trail(), Screen.waitForText(mHost, "1 / 1", MAX_MS) != null);
        assertTrue(trail(), Screen.tapText(mHost, mApp.getString(R.string.done), MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), Screen.waitForText(mHost, "uploaded 1 photos", MAX_MS) != null);
    }

    @Test
    public void aPhotoTappedAgainIsUnselectedAndNothingIsConfirmed() throws Exception {
        mGallery.addPhoto(Color.RED, 37.4952, 127.0301);
        MainActivity main = SignIn.asUser(mHost, mApp, "mina@example.com");
        // With restaurantId 104 given, the grid is tapped at once, with no restaurant picked from
        // a list.
        main.startActivityForResult(EgmtNavActivity.of(2).restaurantId(104).build(main), 47);
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), tapPhoto(0));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), Screen.waitForText(mHost, "(1/30)", MAX_MS) != null);
        // A second tap on the same cell drops the selection, taking the count from 1 to 0.
        assertTrue(trail(), tapPhoto(0));
        mHost.settle(300, MAX_MS);
        // with nothing selected the confirm leaves the user on the selector
        assertTrue(trail(), Screen.tapText(mHost, "(0/30)", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // No btn_compose means the composer never opened, and a first photo cell still on screen
        // means the selector is still on top.
        assertTrue(trail(), mHost.top().findViewById(R.id.btn_compose) == null);
        assertTrue(trail(), photoCell(mHost.top().findViewById(R.id.recyclerView), 0) != null);
    }

    /**
     * A plain GET whose body is read whole as UTF-8; finally disconnects even when reading fails,
     * and an error status makes getInputStream throw and fail the test.
     */
    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
