package com.inmobi.ads.rendering;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdContainer extends FrameLayout {
  public AdContainer(Activity activity)
  {
    super(activity);
  }

  // Processes the close request: the activity that holds the ad finishes.
  public void b()
  {
    ((Activity) getContext()).finish();
  }
}
