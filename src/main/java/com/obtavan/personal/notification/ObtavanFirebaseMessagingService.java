/*
 * Turns incoming push messages into user-visible notifications and passes new device tokens on for
 * registration. onMessageReceived reads message.data, building it from the raw bundle when absent.
 * It returns early when notification_id, title or body is missing or blank, or when schema_version
 * is not a decimal int. It then maps the free-form type to a category and checks the payload
 * inline against NotificationPayloadValidator rules. Only a payload that passes every check, on a
 * device where posting is allowed, becomes a notification whose tap opens MainActivity.
 * onRegistered hands the token to the application's PushProvider.
 */
package com.obtavan.personal.notification;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.obtavan.personal.MainActivity;
import com.obtavan.personal.R;
import com.obtavan.personal.ObtavanApplication;

import java.util.HashMap;
import java.util.Locale;

import unnamed.DeepLinkValidator;
import unnamed.ExpandedTextStyle;
import unnamed.MessageData;
import unnamed.NotificationBuilder;
import unnamed.NotificationPayload;
import unnamed.NotificationPayloadValidator;
import unnamed.NotificationPoster;
import unnamed.NotificationType;
import unnamed.NumberParser;
import unnamed.PermissionCompat;
import unnamed.PushMessage;
import unnamed.PushProvider;
import unnamed.RuntimeChecks;
import unnamed.StringUtils;
import unnamed.TextUtil;
import unnamed.ValidPayload;
import unnamed.ValidationError;

