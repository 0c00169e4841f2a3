/*
 * Holds settings as mutable statics read at each use, so assigning baseUrl redirects every later
 * URL built from it.
 */
package share;

/**
 * The app's settings. The backend's base URL comes from the system property "shop.baseUrl" and
 * may be set at run time.
 */
public class AppConfig {
    /**
     * 100 is production.
     */
    public static int environment = 100;

    public static String baseUrl = System.getProperty("shop.baseUrl", "http://localhost:8080/");
}
