// Stand-in for a piece of the Google Mobile Ads SDK: a holder of an item queue.
package l4;

import java.util.concurrent.BlockingQueue;

public class jr0 {
    public BlockingQueue<a_2> c;
}