public final class ObtavanFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(PushMessage message) {
        // With no data map attached, one is built from the bundle. It keeps only String values and
        // drops transport keys: the google. and gcm. prefixes, from, message_type and
        // collapse_key. The map is stored back on the message, so later reads of message.data see
        // it.
        if (message.data == null) {
            BaseBundle bundle = message.bundle;
            MessageData messageData = new MessageData(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        messageData.put(key, str);
                    }
                }
            }
            message.data = messageData;
        }
        HashMap data = new HashMap(message.data);
        // The current time is the default sent time; a parseable sent_at_epoch_seconds replaces it
        // below.
        long epochSeconds = System.currentTimeMillis() / 1000;
        String notificationId = (String) data.get("notification_id");
        // A missing required field ends processing silently, with no notification and no error.
        if (notificationId == null || TextUtil.isBlank(notificationId)) {
            return;
        }
        String title = (String) data.get("title");
        if (title == null || TextUtil.isBlank(title)) {
            return;
        }
        String body = (String) data.get("body");
        if (body == null || TextUtil.isBlank(body)) {
            return;
        }
        String schemaText = (String) data.get("schema_version");
        if (schemaText == null) {
            return;
        }
        // Parses a decimal int with an optional sign; yields null on any other character or on overflow.
        StringUtils.checkRadix(10);
        Integer schemaVersion = null;
        int length = schemaText.length();
        parse:
        if (length != 0) {
            char first = schemaText.charAt(0);
            // Digits accumulate as negative numbers so the most negative int fits. The limit is
            // -Integer.MAX_VALUE for unsigned or '+' input and Integer.MIN_VALUE after a '-'.
            int limit = -2147483647;
            int index;
            boolean negative;
            // A first char ordered below 48 ('0') must be a sign with at least one char after it,
            // so a lone '+' or '-' gives null. Other first chars go straight to the loop, where
            // Character.digit rejects non-digits.
            if (RuntimeChecks.compare(first, 48) < 0) {
                if (length == 1) {
                    break parse;
                }
                if (first == '+') {
                    negative = false;
                    index = 1;
                } else if (first == '-') {
                    limit = Integer.MIN_VALUE;
                    negative = true;
                    index = 1;
                } else {
                    break parse;
                }
            } else {
                index = 0;
                negative = false;
            }
            // This bound starts coarse. The first time accumulated falls below it, it is tightened
            // once to limit / 10, and falling below that means multiplying by 10 would overflow.
            int limitBeforeMultiply = -59652323;
            int accumulated = 0;
            while (true) {
                if (index >= length) {
                    // The sign is flipped back at the end. For example, "42" builds 0, -4, -42 and
                    // returns 42, while "-7" keeps -7. An empty string never enters the loop and
                    // stays null.
                    schemaVersion = negative ? accumulated : -accumulated;
                    break;
                }
                int digit = Character.digit((int) schemaText.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                if (accumulated < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        break parse;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (accumulated < limitBeforeMultiply) {
                        break parse;
                    }
                }
                accumulated *= 10;
                // This rejects a last digit that would pass the limit. For "2147483648", nine
                // digits give -214748364, times 10 is -2147483640, and that is below limit + 8 =
                // -2147483639, so the result is null. "2147483647" passes.
                if (accumulated < limit + digit) {
                    break parse;
                }
                accumulated -= digit;
                index++;
            }
        }
        if (schemaVersion == null) {
            return;
        }
        int intValue = schemaVersion.intValue();
        String typeText = (String) data.get("type");
        String typeKey = typeText == null ? null : typeText.toLowerCase(Locale.ROOT);
        // Four account keys give ACCOUNT, six due or recurring keys give REMINDER, three security
        // keys give SECURITY and marketing gives MARKETING. Anything else, including a missing
        // type, gives GENERAL. For example, "Debt_Due" lowercases to "debt_due" and maps to
        // REMINDER.
        String type = (typeKey != null && ("budget_alert".equals(typeKey) || "goal_update".equals(typeKey) || "subscription_status".equals(typeKey) || "support_ticket".equals(typeKey))) ? "ACCOUNT" : (typeKey == null || !("reminder".equals(typeKey) || "check_due".equals(typeKey) || "debt_due".equals(typeKey) || "loan_installment_due".equals(typeKey) || "recurring_transaction".equals(typeKey) || "installment_due".equals(typeKey))) ? (typeKey == null || !("security".equals(typeKey) || "account_security".equals(typeKey) || "business_security".equals(typeKey))) ? "marketing".equals(typeKey) ? "MARKETING" : "GENERAL" : "SECURITY" : "REMINDER";
        String deepLinkText = (String) data.get("deep_link");
        // A blank deep link counts as absent, so it skips the deep-link check below.
        String deepLink = deepLinkText != null && !TextUtil.isBlank(deepLinkText) ? deepLinkText : null;
        String sentAtText = (String) data.get("sent_at_epoch_seconds");
        if (sentAtText != null) {
            // An unparseable sent time keeps the current time rather than failing.
            Long parsedSentAt = NumberParser.toLongOrNull(sentAtText);
            if (parsedSentAt != null) {
                epochSeconds = parsedSentAt;
            }
        }
        String actorTypeText = (String) data.get("actor_type");
        String actorType = actorTypeText != null && !TextUtil.isBlank(actorTypeText) ? actorTypeText : null;
        String actorIdText = (String) data.get("actor_id");
        // A non-numeric actor_id becomes null, which the actor check rejects whenever actor_type
        // is present.
        Long actorId = actorIdText == null ? null : NumberParser.toLongOrNull(actorIdText);
        NotificationPayload payload = new NotificationPayload(intValue, notificationId, type, title, body, deepLink, epochSeconds, actorType, actorId);

        Context applicationContext = getApplicationContext();
        NotificationPayloadValidator notificationPayloadValidator = new NotificationPayloadValidator(new DeepLinkValidator());
        String payloadDeepLink = payload.deepLink;
        Long payloadActorId = payload.actorId;
        Object result;
        // Checks run in this order, and the first failure decides the error. The schema must be
        // exactly 1 and the id must match VALID_ID_PATTERN. Error results only stop processing.
        if (payload.schemaVersion != 1) {
            result = new ValidationError("schema");
        } else if (!NotificationPayloadValidator.VALID_ID_PATTERN.matches(payload.notificationId)) {
            result = new ValidationError("id");
        } else {
            NotificationType parsedType;
            try {
                // The category must name a NotificationType constant. The exception valueOf throws
                // for an unknown name is caught and becomes a type error.
                parsedType = NotificationType.valueOf(payload.type.toUpperCase(Locale.ROOT));
            } catch (Throwable e) {
                parsedType = null;
            }
            if (parsedType == null) {
                result = new ValidationError("type");
            } else if (TextUtil.isBlank(payload.title) || payload.title.length() > 80) {
                result = new ValidationError("title");
            } else if (TextUtil.isBlank(payload.body) || payload.body.length() > 240) {
                result = new ValidationError("body");
            } else if (NotificationPayloadValidator.containsSensitive(payload.title) || NotificationPayloadValidator.containsSensitive(payload.body)) {
                result = new ValidationError("sensitive-content");
            } else if ((payload.actorType != null) != (payloadActorId != null) || (payload.actorType != null && (!NotificationPayloadValidator.ACCOUNT_FIELDS.contains(payload.actorType) || (payloadActorId != null ? payloadActorId.longValue() : 0L) <= 0))) {
                result = new ValidationError("actor");
            } else {
                // A present link that the sink does not allow rejects the whole payload rather
                // than being dropped; an absent link passes as null.
                String allowedDeepLink = (payloadDeepLink != null && notificationPayloadValidator.sink.isAllowed(payloadDeepLink)) ? payloadDeepLink : null;
                if (payloadDeepLink != null && allowedDeepLink == null) {
                    result = new ValidationError("deep-link");
                } else {
                    result = new ValidPayload(payload, parsedType, allowedDeepLink);
                }
            }
        }
        ValidPayload validPayload = result instanceof ValidPayload ? (ValidPayload) result : null;
        if (validPayload == null) {
            return;
        }
        NotificationType notificationType = validPayload.type;
        String channelId = notificationType.channelId;
        NotificationPayload shownPayload = validPayload.payload;
        // On API 33 and above, nothing is posted unless the POST_NOTIFICATIONS check returns 0,
        // the granted value.
        if (Build.VERSION.SDK_INT >= 33 && PermissionCompat.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        Intent intent = new Intent(applicationContext, MainActivity.class);
        intent.setAction("com.obtavan.personal.NOTIFICATION_OPEN");
        String link = validPayload.deepLink;
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        String shownActorType = shownPayload.actorType;
        String shownBody = shownPayload.body;
        String shownId = shownPayload.notificationId;
        if (shownActorType != null) {
            intent.putExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_TYPE", shownActorType);
        }
        Long shownActorId = shownPayload.actorId;
        if (shownActorId != null) {
            intent.putExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_ID", shownActorId.longValue());
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity at the top of the stack instead
        // of starting another.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code and notification id both come from the id hash, so a repeated id replaces
        // the earlier one.
        PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, shownId.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Resources r2 = applicationContext.getResources();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the launcher artwork at one eighth of its width and height for the large icon.
        options.inSampleSize = 8;
        Bitmap decodeResource = BitmapFactory.decodeResource(r2, R.drawable.obtavan_desk_launcher, options);
        // This first builder makes the public version: the app name and a generic body, never the
        // payload text.
        NotificationBuilder notificationBuilder = new NotificationBuilder(applicationContext, channelId);
        notificationBuilder.notification.icon = R.drawable.ic_notification;
        notificationBuilder.setLargeIcon(decodeResource);
        notificationBuilder.color = applicationContext.getColor(R.color.obtavan_desk_emerald);
        notificationBuilder.contentTitle = NotificationBuilder.clampText(applicationContext.getString(R.string.app_name));
        notificationBuilder.contentText = NotificationBuilder.clampText(applicationContext.getString(R.string.notification_public_body));
        Notification build = notificationBuilder.build();
        NotificationBuilder notificationBuilder2 = new NotificationBuilder(applicationContext, channelId);
        notificationBuilder2.notification.icon = R.drawable.ic_notification;
        notificationBuilder2.setLargeIcon(decodeResource);
        notificationBuilder2.color = applicationContext.getColor(R.color.obtavan_desk_emerald);
        notificationBuilder2.contentTitle = NotificationBuilder.clampText(shownPayload.title);
        notificationBuilder2.contentText = NotificationBuilder.clampText(shownBody);
        ExpandedTextStyle expandedTextStyle = new ExpandedTextStyle();
        expandedTextStyle.bigText = NotificationBuilder.clampText(shownBody);
        notificationBuilder2.setStyle(expandedTextStyle);
        notificationBuilder2.contentIntent = contentIntent;
        notificationBuilder2.setAutoCancel(true);
        // Visibility 0 matches Notification.VISIBILITY_PRIVATE, so where content is hidden the
        // publicVersion shows instead.
        notificationBuilder2.visibility = 0;
        notificationBuilder2.publicVersion = build;
        notificationBuilder2.category = "status";
        // Group key example: a SECURITY type gives "obtavan_security".
        String lowerCase = notificationType.name().toLowerCase(Locale.ROOT);
        notificationBuilder2.groupKey = "obtavan_".concat(lowerCase);
        Notification build2 = notificationBuilder2.build();
        try {
            // A SecurityException while posting is swallowed, so the notification is lost without
            // any report.
            new NotificationPoster(applicationContext).notify(shownId.hashCode(), build2);
        } catch (SecurityException ignored) {
        }
    }

    @Override
    public void onRegistered(String token) {
        // Does nothing when the application is not a ObtavanApplication, and throws when
        // pushProvider is unset.
        Application applicationInstance = getApplication();
        ObtavanApplication obtavanApplication = applicationInstance instanceof ObtavanApplication ? (ObtavanApplication) applicationInstance : null;
        if (obtavanApplication == null) {
            return;
        }
        // Each new token goes to the PushProvider held by the application.
        PushProvider pushProvider = obtavanApplication.pushProvider;
        if (pushProvider != null) {
            pushProvider.registerToken(token);
        } else {
            RuntimeChecks.throwUninitialized("pushProvider");
            throw null;
        }
    }
}
