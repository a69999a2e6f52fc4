/*
 * Checks that the drawer's FAQ item starts InformationActivity with the FAQ address in the "level"
 * extra, and that the activity loads that address into its WebView. Under Robolectric,
 * startActivity only records the intent, so the test builds the activity itself from the recorded
 * intent.
 */
package in.velrito.datavisualization;

import static in.velrito.datavisualization.MainActivityTest.nextStarted;
import static in.velrito.datavisualization.MainActivityTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    @Test
    public void faqItemShowsTheFaqPage() {
        NavigationView nav = startMain().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.faq, 0);
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, nextStarted()).setup().get();
        WebView page = info.findViewById(R.id.web_view);
        assertEquals("http://vendor.example/app_faq.html", shadowOf(page).getLastLoadedUrl());
    }
}
