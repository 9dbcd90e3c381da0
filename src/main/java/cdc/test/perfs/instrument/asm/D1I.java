/*
 * Prints one line per call while timing it with a runtime probe, using methods whose arguments
 * cover each primitive type, its wrapper, and String, in both static and instance form, plus a
 * small call chain. Every method follows one pattern: create a probe from the shared PROBE_SOURCE,
 * start it with a label built from the method name and its arguments, do its work, then stop the
 * probe whether the body returns or throws. The m2 method calls many of the others in sequence, so
 * its probe stays started around theirs. The m0 method uses the same pattern with finally, around
 * a body that always throws.
 */
package cdc.test.perfs.instrument.asm;

import cdc.perfs.api.MeasureLevel;
import cdc.perfs.api.RuntimeManager;
import cdc.perfs.api.RuntimeProbe;
import cdc.perfs.api.Source;

/**
 * Holds no instance fields, only the static source, so the instance methods behave like their
 * static counterparts and any instance can be used to call them.
 */
public class D1I {

    /**
     * Obtained once, when the class is initialized, keyed by D1I.class. Every probe in the class
     * is created against this same source, so all their measures are attributed to it.
     */
    private static final Source PROBE_SOURCE = RuntimeManager.getSource(D1I.class);

    /**
     * Shape shared by the single-argument methods below. The probe is created at MINOR level and
     * started before the body, with a label from RuntimeManager.format given the method name and
     * the argument. On a normal return the probe stops at the end of the try block. If the body
     * throws, the catch stops it and rethrows the same Throwable, so each start is matched by a
     * stop.
     */
    public static void sz(boolean v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sz", v));
        try {
            // Concatenation prints the boolean as true or false, so sz(true) writes the line
            // sz(true).
            System.out.println("sz(" + v + ")");
            // Stopping here, before the method returns, closes the measure on the normal path. The
            // catch below covers the throwing path.
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            // Rethrowing a caught Throwable compiles without a throws clause because e is final
            // and the try body can only throw unchecked exceptions, so Java rethrows it with that
            // precise type.
            throw e;
        }
    }

