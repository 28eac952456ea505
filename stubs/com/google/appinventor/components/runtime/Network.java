// Stand-in for the component runtime's network component: it reports the phone's connection.
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network implements Component {
  private final Form form;

  public Network(Form container) {
    form = container;
  }

  @Override
  public Form getForm() {
    return form;
  }

  /**
   * Reports the connection now, and again at each connectivity change.
   */
  public void Initialize() {
    report();
    form.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        report();
      }
    }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  private void report() {
    NetworkInfo active = ((ConnectivityManager)form.getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
    EventDispatcher.dispatchEvent(this,
        active != null && active.isConnected() ? "OnConnect" : "OnDisconnect");
  }
}
