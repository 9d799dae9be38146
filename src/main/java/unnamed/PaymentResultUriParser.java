/*
 * Chooses the URL an intent should open. A payment result deep link (the app scheme, payment host
 * and /result path, with no user info or port) is searched for exactly one url query parameter.
 * That parameter is decoded with MultiHolder.decodeUrl and kept only if the decoder's policy
 * allows it and its path is at or below /billing/result. Failing that, the raw intent data is used
 * if urlFilter allows it, and otherwise the fixed start page.
 */
package unnamed;

import android.content.Intent;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;

public final class PaymentResultUriParser {
  public final MultiHolder queryDecoder;
  public final UrlPolicy urlFilter;

  public PaymentResultUriParser(UrlPolicy filter) {
    urlFilter = filter;
    queryDecoder = new MultiHolder(10, filter);
  }

  /**
   * Returns the URL to open for the intent: an allowed billing result URL passed in a
   * payment deep link, else the allowed intent data, else the start page.
   */
  public final String resolveStartUrl(Intent intent) {
    // Returned when the intent or its data is null, or when nothing passes the checks.
    String fallback = "https://app.example/mobile/start";
    if (intent != null) {
      String data = intent.getDataString();
      if (data != null) {
        MultiHolder decoder = queryDecoder;
        Object parsed;
        try {
          // A parse failure becomes a Failure marker and is treated as no URL, so malformed data
          // falls through to the filter check on the raw string.
          parsed = new URI(StringUtils.trim(data).toString());
        } catch (Throwable e) {
          parsed = new Failure(e);
        }
        URI url = (URI) (parsed instanceof Failure ? null : parsed);
        String resolvedUrl;
        if (url != null && NumberParser.equal(url.getScheme(), "exampleapp")
            && NumberParser.equal(url.getHost(), "payment") && ObjectUtils.equal(url.getRawPath(), "/result")
            && url.getRawUserInfo() == null && url.getPort() == -1) {
          String paymentResultParams = url.getRawQuery();
          Iterable iterable = paymentResultParams != null
              ? StringUtils.split(paymentResultParams, new char[] {'&'}) : null;
          Iterable parts = iterable == null ? EmptyList.INSTANCE : iterable;
          ArrayList pairs = new ArrayList<>();
          // Empty parts, parts whose '=' is missing or comes first, and names that fail to decode
          // are dropped; values stay raw until one is chosen.
          for (String part : (Iterable<String>) parts) {
            Cookie kvp;
            int separator;
            String name;
            if (!StringUtils.isEmpty(part) && (separator = StringUtils.indexOf(part, '=', 0, 6)) > 0
                && (name = MultiHolder.decodeUrl(part.substring(0, separator))) != null) {
              kvp = new Cookie(name, part.substring(separator + 1));
            } else {
              kvp = null;
            }
            if (kvp != null) {
              pairs.add(kvp);
            }
          }
          ArrayList urlParams = new ArrayList<>();
          for (Object pair : pairs) {
            if (ObjectUtils.equal((String) ((Cookie) pair).name, "url")) {
              urlParams.add(pair);
            }
          }
          ArrayList urlCandidates = new ArrayList<>(ListUtils.collSizeOrDefault(urlParams));
          for (Object pair : urlParams) {
            urlCandidates.add((String) ((Cookie) pair).value);
          }
          // Zero or several url parameters both reject the link, e.g. url=a&url=b gives null.
          if (urlCandidates.size() == 1) {
            resolvedUrl = MultiHolder.decodeUrl((String) CollectionUtils.last(urlCandidates));
            if (resolvedUrl != null && ((UrlPolicy) decoder.delegate).isAllowed(resolvedUrl)) {
              Object obj;
              try {
                obj = new URI(resolvedUrl);
              } catch (Throwable e) {
                obj = new Failure(e);
              }
              URI u = (URI) (obj instanceof Failure ? null : obj);
              if (u != null) {
                String rawPath = u.getRawPath();
                String path = rawPath == null ? "" : rawPath;
                // The path check ignores case, e.g. /Billing/Result/x passes and /billing/results
                // fails; a null raw path becomes empty and fails.
                String str = path.toLowerCase(Locale.ROOT);
                if (!str.equals("/billing/result") && !NumberParser.startsWith(str, "/billing/result/", false)) {
                  resolvedUrl = null;
                }
              } else {
                resolvedUrl = null;
              }
            } else {
              resolvedUrl = null;
            }
          } else {
            resolvedUrl = null;
          }
        } else {
          resolvedUrl = null;
        }
        // Even for a payment link, a rejected result URL still lets the raw intent data be used if
        // the filter allows it.
        if (resolvedUrl == null) {
          if (!urlFilter.isAllowed(data)) {
            data = null;
          }
          if (data != null) {
            fallback = data;
          }
        } else {
          fallback = resolvedUrl;
        }
      }
    }
    return fallback;
  }
}
