/*
 * Coroutine body that reads the last seen version code from prefs and the installed version code,
 * stops at once if the installed one is not newer, and otherwise collects the releases whose code
 * lies above the last seen and at or below the installed. Only a non-empty result is written into
 * the shared state. invoke makes a fresh instance through create for each run and then runs
 * invokeSuspend with Unit.
 */
package app.changelog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import e0.o0_2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import lanranex.romreviewer.com.data.prefs.ChangelogPrefs;
import lanranex.romreviewer.com.platform.AppInfo;

public final class ShowChangelogIfNew extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppInfo $appInfo;
    public final o0_2 $state;
    public final ChangelogPrefs $prefs;

    public ShowChangelogIfNew(ChangelogPrefs changelogPrefs, AppInfo appInfo, o0_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$prefs = changelogPrefs;
        this.$appInfo = appInfo;
        this.$state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowChangelogIfNew(this.$prefs, this.$appInfo, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowChangelogIfNew) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result before any preference is read.
        ResultKt.throwOnFailure(obj);
        int lastSeenVersionCode = this.$prefs.getLastSeenVersionCode();
        int versionCode = this.$appInfo.getVersionCode();
        // Example: last seen 56 and installed 56 returns here; last seen 55 and installed 56
        // continues.
        if (lastSeenVersionCode >= versionCode) {
            return Unit.INSTANCE;
        }
        ChangelogEntries.INSTANCE.getClass();
        // releases newer than the last one seen, up to the installed version
        ArrayList unseen = new ArrayList();
        for (Object item : ChangelogEntries.releases) {
            Release release = (Release) item;
            int releaseCode = release.versionCode;
            // Lower bound exclusive, upper inclusive: last seen 55 and installed 56 keeps only
            // release 56, while last seen 0 keeps both 55 and 56.
            if (releaseCode > lastSeenVersionCode && releaseCode <= versionCode) {
                unseen.add(item);
            }
        }
        // With no matching release, for example last seen 56 and installed 57, the state keeps its
        // previous value.
        if (!unseen.isEmpty()) {
            this.$state.setValue(unseen);
        }
        return Unit.INSTANCE;
    }
}
