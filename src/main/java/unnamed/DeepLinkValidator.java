package unnamed;

/**
 * Checks a notification's deep link. Its isAllowed is UrlPolicy's, so a link accepted here is one
 * that opening the notification (PaymentResultUriParser) allows too.
 */
public final class DeepLinkValidator extends UrlPolicy {
}
