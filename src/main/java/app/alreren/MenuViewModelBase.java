/*
 * A view model with no state of its own. Its constructor only passes the application up and runs
 * dependency injection on itself.
 */
package app.alreren;

import android.app.Application;

import app.cache.article.AppViewModelBase;

import kotlin.jvm.internal.Intrinsics;

public final class MenuViewModelBase extends AppViewModelBase {
    public MenuViewModelBase(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        getDependencyInjector().inject(this);
    }
}
