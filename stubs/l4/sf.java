// Stand-in for a piece of the Google Mobile Ads SDK: holder of a shared executor.
package l4;

import java.util.concurrent.Executor;

public class sf {
    public static Executor e;
}
