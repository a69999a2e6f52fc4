/*
 * Shows a searchable list of topic titles and, when one is tapped, opens DetailActivity with a
 * bundled HTML page picked by matching the tapped title's text. onCreate wires everything in a
 * fixed order: it shows a policy dialog gated by a flag in default SharedPreferences, starts the
 * ad SDK and loads the layout banner, fills the title list with setData and binds it to a
 * ListViewAdapter, then sets up the drawer, forwards one launch extra to DetailActivity and
 * registers a notification channel. The adapter and list view built there are shared with the
 * search box that onCreateOptionsMenu creates later, which narrows the list as text is typed. The
 * drawer and the toolbar menu lead to bookmarks, web pages, sharing, a feedback mail and policy
 * pages, each through startActivity.
 */
package in.velrito.datavisualization;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

/**
 * Acts as the navigation drawer's item listener, registered in onCreate so drawer taps arrive in
 * onNavigationItemSelected, and also implements the banner ad listener interface.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, MaxAdViewAdListener {
    /**
     * Id under which createNotificationChannel registers the app's channel; code that posts
     * notifications has to use this same string for them to land in that channel.
     */
    private static final String CHANNEL_ID = "1001";
    /**
     * Holds the activity as a Context for the dialog builder and the ad SDK calls made in
     * onCreate.
     */
    final Context context = this;
    /**
     * Text of the row last tapped; it is overwritten on each click and read only inside the click
     * handler to choose the page.
     */
    private String selected;
    private ListView listView;
    /**
     * Titles shown in the list, built by setData. The click handler matches these exact strings,
     * so a title changed here must be changed in its branch too, or tapping it starts nothing.
     */
    private ArrayList<String> stringArrayList;
    /**
     * Created once in onCreate and used afterwards by the click handler (getItem) and the search
     * listener (filter), both of which can only run after onCreate has assigned it.
     */
    private ListViewAdapter adapter;
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, because those calls search this inflated
        // layout and return null before it exists.
        setContentView(R.layout.activity_main);

        // List whose rows the click handler reads back by position and whose text filter the
        // search listener clears.
        listView = findViewById(R.id.list_item);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so onCreateOptionsMenu inflates its menu there and the
        // drawer toggle built later can put its icon on it.
        setSupportActionBar(toolbar);

        // Default preferences file; the IS_FIRST_RUN flag stored here decides whether the policy
        // dialog appears on this start.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Declared final so the AGREE handler, an anonymous class, can still use it when the
        // button is pressed later.
        final SharedPreferences.Editor editor = sharedPrefs.edit();

        // first boolean will be saved in IS_FIRST_RUN key
        //if it is not present, return true
        if (sharedPrefs.getBoolean("IS_FIRST_RUN", true)) {
            // Built on every onCreate while the flag is still true, so it also reappears when a
            // rotation recreates the activity before the user has agreed.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("Policy Notice");
            alertDialog.setMessage("By Using This Application, You Agree to Our " + "Privacy Policy.");
            alertDialog.setIcon(R.drawable.ic_check_circle_black_24dp);
            // Back presses and outside touches cannot close the dialog, so it leaves the screen
            // only through one of its three buttons.
            alertDialog.setCancelable(false);

            alertDialog.setPositiveButton("AGREE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Writing false stops the notice on later starts; commit writes synchronously,
                    // so the flag is stored before the dialog closes.
                    editor.putBoolean("IS_FIRST_RUN", false);
                    editor.commit();
                    dialog.dismiss();
                }
            });

            alertDialog.setNegativeButton("DENY", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    //keep the key IS_FIRST_RUN at true so the notice shows again
                    SharedPreferences.Editor editor = sharedPrefs.edit();
                    editor.putBoolean("IS_FIRST_RUN", true);
                    editor.commit();

                    dialog.dismiss();
                    // With the drawer closed this reaches the default back handling and leaves the
                    // activity; if the drawer were open it would only close the drawer.
                    onBackPressed();
                }
            });
            alertDialog.setNeutralButton("PRIVACY POLICY", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // AlertDialog buttons close the dialog when pressed, so after reading the
                    // policy the user returns to the list with the flag still true and sees the
                    // notice again on the next onCreate.
                    Intent intent = new Intent(MainActivity.this, InformationActivity.class);
                    // InformationActivity receives the page address under the key level, the same
                    // key the drawer's terms, FAQ and privacy items use.
                    intent.putExtra("level", "http://vendor.example/privacy_policy.htm");
                    startActivity(intent);
                }
            });
            alertDialog.create().show();
        }
        adView = findViewById(R.id.ad_view_banner);
        // The mediation provider is set on the SDK instance before initializeSdk is called, so
        // initialization starts with it already chosen.
        AppLovinSdk.getInstance(context).setMediationProvider("max");
        // The completion listener is empty, so nothing waits for initialization to finish; the
        // banner load below is requested right after initialization is started.
        AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });
        adView.loadAd();


        // Has to run before the adapter is built, since stringArrayList stays null until setData
        // assigns it and the adapter is handed that list.
        setData();

        /* ListViewAdapter(context,layout Resource id,data)  */
        adapter = new ListViewAdapter(MainActivity.this, R.layout.item_listview, stringArrayList);

        // From here the list shows stringArrayList through item_listview rows; the click and
        // search listeners set up later both work through this adapter.
        listView.setAdapter(adapter);

        /* setOnItemClickListener to get Item Selected */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int i, long id) {
                // The row's text, not its position, decides the page; position i is only passed
                // along as the id extra.
                selected = listView.getItemAtPosition(i).toString();
                // Each branch compares the title with one literal and starts DetailActivity with
                // id (row position), url (asset path) and value (the adapter's item at that row).
                // The branches are separate ifs, not else-ifs, but all literals differ, so at most
                // one fires per tap; a title with no branch starts nothing.
                if (selected.equals("What is Data Visualization?")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    // The android_asset prefix points at files bundled in the app's assets, so
                    // this title opens 1.htm from the assets root.
                    intent.putExtra("url", "file:///android_asset/" + (1) + ".htm");
                    // value comes from adapter.getItem at the same position i that
                    // listView.getItemAtPosition read for the match above.
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data visualization: a definition, examples, and learning resources")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (2) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data visualization with different Charts in Python")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (3) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Big Data Analytics - Data Visualization")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (4) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Page numbers follow these branches, not the list order: this title is third in
                // setData (position 2 in the unfiltered list) yet opens 5.htm, so reordering
                // setData never changes which page a title opens.
                if (selected.equals("ML - Understanding Data with Visualization")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (5) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Top 10 Data Visualization Tools")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (6) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("History of Tableau")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (7) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Advantages of Tableau")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (8) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tools of Tableau")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (9) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Architecture")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (10) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Desktop Workspace")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (11) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Navigation")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (12) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Data Terminology")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (13) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Likewise this title is 32nd in setData but opens 14.htm.
                if (selected.equals("The Data Window, Data Types in Tableau")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (14) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data Aggregation in Tableau")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (15) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau File Types")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (16) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data Connection with Data Sources")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (17) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data Connection with Text File")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (18) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data Connection with Microsoft Excel")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (19) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Extracting Data")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (20) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Editing Metadata")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (21) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Data Joining")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (22) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data Blending in Tableau")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (23) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Data Sorting")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (24) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Replacing Data Source")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (25) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Replacing Field References")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (26) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Operators")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (27) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Functions")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (28) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Numeric Calculations")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (29) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau String Calculations")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (30) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Date Calculations")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (31) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau Table Calculations")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (32) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Tableau LOD Expressions")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/" + (33) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                // From here titles map into the Data1 subfolder, whose numbering restarts at 1, so
                // the root 1.htm and Data1/1.htm are different paths used by different titles.
                if (selected.equals("Using the Workspace Control Effectively")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (1) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                /*Tableau Basic Filters*/
                if (selected.equals("Tableau Basic Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (2) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Filter Operations")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (3) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Extract Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (4) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Quick Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (5) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Context Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (6) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Condition Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (7) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Data Source Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (8) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Top Filters")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (9) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Sort Data")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (10) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Build Groups")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (11) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Build Hierarchy")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (12) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Build Sets")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (13) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Worked example: tapping Bar Chart builds the path Data1/14.htm under the assets
                // root and passes it as url.
                if (selected.equals("Bar Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (14) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Line Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (15) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Pie Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (16) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Bubble Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (17) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Bump Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (18) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Gantt Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (19) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Crosstab Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (20) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Motion Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (21) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Waterfall Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (22) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Bullet Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (23) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Area Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (24) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Pareto Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (25) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Dual Axis Chart")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (26) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Box Plot")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (27) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                if (selected.equals("Heat Map")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (28) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }

                if (selected.equals("Tree Maps")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (29) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
                // Last branch; Scatter Plot maps to Data1/30.htm, the highest number in the second
                // group, matching the 30 titles setData adds for that group.
                if (selected.equals("Scatter Plot")) {
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("id", i);
                    intent.putExtra("url", "file:///android_asset/Data1/" + (30) + ".htm");
                    intent.putExtra("value", adapter.getItem(i));
                    startActivity(intent);
                }
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the toolbar's navigation icon to the drawer: tapping it opens or closes the drawer,
        // and as a drawer listener the toggle animates the icon while the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Sets the icon to match the drawer's current open or closed state right after creation.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Extras of the launching intent. Only key "1" acts, and its value is passed unchanged as
        // "url" to DetailActivity. getString() gives null when the value under a key is not a
        // String. getIntent() returns the same intent after the activity is recreated, so this
        // runs only when there is no saved state, on the first start.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            // Every key is visited but only one can equal 1, so at most one DetailActivity starts;
            // that intent carries only url, without the id and value extras the list clicks add.
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                if (key.equals("1")){
                    Intent intent = new Intent(MainActivity.this, DetailActivity.class);
                    intent.putExtra("url", value);
                    startActivity(intent);
                }
            }
        }
        // Runs on each creation; registering a channel whose id already exists does not add a
        // second one, so repeating the call leaves a single channel.
        createNotificationChannel();
    }

    /**
     * Registers one notification channel with id CHANNEL_ID, default importance, and name and
     * description from string resources.
     */
    private void createNotificationChannel() {
        // Notification channels exist only from Android 8.0 (API 26); below that nothing is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // getSystemService(Class) itself needs API 23, which the version check above already
            // covers.
            notificationManager.createNotificationChannel(channel);

        }
    }

    /**
     * Back first closes an open drawer; only when the drawer is already closed does it fall
     * through to the default behaviour, which leaves the activity. The policy dialog's DENY button
     * also calls this.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    //** Our ListView DataArray
    private void setData() {
        // Each call replaces the list with a fresh one instead of appending, so calling it again
        // would not duplicate rows.
        stringArrayList = new ArrayList<>();
        // The first 33 titles match branches that open numbered pages from the assets root; their
        // order here only sets the order they are shown in.
        stringArrayList.add("What is Data Visualization?");
        stringArrayList.add("Data visualization: a definition, examples, and learning resources");
        stringArrayList.add("ML - Understanding Data with Visualization");
        stringArrayList.add("Data visualization with different Charts in Python");
        stringArrayList.add("Big Data Analytics - Data Visualization");
        stringArrayList.add("Top 10 Data Visualization Tools");
        stringArrayList.add("History of Tableau");
        stringArrayList.add("Advantages of Tableau");
        stringArrayList.add("Tools of Tableau");
        stringArrayList.add("Tableau Architecture");
        stringArrayList.add("Tableau Desktop Workspace");
        stringArrayList.add("Tableau Navigation");
        stringArrayList.add("Tableau Data Terminology");
        stringArrayList.add("Tableau File Types");
        stringArrayList.add("Data Connection with Data Sources");
        stringArrayList.add("Data Connection with Text File");
        stringArrayList.add("Data Connection with Microsoft Excel");
        stringArrayList.add("Tableau Extracting Data");
        stringArrayList.add("Tableau Editing Metadata");
        stringArrayList.add("Tableau Data Joining");
        stringArrayList.add("Data Blending in Tableau");
        stringArrayList.add("Tableau Data Sorting");
        stringArrayList.add("Tableau Replacing Data Source");
        stringArrayList.add("Tableau Replacing Field References");
        stringArrayList.add("Tableau Operators");
        stringArrayList.add("Tableau Functions");
        stringArrayList.add("Tableau Numeric Calculations");
        stringArrayList.add("Tableau String Calculations");
        stringArrayList.add("Tableau Date Calculations");
        stringArrayList.add("Tableau Table Calculations");
        stringArrayList.add("Tableau LOD Expressions");
        stringArrayList.add("The Data Window, Data Types in Tableau");
        stringArrayList.add("Data Aggregation in Tableau");

        // The remaining 30 titles match branches that open pages from the Data1 subfolder.
        stringArrayList.add("Using the Workspace Control Effectively");
        stringArrayList.add("Tableau Basic Filters");
        stringArrayList.add("Filter Operations");
        stringArrayList.add("Extract Filters");
        stringArrayList.add("Quick Filters");
        stringArrayList.add("Context Filters");
        stringArrayList.add("Condition Filters");
        stringArrayList.add("Data Source Filters");
        stringArrayList.add("Top Filters");
        stringArrayList.add("Sort Data");
        stringArrayList.add("Build Groups");
        stringArrayList.add("Build Hierarchy");
        stringArrayList.add("Build Sets");
        stringArrayList.add("Bar Chart");
        stringArrayList.add("Line Chart");
        stringArrayList.add("Pie Chart");
        stringArrayList.add("Bubble Chart");
        stringArrayList.add("Bump Chart");
        stringArrayList.add("Gantt Chart");
        stringArrayList.add("Crosstab Chart");
        stringArrayList.add("Motion Chart");
        stringArrayList.add("Waterfall Chart");
        stringArrayList.add("Bullet Chart");
        stringArrayList.add("Area Chart");
        stringArrayList.add("Pareto Chart");
        stringArrayList.add("Dual Axis Chart");
        stringArrayList.add("Box Plot");
        stringArrayList.add("Heat Map");
        stringArrayList.add("Tree Maps");

        stringArrayList.add("Scatter Plot");


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Filter the list as the search text changes
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // The listener uses adapter and listView, both assigned in onCreate, which runs before the
        // options menu is created.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty or cleared box sends an empty query to the adapter and also clears the
                // list view's own text filter; any other text goes to adapter.filter on every
                // keystroke.
                if (TextUtils.isEmpty(newText)) {
                    adapter.filter("");
                    listView.clearTextFilter();
                } else {
                    adapter.filter(newText);
                }
                // Returning true marks each text change as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView carry out its default submit action; the list
                // has already been filtered while typing.
                return false;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the favourite item is handled here; it opens BookmarkActivity and returns true to
        // consume the tap.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_favorite) {
            Intent intent = new Intent(MainActivity.this, BookmarkActivity.class);
            startActivity(intent);

            return true;
        }

        // Any other menu id goes to the superclass, which returns its own result for it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each drawer item starts one outside action: a web page through ACTION_VIEW, a plain-text
     * share chooser, a feedback mail chooser, or InformationActivity with a page address under
     * level.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_camera) {
            // ACTION_VIEW with a web address lets the system choose a browser or another app that
            // handles the address.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
            startActivity(intent);
        } else if (id == R.id.nav_gallery) {
            // Same pattern with a fixed social page address; the next branch opens a developer
            // listing on the app store.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplePage/"));
            startActivity(intent);
        } else if (id == R.id.nav_slideshow) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(intent);
        } else if (id == R.id.nav_share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The shared text joins fixed words with the app_name and short_url string resources;
            // createChooser shows the app picker each time instead of reusing a default.
            shareIntent.putExtra(Intent.EXTRA_TEXT, " Hey,Get the" + getString(R.string.app_name) + " App on " +
                    "Google Play, To download " + getString(R.string.short_url));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share with"));
        } else if (id == R.id.nav_send) {
            // Opens whatever address the long_url string resource holds.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.long_url)));
            startActivity(intent);
        } else if (id == R.id.nav_feedback) {

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a mailto address limits the chooser to mail apps; the subject is
            // built as Feedback for, the app_name resource, a colon and the app_version resource.
            emailIntent.setData(Uri.parse("mailto: contact@vendor.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for " + getString(R.string.app_name) + " : " + getString(R.string.app_version));
            startActivity(Intent.createChooser(emailIntent, "Send feedback"));
        } else if (id == R.id.terms_of_use) {
            // Terms, FAQ and privacy items all open InformationActivity and differ only in the
            // page address passed under level.
            Intent intent = new Intent(MainActivity.this, InformationActivity.class);
            intent.putExtra("level", "http://vendor.example/tac.htm");
            startActivity(intent);


        } else if (id == R.id.faq) {

            Intent intent = new Intent(MainActivity.this, InformationActivity.class);
            intent.putExtra("level", "http://vendor.example/app_faq.html");
            startActivity(intent);
        } else if (id == R.id.privacy_policy) {

            Intent intent = new Intent(MainActivity.this, InformationActivity.class);
            intent.putExtra("level", "http://vendor.example/privacy_policy.htm");
            startActivity(intent);
        }

        // Reached after every branch, including ids that match none, so the drawer closes after
        // any tap; returning true lets the tapped item show as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    void createBannerAd()
    {
        adView = new MaxAdView( "YOUR_AD_UNIT_ID", this );

        adView.setListener(this);

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        adView.setVerticalGravity(Gravity.BOTTOM);

        // Set background color
        adView.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(adView);

        // Load the ad
        adView.loadAd();
    }




    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
