/*
 * Robolectric tests of the main screen: the topic list and its search, the ad banner, the
 * notification channel, the launch extra, the drawer and the first-run notice. Each test first
 * writes the IS_FIRST_RUN flag to the default preferences and only then builds MainActivity,
 * because the notice is decided during setup. Screens that MainActivity starts are not run; tests
 * take the recorded intents one at a time through nextStarted and build the next activity from one
 * when they need it. The helpers for these steps are static, so the other test classes share them.
 */
package in.velrito.datavisualization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the app as a returning user, past the first-run notice. */
    static MainActivity startMain() {
        // False means a returning user: agreeStoresTheFlagSoTheNextStartSkipsTheNotice shows that
        // no dialog appears then.
        setFirstRun(false);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void setFirstRun(boolean firstRun) {
        // commit() writes synchronously, so the value is stored before the caller builds the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("IS_FIRST_RUN", firstRun).commit();
    }

    static Intent nextStarted() {
        // Each call takes the next unseen intent off the queue, or gives null once all have been
        // taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarTitlesAndDrawer() {
        MainActivity activity = startMain();
        ListView list = activity.findViewById(R.id.list_item);
        // 63 rows, indices 0 to 62; the checks below sample that range up to the last row.
        assertEquals(63, list.getCount());
        assertEquals("What is Data Visualization?", list.getItemAtPosition(0));
        assertEquals("ML - Understanding Data with Visualization", list.getItemAtPosition(2));
        assertEquals("Data Aggregation in Tableau", list.getItemAtPosition(32));
        assertEquals("Using the Workspace Control Effectively", list.getItemAtPosition(33));
        assertEquals("Scatter Plot", list.getItemAtPosition(62));
        assertNotNull(activity.getSupportActionBar());
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // As many items as drawerItemsOpenTheirTargetsAndCloseTheDrawer selects: six links or send
        // intents and three information pages.
        assertEquals(9, nav.getMenu().size());
    }

    @Test
    public void searchFiltersTheListAndAFilteredRowOpensItsPage() {
        MainActivity activity = startMain();
        // Runs work posted during setup before the toolbar's menu is searched for the search item.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        ListView list = activity.findViewById(R.id.list_item);

        // False changes the text without submitting it, so the list has to follow the text alone.
        search.setQuery("chart", false);
        // Expected in list order, because filter() keeps the titles' original order; "chart"
        // matches "Charts" and "Chart" because case is ignored.
        List<String> charts = Arrays.asList("Data visualization with different Charts in Python", "Bar Chart",
                "Line Chart", "Pie Chart", "Bubble Chart", "Bump Chart", "Gantt Chart", "Crosstab Chart",
                "Motion Chart", "Waterfall Chart", "Bullet Chart", "Area Chart", "Pareto Chart", "Dual Axis Chart");
        assertEquals(charts.size(), list.getCount());
        for (int i = 0; i < charts.size(); i++) {
            assertEquals(charts.get(i), list.getItemAtPosition(i));
        }

        search.setQuery("", false);
        assertEquals(63, list.getCount());

        search.setQuery("Pie", false);
        // Position 0 now refers to the filtered rows, so the click opens "Pie Chart" and not the
        // first title of the full list.
        list.performItemClick(null, 0, 0);
        Intent started = nextStarted();
        assertEquals("file:///android_asset/Data1/16.htm", started.getStringExtra("url"));
        assertEquals("Pie Chart", started.getStringExtra("value"));
    }

    @Test
    public void bannerLoadsThroughTheAdSdk() {
        MainActivity activity = startMain();
        // AppLovinSdk keeps the provider it was given and sets isInitialized only in
        // initializeSdk, so these checks show that MainActivity made both calls.
        assertEquals("max", AppLovinSdk.getInstance(activity).getMediationProvider());
        assertTrue(AppLovinSdk.isInitialized());
        MaxAdView banner = activity.findViewById(R.id.ad_view_banner);
        // MaxAdView.loadAd() puts its "Ad" TextView at child 0, so this shows that loadAd() ran on
        // the banner.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void notificationChannelIsRegistered() {
        MainActivity activity = startMain();
        // getNotificationChannel gives null when no channel with this id exists, and the next line
        // would then fail with a NullPointerException.
        NotificationChannel channel = activity.getSystemService(NotificationManager.class).getNotificationChannel("1001");
        assertEquals("Data Visualization", channel.getName().toString());
        assertEquals(activity.getString(R.string.channel_description), channel.getDescription());
    }

    @Test
    public void launchExtraOpensThatAddress() {
        setFirstRun(false);
        // The launch extra is keyed "1"; the test expects its address to reach DetailActivity as
        // "url".
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("1", "file:///android_asset/7.htm");
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        Intent started = nextStarted();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/7.htm", started.getStringExtra("url"));
    }

    @Test
    public void backClosesTheDrawerBeforeLeaving() {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back press must only close it and leave the activity
        // running.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back goes on to the default action and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would drive it. */
    private static void settle(DrawerLayout drawer) {
        // Advances the clock a second so the slide has used up its time; computeScroll then
        // applies the final position, and idle() runs anything it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the flag to true and builds MainActivity, then gives back the notice it showed; if no
     * dialog was shown, getLatestDialog gives null and the cast passes null on.
     */
    private static AlertDialog firstRunNotice() {
        setFirstRun(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void agreeStoresTheFlagSoTheNextStartSkipsTheNotice() {
        AlertDialog notice = firstRunNotice();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        // The default is true, so this fails if the flag was never written as well as if it stayed
        // true.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("IS_FIRST_RUN", true));
        // Clears the dialog record so that getLatestDialog cannot return the old notice after the
        // second build.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void denyKeepsTheFlagAndLeaves() {
        setFirstRun(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work posted by the click before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // The default is false, so this passes only if the flag is present and still true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getBoolean("IS_FIRST_RUN", false));
    }

    @Test
    public void privacyPolicyButtonOpensTheInformationPage() {
        // The notice's neutral button opens the privacy policy page.
        firstRunNotice().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextStarted();
        assertEquals(InformationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://vendor.example/privacy_policy.htm", started.getStringExtra("level"));
    }

    private static Intent selectDrawerItem(MainActivity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so each item starts from a fully open drawer that the
        // selection must then close.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // performIdentifierAction invokes the item as a tap would, which reaches the
        // NavigationView's selection listener.
        nav.getMenu().performIdentifierAction(id, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Each selection takes one intent off the queue, so every call gets exactly the intent
        // that its own item started.
        return nextStarted();
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        MainActivity activity = startMain();
        // Ids are kept as strings so that each pair fits one String array; parseInt turns them
        // back into ids.
        String[][] links = {
                {String.valueOf(R.id.nav_camera), "http://www.vendor.example"},
                {String.valueOf(R.id.nav_gallery), "https://www.facebook.com/examplePage/"},
                {String.valueOf(R.id.nav_slideshow), "https://play.google.com/store/apps/developer?id=ExampleDeveloper"},
                {String.valueOf(R.id.nav_send), activity.getString(R.string.long_url)},
        };
        for (String[] link : links) {
            Intent intent = selectDrawerItem(activity, Integer.parseInt(link[0]));
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }

        // Share and feedback are started inside a chooser, so the intent to check is the one in
        // EXTRA_INTENT of the started intent.
        Intent share = selectDrawerItem(activity, R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Data Visualization") && text.contains(activity.getString(R.string.short_url)));

        Intent feedback = selectDrawerItem(activity, R.id.nav_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());
        // The subject ends with the app's version, here 1.0.
        assertEquals("Feedback for Data Visualization : 1.0", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        String[][] pages = {
                {String.valueOf(R.id.terms_of_use), "http://vendor.example/tac.htm"},
                {String.valueOf(R.id.faq), "http://vendor.example/app_faq.html"},
                {String.valueOf(R.id.privacy_policy), "http://vendor.example/privacy_policy.htm"},
        };
        for (String[] page : pages) {
            Intent intent = selectDrawerItem(activity, Integer.parseInt(page[0]));
            assertEquals(InformationActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[1], intent.getStringExtra("level"));
        }
    }
}
