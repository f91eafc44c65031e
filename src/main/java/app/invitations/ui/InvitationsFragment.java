/*
 * Screen listing club invitations, optionally narrowed to one invitation token taken from the
 * fragment arguments. It binds a layout with a list, empty state, progress bar and swipe-refresh.
 * It passes the token to the view model and wires the adapter with the accept/decline action. It
 * observes the view model's refreshing, loading and invitation list data, then starts a load.
 * Swipe-to-refresh triggers the same load. The view model is scoped to this fragment's own store
 * and created lazily on first use.
 */
package app.invitations.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.common.emptystate.EmptyStateHelper;
import app.common.ui.BaseFragment;
import app.layout.binding.EmptyStateBinding;
import app.layout.binding.ProgressListBinding;
import app.resource.Resource;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

public final class InvitationsFragment extends BaseFragment {
   /**
    * Resolves the view model on first getValue, so it is only created when a method first needs
    * it.
    */
   public final Lazy viewModelDelegate;

   @Override
   public int getLayoutId() {
      return R.layout.club_invitation_fragment;
   }

   @Override
   public ViewBinding inflateBinding(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ConstraintLayout root = (ConstraintLayout)view;
      // Lookups follow the same pattern as the adapter: the id being sought is recorded first, so
      // a missing view's name ends up in the thrown message.
      int missingId = R.id.empty_state;
      View emptyStateView = view.findViewById(R.id.empty_state);
      if (emptyStateView != null) {
         EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
         missingId = R.id.list;
         RecyclerView list = (RecyclerView)view.findViewById(R.id.list);
         if (list != null) {
            missingId = R.id.loading_indicator;
            ProgressBar progress = (ProgressBar)view.findViewById(R.id.loading_indicator);
            if (progress != null) {
               missingId = R.id.swipeRefresh;
               SwipeRefreshLayout refresh = (SwipeRefreshLayout)view.findViewById(R.id.swipeRefresh);
               if (refresh != null) {
                  ProgressListBinding binding = new ProgressListBinding(root, root, emptyState, list, progress, refresh);
                  Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
                  return binding;
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void applyTheme(ThemeDetails themeDetails) {
      Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
      // The binding must already exist, so theming works only after the view has been inflated.
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ((ProgressListBinding)viewBinding).refresh.setColorSchemeColors(themeDetails.mainColorCopy);
   }

   @Override
   public void setupViews() {
      // With no arguments or no "token" entry the token is null, and the list then shows every
      // invitation.
      Bundle arguments = this.getArguments();
      String token;
      if (arguments == null) {
         token = null;
      } else {
         token = arguments.getString("token");
      }

      InvitationsViewModel viewModel = this.getViewModel();
      // The token is stored and also pushed into tokenState. Setting tokenState makes the combined
      // list re-filter at once.
      viewModel.token = token;
      viewModel.tokenState.setValue(token);
      ViewBinding viewBinding = this.binding;
      Intrinsics.checkNotNull(viewBinding);
      ProgressListBinding progressListBinding = (ProgressListBinding)viewBinding;
      EmptyStateBinding emptyState = progressListBinding.emptyState;
      Intrinsics.checkNotNullExpressionValue(emptyState, "emptyState");
      Intrinsics.checkNotNullParameter(emptyState, "<this>");
      // The empty state gets its icon and texts once here; InvitationsListObserver later only
      // toggles its visibility.
      EmptyStateHelper.show(emptyState, R.drawable.ic_open_envelope, R.string.invitations_none_title, R.string.invitations_none_message);
      progressListBinding.refresh.setOnRefreshListener(new RefreshListener(this));
      // The adapter is attached before the list observer is registered. The observer only fills an
      // InvitationsAdapter it finds on the list, so without one the items would be skipped.
      InvitationsAdapter adapter = new InvitationsAdapter(new InvitationActionLambda(progressListBinding, this));
      progressListBinding.list.setAdapter(adapter);
      ViewBinding observedViewBinding = this.binding;
      Intrinsics.checkNotNull(observedViewBinding);
      ProgressListBinding observedBinding = (ProgressListBinding)observedViewBinding;
      this.getViewModel().isRefreshing.observe(this.getViewLifecycleOwner(), new RefreshingObserver(observedBinding));
      this.getViewModel().isLoading.observe(this.getViewLifecycleOwner(), new LoadingVisibilityObserver(this));
      // Each observer uses the view lifecycle owner, so updates stop when the view is destroyed.
      this.getViewModel().viewData.observe(this.getViewLifecycleOwner(), new InvitationsListObserver(this, observedBinding));
      this.loadInvitations();
   }

   public final void loadInvitations() {
      InvitationsViewModel viewModel = this.getViewModel();
      Function1 callback = new Function1() {
         @Override
         public Object invoke(Object p1) {
            Resource resource = (Resource)p1;
            Intrinsics.checkNotNullParameter(resource, "it");
            BaseFragment fragment = InvitationsFragment.this;
            fragment.handleResource(resource);
            return Unit.INSTANCE;
         }
      };
      Objects.requireNonNull(viewModel);
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Setting refreshState to true shows the swipe spinner via RefreshingObserver.
      // LoadInvitationsCoroutine then loads in the view model scope and reports through the
      // callback.
      viewModel.refreshState.setValue(Boolean.TRUE);
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInvitationsCoroutine(viewModel, callback, null));
   }

   public final InvitationsViewModel getViewModel() {
      return (InvitationsViewModel)this.viewModelDelegate.getValue();
   }

   public InvitationsFragment() {
      super();
      OwnerSupplier ownerProducer = new OwnerSupplier(this);
      // OwnerSupplier returns this fragment, so the view model is kept in this fragment's store.
      // No factory producer is passed here.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InvitationsViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
   }
}
