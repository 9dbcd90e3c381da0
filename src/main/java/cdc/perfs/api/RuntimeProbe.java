/*
 * Times one run of code between start and stop. The fields stay mutable until stop, which computes
 * the elapsed time and passes the probe to RuntimeManager.record. Call start first: it sets both
 * the label and the start time that stop reads.
 */
package cdc.perfs.api;

/**
 * Measures one run of a piece of code: start keeps the label and the start time, stop computes the
 * elapsed time and hands the probe to RuntimeManager, which records it.
 */
public final class RuntimeProbe {
    private final Source source;
    private final MeasureLevel level;
    /**
     * Set by start, so it is null until then.
     */
    private String details;
    private long startNanos;
    private long elapsedNanos;

    /**
     * Creates a probe for a source at a level; RuntimeManager.createProbe does this.
     */
    RuntimeProbe(Source source, MeasureLevel level) {
        this.source = source;
        this.level = level;
    }

    /**
     * Starts the measure, labelled with details.
     */
    public void start(String details) {
        this.details = details;
        this.startNanos = System.nanoTime();
    }

    /**
     * Stops the measure and records it.
     */
    public void stop() {
        // nanoTime differences are meaningful even though its origin is arbitrary. Stopping the
        // same probe twice records it twice.
        this.elapsedNanos = System.nanoTime() - startNanos;
        RuntimeManager.record(this);
    }

    /**
     * Returns the source this probe measures for.
     */
    public Source getSource() {
        return source;
    }

    /**
     * Returns the level of this probe.
     */
    public MeasureLevel getLevel() {
        return level;
    }

    /**
     * Returns the label given to start.
     */
    public String getDetails() {
        return details;
    }

    /**
     * Returns the nanoseconds between start and stop.
     */
    public long getElapsedNanos() {
        return elapsedNanos;
    }
}
