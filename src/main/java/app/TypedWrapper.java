/*
 * Wraps one payload object whose runtime type depends on the constructor used, which also fixes an
 * integer kind. The operations share nothing but that payload: content-info and clip building,
 * consent maps, view focus and keyboard, canvas matrix transforms, splash themes, pointer event
 * batches, logging and measurement sessions. Each method casts payload to the type it needs
 * without checking kind, so a call that does not match the payload fails with ClassCastException.
 * The measurement methods share the ServiceHost payload's session preferences, and
 * checkForegroundSession and onSessionTick both lead into startSession.
 */
package app;

import core.CanvasMatrix;
import core.Checks;
import core.ContentInfoBuilderHelper;

import app.tasks.SessionHolder;
import app.tasks.SessionState;

import app.ui.content.LoadResult;

import drawing.ViewPayload;

import logging.LogChannel;

import measurement.AppMeasurementImpl;
import measurement.ConsentInitState;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.ConsentValueParser;
import measurement.EventHost;
import measurement.EventSink;
import measurement.MeasurementLogger;
import measurement.ServiceBridge;
import measurement.ServiceClient;
import measurement.ServiceHost;
import measurement.SessionPrefs;

import pointer.EventBatch;
import pointer.EventEntry;
import pointer.EventRecord;
import pointer.SessionRecord;
import pointer.UpdateResult;

import splash.AttrIds;

import units.TimeScaler;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.R4;
import com.google.android.gms.internal.measurement.Y1_2;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import collection.LongSparseMap;

import lanranex.romreviewer.com.app.MainActivity;

public class TypedWrapper implements compat.ClipSource, compat.ClipTarget, EventSink, listeners.ContentListener {

    /**
     * Fixed by each constructor and read only by toString to pick a format; no other method checks
     * it before casting payload.
     */
    public final int kind;
    /**
     * Its type follows the constructor: EnumMap for kind 15, ContentInfo for 8,
     * ContentInfo.Builder for 7, LongSparseMap for 22, a ConsentInitState for 16, and whatever the
     * two-argument constructor is given.
     */
    public final Object payload;

    /**
     * Copies the entries into a new EnumMap keyed by ConsentType, so later puts on this wrapper do
     * not change the caller's map.
     */
    public TypedWrapper(EnumMap map) {
        this.kind = 15;
        this.payload = new EnumMap(ConsentType.class);
        ((EnumMap) this.payload).putAll(map);
    }

    @Override
    public ClipData getClip2() {
        // Valid only for kind 8, whose payload is a ContentInfo; a kind 7 Builder payload fails
        // this cast.
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public void onResult(Object item) {
        // The item must be null, since Void has no instances to cast from. The payload must be
        // another TypedWrapper whose payload is a ConsentListener.
        item = (Void) item;
        ((listeners.ConsentListener) ((TypedWrapper) this.payload).payload).host.onConsentChanged();
    }

    @Override
    public compat.ClipBuilderResult build() {
        // Builds the ContentInfo from the kind 7 builder and returns it as a kind 8 wrapper, which
        // is the form the getters accept.
        return new compat.ClipBuilderResult(new TypedWrapper(((ContentInfo.Builder) this.payload).build()));
    }

    public TypedWrapper(ContentInfo contentInfo) {
        this.kind = 8;
        // A null ContentInfo throws NullPointerException here, not later in a getter.
        this.payload = Objects.requireNonNull(contentInfo);
    }

    public TypedWrapper(ClipData clipData, int source) {
        this.kind = 7;
        // setLinkUri, setFlags and setExtras all change this builder, so they must be called
        // before build to appear in the result.
        this.payload = ContentInfoBuilderHelper.createBuilder(clipData, source);
    }

    public TypedWrapper(TextView textView) {
        this.kind = 29;
        this.payload = new text.TextViewHelper(textView);
    }

    public TypedWrapper(EditText editText) {
        this.kind = 28;
        this.payload = new Y1_2(editText);
    }

    public TypedWrapper(Uri uri, ClipDescription keyDescription, Uri uri1) {
        this.kind = 12;
        // From API 25 the payload is an input.ClipBuilderApi25; below that it is a ViewPayload
        // built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.payload = new input.ClipBuilderApi25(uri, keyDescription, uri1);
        } else {
            this.payload = new ViewPayload(uri, keyDescription, uri1, 3);
        }
    }

