/*
 * Wraps the ExperimentsManager singleton so ConfigFeatureResolver receives it through one
 * StorageHolder bean.
 */
package app.experiments;

public final class StorageHolder {
    public final ExperimentsManager storage;

    public StorageHolder(ExperimentsManager storage) {
        super();
        this.storage = storage;
    }
}
