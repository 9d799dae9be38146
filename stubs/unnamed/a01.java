// Stand-in for protobuf's Internal, which names the UTF-8 charset.
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a01 {
    public static final Charset a = StandardCharsets.UTF_8;
}
