// Stand-in for a piece of the Google Mobile Ads SDK: stream copying.
package g4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class h_2 {
    /** Copies in to out, then closes both if close is set. */
    public static void a(InputStream in, OutputStream out, boolean close) throws IOException {
        try {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            if (close) {
                in.close();
                out.close();
            }
        }
    }
}
