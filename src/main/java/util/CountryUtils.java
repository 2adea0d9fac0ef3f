/*
 * Picks the country code from telephony first, then from the locale, then a fixed fallback.
 */
package util;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/** The user's country, as an upper-case ISO code, for sign-up. */
public final class CountryUtils {
  /** Used when neither the SIM, the network nor the locale names a country. */
  private static final String DEFAULT_COUNTRY = "IN";

  private CountryUtils() {}

  /** The SIM's country, else the mobile network's, else the locale's. */
  public static String detectCountryCode(Context context) {
    final TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    if (telephony != null) {
      // The SIM is checked first; e.g. " in " yields "IN".
      final String sim = telephony.getSimCountryIso();
      if (sim != null && !sim.trim().isEmpty()) {
        return sim.trim().toUpperCase(Locale.US);
      }
      final String network = telephony.getNetworkCountryIso();
      if (network != null && !network.trim().isEmpty()) {
        return network.trim().toUpperCase(Locale.US);
      }
    }
    // Reached when there is no telephony service or neither ISO value is set; an empty locale
    // country gives DEFAULT_COUNTRY.
    final String country = Locale.getDefault().getCountry();
    return country.trim().isEmpty() ? DEFAULT_COUNTRY : country.toUpperCase(Locale.US);
  }
}
