/*
 * Prints what the business screen shows when it opens under Robolectric, for a manual look rather
 * than assertions. Clearing the active network before the activity is built makes the Network
 * component's first report an OnDisconnect; otherwise Robolectric's default connected network
 * gives OnConnect. After the looper idles it walks the layout found by BusinessTest.layout in view
 * order, printing each view's class, visibility and its text or last loaded page, then the
 * BannerAd log lines.
 */
package io.zaldatec.mr_phenom07.newsapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens business in Robolectric, the Android host here, online or, with
 * -Dnewsapp.offline=true, offline, and prints what the screen shows. The test command leaves it
 * out; the README's start command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() {
    // Boolean.getBoolean reads a JVM system property, so the flag must reach the JVM running the
    // test; any value but true leaves the network connected.
    if (Boolean.getBoolean("newsapp.offline"))
      shadowOf((ConnectivityManager)RuntimeEnvironment.getApplication()
          .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    business screen = Robolectric.buildActivity(business.class).setup().get();
    // Idling runs work that startup posted to the main looper, so the printout shows the settled
    // screen.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Screen " + screen.getTitle() + " of " + screen.getPackageName()
        + ", title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden"));
    ViewGroup layout = BusinessTest.layout(screen);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      // Only TextView and WebView have something to show; any other view, such as the banner
      // placeholder, prints just its class and visibility.
      String shows = view instanceof TextView ? ": \"" + ((TextView)view).getText() + "\""
          : view instanceof WebView ? ": page " + shadowOf((WebView)view).getLastLoadedUrl() : "";
      System.out.println("  " + view.getClass().getSimpleName()
          + (view.getVisibility() == View.VISIBLE ? " shown" : " hidden") + shows);
    }
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BannerAd"))
      System.out.println("Log " + item.tag + ": " + item.msg);
  }
}
