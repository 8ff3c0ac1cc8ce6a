/*
 * Abstract hook for attaching a suppressed throwable to another and printing a throwable's
 * suppressed ones to a writer.
 */
package belratra.tattoo.howtodraw.utils;

import java.io.PrintWriter;

public abstract class ThrowableStrategy {
    private static final Throwable[] emptyThrowables = new Throwable[0];

    public ThrowableStrategy() {
    }

    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);

    public abstract void printSuppressed(Throwable throwable, PrintWriter writer);
}
