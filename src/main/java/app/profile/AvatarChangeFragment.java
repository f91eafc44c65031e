/*
 * Shows a sheet with three avatar options (take a photo, pick from the gallery, remove) and runs
 * the chosen one. createBinding inflates the layout and checks for the three rows, and
 * onViewCreated fills each row and attaches its action. The gallery and camera rows go through
 * AvatarOptionClick, which uses the two launchers registered in the constructor. The remove row
 * starts a view model call whose result flows through a MediatorLiveData to
 * ProfileRefreshObserver. handleUploadResult ends an upload, successful or not, by dismissing the
 * sheet.
 */
package app.profile;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.resource.Diagnostics;
import app.resource.Resource;
import app.common.ui.BaseBindingFragment;
import app.layout.binding.SplashBinding;
import app.layout.binding.ThreeItemBarBinding;
import app.welnetro.memberapp.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* Provides avatar pickers
*/
public final class AvatarChangeFragment extends BaseBindingFragment<ThreeItemBarBinding> {

	/**
	 * Computed on the first getValue() through ViewModelGetter and then cached, so the provider
	 * lookup happens once per fragment instance and only when first needed.
	 */
	public final Lazy profileViewModel = kotlin.LazyKt.lazy(
			new ViewModelGetter());

	private final class ViewModelGetter extends Lambda implements Function0 {
		ViewModelGetter() {
			super(0);
		}

		@Override public final Object invoke() {
			// Scoping the provider to requireActivity() shares one ProfileViewModel with the other
			// fragments of the host activity; requireActivity() throws if the fragment is not
			// attached, so the first getViewModel() must come while attached.
			return (ProfileViewModel) new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
		}
	}

	public final ProfileViewModel getViewModel() {
		return (ProfileViewModel) this.profileViewModel.getValue();
	}
	
	/**
	 * Both launchers are assigned once in the constructor and read by AvatarOptionClick to open
	 * the document picker or the camera.
	 */
	public final ActivityResultLauncher<String[]> pickPhotoLauncher;
	public final ActivityResultLauncher<Uri> takePhotoLauncher;

