/*
 * Walks two longer journeys over the test server as the signed-in mina. The first opens the
 * profile tab and checks her name, her review timeline and a followed user's profile. The timeline
 * is reached twice, once through the review row and once through the Timeline entry found by
 * scrolling. After each screen the test goes back, so the next tap starts from the profile. The
 * second journey registers a KakaoTalk package, then goes from the profile's events row to an
 * event page and its share sheet. It expects the host's log to record leaving the app with a
 * kakaolink send link.
 */
package com.fenteno.profile;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.activity.CampaignListActivity;
import com.fenteno.activity.UserProfileActivity;
import com.fenteno.feed.Screen;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.features.profile.TimeLineActivity;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J15, J21, J19: the signed-in user's profile, the people she follows and their profiles, her
 * review timeline; the events list, an event's page and sharing it to KakaoTalk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobTest {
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
        mHost.stop();
    }

    @Test
    public void userSeesHerProfileFollowingsAndTimeline() {
        SignIn.asUser(mHost, mApp, "mina@example.com");
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The profile tab is confirmed by the user's display name before any of its rows is
        // tapped.
        check(mHost, Screen.waitForText(mHost, "Mina Park", MAX_MS) != null);

        check(mHost, mHost.tap("v_review", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TimeLineActivity);
        check(mHost, Screen.waitForText(mHost, "The marinated galbi", MAX_MS) != null);
        // Going back returns to the profile, so the views tapped next are found on it.
        mHost.back();
        mHost.settle(1500, MAX_MS);
        // the whole timeline, from its entry further down the profile
        check(mHost, mHost.scroll());
        check(mHost, mHost.tapText("Timeline", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TimeLineActivity);
        mHost.back();
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.tap("vg_following", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // Sora Kim is picked by name from the following list and then looked for again on her own
        // profile page.
        check(mHost, Screen.tapText(mHost, "Sora Kim", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof UserProfileActivity);
        check(mHost, Screen.waitForText(mHost, "Sora Kim", MAX_MS) != null);
    }

    @Test
    public void userSharesAnEventToKakaoTalk() {
        // Only a package record is added. That is enough for the package manager to report
        // com.kakao.talk as installed, so the share path that leaves the app is taken instead of
        // the not-installed toast.
        PackageInfo kakaoTalkApp = new PackageInfo();
        kakaoTalkApp.packageName = "com.kakao.talk";
        shadowOf(mApp.getPackageManager()).installPackage(kakaoTalkApp);

        SignIn.asUser(mHost, mApp, "mina@example.com");
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("vg_event", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof CampaignListActivity);
        check(mHost, Screen.tapText(mHost, "Spring review week", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof CampaignDetailActivity);

        // the toolbar's share option
        ViewGroup options = mHost.top().findViewById(R.id.vg_toolbar_option);
        // options is captured once, and the lambda keeps polling that same view group until its
        // first child, the share option, is shown.
        check(mHost, mHost.waitFor(() -> options.getChildAt(0).isShown(), MAX_MS));
        options.getChildAt(0).performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof ShareActivity);
        TextView kakaoTalk = Screen.waitForText(mHost, "KakaoTalk", MAX_MS);
        check(mHost, kakaoTalk != null);
        Screen.near(kakaoTalk, R.id.v_action).performClick();
        mHost.settle(1500, MAX_MS);

        String kakaoLink = null;
        for (String line : mHost.log()) {
            if (line.startsWith("left the app:") && line.contains("kakaolink://send")) {
                kakaoLink = line;
            }
        }
        check(mHost, kakaoLink != null);
        // The event page must still be on top after the hand-off. The link is passed as the
        // failure message, so a failure prints it.
        assertTrue(kakaoLink, mHost.top() instanceof CampaignDetailActivity);
    }
}
