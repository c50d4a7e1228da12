package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class UrlReader {
    //Fetch the url and return the first line of the answer (the latest version)
    public static String readFirstLine(String url) throws Exception {
        // The body is read as UTF-8; a failed request reaches the caller as an exception.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
            // Only the first line is read; an empty body gives null.
            return r.readLine();
        }
    }
}
