// Stand-in for a piece of the Google Mobile Ads SDK: an executor.
package l4;

import java.util.concurrent.Executor;

public interface uf extends Executor {
}
