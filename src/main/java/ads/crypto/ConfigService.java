package ads.crypto;

/**
 * Whether the device is outside Russia; the app starts its tracking (Adjust, Firebase) only then.
 */
public interface ConfigService {
    boolean isNonRussian();
}
