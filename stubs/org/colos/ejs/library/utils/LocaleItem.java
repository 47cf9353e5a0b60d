// Stand-in for the simulation runtime library (not the original): a locale a simulation is shown in.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  public final Locale locale;

  private LocaleItem(Locale locale) {
    this.locale = locale;
  }

  public static LocaleItem getLocaleItem(String name) {
    return new LocaleItem(Locale.forLanguageTag(name.replace('_', '-')));
  }
}
