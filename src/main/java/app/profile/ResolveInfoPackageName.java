/*
 * Maps a ResolveInfo to its activity's package name; the one shared INSTANCE is the mapping step
 * AvatarIntentFactory uses to collect the packages it grants URI access to.
 */
package app.profile;

import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolveInfoPackageName extends Lambda implements Function1 {
	public static final ResolveInfoPackageName INSTANCE = new ResolveInfoPackageName();

	@Override
	public final Object invoke(Object resolveInfo) {
		return ((ResolveInfo)resolveInfo).activityInfo.packageName;
	}

	public ResolveInfoPackageName() {
		super(1);
	}
}
