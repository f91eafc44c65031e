package app.layout.binding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;

import app.welnetro.memberapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ActivityGenericHostBindingTest {

    @Test
    public void inflatesTheHostLayoutAndBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ClubApp));
        ActivityGenericHostBinding binding = ActivityGenericHostBinding.inflate(inflater);

        assertSame(binding.root, binding.getRoot());
        assertSame(binding.root.findViewById(R.id.toolbar), binding.toolbar);
        assertEquals(FragmentContainerView.class, binding.root.findViewById(R.id.nav_host_fragment).getClass());
    }
}
