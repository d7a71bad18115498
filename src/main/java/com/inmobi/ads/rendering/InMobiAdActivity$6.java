/*
 * Click handler for an ad activity's close control: it reports the close click first, then calls b
 * on the activity's ad container.
 */
package com.inmobi.ads.rendering;

import android.view.View;

import com.inmobi.media.go;

final class InMobiAdActivity$6 implements View.OnClickListener {
  final InMobiAdActivity activity;
  
  InMobiAdActivity$6(InMobiAdActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    InMobiAdActivity.notifyCloseClicked(this.activity);
    try
    {
      this.activity.adContainer.b();
      return;
    }
    catch (Exception exception)
    {
      go.a(2, "InMobi", "SDK encountered unexpected error in processing close request");
      return;
    }
  }
}
