package text;

// Replacement for okhttp's name formatting helper: joins a prefix, a name and a suffix, e.g. "OkHttp host ping".
public final class NameFormatter {
    public static String format(StringBuilder prefix, String name, String suffix) {
        return prefix.append(name).append(suffix).toString();
    }
}
