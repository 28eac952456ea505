// Stand-in for the component runtime's channel to the live-testing companion, which is not
// rebuilt: an error sent there is written to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
