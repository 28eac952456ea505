/*
 * Runs the business screen under Robolectric and checks what it builds and how it reacts: its
 * views, the web viewer following the connection, the banner ad request, the back key, error
 * alerts and event delegation. Each test builds a fresh activity through start() and reaches
 * component views by their index in the screen's layout, 0 for the web viewer and 2 for the label.
 * connect() changes the shadowed connectivity, broadcasts the change and idles the main looper, so
 * the Network component's receiver has raised OnConnect or OnDisconnect before the next assertion.
 * alert() only reads the newest dialog, so it must follow right after the step that should raise
 * it.
 */
package io.zaldatec.mr_phenom07.newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.Arrays;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
  /**
   * The page the web viewer must show, compared exactly with the shadow's last loaded URL, so it
   * must match the screen's blocks character for character.
   */
  static final String NEWS = "https://news.google.com/topics/CAAqJggKIiBDQkFTRWdvSUwyMHZNRGx6TVdZU0FtaHBHZ0pKVGlnQVAB?hl=hi&gl=IN&ceid=IN%3Ahi";

  /**
   * string->symbol interns, so the same name always yields the same object, which lets assertSame
   * compare symbols and form-environment entries.
   */
  static SimpleSymbol sym(String name) {
    return misc.string$To$Symbol(name);
  }

  /**
   * setup() runs create, start and resume, so Form.onCreate has built the components and raised
   * Initialize before the screen is returned.
   */
  static business start() {
    return Robolectric.buildActivity(business.class).setup().get();
  }

  /** The screen's layout, which holds its components' views. */
  static ViewGroup layout(Activity screen) {
    // Form.onCreate sets its LinearLayout as the content view, so it is the only child of the
    // content frame.
    return (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  static View view(business screen, int index) {
    return layout(screen).getChildAt(index);
  }

  /**
   * True installs a connected Wi-Fi network and false clears the active network; idling the main
   * looper delivers the broadcast to the receiver that Network.Initialize registered, which
   * reports again.
   */
  static void connect(boolean online) {
    ConnectivityManager manager = (ConnectivityManager)RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED) : null);
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * ShadowAlertDialog keeps only the latest dialog, so an earlier alert cannot be checked once a
   * newer one has appeared.
   */
  static AlertDialog alert(String title, String message) {
    AlertDialog dialog = (AlertDialog)ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(title, shadowOf(dialog).getTitle().toString());
    assertEquals(message, shadowOf(dialog).getMessage().toString());
    return dialog;
  }

  @Test
  public void opensWithComponentsInOrderAndTheirProperties() {
    business screen = start();
    assertEquals("io.zaldatec.mr_phenom07.newsapp", screen.getPackageName());
    assertSame(screen, business.business);
    assertEquals("business", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertEquals(0xFF000000, screen.getWindow().getStatusBarColor());
    LinearLayout layout = (LinearLayout)layout(screen);
    // The mask keeps only the horizontal bits, since the layout's gravity also carries a vertical
    // part.
    assertEquals(Gravity.CENTER_HORIZONTAL, layout.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    assertEquals(3, layout.getChildCount());
    WebView web = (WebView)view(screen, 0);
    // WebViewer.size() turns -2 into MATCH_PARENT, so both sizes being MATCH_PARENT means the
    // screen asked the viewer to fill its parent.
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);
    TextView label = (TextView)view(screen, 2);
    assertEquals("Please Check Your Internet Connection", label.getText().toString());
    // getTextSize is in pixels while Label.FontSize sets scaled points, so 18 holds only while
    // Robolectric's density and font scale are 1.
    assertEquals(18f, label.getTextSize(), 0.01f);
    assertEquals(View.GONE, label.getVisibility());
    assertSame(screen.Web_Viewer1, screen.lookupInFormEnvironment(sym("Web_Viewer1")));
    assertSame(screen.Facebook_Banner1, screen.lookupInFormEnvironment(sym("Facebook_Banner1")));
    assertSame(screen.Label1, screen.lookupInFormEnvironment(sym("Label1")));
    assertSame(screen.Network1, screen.lookupInFormEnvironment(sym("Network1")));
  }

  @Test
  public void symbolAppendJoinsNamesAndRejectsNonSymbols() {
    // The names are joined in order: a and b give the interned symbol ab, hence assertSame.
    assertSame(sym("ab"), business.symbolAppend$V(new Object[] { sym("a"), sym("b") }));
    try {
      // A string where a symbol belongs fails inside symbol->string with Kawa's WrongType.
      business.symbolAppend$V(new Object[] { sym("a"), "b" });
      throw new AssertionError("no WrongType");
    } catch (WrongType e) {
      assertTrue(e.getMessage(), e.getMessage().contains("symbol->string"));
    }
  }

  @Test
  public void viewerFollowsTheConnection() {
    business screen = start();
    WebView web = (WebView)view(screen, 0);
    View label = view(screen, 2);
    // Robolectric starts with a connected network, so the startup report has already shown the
    // viewer and loaded the page.
    assertEquals(View.VISIBLE, web.getVisibility());
    assertEquals(NEWS, shadowOf(web).getLastLoadedUrl());
    connect(false);
    assertEquals(View.GONE, web.getVisibility());
    assertEquals(View.VISIBLE, label.getVisibility());
    // Loading a blank page first makes the next check prove that reconnecting loads the page
    // again, not that the first load is still the last.
    web.loadUrl("about:blank");
    connect(true);
    assertEquals(View.VISIBLE, web.getVisibility());
    assertEquals(NEWS, shadowOf(web).getLastLoadedUrl());
    // OnConnect shows the viewer again but leaves the label as OnDisconnect set it, visible.
    assertEquals(View.VISIBLE, label.getVisibility());
  }

  @Test
  public void initializeLoadsTheBannerAdOnce() {
    start();
    // One log line per LoadAd call; the placement is logged as the screen set it, which proves it
    // was set before loading.
    assertEquals(1, ShadowLog.getLogsForTag("BannerAd").size());
    assertTrue(ShadowLog.getLogsForTag("BannerAd").get(0).msg.contains("YOUR_PLACEMENT_ID"));
  }

  @Test
  public void backOpensScreen1AndStaysOpen() {
    business screen = start();
    screen.onBackPressed();
    // BackPressed was handled, so Form.onBackPressed skipped super.onBackPressed and the screen
    // does not finish.
    assertFalse(screen.isFinishing());
    // open-another-screen builds the class name from the screen's package plus the given name, so
    // it must match Screen1's class.
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(Screen1.class.getName(), next.getComponent().getClassName());
    Screen1 screen1 = Robolectric.buildActivity(Screen1.class, next).setup().get();
    // Screen1 keeps Form's empty $define, so its layout stays empty.
    assertEquals(0, layout(screen1).getChildCount());
  }

  @Test
  public void failuresShowTheRuntimeErrorAlert() {
    business screen = start();
    // A plain exception becomes an alert titled Runtime Error whose text is the exception's
    // message.
    screen.processException(new RuntimeException("boom"));
    alert("Runtime Error", "boom");
    // Label1 is bound but has no Click handler.
    assertFalse(screen.dispatchEvent(screen.Label1, "Label1", "Click", new Object[0]));
    // The expected text shows the missing handler reaching apply as false.
    alert("Runtime Error", "Argument 1 (false) to apply has the wrong type");
    // Binding Label1$Click gives Label1 a handler whose FontSize setter receives text that cannot
    // be read as a number.
    screen.addToFormEnvironment(sym("Label1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return runtime.setAndCoerceProperty$Ex(sym("Label1"), sym("FontSize"), "big", sym("number"));
      }
    });
    assertFalse(screen.dispatchEvent(screen.Label1, "Label1", "Click", new Object[0]));
    // coerce raises YailRuntimeError with kind Wrong Type, and that kind becomes the alert's
    // title.
    AlertDialog dialog = alert("Wrong Type", "Can't use big as number for FontSize");
    // The alert's only button finishes the activity; the dialog delivers the click through its
    // handler, so the looper must idle before isFinishing turns true.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void delegationNeedsTheBoundComponent() {
    business screen = start();
    View label = view(screen, 2);
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "OnConnect");
    // At this point no component is bound under Ghost when OnConnect is offered to the screen.
    EventDispatcher.dispatchEvent(screen.Network1, "OnConnect");
    // Ghost was unbound, so its delegation is gone and binding it now runs nothing.
    screen.addToFormEnvironment(sym("Ghost"), screen.Network1);
    // The handler bound for Ghost is Network1's OnDisconnect handler, which would show the label
    // if it ran.
    screen.addToFormEnvironment(sym("Ghost$OnConnect"), screen.Network1$OnDisconnect);
    EventDispatcher.dispatchEvent(screen.Network1, "OnConnect");
    // The label still hidden proves the dropped delegation did not run again once Ghost was bound.
    assertEquals(View.GONE, label.getVisibility());
    // With Label1 as the component under the name Network1, the handler does not run, so dispatch
    // returns false and the label stays hidden.
    assertFalse(screen.dispatchEvent(screen.Label1, "Network1", "OnDisconnect", new Object[0]));
    assertEquals(View.GONE, label.getVisibility());
  }

  @Test
  public void permissionFailureRaisesPermissionDenied() {
    business screen = start();
    // A one-slot array lets the anonymous handler hand its arguments back to the test.
    Object[][] denied = new Object[1][];
    screen.addToFormEnvironment(sym("Label1$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw new PermissionException("android.permission.CAMERA");
      }
    });
    screen.addToFormEnvironment(sym("business$PermissionDenied"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return denied[0] = args;
      }
    });
    // Registering the screen for its own PermissionDenied lets Form.PermissionDenied's dispatch
    // reach the handler bound as business$PermissionDenied.
    EventDispatcher.registerEventForDelegation(screen, "business", "PermissionDenied");
    assertFalse(screen.dispatchEvent(screen.Label1, "Label1", "Click", new Object[0]));
    // The denied event receives the component, the event name and the permission, in that order.
    assertEquals(Arrays.asList(screen.Label1, "Click", "android.permission.CAMERA"),
        Arrays.asList(denied[0]));
    // The screen's own PermissionNeeded goes to the alert instead.
    screen.addToFormEnvironment(sym("business$PermissionNeeded"),
        screen.lookupInFormEnvironment(sym("Label1$Click")));
    assertFalse(screen.dispatchEvent(screen, "business", "PermissionNeeded", new Object[0]));
    // The alert text is PermissionException's message, which prefixes the permission name.
    alert("Runtime Error", "Unable to complete the operation without android.permission.CAMERA");
  }
}
