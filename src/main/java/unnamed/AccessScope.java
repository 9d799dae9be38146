package unnamed;

/** A native feature the page asks for; its ordinal picks the paths UrlRules.isAllowedPath allows (0 retail, 1 and 2 personal). */
public interface AccessScope {
    int ordinal();
}
