/*
 * Routes many callback interfaces into one object, picking behaviour by the numeric kind given at
 * construction and casting target to whatever type that branch needs. The branches clear and
 * reschedule stored log events and upload a gzip JSON batch over HTTP. They vet messages posted
 * from a web page before opening an account switcher, filling or removing credentials, or
 * printing. Others keep settled camera frames, apply permission results, fan out window insets,
 * read results from completed tasks, and shut down camera state. Methods without a switch ignore
 * kind, so an instance only works through the methods whose branch matches its kind and target
 * type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.google.common.util.concurrent.ListenableFuture;
import com.obtavan.personal.retail.BarcodeScannerActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskCallback implements FutureResolver, ResultCallback, AsyncTransform, PageMessageListener, GuardedWork, ImageAvailableListener, ValueConsumer, TaskContinuation, TaskCompletionListener, InsetsListener, EventSink, VoidFunction, FrameAnalyzer {
  /**
   * Object the selected branch acts on; each branch casts it to its own type, so pairing a kind
   * with the wrong target fails with ClassCastException only when that method runs.
   */
  public final Object target;

  /**
   * Chooses the branch in every method that switches on it; the single-purpose methods never read
   * it.
   */
  public final int kind;
  public MultiTaskCallback(int kind,Object target) { this.kind=kind;this.target=target; }

  @Override
  public Object flushDeferred() {
    // Kind 19 clears the dropped-event records and stamps the upload time; any other kind
    // re-queues every event context the store returns.
    switch(kind) {
      case 19: {
        final EventStore store = ((MetricsUploader)target).eventStore;
        final SQLiteDatabase db = store.getDatabase();

        // Both statements share one transaction: if either throws, endTransaction runs without
        // setTransactionSuccessful and both are rolled back, so the table is never emptied without
        // the timestamp changing.
        db.beginTransaction();
        try {
          db.compileStatement("DELETE FROM log_event_dropped").execute();
          // The clock value is a number concatenated straight into the statement, so no binding is
          // needed.
          db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
      default: {
        final WorkRestorer restorer = ((WorkRestorer)target);
        // Runs the store's query built with tag 25 and hands each returned context to the
        // scheduler with the arguments 1 and false, one call per context.
        for (final EventContext context : (Iterable<EventContext>)((EventStore)restorer.eventStore).runQuery(new TaggedQuery(25))) {
          ((TransportHolder)restorer.scheduler).schedule(context, 1, false);
        }
        return null;
      }
    }
  }

  @Override
  public void forwardEvent(final UiEvent event) {
    ((EventRelay)target).forwardEvent(event);
  }

  public void removeListener() {
    // The whole list is rebuilt under the shared lock and the field is replaced, so code still
    // iterating the previous list reference keeps a stable copy.
    final StateObserver observer = ((StateObserver)target);
    synchronized(ObserverRegistry.LOCK) {
      final Iterable observers = ObserverRegistry.observers;
      // The size hint only presizes the copy; it does not limit how many observers are kept.
      final ArrayList list = new ArrayList<>(ListUtil.sizeHint(observers));
      // copy the observers, leaving out only the first one equal to this observer
      boolean removed = false;
      for (final Object o : observers) {
        boolean retain = true;
        // Once removed is set, later equal entries are kept, so [A, B, A] minus A becomes [B, A];
        // an observer not in the list leaves the contents unchanged.
        if (!removed && ObjectEquality.areEqual(o, observer)) {
          removed = true;
          retain = false;
        }
        if (retain)
          list.add(o);
      }
      ObserverRegistry.observers = list;
    }
  }

  public HttpResult sendRequest(final TransportHolder request) throws IOException {
    // Posts a gzip-compressed JSON batch and turns local failures into synthetic status codes
    // instead of throwing for them.
    final UploadBackend backend = ((UploadBackend)target);
    final URL url = (URL)request.url;
    final String requestTag = TransportLog.tag("CctTransportBackend");
    if (Log.isLoggable(requestTag, 4)) {
      Log.i(requestTag, String.format("Making request to: %s", url));
    }
    final HttpURLConnection conn = (HttpURLConnection)url.openConnection();
    // Connect timeout is fixed at 30 seconds while the read timeout comes from the backend.
    conn.setConnectTimeout(30000);
    conn.setReadTimeout(backend.readTimeout);
    conn.setDoOutput(true);
    // Redirects are not followed, so a 301, 302 or 307 reaches the caller together with its
    // Location URL.
    conn.setInstanceFollowRedirects(false);
    conn.setRequestMethod("POST");
    conn.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
    conn.setRequestProperty("Content-Encoding", "gzip");
    conn.setRequestProperty("Content-Type", "application/json");
    conn.setRequestProperty("Accept-Encoding", "gzip");
    final String apiKey = (String)request.apiKey;
    if (apiKey != null) {
      conn.setRequestProperty("X-Goog-Api-Key", apiKey);
    }

    // Resources close in reverse order, so the gzip stream is closed first and writes its trailer
    // before the connection stream closes.
    try (
      final OutputStream out = conn.getOutputStream();
      final OutputStream gzipOut = new GZIPOutputStream(out)
    ) {
      final ValueBox encoderBox = backend.encoderBox;
      final LogBatch batch = (LogBatch)request.payload;
      final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOut));
      final EncoderConfig config = (EncoderConfig)encoderBox.value;
      final JsonStreamEncoder encoder = new JsonStreamEncoder(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
      encoder.write(batch);
      encoder.finish();
      // Flushing pushes the buffered characters into the gzip stream before the try block closes
      // it; without this the tail of the JSON could be lost.
      encoder.writer.flush();
    } catch (final ConnectException | UnknownHostException e) {
      TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
      return new HttpResult(500, null, 0L);
    } catch (final EncodingFailure | IOException e) {
      TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
      return new HttpResult(400, null, 0L);
    }

    // Reading the response code sends the request and waits for the reply.
    final int responseCode = conn.getResponseCode();
    final Integer statusCode = responseCode;
    final String statusTag = TransportLog.tag("CctTransportBackend");
    if (Log.isLoggable(statusTag, 4)) {
      Log.i(statusTag, String.format("Status Code: %d", statusCode));
    }
    TransportLog.debug("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
    TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", conn.getHeaderField("Content-Encoding"));
    // Any status other than the three redirect codes and 200 is returned as is, without reading a
    // body.
    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
      if (responseCode != 200) {
        return new HttpResult(responseCode, null, 0L);
      }
      try (
        final InputStream in = conn.getInputStream();
        final InputStream body = "gzip".equals(conn.getHeaderField("Content-Encoding")) ? new GZIPInputStream(in) : in
      ) {
        // The parsed reply only supplies the wait time; a 200 result never carries a redirect URL.
        final long waitMillis = ResponseParser.parse(new BufferedReader(new InputStreamReader(body))).waitMillis;
        return new HttpResult(responseCode, null, waitMillis);
      }
    }

    final String location = conn.getHeaderField("Location");
    return new HttpResult(responseCode, new URL(location), 0L);
  }

  @Override
  public void onUrlLoad(final WebView view, final PageMessage request, final Uri url, final boolean isReload, final MessageReplier evt) throws JSONException {
    // Kind 5 opens the account switcher, kind 12 handles credentials and any other kind prints;
    // every branch returns quietly as soon as a check fails.
    switch(kind) {
      case 5: {
        final AccountSwitchBridge bridge = ((AccountSwitchBridge)target);
        final String data = request.getData();
        // Nothing happens once the bridge is disposed or when isReload is false.
        if (bridge.disposed || !isReload) {
          return;
        }
        final URI source = AccountSwitchBridge.parseUri(url.toString());
        // The message origin must be https on the fixed app host with no user info, port absent or
        // 443, and no query or fragment.
        if (source == null || !TextMatch.same(source.getScheme(), "https")
            || !TextMatch.same(source.getHost(), "app.example") || source.getUserInfo() != null
            || !ArrayUtil.setOf(new Integer[]{-1, 443}).contains(source.getPort())
            || source.getRawQuery() != null || source.getRawFragment() != null) {
          return;
        }
        final String sourcePath = source.getRawPath();
        // The origin path must be null, empty or exactly "/".
        if (!(sourcePath == null || sourcePath.length() == 0 || ObjectEquality.areEqual(source.getRawPath(), "/"))) {
          return;
        }
        // The page currently shown is checked separately against the same scheme, host, user-info
        // and port rules.
        final URI page = AccountSwitchBridge.parseUri(view.getUrl());
        if (page == null || !TextMatch.same(page.getScheme(), "https")
            || !TextMatch.same(page.getHost(), "app.example") || page.getUserInfo() != null
            || !ArrayUtil.setOf(new Integer[]{-1, 443}).contains(page.getPort())) {
          return;
        }
        // A null or empty page path is treated as "/", so the bare host counts as the root page.
        String pagePath = page.getRawPath();
        if (pagePath == null) {
          pagePath = "";
        }
        if (pagePath.length() == 0) {
          pagePath = "/";
        }
        // Backslashes and a leading "//" are rejected before the path is compared with anything.
        if (TextOps.containsChar(pagePath, '\\') || TextMatch.startsWith(pagePath, "//", false)) {
          return;
        }
        // reject encoded dots, slashes, backslashes and NUL in the page path
        final String lowerPath = pagePath.toLowerCase(Locale.ROOT);
        // Matching runs on the lowercased path, so "%2E" and "%2e" are both refused.
        final List encoded = ListUtil.listOf(new String[]{"%2e", "%2f", "%5c", "%00"});
        for (final Object token : encoded) {
          if (TextOps.contains(lowerPath, (CharSequence)token, false)) {
            return;
          }
        }
        // A path that normalization changes is refused, so "/a/../login" (normalizing to "/login")
        // or "/./x" never gets through.
        if (!ObjectEquality.areEqual(page.normalize().getRawPath(), pagePath)) {
          return;
        }
        // Trailing slashes are trimmed first, so "/login", "/login/" and "/login//" are all
        // refused.
        final String trimmedPath = TextOps.trimEnd(pagePath, '/');
        if ((trimmedPath.length() == 0 ? "/" : trimmedPath).equals("/login")) {
          return;
        }
        // The root always passes; any other path must equal an allowed prefix or continue it after
        // a slash, so "/orders" admits "/orders/12" but not "/orders-old".
        if (!pagePath.equals("/")) {
          boolean allowed = false;
          for (final String prefix : (Iterable<String>)AccountSwitchBridge.ALLOWED_PATHS) {
            if (pagePath.equals(prefix) || TextMatch.startsWith(pagePath, prefix + "/", false)) {
              allowed = true;
              break;
            }
          }
          if (!allowed) {
            return;
          }
        }
        final String cookie = CookieManager.getInstance().getCookie("https://app.example");
        final List parts = TextOps.split(cookie == null ? "" : cookie, new char[]{';'});
        // a session cookie other than the XSRF token must be present
        boolean hasSession = false;
        for (final Object part : parts) {
          final String entry = (String)part;
          // The name is the text before the first '=' and is trimmed; an entry without '=' gets an
          // empty name and is skipped.
          final int eq = TextOps.indexOf(entry, '=', 0, 6);
          final String name = TextOps.trim(eq == -1 ? "" : entry.substring(0, eq)).toString();
          // Any cookie whose name contains "session" in any case counts, except one named
          // XSRF-TOKEN.
          if (name.length() > 0 && !name.equalsIgnoreCase("XSRF-TOKEN") && TextOps.contains(name, "session", true)) {
            hasSession = true;
            break;
          }
        }
        if (!hasSession) {
          return;
        }
        JSONObject message = null;
        // Blank data or data over 1024 characters is never parsed, and parse errors count as no
        // message.
        if (data != null && !TextOps.isBlank(data) && data.length() <= 1024) {
          try {
            message = new JSONObject(data);
          } catch (final Throwable e) {
            message = null;
          }
        }
        if (message == null || !ObjectEquality.areEqual(message.optString("type"), "open_account_switcher")) {
          return;
        }
        // Emits the unit value so listeners on the bus open the account switcher.
        AccountSwitchEvents.bus.emit(UnitValue.VALUE);
        return;
      }
      case 12: {
        final CredentialBridge bridge = ((CredentialBridge)target);
        final Activity activity = bridge.activity;
        final String data = request.getData();
        final WebView webView = bridge.webView;
        // Wraps the bridge's delegate so the handlers below reach the credential store through one
        // holder.
        final ValueBox store = new ValueBox(bridge.delegate);
        if (bridge.disposed || !isReload) {
          return;
        }
        final URI source = CredentialRules.parseUri(url.toString());
        if (source == null || !TextMatch.same(source.getScheme(), "https")
            || !TextMatch.same(source.getHost(), "app.example") || source.getUserInfo() != null
            || !ArrayUtil.setOf(new Integer[]{-1, 443}).contains(source.getPort())
            || source.getRawQuery() != null || source.getRawFragment() != null) {
          return;
        }
        final String sourcePath = source.getRawPath();
        if (!(sourcePath == null || sourcePath.length() == 0 || ObjectEquality.areEqual(source.getRawPath(), "/"))
            || !CredentialRules.isTrustedPage(view.getUrl())) {
          return;
        }
        JSONObject message = null;
        // Messages over 2048 characters are ignored; malformed JSON is treated the same as no
        // message.
        if (data != null && !TextOps.isBlank(data) && data.length() <= 2048) {
          try {
            message = new JSONObject(data);
          } catch (final Throwable e) {
            message = null;
          }
        }
        if (message == null) {
          return;
        }
        final JSONObject payload = message.optJSONObject("payload");
        final String type = message.optString("type");
        if (type == null) {
          return;
        }
        // Unknown message types fall to the default and do nothing.
        switch (type) {
          case "login_submitted": {
            final String rawUsername = payload != null ? payload.optString("username") : null;
            final String username = TextOps.trim(rawUsername == null ? "" : rawUsername).toString();
            String password = payload != null ? payload.optString("password") : null;
            if (password == null) {
              password = "";
            }
            // The username is trimmed but the password is kept as typed. Only a pair that passes
            // both checks replaces the pending login.
            if (!CredentialRules.isValidUsername(username) || !CredentialRules.isValidPassword(password)) {
              break;
            }
            bridge.storePending(new PendingCredential(username, password));
            break;
          }
          case "request_credentials":
            bridge.sendCredentials();
            break;
          // The page is re-checked at the moment of handling; the script calls the page's autofill
          // function with empty fields and swallows any script error.
          case "manual_entry":
            if (bridge.disposed || !CredentialRules.isTrustedPage(webView.getUrl())) {
              break;
            }
            activity.runOnUiThread(new TaggedAction(2, bridge,
                "(function(){try{var f=window.ObtavanCredentialAutofill;if(typeof f==='function'){f({username:'',password:''});}}catch(_){}})();"));
            break;
          case "select_credential": {
            final String rawUsername = payload != null ? payload.optString("username") : null;
            final String username = TextOps.trim(rawUsername != null ? rawUsername : "").toString();
            final int length = username.length();
            // Usernames must be 3 to 64 characters after trimming; 65 or more is refused.
            if (length < 3 || length >= 65) {
              break;
            }
            boolean clean = true;
            // Any ISO control character, such as a tab or newline, rejects the username.
            for (int i = 0; i < username.length(); i++) {
              if (Character.isISOControl(username.charAt(i))) {
                clean = false;
                break;
              }
            }
            if (!clean) {
              break;
            }
            SavedCredential match = null;
            // Takes the first saved entry whose username matches exactly, case-sensitive.
            for (final Object item : ((CredentialStore)store.value).loadAll()) {
              if (((SavedCredential)item).username.equals(username)) {
                match = (SavedCredential)item;
                break;
              }
            }
            // With no match the page gets the current list again instead of a password.
            if (match == null) {
              bridge.sendCredentials();
              break;
            }
            final String savedUsername = match.username;
            final String savedPassword = match.password;
            // Disposal and page trust are re-checked right before a saved password is placed into
            // script for the page.
            if (!bridge.disposed && CredentialRules.isTrustedPage(webView.getUrl())) {
              final String json = new JSONObject().put("username", savedUsername)
                  .put("password", savedPassword).toString();
              final String script = EvalScriptBuilder.buildEvalScript("ObtavanCredentialAutofill", json);
              activity.runOnUiThread(new TaggedAction(2, bridge, script));
            }
            break;
          }
          case "remove_credential": {
            final String rawUsername = payload != null ? payload.optString("username") : null;
            final String username = TextOps.trim(rawUsername != null ? rawUsername : "").toString();
            final int length = username.length();
            if (length < 3 || length >= 65) {
              break;
            }
            boolean clean = true;
            for (int i = 0; i < username.length(); i++) {
              if (Character.isISOControl(username.charAt(i))) {
                clean = false;
                break;
              }
            }
            if (!clean) {
              break;
            }
            final CredentialStore credentialStore = (CredentialStore)store.value;
            final String removed = TextOps.trim(username).toString();
            // Every entry with the matching username is dropped, not just the first one.
            final ArrayList kept = new ArrayList<>();
            for (final Object item : credentialStore.loadAll()) {
              if (!((SavedCredential)item).username.equals(removed)) {
                kept.add(item);
              }
            }
            final MultiRoleHolder storage = (MultiRoleHolder)credentialStore.value;
            // An empty result wipes the preferences; otherwise the remaining entries are mapped
            // one per line, joined with newlines and stored through encryptAndStore.
            if (kept.isEmpty()) {
              ((SharedPreferences)storage.payload).edit().clear().apply();
            } else {
              storage.encryptAndStore(IterableUtil.joinToString(kept, "\n", null, null, new TaggedMapper(15, credentialStore), 30));
            }
            // The page is sent the updated list after the change.
            bridge.sendCredentials();
            break;
          }
          default:
            break;
        }
        return;
      }
      default: {
        final PrintBridge bridge = ((PrintBridge)target);
        final String data = request.getData();
        if (bridge.disposed || !isReload) {
          return;
        }
        String cookie;
        // A failing cookie lookup counts as no cookie, so the session check below rejects the
        // message.
        try {
          cookie = CookieManager.getInstance().getCookie("https://app.example");
        } catch (final Throwable e) {
          cookie = null;
        }
        if (!SessionCookies.hasSession(cookie)) {
          return;
        }
        final String pageUrl = view.getUrl();
        // A null page URL or one that fails the print rules stops the request.
        if (pageUrl == null || !PrintRules.isTrustedUrl(pageUrl)) {
          return;
        }
        JSONObject message = null;
        // Print messages may be up to 4096 characters.
        if (data != null && !TextOps.isBlank(data) && data.length() <= 4096) {
          try {
            message = new JSONObject(data);
          } catch (final Throwable e) {
            message = null;
          }
        }
        if (message == null || !ObjectEquality.areEqual(message.optString("type"), "print_document")) {
          return;
        }
        final JSONObject payload = message.optJSONObject("payload");
        String title = payload != null ? payload.optString("title") : null;
        if (title == null) {
          title = "";
        }
        // strip control characters and collapse whitespace before using the title as the job name
        final String withoutControls = Pattern.compile("[\\p{Cntrl}\\r\\n\\t]+").matcher(title).replaceAll(" ");
        final String collapsed = Pattern.compile("\\s+").matcher(withoutControls).replaceAll(" ");
        // The cleaned title is trimmed and cut to 80 characters; a blank result falls back to a
        // fixed default job name.
        final String shortTitle = TextOps.take(80, TextOps.trim(collapsed).toString());
        final String jobName = TextOps.isBlank(shortTitle) ? "Storefront Receipt" : shortTitle;
        // The print job is started on the UI thread with the chosen name.
        bridge.activity.runOnUiThread(new TaggedAction(5, bridge, jobName));
        return;
      }
    }
  }

  @Override
  public void onImageCaptured(final ImageSource image) {
    // Kind 13 counts and forwards every frame; any other kind keeps only settled frames in a small
    // ring buffer.
    switch(kind) {
      case 13: {
        final FrameForwarder forwarder = ((FrameForwarder)target);
        synchronized(forwarder.lock) {
          // The count is raised under the forwarder's lock before forwarding, so it already
          // includes this frame while it is handled.
          forwarder.pendingFrames++;
        }

        forwarder.forwardFrom(image);
        break;
      }
      default: {
        final StillCaptureBuffer capture = ((StillCaptureBuffer)target);
        try {
          final ImageFrame frame = image.acquireLatest();
          if (frame != null) {
            final FrameRingBuffer buffer = capture.ringBuffer;
            final FrameInfo info = frame.getInfo();
            Object evicted = null;
            final CaptureMetadata metadata = info instanceof CaptureResultInfo ? ((CaptureResultInfo)info).metadata : null;
            // only keep frames whose focus, exposure and white balance have settled
            if (metadata == null || (metadata.focusState() != FocusState.LOCKED_FOCUSED && metadata.focusState() != FocusState.PASSIVE_FOCUSED
                || (metadata.exposureState() != ExposureState.CONVERGED || metadata.whiteBalanceState() != WhiteBalanceState.CONVERGED))) {
              // Frames that are not kept are closed at once so their image buffers are released.
              frame.close();
            } else {
              synchronized(buffer.lock) {
                // With three frames already held the oldest is removed first, so at most three
                // remain and the newest sits at the front.
                if (buffer.frames.size() >= 3) {
                  evicted = buffer.removeOldest();
                }
                buffer.frames.addFirst(frame);
              }
              // The evicted frame is closed outside the buffer lock, and here only when the buffer
              // has a discard listener.
              if (buffer.discardListener != null && evicted != null) {
                ((ImageFrame)evicted).close();
              }
            }
          }
        } catch (final IllegalStateException e) {
          // A failed acquire only logs when error logging is enabled; the capture is skipped.
          if (CameraLog.isErrorEnabled()) {
            Log.e("CXCP", "Failed to acquire latest image");
          }
        }
        break;
      }
    }
  }

  @Override
  public ListenableFuture apply(final Object obj) {
    return (ListenableFuture)((TaggedFunction)target).invoke(obj);
  }

  @Override
  public void onResult(final Object result) {
    // Kind 15 records a notification permission result; any other kind answers a pending web
    // permission request.
    switch(kind) {
      case 15: {
        final NotificationPermissionController tracker = ((NotificationPermissionController)target);
        final boolean granted = ((Boolean)result);
        // The request is marked as made whether it was granted or denied.
        tracker.prefs.edit().putBoolean("requested", true).apply();
        final StateHolder status = tracker.status;
        final NotificationPermissionStatus value = (granted ? NotificationPermissionStatus.GRANTED : NotificationPermissionStatus.DENIED);
        status.update(null, value);
        break;
      }
      default: {
        final WebPermissionHandler handler = ((WebPermissionHandler)target);
        final boolean granted = ((Boolean)result);
        // A pending request is granted with the stored resources or denied; with none pending
        // nothing is answered.
        final PermissionRequest req = handler.pendingRequest;
        if (req != null && granted) {
          req.grant(handler.pendingResources);
        }
        else if (req != null) {
          req.deny();
        }

        // State is reset to no request and an empty array, so a late second result has nothing to
        // act on.
        handler.pendingRequest = null;
        handler.pendingResources = new String[0];
        break;
      }
    }
  }

  @Override
  public Object applyToVoid(final Object obj) {
    return (Void)((ScanCallback)target).invoke(obj);
  }

  @Override
  public InsetsSnapshot onApplyWindowInsets(final View v, final InsetsSnapshot insets) {
    final InsetsDispatcher dispatcher = ((InsetsDispatcher)target);
    final ArrayList draggableViewInfoList = dispatcher.receivers;
    final InsetsSnapshotImpl impl = insets.impl;
    // Each edge takes the larger of the two inset sets, once for visible insets and once ignoring
    // visibility.
    final EdgeInsets systemInsets = EdgeInsets.max(impl.getInsets(519), impl.getInsets(64));
    final EdgeInsets stableInsets = EdgeInsets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
    // Receivers are only notified when either value differs from the last one stored; identical
    // insets cause no callbacks.
    if (!systemInsets.equals(dispatcher.systemInsets) || !stableInsets.equals(dispatcher.stableInsets)) {
      dispatcher.systemInsets = systemInsets;
      dispatcher.stableInsets = stableInsets;
      // Every receiver gets both values before its change callback runs, walking the list from its
      // last element back to the first.
      for (int i = draggableViewInfoList.size() - 1; i >= 0; --i) {
        final InsetsReceiver receiver = (InsetsReceiver)draggableViewInfoList.get(i);
        receiver.systemInsets = systemInsets;
        receiver.stableInsets = stableInsets;
        receiver.onInsetsChanged();
      }
    }

    // The insets are passed through unchanged, so views further down still receive them.
    return insets;
  }

  @Override
  public void onBarcodeResult(final Object raw) {
    BarcodeScannerActivity.dispatchScanResult(((ScanCallback)target), raw);
  }

  // kind 9: the analyzer the scanner sets hands each frame to its ScannerCallbacks.
  @Override
  public void analyze(final AnalysisFrame frame) {
    ((FrameAnalyzer)target).analyze(frame);
  }

  @Override
  public void onTaskDone(final PendingTask task) {
    // Kind 6 clears the running flag, kind 20 completes the wakeful intent, kind 22 sets a null
    // result on the source, and any other kind cancels the scheduled future.
    switch(kind) {
      case 6:
        ((SyncCoordinator)target).running.set(false);
        task.isSuccessful();
        break;
      case 20:
        WakefulDelivery.completeIntent(((Intent)target));
        break;
      case 22:
        ((TaskBinding)target).source.setResult(null);
        break;
      default:
        ((ScheduledFuture)target).cancel(false);
        break;
    }
  }

  @Override
  public Object getTaskResult(final PendingTask task) {
    // Kind 7 checks an ID result against an expected ending; any other kind reads a completed task
    // state and pulls an ID out of its result bundle.
    try {
      switch(kind) {
        case 7: {
          final String expectedSuffix = ((String)target);
          // A failed task surfaces as ExecutionException wrapping its own exception.
          if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
          }
          final String result = (String)task.getResult();
          // An empty result or one not ending with the expected text is refused; on success the
          // expected text itself is returned.
          if (TextUtils.isEmpty(result) || !result.endsWith(expectedSuffix)) {
            throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
          }
          return expectedSuffix;
        }
        default: {
          final TaskState state = (TaskState)task;
          final Object taskResult;
          // State is read under the task's lock, and the method requires the task to be complete
          // before anything else.
          synchronized (state.lock) {
            StateChecks.require("Task is not yet complete", state.complete);
            if (state.canceled) {
              throw new CancellationException("Task is already canceled.");
            }

            // An IOException failure is thrown as is, while other failures are wrapped, so callers
            // can catch I/O errors directly.
            if (IOException.class.isInstance(state.failure)) {
              throw IOException.class.cast(state.failure);
            }

            if (state.failure != null) {
              throw new TaskFailedException(state.failure);
            }
            taskResult = state.result;
          }
          final Bundle response = (Bundle)taskResult;
          if (response == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
          }

          // Keys are tried in order: registration_id, then unregistered, then error, where "RST"
          // maps to an instance reset error and any other value becomes the message; a bundle with
          // none of them logs a warning and reports the service as unavailable.
          String registrationId = response.getString("registration_id");
          if (registrationId != null) {
            return registrationId;
          } else {
            String unregistered = response.getString("unregistered");
            if (unregistered != null) {
              return unregistered;
            } else {
              String error = response.getString("error");
              if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
              } else if (error != null) {
                throw new IOException(error);
              } else {
                Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
              }
            }
          }
        }
      }
    } catch (final Throwable thrown) {
      // Every throwable from the branches, checked or not, leaves unchanged through rethrow,
      // although this method declares none.
      throw rethrow(thrown);
    }
  }

  @Override
  public Object attachCompleter(final ResultCompleter result) {
    // Each branch wires the completer to some work and returns a label naming the operation.
    switch(kind) {
      case 0:
        ((JobHandle)target).onCompletion(new TaggedFunction(7, result));
        return "Job.asListenableFuture";
      case 2: {
        final CameraRegistry registry = (CameraRegistry)target;
        synchronized (registry.lock) {
          // Kind 2 stores the completer so the registry can finish its deinit future once cameras
          // are released.
          registry.deinitCompleter = result;
        }
        return "CameraRepository-deinit";
      }
      default: {
        final CameraRuntime runtime = ((CameraRuntime)target);
        // The rotation watcher is only touched if already initialized, so shutdown never creates
        // it; resetting lastRotation to -1 clears the remembered rotation.
        runtime.monitor.stop();
        if (runtime.rotationWatcher.isInitialized()) {
          final DisplayRotationWatcher watcher = (DisplayRotationWatcher)runtime.rotationWatcher.getValue();
          synchronized (watcher.lock) {
            watcher.orientationListener.disable();
            watcher.listeners.clear();
            watcher.lastRotation = -1;
          }
        }
        final CameraRegistry registry = runtime.cameraRepository;
        ListenableFuture deinit;
        synchronized (registry.lock) {
          // With no cameras the existing deinit future is reused, or an already-complete one
          // stands in when none exists.
          final boolean empty = registry.cameras.isEmpty();
          deinit = registry.deinitFuture;
          if (empty) {
            if (deinit == null) {
              deinit = ReadyFuture.EMPTY;
            }
          } else {
            // The deinit future is created once and reused on later shutdown calls; creating it
            // runs the kind 2 branch, which stores its completer.
            if (deinit == null) {
              deinit = FutureAdapters.create(new MultiTaskCallback(2, registry));
              registry.deinitFuture = deinit;
            }

            // Cameras move to the releasing set before each release starts, and the map is cleared
            // afterward, so a new request sees no active cameras.
            registry.releasingCameras.addAll(registry.cameras.values());
            for (final CameraHandle camera : registry.cameras.values()) {
              camera.release().addListener(new TaggedRunnable(10, registry, camera), InlineExecutor.get());
            }

            registry.cameras.clear();
          }
        }

        // The caller's completer finishes on the camera executor after deinit completes, whether
        // or not cameras needed releasing.
        deinit.addListener(new TaggedRunnable(12, runtime, result), runtime.cameraExecutor);
        return "CameraX shutdownInternal";
      }
    }
  }

  // lets checked exceptions pass through methods that do not declare them
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to the type variable is erased, so the original throwable is thrown unchanged;
    // callers write throw rethrow(...) only so the compiler sees the path end, since this never
    // returns.
    throw (T)thrown;
  }
}