    /**
     * Same as sz but with a Boolean wrapper. A null argument is legal here, and string
     * concatenation prints it as null, giving the line sZ(null).
     */
    public static void sZ(Boolean v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sZ", v));
        try {
            System.out.println("sZ(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Instance twin of sz. It needs an object to call but reads no instance state.
     */
    public void vz(boolean v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vz", v));
        try {
            System.out.println("vz(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Instance wrapper form. m2 calls it with false, which autoboxes to Boolean.
     */
    public void vZ(Boolean v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vZ", v));
        try {
            System.out.println("vZ(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Two-argument form. format receives both values after the name, and the printed line
     * separates them with a comma and a space, so szz(true, false) prints szz(true, false).
     */
    public static void szz(boolean v1, boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("szz", v1, v2));
        try {
            System.out.println("szz(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Mixes a primitive first argument with a wrapper second. A literal such as false passed by m2
     * is autoboxed to Boolean.
     */
    public static void szZ(boolean v1, Boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("szZ", v1, v2));
        try {
            System.out.println("szZ(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public static void sZz(Boolean v1, boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sZz", v1, v2));
        try {
            System.out.println("sZz(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Both arguments are wrappers, so either may be null and would print as null.
     */
    public static void sZZ(Boolean v1, Boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sZZ", v1, v2));
        try {
            System.out.println("sZZ(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Instance versions of the four two-argument combinations follow, matching the static ones in
     * body and printed output.
     */
    public void vzz(boolean v1, boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vzz", v1, v2));
        try {
            System.out.println("vzz(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vzZ(boolean v1, Boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vzZ", v1, v2));
        try {
            System.out.println("vzZ(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vZz(Boolean v1, boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vZz", v1, v2));
        try {
            System.out.println("vZz(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vZZ(Boolean v1, Boolean v2) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vZZ", v1, v2));
        try {
            System.out.println("vZZ(" + v1 + ", " + v2 + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * A char is concatenated as the character itself, not its numeric code, so sc('a') prints
     * sc(a).
     */
    public static void sc(char v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sc", v));
        try {
            System.out.println("sc(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Character wrapper version. m2 passes 'a', which autoboxes.
     */
    public static void sC(Character v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sC", v));
        try {
            System.out.println("sC(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vc(char v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vc", v));
        try {
            System.out.println("vc(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vC(Character v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vC", v));
        try {
            System.out.println("vC(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * The byte value prints in decimal, so sb((byte) 10) prints sb(10). The same holds for the
     * short, int and long methods below.
     */
    public static void sb(byte v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sb", v));
        try {
            System.out.println("sb(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Only a byte-typed value boxes to Byte, which is why m2 casts the literal 10 with (byte)
     * before passing it.
     */
    public static void sB(Byte v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sB", v));
        try {
            System.out.println("sB(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vb(byte v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vb", v));
        try {
            System.out.println("vb(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vB(Byte v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vB", v));
        try {
            System.out.println("vB(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public static void ss(short v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("ss", v));
        try {
            System.out.println("ss(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * As with Byte, m2 casts 10 to short so that it can box to Short.
     */
    public static void sS(Short v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sS", v));
        try {
            System.out.println("sS(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vs(short v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vs", v));
        try {
            System.out.println("vs(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vS(Short v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vS", v));
        try {
            System.out.println("vS(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public static void si(int v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("si", v));
        try {
            System.out.println("si(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Integer wrapper form. A null argument prints as null, and m2 passes 10, which autoboxes.
     */
    public static void sI(Integer v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sI", v));
        try {
            System.out.println("sI(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vi(int v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vi", v));
        try {
            System.out.println("vi(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vI(Integer v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vI", v));
        try {
            System.out.println("vI(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * An int argument widens to long here, which is why m2 can call sj(10) with a plain int
     * literal.
     */
    public static void sj(long v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sj", v));
        try {
            System.out.println("sj(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Boxing does not widen, so an int literal cannot become a Long. Callers need a long value
     * such as 10L.
     */
    public static void sJ(Long v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sJ", v));
        try {
            System.out.println("sJ(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vj(long v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vj", v));
        try {
            System.out.println("vj(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vJ(Long v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vJ", v));
        try {
            System.out.println("vJ(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Float concatenation uses the shortest decimal that identifies the value, so sf(10.1f) prints
     * sf(10.1) even though 10.1f is not exact in binary.
     */
    public static void sf(float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sf", v));
        try {
            System.out.println("sf(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * A float literal such as 10.2f boxes to Float. A double literal would not match this
     * parameter.
     */
    public static void sF(Float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sF", v));
        try {
            System.out.println("sF(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vf(float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vf", v));
        try {
            System.out.println("vf(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vF(Float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vF", v));
        try {
            System.out.println("vF(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Double counterpart. sd(10.1) prints sd(10.1).
     */
    public static void sd(double v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sd", v));
        try {
            System.out.println("sd(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public static void sD(Double v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sD", v));
        try {
            System.out.println("sD(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vd(double v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vd", v));
        try {
            System.out.println("vd(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    public void vD(Double v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vD", v));
        try {
            System.out.println("vD(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * The String is concatenated as is, with null printing as null. The probe label is built from
     * the same reference.
     */
    public static void sString(String v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("sString", v));
        try {
            System.out.println("sString(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Instance form of sString, with the same null handling.
     */
    public void vString(String v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("vString", v));
        try {
            System.out.println("vString(" + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Always throws IllegalArgumentException after printing, so it never returns normally. The
     * finally block stops the probe on that path, giving the same start and stop pairing as the
     * catch-and-rethrow form elsewhere.
     */
    public void m0() {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m0"));
        try {
            System.out.println("m0()");
            throw new IllegalArgumentException();
        } finally {
            probe.stop();
        }
    }

    /**
     * Unlike the rest of the class, this probe is created at INFO level rather than MINOR. It
     * prints and then calls D1.Nested.m2 with Hello inside the timed region, so that call's
     * duration falls within this probe's measure.
     */
    public void m1() {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.INFO);
        probe.start(RuntimeManager.format("m1"));
        try {
            System.out.println("m1()");
            D1.Nested.m2("Hello");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Runs a long fixed sequence of other methods, so its probe stays started while each nested
     * probe starts and stops. The outer measure therefore spans all of them.
     */
    public void m2(String s) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m2", s));
        try {
            System.out.println("m2(" + s + ")");
            // m3 and m1 run first, then the static chain through m1s, and then the one-per-type
            // calls.
            m3("Hello", 10.0f);
            m1();
            m1s();
            // Literals passed to wrapper parameters are autoboxed in this sequence; for example,
            // true becomes a Boolean for sZ and 10 becomes an Integer for sI.
            sz(true);
            sZ(true);
            szz(true, false);
            szZ(true, false);
            sZz(true, false);
            sZZ(true, false);
            vz(false);
            vZ(false);
            sc('a');
            sC('a');
            sb((byte) 10);
            sB((byte) 10);
            ss((short) 10);
            sS((short) 10);
            si(10);
            sI(10);
            // sj takes the int 10 by widening, while sJ needs 10L because boxing cannot widen an
            // int to a Long.
            sj(10);
            sJ(10L);
            sf(10.1f);
            sF(10.2f);
            sd(10.1);
            sD(10.2);
            // m0 always throws, so this inner try catches its IllegalArgumentException and prints
            // a note instead of letting it reach the outer catch, and m2 then carries on. Only
            // Exception is caught here, so an Error from m0 would still pass to the outer catch.
            try {
                m0();
            } catch (final Exception e) {
                System.out.println("exception raised in m0");
            }
            // Reached only after every call above has returned, or for m0 has been caught, so this
            // stop closes the measure after all nested probes have stopped.
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * format receives the String and the float, so m3("Hello", 10.0f) prints m3(Hello, 10.0).
     */
    public void m3(String s, float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m3", s, v));
        try {
            System.out.println("m3(" + s + ", " + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Static chain: m2s and then m3s run inside this probe, in that order, so their measures nest
     * in this one. m2 reaches this chain through its m1s call.
     */
    public static void m1s() {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m1s"));
        try {
            System.out.println("m1s()");
            m2s("Hello");
            m3s("Hello", 10.0f);
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Called by m1s with Hello, it prints m2s(Hello).
     */
    public static void m2s(String s) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m2s", s));
        try {
            System.out.println("m2s(" + s + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Same body as m3s except that the second argument is a Float wrapper, so a null value is
     * accepted and printed as null.
     */
    public static void m3s1(String s, Float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m3s1", s, v));
        try {
            System.out.println("m3s1(" + s + ", " + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }

    /**
     * Called last by m1s with Hello and 10.0f. The float 10.0f prints as 10.0, giving m3s(Hello,
     * 10.0).
     */
    public static void m3s(String s, float v) {
        final RuntimeProbe probe = RuntimeManager.createProbe(PROBE_SOURCE, MeasureLevel.MINOR);
        probe.start(RuntimeManager.format("m3s", s, v));
        try {
            System.out.println("m3s(" + s + ", " + v + ")");
            probe.stop();
        } catch (final Throwable e) {
            probe.stop();
            throw e;
        }
    }
}
