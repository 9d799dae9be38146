/*
 * Holds patterns for spotting sensitive text, plus a URL policy given at construction.
 * containsSensitive returns true as soon as any pattern matches anywhere in the string. The
 * patterns are a case-insensitive whole word password, token, authorization or cookie, or a
 * standalone run of 13 to 19 digits.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class SensitiveDataFilter {
    public static final Set ACCOUNT_FIELDS = ArraySets.toSet(new String[]{"user", "subaccount"});
    /**
     * Matches 1 to 64 characters drawn from letters, digits, dots, underscores and hyphens.
     */
    public static final CompiledPattern VALID_ID_PATTERN = new CompiledPattern("[A-Za-z0-9._-]{1,64}");
    public static final List SENSITIVE_PATTERNS = CollectionUtils.listOf(new CompiledPattern[]{new CompiledPattern("(?i)\\b(password|token|authorization|cookie)\\b"), new CompiledPattern("\\b\\d{13,19}\\b")});
    public final UrlPolicy sink;

    public SensitiveDataFilter(UrlPolicy urlPolicy) {
        this.sink = urlPolicy;
    }

    public static boolean containsSensitive(String str) {
        List list = SENSITIVE_PATTERNS;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                CompiledPattern compiledPattern = (CompiledPattern) it.next();
                compiledPattern.getClass();
                // find searches substrings. "my token=abc" therefore matches, as does a 16-digit
                // number between spaces, while "tokens" does not.
                if (compiledPattern.pattern.matcher(str).find()) {
                    return true;
                }
            }
        }
        return false;
    }
}
