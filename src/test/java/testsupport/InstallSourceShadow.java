/*
 * Replaces Robolectric's package manager shadow so that getInstallSourceInfo answers for any
 * package on API 30 and above. When the parent shadow throws because no install source was
 * recorded, a record with both its packages null is added and the lookup is repeated. The record
 * stays, so later lookups for that package succeed on the first call.
 */
package testsupport;

import android.content.pm.PackageManager.NameNotFoundException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's package manager, as on a device: an installed package always has an install
 * source (here, no installer), where Robolectric's throws until a test sets one.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class InstallSourceShadow extends ShadowApplicationPackageManager {
  @Override
  @Implementation(minSdk = 30)
  protected Object getInstallSourceInfo(String packageName) throws NameNotFoundException {
    try {
      return super.getInstallSourceInfo(packageName);
    } catch (NameNotFoundException e) {
      // Any exception from the repeated lookup goes to the caller.
      setInstallSourceInfo(packageName, null, null);
      return super.getInstallSourceInfo(packageName);
    }
  }
}
