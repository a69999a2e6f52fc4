/*
 * Reuses the detail layout's WebView to load whatever address arrives in the "level" extra,
 * without setting a title or a menu.
 */
package in.velrito.datavisualization;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the web page whose address comes in the "level" extra: the privacy policy, terms of use
 * or FAQ.
 */
public class InformationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        WebView webView = findViewById(R.id.web_view);
        // As in DetailActivity, links then load inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("level"));
    }
}
