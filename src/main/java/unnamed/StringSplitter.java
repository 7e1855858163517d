package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public final class StringSplitter {
    /** Splits at each delimiter, keeping empty parts. */
    public static List<String> split(String text, String[] delimiters) {
        List<String> quoted = new ArrayList<>();
        for (String delimiter : delimiters) {
            quoted.add(Pattern.quote(delimiter));
        }
        return Arrays.asList(text.split(String.join("|", quoted), -1));
    }
}
