/*
 * Exposes the app's integer version code and its version name string.
 */
package lanranex.romreviewer.com.platform;

public interface AppInfo {
   int getVersionCode();

   String getVersionName();
}
