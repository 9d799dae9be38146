/*
 * One callback object whose invoke behaviour is chosen by the constructor used; each constructor
 * stores its four inputs in the same shared fields and records the mode in kind. Mode 0 advances a
 * list of animations for each frame time, honouring an optional time override and a duration
 * scale, and reports whether any animation is still running. Mode 1 loads a fixed URL into a held
 * WebView when the view is not already showing it and the URL policy allows it. Mode 2 reacts to a
 * navigation. It may copy a web session from cookies into the push provider and offer to save
 * login credentials after the user leaves the login page. It can also start or repeat a sync, and
 * it finally records the URL as current for the next call.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.obtavan.personal.R;
import com.obtavan.personal.ObtavanApplication;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class WebPageHandler implements EventDispatcher {
   // Selects which of the three callbacks invoke() runs
   public final int kind;
   /**
    * holder, helper, session and store are shared slots whose meaning depends on kind; invoke
    * casts them back to the types its constructor took, so a mismatch would fail with
    * ClassCastException.
    */
   public final Object holder;
   public final Object helper;
   public final Object session;
   public final StateFlow store;

   /**
    * Mode 0: store may wrap a time that replaces the frame time, state holds the animations and
    * their start time, and durationScale remembers the last value read from clock.
    */
   public WebPageHandler(StateFlow store, AnimationState state, FloatValue durationScale, Clock clock) {
      this.kind = 0;
      this.store = store;
      this.holder = state;
      this.helper = durationScale;
      this.session = clock;
   }

   /**
    * Mode 1: store yields the WebView, which may still be null, and holder is the URL to load.
    */
   public WebPageHandler(String initialUrl, UrlPolicy policy, LoadStateViewModel loadState, StateFlow webView) {
      this.kind = 1;
      this.holder = initialUrl;
      this.helper = policy;
      this.session = loadState;
      this.store = webView;
   }

   /**
    * Mode 2: store yields the login state, and session holds the previously seen URL, which invoke
    * overwrites at the end.
    */
   public WebPageHandler(BaseActivity activity, Navigator navigator, StateFlow loginWatcher, StateFlow currentUrl) {
      this.kind = 2;
      this.holder = activity;
      this.helper = navigator;
      this.store = loginWatcher;
      this.session = currentUrl;
   }

   @Override
   public final Object invoke(Object object) {
      switch (this.kind) {
         case 0:
            {
               ReadableValue clockOverride = this.store;
               AnimationState state = (AnimationState) this.holder;
               FloatValue durationScale = (FloatValue) this.helper;
               Clock clock = (Clock) this.session;
               long frameTime = (Long) object;
               ReadableValue overrideValue = (ReadableValue) clockOverride.getValue();
               // When the override holds a value, its number replaces the frame time for progress,
               // but a restart below still takes the start time from the real frame time.
               long time = overrideValue != null ? ((Number) overrideValue.getValue()).longValue() : frameTime;
               long startTime = state.startTime;
               ItemList anims = state.items;
               // Restart every animation on the first frame or when the duration scale changed
               if (startTime == Long.MIN_VALUE || durationScale.value != FloatMath.toFloat(clock.now())) {
                  state.startTime = frameTime;
                  Object[] elements = anims.elements;
                  int size = anims.size;
                  for (int i = 0; i < size; i++) {
                     ((AnimatedValue) elements[i]).restart = true;
                  }
                  // Recording the new value keeps the check above false on later frames until
                  // clock reports a different one.
                  durationScale.value = FloatMath.toFloat(clock.now());
               }

               float scale = durationScale.value;
               if (scale == 0.0F) {
                  // Animations are disabled: jump straight to the target values
                  Object[] elements = anims.elements;
                  int size = anims.size;
                  for (int i = 0; i < size; i++) {
                     AnimatedValue anim = (AnimatedValue) elements[i];
                     Object target = anim.spec.target;
                     anim.output.setValue(target);
                     // Setting restart makes each animation take a fresh start offset once a
                     // non-zero scale is in effect again.
                     anim.restart = true;
                  }
               } else {
                  // Play time is real elapsed time divided by the scale: with 1000 ms elapsed and
                  // scale 2.0 it is 500 ms, so larger scales slow animations down.
                  long playTime = (long) ((time - state.startTime) / scale);
                  Object[] elements = anims.elements;
                  int size = anims.size;
                  boolean allFinished = true;
                  for (int i = 0; i < size; i++) {
                     AnimatedValue anim = (AnimatedValue) elements[i];
                     if (!anim.finished) {
                        anim.visibility.visible.setValue(Boolean.FALSE);
                        if (anim.restart) {
                           anim.restart = false;
                           // A restarting animation measures elapsed time from the current play
                           // time, so its first value is taken at elapsed 0.
                           anim.startOffset = playTime;
                        }

                        long elapsed = playTime - anim.startOffset;
                        Object current = anim.spec.valueAt(elapsed);
                        anim.output.setValue(current);
                        // Once finished, an animation is skipped on later frames and keeps its
                        // last output; this handler never clears finished.
                        anim.finished = anim.spec.isFinishedAt(elapsed);
                     }

                     if (!anim.finished) {
                        allFinished = false;
                     }
                  }

                  // running is true while at least one animation is unfinished; an empty list
                  // gives false.
                  state.running.setValue(!allFinished);
               }

               return Unit.INSTANCE;
            }
         case 1:
            {
               String initialUrl = (String) this.holder;
               UrlPolicy policy = (UrlPolicy) this.helper;
               LoadStateViewModel loadState = (LoadStateViewModel) this.session;
               WebView webView = (WebView) this.store.getValue();
               // Loads only when the view exists and its current URL is not string-equal to the
               // target, so a null current URL or a trailing-slash difference still triggers a
               // load, and only when the policy answers ALLOWED.
               if (webView != null && !Intrinsics.areEqual(initialUrl, webView.getUrl())
                     && policy.resolve(initialUrl).equals(UrlDecision.ALLOWED)) {
                  loadState.refresh(false);
                  webView.loadUrl(initialUrl);
               }

               return Unit.INSTANCE;
            }
         default:
            {
               Activity activity = (BaseActivity) this.holder;
               Navigator navigator = (Navigator) this.helper;
               ReadableValue loginWatcher = this.store;
               StateFlow currentUrl = (StateFlow) this.session;
               String url = (String) object;
               // Session capture runs only when the application object is the app's own
               // application class; otherwise processing goes straight to the login check.
               Application application = activity.getApplication();
               ObtavanApplication obtavanApplication;
               if (application instanceof ObtavanApplication) {
                  obtavanApplication = (ObtavanApplication) application;
               } else {
                  obtavanApplication = null;
               }

               if (obtavanApplication != null) {
                  PushProvider pushProvider = obtavanApplication.pushProvider;
                  // pushProvider is a late-initialised property, so reading it before it is set
                  // throws here instead of continuing with null.
                  if (pushProvider == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("pushProvider");
                     throw null;
                  }

                  Object parsed;
                  try {
                     // A null URL is parsed as the empty string; a parse error is kept as a
                     // Failure and then treated as having no URI.
                     parsed = new URI(url == null ? "" : url);
                  } catch (Throwable e) {
                     parsed = new Failure(e);
                  }

                  URI uri = (URI) (parsed instanceof Failure ? null : parsed);
                  // A session is taken over only when both the XSRF token and a session cookie are present
                  Session newSession;
                  sessionFound: {
                     // Only https URLs on app.example with no explicit port (-1) or port 443
                     // qualify; any other scheme, host or port means no session.
                     if (uri != null && Intrinsics.areEqual(uri.getScheme(), "https")
                           && Intrinsics.areEqual(uri.getHost(), "app.example")
                           && CollectionsKt.listOf(new Integer[]{-1, 443}).contains(uri.getPort())) {
                        // Cookies are read for the site root rather than the navigated URL, so
                        // every qualifying page sees the same cookie string.
                        String cookie = CookieManager.getInstance().getCookie("https://app.example");
                        String cookies;
                        if (cookie == null) {
                           cookies = "";
                        } else {
                           cookies = cookie;
                        }

                        if (!StringUtil.isBlank(cookies)) {
                           // Each ';'-separated part is split at its first '=' and both sides are
                           // trimmed; parts whose '=' is missing or is the first character are
                           // dropped, and 'a=b=c' gives name a and value b=c.
                           Iterable parts = StringUtil.split(cookies, new char[]{';'});
                           ArrayList list = new ArrayList<>();
                           for (String part : (Iterable<String>) parts) {
                              int separator = StringUtil.indexOf(part, '=', 0, 6);
                              Cookie pair;
                              if (separator <= 0) {
                                 pair = null;
                              } else {
                                 String name = StringUtil.trim(part.substring(0, separator)).toString();
                                 String cookieValue = StringUtil.trim(part.substring(separator + 1)).toString();
                                 pair = new Cookie(name, cookieValue);
                              }

                              if (pair != null) {
                                 list.add(pair);
                              }
                           }

                           Map map = CookieMap.toMap(list);
                           Iterator entryIterator = ((Iterable) map.entrySet()).iterator();
                           Object match;
                           // Linear search for the entry named XSRF-TOKEN; match ends up null when
                           // there is none.
                           do {
                              if (!entryIterator.hasNext()) {
                                 match = null;
                                 break;
                              }

                              match = entryIterator.next();
                           } while (!StringMatch.areEqual((String) ((Map.Entry) match).getKey(), "XSRF-TOKEN"));

                           Map.Entry tokenEntry = (Map.Entry) match;
                           noSessionCookie: {
                              if (tokenEntry != null) {
                                 String rawToken = (String) tokenEntry.getValue();
                                 if (rawToken != null) {
                                    Object decoded;
                                    try {
                                       // The token is URL-decoded as UTF-8; a decode failure or a
                                       // blank result leaves no token and therefore no session.
                                       decoded = URLDecoder.decode(rawToken, StandardCharsets.UTF_8.name());
                                    } catch (Throwable e) {
                                       decoded = new Failure(e);
                                    }

                                    String token = (String) (decoded instanceof Failure ? null : decoded);
                                    if (token != null) {
                                       if (StringUtil.isBlank(token)) {
                                          token = null;
                                       }

                                       if (token != null) {
                                          // A session cookie is any key other than XSRF-TOKEN that
                                          // contains 'session', such as app_session; an empty map
                                          // or no such key breaks out with no session.
                                          Iterable keys = (Iterable) map.keySet();
                                          if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                                             Iterator keyIterator = keys.iterator();
                                             String key;
                                             do {
                                                if (!keyIterator.hasNext()) {
                                                   break noSessionCookie;
                                                }

                                                key = (String) keyIterator.next();
                                             } while (StringMatch.areEqual(key, "XSRF-TOKEN")
                                                   || !StringUtil.contains(key, "session", true));

                                             // The session keeps the URL's ASCII form, the raw
                                             // cookie string, the decoded token and a key computed
                                             // from the cookies.
                                             newSession = new Session(uri.toASCIIString(), cookies, token,
                                                   PushProvider.computeKey(cookies));
                                             break sessionFound;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }

                     // Every path that fails one of the checks above reaches this point with no
                     // session.
                     newSession = null;
                  }

                  if (newSession != null) {
                     // The new session replaces the old one in memory even without consent; it is
                     // stored only when consent is set and an installation id exists, and with
                     // consent but no id the provider is cleared instead.
                     pushProvider.session = newSession;
                     if (pushProvider.prefs.getBoolean("consent", false)) {
                        String installationId = pushProvider.prefs.getString("installation_id", null);
                        if (installationId != null) {
                           pushProvider.storeSession(installationId, newSession);
                        } else {
                           pushProvider.clear();
                        }
                     }
                  }
               }

               // Login handling needs a login state; with none, or when it is suppressed, only the
               // sync step and the URL update below run.
               LoginState loginState = (LoginState) loginWatcher.getValue();
               loginHandled: {
                  if (loginState != null) {
                     // previousUrl is the URL recorded by the last call, read before this call
                     // overwrites it.
                     String previousUrl = (String) currentUrl.getValue();
                     if (!loginState.suppressed) {
                        String previousPath = PathUtil.normalize(previousUrl);
                        completion: {
                           if (previousPath != null) {
                              String path = PathUtil.normalize(url);
                              // The user just left the login page for the start page or a protected page
                              if (path != null && previousPath.equals("/login") && !path.equals("/login")) {
                                 // The root path '/' counts as a completed login without
                                 // consulting the protected list; any other path must equal a
                                 // protected prefix or lie beneath it, so with prefix /account the
                                 // path /account/edit matches but /accounts does not.
                                 if (!path.equals("/")) {
                                    Iterable paths = (Iterable) PathUtil.protectedPaths;
                                    boolean protectedTarget = false;
                                    for (String prefix : (Iterable<String>) paths) {
                                       if (path.equals(prefix) || StringMatch.startsWith(path, prefix + "/", false)) {
                                          protectedTarget = true;
                                          break;
                                       }
                                    }

                                    if (!protectedTarget) {
                                       // Leaving login for an unprotected page is not treated as a
                                       // completed login and falls through to the pending-clear
                                       // check.
                                       break completion;
                                    }
                                 }

                                 // Pending credentials are taken and cleared in one step, so a
                                 // single login can lead to at most one save prompt.
                                 loginState.dismisser.cancel();
                                 PendingLogin pending = loginState.pending;
                                 if (pending != null) {
                                    loginState.pending = null;
                                    CredentialBridge bridge = loginState.bridge;
                                    BaseActivity loginActivity = loginState.activity;
                                    if (!loginState.suppressed) {
                                       String username = pending.username;
                                       String password = pending.password;
                                       WrappedValueHolder credentials = (WrappedValueHolder) bridge.delegate;
                                       String trimmedUsername = StringUtil.trim(username).toString();
                                       List savedLogins = credentials.loadEncryptedValues();
                                       // Nothing to offer when exactly these credentials are already stored
                                       for (SavedCredential saved : (List<SavedCredential>) savedLogins) {
                                          // This match uses the trimmed username, while the choice
                                          // between updating and saving below compares the
                                          // untrimmed one.
                                          if (saved.username.equals(trimmedUsername) && saved.password.equals(password)) {
                                             break loginHandled;
                                          }
                                       }

                                       // A dialog is shown only when none is already held and the
                                       // activity is neither finishing nor destroyed.
                                       if (loginState.dialog == null && !loginActivity.isFinishing()
                                             && !loginActivity.isDestroyed()) {
                                          List storedLogins = credentials.loadEncryptedValues();
                                          boolean exists = false;
                                          for (SavedCredential saved : (List<SavedCredential>) storedLogins) {
                                             // A stored entry with the same username, even with
                                             // another password, turns the prompt into an update
                                             // instead of a new save.
                                             if (saved.username.equals(username)) {
                                                exists = true;
                                                break;
                                             }
                                          }

                                          // Save hands the login state and the pending credentials
                                          // to SaveLoginListener; Not now only dismisses the
                                          // dialog.
                                          AlertDialog dialog = new AlertDialog.Builder(loginActivity)
                                                .setTitle(exists ? R.string.update_saved_login_title
                                                      : R.string.save_login_title)
                                                .setMessage(loginActivity.getString(exists
                                                      ? R.string.update_saved_login_message
                                                      : R.string.save_login_message, username))
                                                .setPositiveButton(R.string.save, new SaveLoginListener(loginState, pending))
                                                .setNegativeButton(R.string.not_now, null).create();
                                          dialog.setOnDismissListener(new DismissListener(loginState, dialog));
                                          // Keeping the dialog in loginState makes the null check
                                          // above block a second prompt while this one is held.
                                          loginState.dialog = dialog;
                                          dialog.show();
                                       }
                                    }
                                 }

                                 // A completed login skips the pending-clear step below, whether
                                 // or not a dialog was shown.
                                 break loginHandled;
                              }
                           }
                        }

                        // Pending credentials survive only while the user stays on a login URL;
                        // any other navigation that is not a completed login discards them.
                        if (!LoginUrls.isLoginUrl(url)) {
                           loginState.pending = null;
                        }
                     }
                  }
               }

               // The URL is parsed again here because the earlier parse happens only with the
               // app's application class.
               String target = url == null ? "" : url;
               Object parsedTarget;
               try {
                  parsedTarget = new URI(target);
               } catch (Throwable e) {
                  parsedTarget = new Failure(e);
               }

               URI targetUri = (URI) (parsedTarget instanceof Failure ? null : parsedTarget);
               // Only https pages on app.example affect sync state; unlike session capture, the
               // port is not checked here.
               if (targetUri != null && StringMatch.areEqual(targetUri.getScheme(), "https")
                     && StringMatch.areEqual(targetUri.getHost(), "app.example")) {
                  String rawPath = targetUri.getRawPath();
                  // Trailing slashes are removed before comparing, so '/login/' also counts as the
                  // login page and resets synced.
                  if (Intrinsics.areEqual(StringUtil.trimEnd(rawPath != null ? rawPath : "", '/'), "/login")) {
                     navigator.synced = false;
                  } else if (!navigator.synced) {
                     navigator.synced = true;
                     Launcher.launch(navigator.scope, null, null, new SyncTask(true, navigator, null), 3);
                  } else {
                     navigator.sync(false);
                  }
               }

               // Stored last so that the next call reads this URL as previousUrl.
               currentUrl.setValue(url);
               return Unit.INSTANCE;
            }
      }
   }
}
