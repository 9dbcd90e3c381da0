/*
 * Holds the name of one class as the origin of measures. RuntimeManager keeps one instance per
 * class, so sources compare by identity.
 */
package cdc.perfs.api;

/**
 * Named origin of measures. RuntimeManager gives one source for each class.
 */
public final class Source {
    private final String name;

    /**
     * Creates a source; only RuntimeManager does this, once per class.
     */
    Source(String name) {
        this.name = name;
    }

    /**
     * Returns the name of the class this source stands for.
     */
    public String getName() {
        return name;
    }
}
