// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the builder of a request configuration: the test device ids.
package u3;

import java.util.ArrayList;
import java.util.List;

public class nn {
    public final List<String> d = new ArrayList<>();
}
