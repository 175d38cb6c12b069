package fr.fentalin.chateauthierry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loadsTheWebAppFromTheLocalServerOnEveryStart() throws Exception {
        // Gives WebView.getCurrentWebViewPackage a result under Robolectric, for code that reads
        // the WebView version.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // Two iterations check that a fresh activity, not only the first one, loads the local URL.
        for (int start = 0; start < 2; start++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
            // open throws IOException if the asset is missing, which fails the test.
            activity.getAssets().open("public/index.html").close();
        }
    }
}
