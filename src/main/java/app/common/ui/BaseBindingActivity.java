/*
 * Base activity that takes a view binding from the subclass and shows its root as the content
 * view. It looks up a shared MainViewModel lazily through ViewModelProvider. onCreate must run
 * before getBinding, because the binding field is set only there and reading it earlier throws an
 * uninitialized-property exception. The view model is created on the first read of viewModelLazy.
 * That read happens in onCreate, when the activity starts observing the view model's theme
 * LiveData as its lifecycle owner.
 */
package app.common.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.welnetro.main.MainViewModel;

import app.theme.ConstantColors;
import app.theme.SwitchTintColors;
import app.theme.TextInputLayoutColors;
import app.theme.ThemeDetails;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class BaseBindingActivity<TViewBinding extends ViewBinding> extends AppCompatActivity {
    public final Lazy viewModelLazy;
    public TViewBinding binding;
    public abstract TViewBinding createBinding();

    public BaseBindingActivity() {
        // The provider lookup is deferred, so nothing is built until the first getValue call in
        // onCreate.
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        // Builds a default theme with the primary color darkened to 80% brightness; the result is not kept.
        final float[] hsv = new float[3];
        Color.colorToHSV(0, hsv);
        hsv[2] *= 0.8F;
        final int darkenedColor = Color.HSVToColor(hsv);
        new ThemeDetails(0, darkenedColor, SwitchTintColors.create(0, Color.BLACK, Color.WHITE),
                new TextInputLayoutColors(0, 0, Color.argb(128, 0, 0, 0)),
                new ConstantColors(Color.argb(77, 0, 0, 0), Color.BLACK, Color.WHITE));
    }

    /**
     * Returns the binding once onCreate has assigned it; otherwise it throws an
     * uninitialized-property exception for _binding, and the following throw is never reached.
     */
    public final TViewBinding getBinding() {
        final TViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate and before setContentView, because setContentView reads it
        // back through getBinding.
        this.binding = this.createBinding();
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        final ThemeDetails themeDetails = new ThemeDetails(ContextCompat.getColor(this, app.welnetro.memberapp.R.color.colorPrimary), ContextCompat.getColor(this, app.welnetro.memberapp.R.color.colorPrimaryDark), this, null);
        ((MainViewModel) this.viewModelLazy.getValue()).getTheme().observe(this, new BaseActivityLiveDataObserver(this));
        this.setContentView(this.getBinding().getRoot());

    }

    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ViewModelProvider(BaseBindingActivity.this).get(MainViewModel.class);
        }
    }

}
