/*
 * A Toolbar that draws its own content. It inflates a layout into itself and binds the avatar, the
 * avatar's container and a title view by hand. It shows an avatar image that is created lazily
 * through AvatarImageInitializer. The avatar URL, color and placeholder text are stored in fields,
 * and each setter pushes the new value into that image at once. The title is kept in a field and
 * shown in the layout's own text view.
 */
package app.welnetro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.resource.ColorStates;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ToolbarContainerBinding;
import app.placeholder.PlaceholderLogoBinder;
import app.profile.InvokeOnClickListener;
import app.main.toolbar.AvatarImageInitializer;
import app.welnetro.memberapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Personalized club toolbar.
 */
public final class ClubToolbar extends Toolbar {
    public String avatarUrl;
    public Integer avatarColor;
    public String placeholderText;

    public final Lazy imageLazy;
    public final ToolbarContainerBinding binding;

    public CharSequence title;

    public ClubToolbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root;
        // Inflated without attaching, so the root can be added explicitly on the next line; the
        // root must be a Toolbar, because the binding casts it to one.
        root = inflater.inflate(R.layout.view_club_toolbar, this, false);
        addView(root);
        // Starts at the avatar id so that, if the first lookup fails, the error names it; each
        // later failure overwrites it with the id that was missing.
        int missingId = R.id.avatar;
        View avatarView = root.findViewById(R.id.avatar);
        if (avatarView != null) {
            AbbreviationImageBinding avatarBinding = AbbreviationImageBinding.bind(avatarView);
            FrameLayout avatarContainer = (FrameLayout) root.findViewById(R.id.avatar_container);
            if (avatarContainer != null) {
                TextView toolbarTitle = (TextView) root.findViewById(R.id.toolbar_title);
                if (toolbarTitle != null) {
                    ToolbarContainerBinding containerBinding =
                            new ToolbarContainerBinding((Toolbar) root, avatarBinding, avatarContainer, toolbarTitle);
                    this.binding = containerBinding;
                    this.imageLazy = LazyKt.lazy(new AvatarImageInitializer(this));
                    // Runs last because it needs imageLazy: it forces the image to be created and
                    // applies the tint derived from a null color, since no color is set yet.
                    this.setAvatarColor(null);
                    return;
                }
                missingId = R.id.toolbar_title;
            } else {
                missingId = R.id.avatar_container;
            }
        }
        // Reached only when a lookup returned null; the exception message carries the resource
        // name of the missing id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final PlaceholderLogoBinder getImage() {
        return (PlaceholderLogoBinder) this.imageLazy.getValue();
    }

    public final Integer getAvatarColor() {
        return this.avatarColor;
    }

    public final void setAvatarColor(Integer num) {
        PlaceholderLogoBinder image;
        this.avatarColor = num;
        image = getImage();
        ColorStates colorStates = ColorStates.INSTANCE;
        Integer num2 = this.avatarColor;
        Context context = image.context;
        image.setBackgroundTint(colorStates.getPrimaryOrDefault(num2, context));
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final void setAvatarUrl(String value) {
        this.avatarUrl = value;
        getImage().loadLogo(this.avatarUrl);
    }

    public final String getPlaceholderText() {
        return this.placeholderText;
    }

    public final void setPlaceholderText(String value) {
        this.placeholderText = value;
        getImage().abbreviationView.setText(this.placeholderText);
    }
    @Override
    public CharSequence getTitle() {
        CharSequence title = this.title;
        // Never returns null: an unset title reads as the empty string.
        return title != null ? title : "";
    }

    @Override
    public void setTitle(CharSequence value) {
        // super.setTitle is not called, so the title appears only in the layout's text view and
        // not in the Toolbar's own title.
        this.binding.titleText.setText(value);
        this.title = value;
    }

    public final void setOnAvatarClickListener(final Function0<Unit> handler) {
        this.binding.container.setOnClickListener(new InvokeOnClickListener(handler));
    }
}
