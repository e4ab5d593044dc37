/*
 * Returns the Permissions.admin value from the config loaded as config.
 */
package epic.series.utils;

import epic.series.config.Config;

public class PermissionUtil {
    public static String admin_permission(){
        return Config.get("config").getString("Permissions.admin");
    }
}
