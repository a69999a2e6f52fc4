/*
 * Keeps the full title list in allTitles and gives the ArrayAdapter its own copy to show, so
 * filter() can clear and refill the shown rows without losing any title.
 */
package in.velrito.datavisualization;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The topic titles of MainActivity, one row each. filter() narrows the rows to the titles that
 * contain the search text, ignoring case, in their order; an empty text brings them all back.
 */
public class ListViewAdapter extends ArrayAdapter<String> {
    private final ArrayList<String> allTitles;

    public ListViewAdapter(Context context, int resource, ArrayList<String> titles) {
        // The copy is needed: clear() empties the adapter's list, and if that list were titles
        // itself, allTitles would be emptied too and no later search could bring rows back.
        super(context, resource, new ArrayList<>(titles));
        allTitles = titles;
    }

    public void filter(String text) {
        String query = text.toLowerCase(Locale.getDefault());
        ArrayList<String> matches = new ArrayList<>();
        for (String title : allTitles) {
            if (title.toLowerCase(Locale.getDefault()).contains(query)) {
                matches.add(title);
            }
        }
        // Both calls notify the ListView, so it shows the matches at once.
        clear();
        addAll(matches);
    }
}
