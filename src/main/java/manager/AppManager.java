package manager;

/**
 * Download manager of the main screen; MainActivity holds a field of this type only.
 */
public class AppManager {
}
