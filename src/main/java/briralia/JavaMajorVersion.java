/*
 * Works out the running Java major version from the java.version property once, at class load, and
 * stores it in majorVersion. When nothing can be parsed, it falls back to 6.
 */
package briralia;

public abstract class JavaMajorVersion {
    public static final int majorVersion;

    static {
        int javaMajorVersion = javaMajorVersion(System.getProperty("java.version"));
        majorVersion = javaMajorVersion == -1 ? 6 : javaMajorVersion;
    }

    private static int javaMajorVersion(String str) {
        int i;
        try {
            // Splits on dots and underscores. The old "1.x" form takes the second part, so
            // "1.8.0_292" gives 8, while the newer form takes the first part, so "17.0.2" gives
            // 17.
            String[] split = str.split("[._]");
            int parseInt = Integer.parseInt(split[0]);
            i = (parseInt == 1 && split.length > 1) ? Integer.parseInt(split[1]) : parseInt;
        } catch (NumberFormatException unused) {
            i = -1;
        }
        if (i == -1) {
            // Fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                int i2 = 0;
                // This is reached only when the split parse failed. Example: "21-ea" parses as 21.
                // A string with no leading digit gives an empty builder, which fails to parse and
                // returns -1.
                while (i2 < str.length() && Character.isDigit(str.charAt(i2))) {
                    sb.append(str.charAt(i2));
                    i2++;
                }
                return Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
                return -1;
            }
        }
        return i;
    }
}
