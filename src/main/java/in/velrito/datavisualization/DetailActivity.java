/*
 * Reads the address and title from the starting intent once in onCreate and keeps them in fields,
 * which the menu handler later uses as the bookmark key and value. The bookmark item toggles the
 * entry: contains(url) decides between remove and putString, and each is committed before its
 * toast shows.
 */
package in.velrito.datavisualization;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at the "url" extra under the title in "value" (the address itself when there is
 * none). Its menu item saves the page to the bookmarks, or removes it when it is saved already.
 */
public class DetailActivity extends AppCompatActivity {
    /** Preferences file of the bookmarks: each page's address is a key, its title the value. */
    static final String BOOKMARKS = "bookmarks";
    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("value");
        // With no "value" extra, the address serves as both the screen title and the title saved
        // with a bookmark.
        if (title == null) {
            title = url;
        }
        setTitle(title);

        WebView webView = findViewById(R.id.web_view);
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // going to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bookmark) {
            SharedPreferences bookmarks = getSharedPreferences(BOOKMARKS, MODE_PRIVATE);
            if (bookmarks.contains(url)) {
                // commit() writes before returning, so BookmarkActivity sees the change when it
                // rereads the file in its next onResume.
                bookmarks.edit().remove(url).commit();
                Toast.makeText(this, "Bookmark removed", Toast.LENGTH_SHORT).show();
            } else {
                bookmarks.edit().putString(url, title).commit();
                Toast.makeText(this, "Bookmark saved", Toast.LENGTH_SHORT).show();
            }
            // Returning true marks the item as handled, so the superclass never receives it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
