package ads.crypto;

/**
 * A single readiness check; implementations define what ready means.
 */
public interface ConfigService {
    boolean isReady();
}
