/*
 * Casts the seed to App and injects it through the component.
 */
package com.fenteno.dagger;

import com.fenteno.App;

public final class ApplicationComponent$_CC {
  public static void $default$inject(ApplicationComponent target, Object seed) {
    target.inject(((App) seed));
  }
}
