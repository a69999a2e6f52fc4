package in.velrito.datavisualization;

import static in.velrito.datavisualization.MainActivityTest.nextStarted;
import static in.velrito.datavisualization.MainActivityTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /** Taps a row of MainActivity's list and opens the DetailActivity that it starts. */
    static DetailActivity openRow(ListView list, int row) {
        // No row view is passed; the click reaches the list's OnItemClickListener with position
        // row.
        list.performItemClick(null, row, row);
        // setup() runs create, start, resume and visible, so the WebView has already been asked to
        // load by the time get() returns.
        return Robolectric.buildActivity(DetailActivity.class, nextStarted()).setup().get();
    }

    static String page(String url) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(url.substring("file:///android_asset/".length()))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void tappingATitleShowsItsPackagedPage() throws IOException {
        ListView list = startMain().findViewById(R.id.list_item);
        DetailActivity detail = openRow(list, 2);
        String url = shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("file:///android_asset/5.htm", url);
        assertEquals("ML - Understanding Data with Visualization", detail.getTitle().toString());
        assertTrue(page(url).contains("<h1>ML - Understanding Data with Visualization</h1>"));
    }

    @Test
    public void everyRowOpensAPackagedPageOnItsTopic() throws IOException {
        ListView list = startMain().findViewById(R.id.list_item);
        HashSet<String> pages = new HashSet<>();
        for (int row = 0; row < list.getCount(); row++) {
            list.performItemClick(null, row, row);
            Intent intent = nextStarted();
            assertNotNull("row " + row + " opens nothing", intent);
            // getNextStartedActivity takes intents off a queue, so null here means this tap
            // recorded exactly one start.
            assertNull("row " + row + " opens two screens", nextStarted());
            String title = intent.getStringExtra("value");
            assertEquals(list.getItemAtPosition(row), title);
            assertTrue(title, page(intent.getStringExtra("url")).contains("<h1>" + title + "</h1>"));
            pages.add(intent.getStringExtra("url"));
        }
        // 63 distinct addresses for the 63 rows, so no two titles share a page.
        assertEquals(63, pages.size());
    }

    @Test
    public void savedPagesAreListedAndOpenAgain() {
        MainActivity main = startMain();
        ListView list = main.findViewById(R.id.list_item);
        // Rows 0 and 62 are the first and last titles of the full list.
        for (int row : new int[] {0, 62}) {
            shadowOf(openRow(list, row)).clickMenuItem(R.id.action_bookmark);
            assertEquals("Bookmark saved", ShadowToast.getTextOfLatestToast());
        }

        shadowOf(main).clickMenuItem(R.id.action_favorite);
        ActivityController<BookmarkActivity> controller = Robolectric.buildActivity(BookmarkActivity.class, nextStarted()).setup();
        ListView saved = controller.get().findViewById(R.id.list_bookmark);
        ArrayList<Object> titles = new ArrayList<>();
        for (int i = 0; i < saved.getCount(); i++) {
            titles.add(saved.getItemAtPosition(i));
        }
        // Compared as sets because the bookmark rows follow getAll(), whose order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("What is Data Visualization?", "Scatter Plot")), new HashSet<>(titles));

        // For the same reason, the row is found by its title and not by a fixed position.
        int row = titles.indexOf("Scatter Plot");
        saved.performItemClick(null, row, row);
        Intent again = nextStarted();
        assertEquals("file:///android_asset/Data1/30.htm", again.getStringExtra("url"));
        assertEquals("Scatter Plot", again.getStringExtra("value"));

        shadowOf(Robolectric.buildActivity(DetailActivity.class, again).setup().get()).clickMenuItem(R.id.action_bookmark);
        assertEquals("Bookmark removed", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming reruns onResume, which rereads the file, so the removed bookmark
        // leaves the list that was already built.
        controller.pause().resume();
        assertEquals(1, saved.getCount());
        assertEquals("What is Data Visualization?", saved.getItemAtPosition(0));
    }
}
