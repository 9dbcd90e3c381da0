package cdc.perfs.api;

/**
 * Level at which a probe measures: INFO for the coarse measures, MINOR for the fine ones.
 */
public enum MeasureLevel {
    /** Coarse measure. */
    INFO,
    /** Fine measure. */
    MINOR
}
