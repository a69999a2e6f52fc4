/*
 * Fills two lists from the bookmarks preferences file on every onResume, addresses and titles in
 * the same pass so that index i of each comes from one entry, and gives only the titles to the
 * ListView. A tap uses the row position to pick the matching address and title, which go to
 * DetailActivity as the "url" and "value" extras.
 */
package in.velrito.datavisualization;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Lists the pages saved from DetailActivity by title; tapping one opens it again. The list is read
 * anew each time the screen shows, so a bookmark removed meanwhile is gone.
 */
public class BookmarkActivity extends AppCompatActivity {
    private final ArrayList<String> urls = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);

        listView = findViewById(R.id.list_bookmark);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Intent intent = new Intent(BookmarkActivity.this, DetailActivity.class);
                intent.putExtra("url", urls.get(i));
                intent.putExtra("value", titles.get(i));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared first, so a second onResume does not append copies of rows already listed.
        urls.clear();
        titles.clear();
        // getAll() gives a Map with no fixed order, so rows may come in any order, but filling
        // both lists in one loop keeps them aligned.
        for (Map.Entry<String, ?> bookmark : getSharedPreferences(DetailActivity.BOOKMARKS, MODE_PRIVATE).getAll().entrySet()) {
            urls.add(bookmark.getKey());
            titles.add((String) bookmark.getValue());
        }
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_listview, titles));
    }
}
