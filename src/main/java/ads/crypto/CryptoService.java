package ads.crypto;

/**
 * The app's crypto service, kept as one instance for the process.
 */
public interface CryptoService {
}