    public TypedWrapper(View view) {
        this.kind = 10;
        // From API 30 the payload is a ClipBuilderCompat tagged 9 that holds the view; below that
        // it is a nested kind 9 TypedWrapper holding the view.
        if (Build.VERSION.SDK_INT >= 30) {
            compat.ClipBuilderCompat clipBuilderCompat = new compat.ClipBuilderCompat(9, view);
            clipBuilderCompat.view = view;
            this.payload = clipBuilderCompat;
            return;
        }
        this.payload = new TypedWrapper(9, view);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoBuilderHelper.setLink((ContentInfo.Builder) this.payload, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoBuilderHelper.setFlagsValue((ContentInfo.Builder) this.payload, flags);
    }

    /**
     * Like getSource2 and toContentInfo, this reads a kind 8 ContentInfo payload.
     */
    @Override
    public int getFlags2() {
        return ((ContentInfo) this.payload).getFlags();
    }

    @Override
    public ContentInfo toContentInfo() {
        return (ContentInfo) this.payload;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) this.payload).getSource();
    }

    public void hideKeyboard() {
        View view = (View) this.payload;
        // A null view skips the call, because its context and window token are needed to reach the
        // input method service.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Insets the drawing area. The packed size keeps the width's float bits in the high 32 bits
     * and the height's in the low 32. It shrinks by left plus right and by top plus bottom, and
     * then the matrix is translated by (left, top). For example, a 100 by 50 size with left 10,
     * top 5, right 20 and bottom 15 becomes 70 by 30, translated by (10, 5).
     */
    public void setBounds(float left, float top, float right, float bottom) {
        ViewPayload viewPayload = (ViewPayload) this.payload;
        CanvasMatrix matrix = viewPayload.getMatrix();
        float width = Float.intBitsToFloat((int) (viewPayload.getSizeBits() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (viewPayload.getSizeBits() & 4294967295L)) - (bottom + top);
        long widthBits = ((long) Float.floatToRawIntBits(width)) << 32;
        long heightBits = 4294967295L & ((long) Float.floatToRawIntBits(height));
        long size = heightBits | widthBits;
        // Insets larger than the size give a negative width or height, and a NaN also fails the >=
        // test; either case goes to Checks.checkArgument with this message.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) >= 0.0f)) {
            Checks.checkArgument("Width and height must be greater than or equal to zero");
        }
        // The new size is stored on the ViewPayload before its matrix is translated.
        viewPayload.setSize(size);
        matrix.translate(left, top);
    }

    public void applySplashTheme() {
        // One TypedValue is reused, so each resolveAttribute overwrites the previous result. The
        // animated icon drawable is loaded only when that attribute resolves. The post-splash
        // theme step runs last with the same TypedValue.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((MainActivity) this.payload).getTheme();
        theme.resolveAttribute(AttrIds.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(AttrIds.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(AttrIds.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    /**
     * Pairs each event with the session stored under its key. With no stored session, the record's
     * start is the event timestamp, its elapsed is the event count, and wasActive is false.
     * Otherwise the stored start and active flag are reused and the stored elapsed is passed
     * through timeScaler. An active event then replaces the stored session and an inactive one
     * removes it. Example: key 5 active at timestamp 1000 with nothing stored gives start 1000 and
     * wasActive false; a later inactive key 5 event gives start 1000, wasActive true, and removes
     * the session.
     */
    public UpdateResult applyUpdates(EventBatch eventBatch, TimeScaler timeScaler) {
        LongSparseMap sessions = (LongSparseMap) this.payload;
        // Keyed by event key, so if a key repeats within one batch, the later record replaces the
        // earlier one. That later event also sees the session written by the earlier one.
        LongSparseMap records = new LongSparseMap(eventBatch.events.size());
        List list = eventBatch.events;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EventEntry eventEntry = (EventEntry) list.get(i);
            long key = eventEntry.key;
            SessionRecord sessionRecord = (SessionRecord) sessions.get(key);
            long start;
            long elapsed;
            boolean wasActive;
            if (sessionRecord == null) {
                start = eventEntry.timestamp;
                elapsed = eventEntry.count;
                wasActive = false;
            } else {
                start = sessionRecord.start;
                wasActive = sessionRecord.active;
                elapsed = timeScaler.scale(sessionRecord.elapsed);
            }
            records.put(key, new EventRecord(key, eventEntry.timestamp, eventEntry.count, eventEntry.active, eventEntry.name, start, elapsed, wasActive, eventEntry.origin, eventEntry.param1, eventEntry.param2, eventEntry.param3));
            if (eventEntry.active) {
                sessions.put(key, new SessionRecord(eventEntry.timestamp, eventEntry.elapsed, eventEntry.active));
            } else {
                sessions.remove(key);
            }
        }
        return new UpdateResult(records, eventBatch);
    }

    /**
     * The pivot packs x in its high 32 bits and y in its low 32 bits as raw float bits. The scale
     * is placed between a translation by (x, y) and the opposite translation by (-x, -y).
     */
    public void applyScale(float scaleX, long pivot) {
        CanvasMatrix matrix = ((ViewPayload) this.payload).getMatrix();
        float pivotX = Float.intBitsToFloat((int) (pivot >> 32));
        float pivotY = Float.intBitsToFloat((int) (pivot & 4294967295L));
        matrix.translate(pivotX, pivotY);
        matrix.scale(scaleX);
        matrix.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /**
     * Uses the same packing as applyScale: focus (2.0, 3.0) gives translate(2, 3), then offset(dx,
     * dy), then translate(-2, -3).
     */
    public void applyTranslate(float dx, float dy, long focus) {
        CanvasMatrix matrix = ((ViewPayload) this.payload).getMatrix();
        float focusX = Float.intBitsToFloat((int) (focus >> 32));
        float focusY = Float.intBitsToFloat((int) (focus & 4294967295L));
        matrix.translate(focusX, focusY);
        matrix.offset(dx, dy);
        matrix.translate(-Float.intBitsToFloat((int) (focus >> 32)), -Float.intBitsToFloat((int) (focus & 4294967295L)));
    }

    public void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        // Returns without changing the theme when the post-splash attribute is not defined.
        if (!theme.resolveAttribute(AttrIds.postSplashScreenTheme, typedValue, true)) {
            return;
        }
        int themeId = typedValue.resourceId;
        // Resource id 0 means no resource, so setTheme is skipped in that case.
        if (themeId != 0) {
            ((MainActivity) this.payload).setTheme(themeId);
        }
    }

    public void requestInputFocus() {
        View focused;
        View view = (View) this.payload;
        // A null view does nothing. A text editor, or a view in edit mode, requests focus and
        // becomes the target. Otherwise the currently focused view in its root is used, falling
        // back to the content root.
        if (view != null) {
            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                focused = view;
                focused.requestFocus();
            } else {
                focused = view.getRootView().findFocus();
            }
            View target = focused == null ? view.getRootView().findViewById(android.R.id.content) : focused;
            // The FocusRunnable is posted only when the target's window has focus.
            if (target != null && target.hasWindowFocus()) {
                target.post(new compat.FocusRunnable(0, target));
            }
        }
    }

    public void translate(float dx, float dy) {
        ((ViewPayload) this.payload).getMatrix().translate(dx, dy);
    }

    public void checkForegroundSession() {
        ServiceHost serviceHost = (ServiceHost) this.payload;
        serviceHost.checkThread();
        SessionPrefs sessionPrefs = serviceHost.getSessionPrefs();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) serviceHost.app;
        // getClass() here only throws NullPointerException if clock is null; the time comes from
        // System.currentTimeMillis.
        appMeasurementImpl.clock.getClass();
        if (sessionPrefs.isExpired(System.currentTimeMillis())) {
            // The flag is set even when the process is not in the foreground, so a later
            // onSessionTick will start the session.
            serviceHost.getSessionPrefs().foregroundFlag.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is ActivityManager's IMPORTANCE_FOREGROUND; only then does a session start
            // immediately.
            if (runningAppProcessInfo.importance == 100) {
                serviceHost.logger().verbose.logMessage("Detected application was in foreground");
                appMeasurementImpl.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoBuilderHelper.setExtrasBundle((ContentInfo.Builder) this.payload, bundle);
    }

    public void onSessionTick(long now) {
        ServiceHost serviceHost = (ServiceHost) this.payload;
        serviceHost.checkThread();
        serviceHost.ensureStarted();
        // Expiry is checked, and pending events are flushed, before lastTick is overwritten with
        // now.
        if (serviceHost.getSessionPrefs().isExpired(now)) {
            serviceHost.getSessionPrefs().foregroundFlag.set(true);
            ((AppMeasurementImpl) serviceHost.app).getEventHost().flush();
        }
        serviceHost.getSessionPrefs().lastTick.set(now);
        // The flag may have been set by this expiry or by an earlier checkForegroundSession;
        // startSession clears it again when measurement is enabled.
        if (serviceHost.getSessionPrefs().foregroundFlag.get()) {
            startSession(now);
        }
    }

    @Override
    public String toString() {
        // Kind 8 wraps the ContentInfo's own text. Kind 15 writes "1" followed by one code per
        // ConsentType in enum order. Other kinds use Object's default.
        switch (this.kind) {
            case 8:
                StringBuilder sb = new StringBuilder("ContentInfoCompat{");
                sb.append((ContentInfo) this.payload);
                sb.append("}");
                return sb.toString();
            case 15:
                StringBuilder sb2 = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentValue consentValue = (ConsentValue) ((EnumMap) this.payload).get(consentType);
                    if (consentValue == null) {
                        // A missing or null entry is printed as UNSET's code, so the output always
                        // has one character group per ConsentType.
                        consentValue = ConsentValue.UNSET;
                    }
                    sb2.append(consentValue.code);
                }
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public void setConsentFromCode(ConsentType consentType, int code) {
        ConsentValue value;
        // Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, and 30 to INITIALIZATION; any other
        // code, for example 15, stores UNSET.
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        value = code == 30 ? ConsentValue.INITIALIZATION : ConsentValue.UNSET;
                    } else {
                        value = ConsentValue.API;
                    }
                } else {
                    value = ConsentValue.MANIFEST;
                }
            } else {
                value = ConsentValue.API;
            }
        } else {
            value = ConsentValue.TCF;
        }
        ((EnumMap) this.payload).put(consentType, value);
    }

    /**
     * EnumMap accepts a null value, which toString then prints as UNSET.
     */
    public void setConsentValue(ConsentType consentType, ConsentValue consentValue) {
        ((EnumMap) this.payload).put(consentType, consentValue);
    }

    /**
     * ERROR and WARN choose among three channels: full selects the Full channel, otherwise plain
     * false selects Mid, and only then the plain channel.
     */
    public void logMessage(R4 level, String format, List args, boolean full, boolean plain) {
        ServiceClient serviceBridge = (ServiceBridge) this.payload;
        LogChannel channel;
        // INFO and any level not listed fall to the default info channel.
        switch (level) {
            case DEBUG:
                channel = serviceBridge.logger().debug;
                break;
            case ERROR:
                if (full) {
                    channel = serviceBridge.logger().errorFull;
                    break;
                }
                if (!plain) {
                    channel = serviceBridge.logger().errorMid;
                    break;
                }
                channel = serviceBridge.logger().error;
                break;
            case WARN:
                if (full) {
                    channel = serviceBridge.logger().warnFull;
                    break;
                }
                if (!plain) {
                    channel = serviceBridge.logger().warnMid;
                    break;
                }
                channel = serviceBridge.logger().warn;
                break;
            case VERBOSE:
                channel = serviceBridge.logger().verbose;
                break;
            default:
                channel = serviceBridge.logger().info;
                break;
        }
        // The argument count picks the formatter, and logFormat3 takes the format first. Zero
        // arguments, or more than three, log only the format string; with four arguments, for
        // example, none of them are printed.
        int size = args.size();
        if (size == 1) {
            channel.logFormat1(args.get(0), format);
        } else if (size == 2) {
            channel.logFormat2(args.get(0), args.get(1), format);
        } else if (size == 3) {
            channel.logFormat3(format, args.get(0), args.get(1), args.get(2));
        } else {
            channel.logMessage(format);
        }
    }

    /**
     * Does nothing unless measurement is enabled. The session id is the timestamp in whole
     * seconds, so 123456 ms gives 123. It is set as the _sid property and in prefs, the foreground
     * flag is cleared, and an _s event carries the id.
     */
    public void startSession(long timestamp) {
        ServiceHost serviceHost = (ServiceHost) this.payload;
        serviceHost.checkThread();
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) serviceHost.app;
        if (appMeasurementImpl.isEnabled()) {
            serviceHost.getSessionPrefs().lastTick.set(timestamp);
            appMeasurementImpl.clock.getClass();
            // The elapsed-realtime value is only written to the verbose log; the stored values use
            // the timestamp argument.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            serviceHost.logger().verbose.logFormat1(Long.valueOf(elapsedRealtime), "Session started, time");
            long seconds = timestamp / 1000L;
            serviceHost.getEventHost().setSessionProperty(timestamp, seconds, "auto", "_sid");
            serviceHost.getSessionPrefs().sessionId.set(seconds);
            serviceHost.getSessionPrefs().foregroundFlag.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", seconds);
            serviceHost.getEventHost().logEventAt("auto", "_s", bundle, timestamp);
            String referrer = serviceHost.getSessionPrefs().referrer.get();
            // Only a non-empty stored referrer adds an _ssr event, which carries it under _ffr.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                serviceHost.getEventHost().logEventAt("auto", "_ssr", bundle2, timestamp);
            }
        }
    }

    public MeasurementLogger getLogger() {
        // Creates the measurement instance for the Service payload with two null arguments, then
        // initializes and returns its logger.
        MeasurementLogger logger = AppMeasurementImpl.create((Service) this.payload, null, null).logger;
        AppMeasurementImpl.initialize(logger);
        return logger;
    }

    @Override
    public void logEvent(String name, String origin, Bundle params) {
        EventHost eventHost = (EventHost) this.payload;
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) eventHost.app;
        // A non-empty name throws IllegalStateException. Only a null or empty name reaches the
        // _err event, which is logged with the given params at the current wall-clock time.
        if (!TextUtils.isEmpty(name)) {
            appMeasurementImpl.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        appMeasurementImpl.clock.getClass();
        eventHost.logEventFull("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    public TypedWrapper(int kind) {
        this.kind = kind;
        // Kinds 15, 22 and 24 get their own containers; every other kind gets an empty
        // LinkedHashSet.
        switch (kind) {
            case 15:
                this.payload = new EnumMap(ConsentType.class);
                break;
            case 22:
                this.payload = new LongSparseMap(null);
                break;
            case 24:
                this.payload = new listeners.StateMap();
                break;
            default:
                this.payload = new LinkedHashSet();
                break;
        }
    }

    /**
     * Stores the payload as given, with no check that it fits the kind.
     */
    public TypedWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Captures the current snapshot scope and its consumer, which is null when there is no scope.
     * It reads the session value inside the swapped scope, and the finally block restores the
     * scope even if getValue throws. The loader then receives param, the state's id, the holder's
     * tag and a ResultWrapper around param and the state.
     */
    public static LoadResult resolveInstance(TypedWrapper wrapper, int param) {
        snapshots.ScopeCompanion scopes = snapshots.ScopeSnapshot.Companion;
        SessionHolder payload = (SessionHolder) wrapper.payload;
        scopes.getClass();
        snapshots.ScopeSnapshot previous = snapshots.ScopeCompanion.current();
        functions.Consumer notifyConsumer;
        if (previous != null) {
            notifyConsumer = previous.getConsumer();
        } else {
            notifyConsumer = null;
        }
        snapshots.ScopeSnapshot swapped = snapshots.ScopeCompanion.swapIn(previous);
        SessionState state;
        try {
            state = (SessionState) payload.session.getValue();
        } finally {
            snapshots.ScopeCompanion.restore(previous, swapped, notifyConsumer);
        }
        return payload.loader.load(
                param, state.id, payload.tag, new results.ResultWrapper(param, state));
    }

    public static TypedWrapper fromText(String text) {
        ConsentInitState initState;
        // Only a string of exactly one character is parsed. Null, empty or longer text, such as
        // "ab", gives UNINITIALIZED. The result is a kind 16 wrapper holding the ConsentInitState.
        if (!TextUtils.isEmpty(text) && text.length() <= 1) {
            initState = ConsentValueParser.fromChar(text.charAt(0));
        } else {
            initState = ConsentInitState.UNINITIALIZED;
        }
        return new TypedWrapper(16, initState);
    }
}
