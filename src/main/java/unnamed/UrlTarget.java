package unnamed;

public abstract class UrlTarget extends NavigationDecision {
}