	@Override public ThreeItemBarBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated with attach set to false and added to parent by hand only when attachToParent
		// is set, so the caller decides whether the view joins the parent.
		var view = inflater.inflate(R.layout.profile_change_avatar, parent, false);
		if(attachToParent) {
			parent.addView(view);
		}
		var root = (LinearLayout)view;
		// missingId always holds the ID of the lookup about to run, so the exception below names
		// exactly the first absent row; a layout without R.id.remove, for example, passes the
		// camera and gallery checks and then reports the remove ID.
		int missingId = R.id.from_camera;
		View fromCameraView = view.findViewById(R.id.from_camera);
		if (fromCameraView != null) {
			var fromCamera = SplashBinding.bind(fromCameraView);
			missingId = R.id.from_gallery;
			View fromGalleryView = view.findViewById(R.id.from_gallery);
			if (fromGalleryView != null) {
				var fromGallery = SplashBinding.bind(fromGalleryView);
				missingId = R.id.remove;
				View removeView = view.findViewById(R.id.remove);
				if (removeView != null) {
					var remove = SplashBinding.bind(removeView);
					// The same inflated LinearLayout fills both the binding's root and its
					// root-layout slot.
					var binding = new ThreeItemBarBinding((LinearLayout) view, root, fromCamera, fromGallery, remove);
					Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, attachToParent)");
					return binding;
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	/**
	 * Failure shows a short toast; dismiss() runs after both success and failure.
	 */
	public final void handleUploadResult(Resource<Unit> uploadResult) {
		// Only the success flag is read; the Unit payload carries nothing.
		if (!uploadResult.success) {
			Object[] details = new Object[]{"Not uploaded"};
			// not_uploaded is formatted with one fixed detail argument.
			String genericFailureMessage = getResources().getString(R.string.not_uploaded, details);
			Intrinsics.checkNotNullExpressionValue(genericFailureMessage, "getString(R.string.not_uploaded, detail)");
			Toast.makeText(requireContext(), genericFailureMessage, Toast.LENGTH_SHORT).show();
		}
		this.dismiss();
	}

	/**
	 * Action for the remove row: starts the remove-avatar call through the view model and watches
	 * its outcome for as long as the view lives.
	 */
	private final class RemoveAvatarAction extends Lambda implements Function0 {
		RemoveAvatarAction() {
			super(0);
		}

		@Override
		public final Object invoke() {
			ProfileViewModel viewModel = getViewModel();
			LiveData liveData = viewModel.launchAsLiveData(new RemoveAvatarCall(viewModel, null));
			
			var mediator = new androidx.lifecycle.MediatorLiveData<Resource<Unit>>();
			Diagnostics.startWithDetails(viewModel.getDatabase(), null, 1, null);
			// NetworkResultHandler writes into this same mediator, through ResultForwarder or
			// through the member sync, so the observer below only needs to watch the mediator and
			// never the raw call.
			var syncHandler = new NetworkResultHandler(viewModel, mediator);
			app.welnetro.common.ui.GetFromSourceOnceKt.getFromSourceOnce(mediator, liveData, syncHandler);
			
			// Observing with the view lifecycle owner drops the observer when the view is
			// destroyed, so a result that arrives after the sheet is gone does not reach
			// ProfileRefreshObserver.
			mediator.observe(AvatarChangeFragment.this.getViewLifecycleOwner(), new ProfileRefreshObserver(AvatarChangeFragment.this));
			return Unit.INSTANCE;
		}
	}

	/**
	 * Fills one option row with an icon and a title resolved through the row's own context, and
	 * makes the whole row tappable by wrapping callback in InvokeOnClickListener.
	 */
	public final void bindOption(SplashBinding binding, int iconRes, int stringRes, Function0<Unit> callback) {
		ViewGroup root = binding.root;
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		binding.logo.setImageResource(iconRes);
		binding.title.setText(root.getContext().getString(stringRes));
		root.setOnClickListener(new InvokeOnClickListener(callback));
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		AvatarIntentFactory intentFactory;
		Activity activity = this.getActivity();
		// The intent factory is built only when the activity and its PackageManager are available;
		// otherwise null goes to both AvatarOptionClick instances, and a tap then only shows the
		// progress bar.
		PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
		if (packageManager != null) {
			intentFactory = new AvatarIntentFactory(this, packageManager);
		} else {
			intentFactory = null;
		}

		ViewBinding currentBinding = this.binding;
		// The binding must be non-null by now; checkNotNull throws before any row is bound
		// otherwise.
		Intrinsics.checkNotNull(currentBinding);
		var remove = ((ThreeItemBarBinding) currentBinding).remove;
		Intrinsics.checkNotNullExpressionValue(remove, "binding.remove");
		this.bindOption(remove, R.drawable.ic_delete,
				R.string.profile_change_avatar_remove, new RemoveAvatarAction());
		// One indicator instance is shared by the gallery and camera actions, which make it
		// visible when tapped.
		ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.loading_indicator);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		var fromGallery = ((ThreeItemBarBinding) currentBinding).fromGallery;
		Intrinsics.checkNotNullExpressionValue(fromGallery, "binding.fromGallery");
		bindOption(fromGallery, R.drawable.ic_media,
				R.string.profile_change_avatar_from_gallery, new AvatarOptionClick(0, progressBar, intentFactory, this));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		var fromCamera = ((ThreeItemBarBinding) currentBinding).fromCamera;
		Intrinsics.checkNotNullExpressionValue(fromCamera, "binding.fromCamera");
		bindOption(fromCamera, R.drawable.ic_camera_alt,
				R.string.profile_change_avatar_from_camera, new AvatarOptionClick(1, progressBar, intentFactory, this));
	}

	/**
	 * Registration happens during construction because AndroidX accepts registerForActivityResult
	 * only before the fragment reaches the CREATED state; registering later, for example in
	 * onViewCreated, throws.
	 */
	public AvatarChangeFragment() {
		// OpenDocument takes MIME types as a String array and hands the chosen Uri to
		// ImagePickCallback; TakePicture takes the target Uri and reports a success flag to
		// PhotoPickerCallback.
		ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), new ImagePickCallback(this));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026tedFromGallery(uri)\n    }");
		this.pickPhotoLauncher = launcher;
		launcher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PhotoPickerCallback(this));
		Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026onPhotoCaptured(it)\n    }");
		this.takePhotoLauncher = launcher;
	}

}
