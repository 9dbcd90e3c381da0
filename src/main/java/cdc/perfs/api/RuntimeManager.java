/*
 * Hands out one Source per class and creates probes, builds call labels, and keeps the list of
 * stopped probes. A probe reaches that list only through record, which RuntimeProbe.stop calls.
 * record and getMeasures share the class lock.
 */
package cdc.perfs.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entry point of the runtime probe API: gives sources and probes, builds labels and records the
 * probes that stop.
 */
public final class RuntimeManager {
    private static final Map<Class<?>, Source> SOURCES = new ConcurrentHashMap<>();
    /**
     * Guarded by the class lock: only the synchronized record and getMeasures touch it.
     */
    private static final List<RuntimeProbe> MEASURES = new ArrayList<>();

    private RuntimeManager() {
    }

    /**
     * Returns the source of a class, the same instance on every call for that class.
     */
    public static Source getSource(Class<?> cls) {
        // computeIfAbsent on a ConcurrentHashMap runs the factory at most once per key, even with
        // threads racing.
        return SOURCES.computeIfAbsent(cls, c -> new Source(c.getName()));
    }

    /**
     * Creates a probe for a source at a level.
     */
    public static RuntimeProbe createProbe(Source source, MeasureLevel level) {
        return new RuntimeProbe(source, level);
    }

    /**
     * Builds a label as a call prints: the name, then the arguments in brackets, joined by ", ".
     */
    public static String format(String name, Object... args) {
        // The prefix and suffix appear even when there are no elements, so format("m0") gives
        // "m0()".
        final StringJoiner joiner = new StringJoiner(", ", name + "(", ")");
        for (final Object arg : args) {
            // A null argument becomes "null", and the char 'a' becomes "a".
            joiner.add(String.valueOf(arg));
        }
        return joiner.toString();
    }

    /**
     * Returns a copy of the probes stopped so far, in the order they stopped.
     */
    public static synchronized List<RuntimeProbe> getMeasures() {
        // The copy lets callers iterate or take subLists while other threads keep recording.
        return new ArrayList<>(MEASURES);
    }

    /**
     * Records a stopped probe; RuntimeProbe.stop calls this, from any thread.
     */
    static synchronized void record(RuntimeProbe probe) {
        MEASURES.add(probe);
    }
}
