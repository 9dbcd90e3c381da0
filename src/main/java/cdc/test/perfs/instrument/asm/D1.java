/*
 * Nested.m2 prints m2 with its argument in brackets, the form RuntimeManager.format builds, and
 * records no measure.
 */
package cdc.test.perfs.instrument.asm;

/**
 * Plain form of D1I: its methods print their call and start no probe.
 */
public class D1 {

    /**
     * Nested class whose m2 D1I.m1 calls.
     */
    public static class Nested {

        /**
         * Prints the call, as D1I's methods do.
         */
        public static void m2(String s) {
            System.out.println("m2(" + s + ")");
        }
    }
}
