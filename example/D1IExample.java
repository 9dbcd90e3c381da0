/*
 * Runs two calls on D1I, then prints every probe RuntimeManager has recorded, one line each with
 * source name, level, label and elapsed nanoseconds.
 */
import cdc.perfs.api.RuntimeManager;
import cdc.perfs.api.RuntimeProbe;
import cdc.test.perfs.instrument.asm.D1I;

/**
 * Runs D1I's m2 chain and m3s1, then prints every measure recorded.
 */
public class D1IExample {

    /**
     * Runs the calls and prints one line per measure: source, level, label, elapsed time.
     */
    public static void main(String[] args) {
        new D1I().m2("Hello");
        D1I.m3s1("World", null);
        // getMeasures returns a copy, so this loop sees only measures stopped before this point.
        for (final RuntimeProbe probe : RuntimeManager.getMeasures()) {
            System.out.println(probe.getSource().getName() + " " + probe.getLevel() + " " + probe.getDetails() + " "
                    + probe.getElapsedNanos() + " ns");
        }
    }
}
