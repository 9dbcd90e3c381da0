/*
 * Checks that D1I's calls record probes whose labels match what the calls print. It captures
 * System.out and compares the output against the measures added since a count taken before each
 * call. RuntimeManager keeps every measure for the whole run, so each test reads only its own
 * slice through since. Also covers format, exceptions and recording from several threads.
 */
package cdc.test.perfs.instrument.asm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import cdc.perfs.api.MeasureLevel;
import cdc.perfs.api.RuntimeManager;
import cdc.perfs.api.RuntimeProbe;
import cdc.perfs.api.Source;

/**
 * Runs D1I's methods and checks what they print against the measures they record.
 */
class D1ITest {

    /**
     * Runs calls with System.out captured and returns the lines they printed.
     */
    private static List<String> printed(Executable calls) throws Throwable {
        // Saved so the finally block can restore the real stream even when calls throw; otherwise
        // later output would land in this buffer.
        final PrintStream out = System.out;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush and UTF-8 on both sides make every println reach bytes before it is decoded.
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            calls.execute();
        } finally {
            System.setOut(out);
        }
        // lines splits on any line terminator, so the result does not depend on the platform
        // separator.
        return bytes.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }

    /**
     * Returns the measures recorded since the count was from.
     */
    private static List<RuntimeProbe> since(int from) {
        final List<RuntimeProbe> measures = RuntimeManager.getMeasures();
        // The subList is a view over the copy from getMeasures, so later recording does not
        // disturb it. from must not exceed the current size.
        return measures.subList(from, measures.size());
    }

    /**
     * Returns the labels of probes.
     */
    private static List<String> labels(List<RuntimeProbe> probes) {
        return probes.stream().map(RuntimeProbe::getDetails).collect(Collectors.toList());
    }

    /**
     * Each variant records one MINOR measure of D1I's source, labelled as the call prints.
     */
    @Test
    void eachVariantRecordsTheCallItPrints() throws Throwable {
        final Source source = RuntimeManager.getSource(D1I.class);
        final Executable[] calls = {
                () -> D1I.sz(true),
                () -> new D1I().vZ(null),
                () -> D1I.szZ(true, null),
                () -> new D1I().vC('x'),
                () -> D1I.sJ(7L),
                () -> D1I.sString(null),
                () -> D1I.m3s1("x", null) };
        for (final Executable call : calls) {
            // The count is taken per call, so each call's measures are checked alone.
            final int from = RuntimeManager.getMeasures().size();
            final List<String> lines = printed(call);
            final List<RuntimeProbe> added = since(from);
            assertEquals(1, added.size());
            // Comparing whole lists checks that the call printed exactly one line and that the
            // label is that same text.
            assertEquals(lines, labels(added));
            assertEquals(MeasureLevel.MINOR, added.get(0).getLevel());
            // getSource gives one instance per class, so identity holds.
            assertSame(source, added.get(0).getSource());
        }
        assertEquals("cdc.test.perfs.instrument.asm.D1I", source.getName());
        // A different class gets its own source.
        assertNotSame(source, RuntimeManager.getSource(D1.class));
    }

    /**
     * An exception from the body goes through the catch, is rethrown and its measure is recorded.
     */
    @Test
    void exceptionFromTheBodyIsRethrownAndStillRecorded() {
        final RuntimeException failure = new IllegalStateException("closed");
        final PrintStream out = System.out;
        // A stream whose println throws makes the call under test fail from inside its body; other
        // writes go nowhere.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String x) {
                throw failure;
            }
        });
        final int from = RuntimeManager.getMeasures().size();
        try {
            // assertSame proves that the very exception object comes out, not a wrapper.
            assertSame(failure, assertThrows(IllegalStateException.class, () -> D1I.sz(true)));
        } finally {
            System.setOut(out);
        }
        // The measure is still recorded after the throw, with the label that would have printed.
        assertEquals(List.of("sz(true)"), labels(since(from)));
    }

    /**
     * m0 prints its own call, throws, and its finally records the measure.
     */
    @Test
    void m0ThrowsAndStillRecords() throws Throwable {
        final int from = RuntimeManager.getMeasures().size();
        // assertThrows runs inside printed, so the expected exception does not escape and the
        // captured lines are still returned.
        final List<String> lines =
                printed(() -> assertThrows(IllegalArgumentException.class, () -> new D1I().m0()));
        assertEquals(List.of("m0()"), lines);
        assertEquals(List.of("m0()"), labels(since(from)));
    }

    /**
     * m1 prints through D1.Nested.m2 and records only its own INFO measure.
     */
    @Test
    void m1CallsNestedM2AtInfoLevel() throws Throwable {
        final int from = RuntimeManager.getMeasures().size();
        // Two lines but one new measure, because D1.Nested.m2 starts no probe.
        assertEquals(List.of("m1()", "m2(Hello)"), printed(() -> new D1I().m1()));
        final List<RuntimeProbe> added = since(from);
        assertEquals(List.of("m1()"), labels(added));
        assertEquals(MeasureLevel.INFO, added.get(0).getLevel());
    }

    /**
     * m2 records its whole chain in stop order, each probe timing the calls inside it.
     */
    @Test
    void m2RecordsItsChainInStopOrder() throws Throwable {
        final int from = RuntimeManager.getMeasures().size();
        final List<String> lines = printed(() -> new D1I().m2("Hello"));
        // Only this line of the output is checked, not the whole output.
        assertTrue(lines.contains("exception raised in m0"));
        final List<RuntimeProbe> added = since(from);
        // Probes are recorded when they stop, so inner calls come before the calls that hold them,
        // and m2 comes last.
        assertEquals(List.of("m3(Hello, 10.0)", "m1()", "m2s(Hello)", "m3s(Hello, 10.0)", "m1s()",
                             "sz(true)", "sZ(true)", "szz(true, false)", "szZ(true, false)",
                             "sZz(true, false)", "sZZ(true, false)", "vz(false)", "vZ(false)", "sc(a)",
                             "sC(a)", "sb(10)", "sB(10)", "ss(10)", "sS(10)", "si(10)", "sI(10)",
                             "sj(10)", "sJ(10)", "sf(10.1)", "sF(10.2)", "sd(10.1)", "sD(10.2)",
                             "m0()", "m2(Hello)"),
                     labels(added));
        long nested = 0;
        // The first 28 entries are every measure before m2's own; only m1 is at INFO.
        for (final RuntimeProbe probe : added.subList(0, 28)) {
            assertEquals(probe.getDetails().equals("m1()") ? MeasureLevel.INFO : MeasureLevel.MINOR, probe.getLevel());
            nested += probe.getElapsedNanos();
        }
        assertEquals(MeasureLevel.MINOR, added.get(28).getLevel());
        // m2s and m3s run inside m1s, every other measure inside m2.
        final long inM1s = added.get(2).getElapsedNanos() + added.get(3).getElapsedNanos();
        // An outer probe spans its inner ones, so m1s takes at least as long as m2s and m3s
        // together.
        assertTrue(added.get(4).getElapsedNanos() >= inM1s);
        // m2 spans every other measure. The two counted inside m1s are subtracted so their time is
        // not counted twice.
        assertTrue(added.get(28).getElapsedNanos() >= nested - inM1s);
    }

    /**
     * format with no argument and with a null among others.
     */
    @Test
    void formatJoinsArgumentsAsTheyPrint() {
        assertEquals("m0()", RuntimeManager.format("m0"));
        // null prints as null and the char as a, matching what the calls print.
        assertEquals("f(x, null, a)", RuntimeManager.format("f", "x", null, 'a'));
    }

    /**
     * Probes stopping on several threads at once are all recorded.
     */
    @Test
    void probesStoppedOnSeveralThreadsAreAllRecorded() throws InterruptedException {
        final Source source = RuntimeManager.getSource(D1ITest.class);
        // The latch releases all threads at once, so their stop calls overlap on record.
        final CountDownLatch go = new CountDownLatch(1);
        final Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                try {
                    go.await();
                } catch (final InterruptedException e) {
                    // An interrupt ends the thread early, which would leave the count short.
                    return;
                }
                for (int j = 0; j < 100000; j++) {
                    final RuntimeProbe probe = RuntimeManager.createProbe(source, MeasureLevel.MINOR);
                    probe.start("t");
                    probe.stop();
                }
            });
            threads[i].start();
        }
        go.countDown();
        for (final Thread thread : threads) {
            thread.join();
        }
        // 4 threads times 100000 gives 400000. Filtering by this test's own source ignores
        // measures other tests recorded. Without the synchronized record, concurrent adds to the
        // ArrayList could be lost.
        assertEquals(400000, RuntimeManager.getMeasures().stream().filter(p -> p.getSource() == source).count());
    }
}
