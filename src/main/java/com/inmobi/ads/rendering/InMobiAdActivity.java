/*
 * Shows an ad container that holds two close buttons, one in the top end corner and one in the
 * bottom end corner. onCreate must create adContainer before addCloseButton runs, because that
 * helper adds into the field, and the container becomes the content view only once both buttons
 * are in. notifyCloseClicked broadcasts ACTION_CLOSE_CLICKED from the given activity.
 */
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

// No anonymous classes here: InMobiAdActivity$6 and $7 are the close buttons' listeners.
public class InMobiAdActivity extends Activity {
  /**
   * The tests match sent broadcasts on this exact action string.
   */
  public static final String ACTION_CLOSE_CLICKED = "com.inmobi.ads.rendering.CLOSE_CLICKED";

  /**
   * Package-visible; the tests read its children and set it to null to make a close fail.
   */
  AdContainer adContainer;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    adContainer = new AdContainer(this);
    addCloseButton(new InMobiAdActivity$6(this), Gravity.TOP | Gravity.END);
    addCloseButton(new InMobiAdActivity$7(this), Gravity.BOTTOM | Gravity.END);
    setContentView(adContainer);
  }

  private void addCloseButton(View.OnClickListener listener, int gravity)
  {
    Button button = new Button(this);
    button.setText("Close");
    button.setOnClickListener(listener);
    // WRAP_CONTENT both ways plus the given gravity pins each button to its own corner instead of
    // stretching it over the ad.
    adContainer.addView(button, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
  }

  // Sends the close notice.
  static void notifyCloseClicked(InMobiAdActivity activity)
  {
    activity.sendBroadcast(new Intent(ACTION_CLOSE_CLICKED));
  }
}
