/*
 * Turns the current member and a number into dashboard view data, acting as the combining step for
 * the flows in MainViewModel. Each call to invoke builds a fresh loader that holds the two inputs
 * and runs invokeSuspend at once. invokeSuspend never suspends, so its result comes straight back
 * to the caller. The result holds the member's avatar URL and initials plus a calendar drawable
 * chosen by the number, or is null when there is no member. The application is kept only to load
 * that drawable.
 */
package app.welnetro.main;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Member;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
    c = "app.welnetro.MainViewModel$1",
    f = "MainViewModel.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DashboardLoader extends SuspendLambda
    implements Function3<Object, Object, Object, Object> {
    // These fields hold the inputs of one run; invoke sets them on the fresh copy before
    // invokeSuspend reads them, and the instance built in MainViewModel leaves them unset.
    public Object member;
    public int iconIndex;
    // Only its application context is used, to resolve the calendar drawable.
    public final Application application;

    // Arity 3 tells SuspendLambda that the function takes three arguments: the member, the number
    // and the continuation.
    public DashboardLoader(Application application, Continuation<? super DashboardLoader> continuation) {
        super(3, (Continuation) continuation);
        this.application = application;
    }

    @Override
    public Object invoke(Object memberValue, Object dayOfMonth, Object completion) {
        Member member = (Member) memberValue;
        // dayOfMonth must be a Number. Only its int value is used, so a Long is truncated.
        int icon = ((Number) dayOfMonth).intValue();
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps each run's inputs apart, so repeated combinations never
        // overwrite one another's fields.
        DashboardLoader dashboardLoader = new DashboardLoader(this.application, continuation);
        dashboardLoader.member = member;
        dashboardLoader.iconIndex = icon;
        // Unit stands in for a successful resume result; because invokeSuspend has no suspension
        // point, the value it builds is returned directly.
        return dashboardLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int iconRes;
        // Rethrows if this resume carries a failure instead of a value.
        ResultKt.throwOnFailure(result);
        Member member = (Member) this.member;
        int calIcon = this.iconIndex;
        // No member yields null rather than view data, and AvatarObserver treats null as clearing
        // the avatar and icon.
        if (member == null) {
            return null;
        }
        String avatarUrl = member.getAvatarUrl();
        String memberInitials = member.getInitials();
        Context applicationContext = this.application.getApplicationContext();
        // day of month 1..31 selects the matching calendar icon
        switch (calIcon) {
            case 1:
                iconRes = R.drawable.ic_01;
                break;
            case 2:
                iconRes = R.drawable.ic_02;
                break;
            case 3:
                iconRes = R.drawable.ic_03;
                break;
            case 4:
                iconRes = R.drawable.ic_04;
                break;
            case 5:
                iconRes = R.drawable.ic_05;
                break;
            case 6:
                iconRes = R.drawable.ic_06;
                break;
            case 7:
                iconRes = R.drawable.ic_07;
                break;
            case 8:
                iconRes = R.drawable.ic_08;
                break;
            case 9:
                iconRes = R.drawable.ic_09;
                break;
            case 10:
                iconRes = R.drawable.ic_10;
                break;
            case 11:
                iconRes = R.drawable.ic_11;
                break;
            case 12:
                iconRes = R.drawable.ic_12;
                break;
            case 13:
                iconRes = R.drawable.ic_13;
                break;
            case 14:
                iconRes = R.drawable.ic_14;
                break;
            case 15:
                iconRes = R.drawable.ic_15;
                break;
            case 16:
                iconRes = R.drawable.ic_16;
                break;
            case 17:
                iconRes = R.drawable.ic_17;
                break;
            case 18:
                iconRes = R.drawable.ic_18;
                break;
            case 19:
                iconRes = R.drawable.ic_19;
                break;
            case 20:
                iconRes = R.drawable.ic_20;
                break;
            case 21:
                iconRes = R.drawable.ic_21;
                break;
            case 22:
                iconRes = R.drawable.ic_22;
                break;
            case 23:
                iconRes = R.drawable.ic_23;
                break;
            case 24:
                iconRes = R.drawable.ic_24;
                break;
            case 25:
                iconRes = R.drawable.ic_25;
                break;
            case 26:
                iconRes = R.drawable.ic_26;
                break;
            case 27:
                iconRes = R.drawable.ic_27;
                break;
            case 28:
                iconRes = R.drawable.ic_28;
                break;
            case 29:
                iconRes = R.drawable.ic_29;
                break;
            case 30:
                iconRes = R.drawable.ic_30;
                break;
            case 31:
                iconRes = R.drawable.ic_31;
                break;
            default:
                iconRes = R.drawable.ic_event;
                break;
        }
        Drawable drawable = ContextCompat.getDrawable(applicationContext, iconRes);
        return new DashboardViewData(avatarUrl, memberInitials, drawable);
    }
}
