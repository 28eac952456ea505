// Stand-in for the banner ad component. The ad network is not rebuilt: the banner is an empty
// placeholder view, and LoadAd serves no ad and logs the request.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;

public class MakeroidFBBannerAd extends ViewComponent<View> {
  private String placementId;

  public MakeroidFBBannerAd(Form container) {
    super(container, new View(container));
  }

  public void PlacementID(String placementId) {
    this.placementId = placementId;
  }

  public void LoadAd() {
    Log.i("BannerAd", "No ad network here: no ad served for placement " + placementId);
  }
}
