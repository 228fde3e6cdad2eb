// Stand-in for a renamed support-library class: the shared lock object it exposes.
package c0;

public final class AppConstants {
    public static final Object lock = new Object();
}
