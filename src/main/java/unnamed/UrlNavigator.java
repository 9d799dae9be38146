/*
 * Turns a navigation decision for a URL into an Android launch. A custom-tab decision opens a
 * Custom Tab, an external handoff launches either a parsed intent: URI or a plain VIEW intent, and
 * any other decision opens nothing. A Custom Tab that fails falls back to the VIEW intent, and the
 * failures the code catches are reported as false rather than thrown.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Objects;

/** Routes resolver decisions to the appropriate OS surface. */
public final class UrlNavigator {
  public final Context context;
  public final UrlPolicy resolver;

  public UrlNavigator(BaseActivity host, UrlPolicy resolver) {
    this.context = Objects.requireNonNull(host);
    this.resolver = Objects.requireNonNull(resolver);
  }

  /** Resolves decision and launches. Returns whether the URL was opened. */
  public final boolean openUrl(String url, NavigationDecision decision) {
    if (decision.equals(OpenInCustomTab.INSTANCE)) {
      return openCustomTab(Uri.parse(url));
    } else if (decision instanceof ExternalHandoff) {
      ExternalHandoff handoff = (ExternalHandoff) decision;
      // Only the intent scheme is parsed as an Intent URI; any other scheme goes to a plain VIEW
      // intent.
      if (handoff.scheme.equals("intent")) {
        Intent intent;
        // A parse error of any kind is treated as not opened.
        try {
          intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (Throwable t) {
          intent = null;
        }
        if (intent == null) {
          return false;
        }
        // The fallback extra is read before the intent is altered.
        String fallback = intent.getStringExtra("browser_fallback_url");
        // Clearing component and selector, and replacing every flag with FLAG_ACTIVITY_NEW_TASK,
        // leaves resolution to the intent's action, data and categories rather than to a named
        // target.
        intent.setComponent(null);
        intent.setSelector(null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
          Boolean result;
          try {
            context.startActivity(intent);
            result = Boolean.TRUE;
          } catch (Throwable t) {
            result = Boolean.FALSE;
          }
          return result;
        } else if (fallback != null && resolver.evaluate(fallback).equals(OpenInCustomTab.INSTANCE)) {
          return openCustomTab(Uri.parse(fallback));
        } else {
          return false;
        }
      } else {
        return launchViewIntent(Uri.parse(url));
      }
    } else {
      return false;
    }
  }

  /**
   * Builds the tab with the title shown, share state 2 and the share item extra off; if no
   * activity handles it or another runtime error occurs, it logs a code and retries as a VIEW
   * intent.
   */
  public final boolean openCustomTab(Uri uri) {
    try {
      CustomTabIntentBuilder builder = new CustomTabIntentBuilder();
      Intent intent = builder.intent;
      intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
      builder.shareState = 2;
      intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
      ValuePair customTabsIntent = builder.build();
      Intent customTabIntent = (Intent) customTabsIntent.first;
      customTabIntent.setData(uri);
      context.startActivity(customTabIntent, (Bundle) customTabsIntent.second);
      return true;
    } catch (ActivityNotFoundException e) {
      Log.w("Fernwick", "[navigation] code=custom-tab-unavailable");
      return launchViewIntent(uri);
    } catch (RuntimeException e) {
      Log.w("Fernwick", "[navigation] code=custom-tab-failed");
      return launchViewIntent(uri);
    }
  }

  public final boolean launchViewIntent(Uri uri) {
    Context context = this.context;
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      // The BROWSABLE category limits the match to activities that accept browsable links, and
      // with no handler the method returns false without trying to start anything.
      boolean hasHandler = (intent.resolveActivity(context.getPackageManager()) != null);
      if (!hasHandler) {
        return false;
      }
      context.startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      Log.w("Fernwick", "[navigation] code=no-handler");
      return false;
    }
  }
}
