/*
 * Shows a card for users without any organization, with a button that opens invitations and a
 * profile icon in the options menu whose badge follows the view model's viewData. The
 * NoOrganizationsViewModel comes from the fragment's own ViewModelStore, through OwnerProvider and
 * ViewModelStoreProvider. Each onResume launches RefreshInvitationsAction in the view model scope,
 * so the invitations are refreshed whenever the screen returns to the foreground. The badge
 * TextView is stored in numberView when the menu is created, for NoOrganizationsBadgeObserver to
 * update.
 */
package app.welnetro.launch.noorganizations;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import app.launch.noorganizations.ui.NoOrganizationsBadgeObserver;
import app.launch.noorganizations.ui.NoOrganizationsInvitationsClickListener;
import app.launch.noorganizations.ui.NoOrganizationsProfileClickListener;
import app.launch.noorganizations.ui.NoOrganizationsViewModel;
import app.launch.noorganizations.ui.RefreshInvitationsAction;
import app.layout.binding.ButtonCardBinding;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NoOrganizationsFragment extends BaseFragment {
    /**
     * Stays null until onCreateOptionsMenu has run.
     */
    public TextView numberView;
    public final Lazy viewModel;

    {
        // A null factory producer lets createViewModelLazy use the default factory, and the store
        // comes from this fragment through OwnerProvider.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoOrganizationsViewModel.class),
            new ViewModelStoreProvider(new OwnerProvider(this)), null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_organizations;
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Holds the id of the view being looked up, for the error message.
        int id = R.id.action;
        // The views are looked up in a fixed order, and the first one missing ends the search. For
        // example, if guide_start is absent, id still holds R.id.guide_start and the exception
        // names that resource.
        Button button = (Button) view.findViewById(R.id.action);
        if (button != null) {
            id = R.id.guide_end;
            Guideline guideEnd = (Guideline) view.findViewById(R.id.guide_end);
            if (guideEnd != null) {
                id = R.id.guide_start;
                Guideline guideStart = (Guideline) view.findViewById(R.id.guide_start);
                if (guideStart != null) {
                    id = R.id.imageView6;
                    ImageView imageView6 = (ImageView) view.findViewById(R.id.imageView6);
                    if (imageView6 != null) {
                        id = R.id.textView2;
                        TextView textView2 = (TextView) view.findViewById(R.id.textView2);
                        if (textView2 != null) {
                            id = R.id.textView3;
                            TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                            if (textView3 != null) {
                                // The root view must be a ConstraintLayout, or this cast throws a
                                // ClassCastException.
                                ButtonCardBinding binding = new ButtonCardBinding((ConstraintLayout) view, button,
                                        guideEnd, guideStart, imageView6, textView2, textView3);
                                Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                                return (ViewBinding) binding;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when some required view was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the profile icon and badge
        // are not shown.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.no_organizations_menu, menu);
        // The profile item uses a custom action view, so its clicks go to this listener rather
        // than to onOptionsItemSelected.
        View actionView = menu.findItem(R.id.action_profile).getActionView();
        actionView.setOnClickListener(new NoOrganizationsProfileClickListener(this));
        View numberLabel = actionView.findViewById(R.id.number);
        Intrinsics.checkNotNullExpressionValue(numberLabel, "actionView.findViewById(R.id.number)");
        this.numberView = (TextView) numberLabel;
        ((NoOrganizationsViewModel) this.viewModel.getValue()).viewData.observe(this.getViewLifecycleOwner(), new NoOrganizationsBadgeObserver(this));
    }

    @Override
    public void setupViews() {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ButtonCardBinding) binding).button.setOnClickListener(new NoOrganizationsInvitationsClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.action_profile) {
            Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_fragment_to_user_profile_nav_graph, null, null);
            handled = true;
        } else {
            // Returning false lets other handlers process menu items this fragment does not own.
            handled = false;
        }

        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        NoOrganizationsViewModel value = (NoOrganizationsViewModel) this.viewModel.getValue();
        // Launches in the view model scope, so a refresh started here is not cancelled when the
        // fragment pauses.
        BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RefreshInvitationsAction(value).invoke(continuation));
    }
}
