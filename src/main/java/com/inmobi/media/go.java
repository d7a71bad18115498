/*
 * Forwards a log line at the given priority and tag to Log.println.
 */
package com.inmobi.media;

import android.util.Log;

public final class go {
  private go() {}

  public static void a(int level, String tag, String message)
  {
    Log.println(level, tag, message);
  }
}
