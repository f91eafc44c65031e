/*
 * Shows the club screen. It binds the views of the club layout by id, and it fails with an
 * exception naming the first required view it cannot find. setupViews wires click handlers and two
 * adapters, the menu and the featured members, and it observes the active organization, the menu
 * rows and a merged featured-member stream, all tied to the view lifecycle. applyTheme later
 * recolors the title, the image, the member rows and the contact buttons. Both view models are
 * resolved lazily. setupViews must run before applyTheme, because applyTheme reads the
 * contact-details field that setupViews creates.
 */
package app.welnetro.organizations.club;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.resource.ValueForwarder;
import app.common.ui.BaseFragment;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ArticleDetailBinding;
import app.layout.binding.ArticleHeaderBinding;
import app.layout.binding.CardIconButtonsBinding;
import app.layout.binding.RootViewBinding;
import app.organizations.club.AspectRatio;
import app.organizations.club.ClubBannerObserver;
import app.organizations.club.OrganizationViewHolder;
import app.organizations.club.ClubContactDetails;
import app.organizations.club.ClubDetailsRefreshObserver;
import app.organizations.club.ClubMembersClickListener;
import app.organizations.club.ClubMenuObserver;
import app.organizations.club.ClubViewModel;
import app.organizations.club.MemberListAdapter;
import app.organizations.club.MemberListObserver;
import app.organizations.club.ClubViewModelRefreshObserver;
import app.organizations.club.SwitchClubClickListener;
import app.organizations.persistence.MemberRepository;
import app.alreren.MenuAdapter;
import app.alreren.MenuRow;
import app.alreren.MenuViewModel;
import app.theme.ThemeDetails;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Member;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Shows the currently selected organization: its banner, the club menu, the featured
 * {@link Member}s and the map and contact buttons.
 */
public final class ClubFragment extends BaseFragment {

    /**
     * Created in setupViews from the footer binding. Until then it is null, and applyTheme throws
     * an uninitialized-property exception instead of theming the buttons.
     */
    public ClubContactDetails clubMapAndContactDetails;

    /**
     * Layout resource for this screen. inflateBinding expects its view tree to contain every id it
     * looks up, and throws on the first one that is absent.
     */
    @Override
    public int getLayoutId() {
        return R.layout.club_fragment;
    }

    /**
     * The first call runs ClubViewModelProvider through the Kotlin Lazy. Later calls return the
     * cached instance, so every caller in this class shares one ClubViewModel.
     */
    public final ClubViewModel getClubViewModel() {
        return (ClubViewModel) clubViewModel.getValue();
    }

    /**
     * Assigned once in the constructor. The wrapped ClubViewModel is created only on the first
     * getValue.
     */
    public final Lazy clubViewModel;

    /**
     * Recolors views that already exist, so it assumes binding holds an ArticleDetailBinding from
     * inflateBinding.
     */
    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        ArticleDetailBinding binding2 = (ArticleDetailBinding) binding;
        binding2.image.setImageTintList(themeDetails.trackTint);

        binding2.title.setTextColor(themeDetails.mainColor);

        // Before setupViews has set an adapter, this is null, the instanceof check fails, and the
        // member list is skipped without error.
        RecyclerView.Adapter secondaryAdapter = binding2.secondaryList.getAdapter();
        if (secondaryAdapter instanceof MemberListAdapter) {
            MemberListAdapter memberListAdapter = (MemberListAdapter) secondaryAdapter instanceof MemberListAdapter ? (MemberListAdapter) secondaryAdapter : null;
            if (memberListAdapter != null) {
                // The adapter keeps the theme itself, so rows bound later also use it.
                // notifyDataSetChanged rebinds the rows already shown so they pick up the new
                // colors.
                memberListAdapter.defaultTheme = themeDetails;
                memberListAdapter.notifyDataSetChanged();
            }
        }

        // All three contact buttons get the same background and icon tint from the theme.
        ClubContactDetails clubContactDetails = clubMapAndContactDetails;
        if (clubContactDetails != null) {
            clubContactDetails.emailButton.setBackground(themeDetails.buttonBackground);
            clubContactDetails.emailButton.setImageTintList(themeDetails.buttonIconTint);
            clubContactDetails.locationButton.setBackground(themeDetails.buttonBackground);
            clubContactDetails.locationButton.setImageTintList(themeDetails.buttonIconTint);
            clubContactDetails.phoneButton.setBackground(themeDetails.buttonBackground);
            clubContactDetails.phoneButton.setImageTintList(themeDetails.buttonIconTint);
        } else {
            // Reached when applyTheme runs before setupViews, since the field is still null. The
            // exception names the property.
            Intrinsics.throwUninitializedPropertyAccessException("clubMapAndContactDetails");
            throw null;
        }
    }

    /**
     * Creates the handlers and adapters first, then attaches the observers. Every observer uses
     * getViewLifecycleOwner, so each one stops getting updates when the fragment's view is
     * destroyed and is attached again on the next setupViews.
     */
    @Override
    public void setupViews() {
        ((ArticleDetailBinding) binding).image.setOnClickListener(new SwitchClubClickListener(this));
        ((ArticleDetailBinding) binding).title.setOnClickListener(new ClubMembersClickListener(this));

        // Set up banner
        ArticleHeaderBinding clubBanner = ((ArticleDetailBinding) binding).header;
        // Header holder for the banner, built at a four-by-three aspect ratio. ClubBannerObserver
        // below fills it from the active organization.
        OrganizationViewHolder banner = new OrganizationViewHolder(clubBanner, AspectRatio.FOUR_BY_THREE);

        // Set up map and contact buttons
        clubMapAndContactDetails = new ClubContactDetails(((ArticleDetailBinding) binding).footer);

        // Set up club menu
        final class MenuEntryHandler extends Lambda implements Function1 {
            /**
             * Called by MenuAdapter with the clicked row. It passes the row to onMenuEntryClicked
             * with the tag "ClubFragment" and returns Unit, as the Kotlin Function1 contract
             * requires.
             */
            @Override
            public Object invoke(Object object) {
                MenuRow menuEntry = (MenuRow) object;
                ClubFragment.this.onMenuEntryClicked("ClubFragment", menuEntry);
                return Unit.INSTANCE;
            }

            MenuEntryHandler() {
                // The value 1 is the arity passed to the Kotlin Lambda base. It matches the
                // one-argument invoke.
                super(1);
            }
        }
        MenuAdapter menuAdapter;
        {
            MenuEntryHandler handler = new MenuEntryHandler();
            menuAdapter = new MenuAdapter(handler);
        }

        // Set up featured members
        ThemeDetails themeColors = this.themeColors;
        final class MemberClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                // Casts the clicked item to Member and navigates with the action_memberClicked
                // action, passing only the member's id.
                Member member = (Member) object;
                ClubFragment.this.navigateTo(R.id.action_memberClicked, member.getId());
                return Unit.INSTANCE;
            }

            MemberClickHandler() {
                super(1);
            }
        }
        MemberListAdapter membersAdapter;
        {
            MemberClickHandler handler = new MemberClickHandler();
            membersAdapter = new MemberListAdapter(themeColors, handler);
        }
        ((ArticleDetailBinding) binding).secondaryList.setAdapter(membersAdapter);
        ((ArticleDetailBinding) binding).primaryList.setAdapter(menuAdapter);

        Context menuContext = requireContext();
        // Reading the view model here runs its Lazy provider if nothing has read it yet. Each
        // active-organization change is handed to ClubBannerObserver together with the banner
        // holder and this fragment.
        getClubViewModel().getOrganizationProvider().getActiveOrganization().observe(getViewLifecycleOwner(), new ClubBannerObserver(banner, this));

        // The MenuViewModel comes from the activity-scoped provider. Its organizationId is set to
        // null before menuRows is observed, and every emitted row list goes to the menu adapter
        // through ClubMenuObserver.
        MenuViewModel menuViewModel = (MenuViewModel) clubDetailsViewModel.getValue();
        menuViewModel.organizationId.setValue(null);
        menuViewModel.menuRows.observe(getViewLifecycleOwner(), new ClubMenuObserver(menuAdapter));

        // Featured members follow both the member list and the organization data
        ClubViewModel viewModel = getClubViewModel();
        // Throws a NullPointerException right away if the provider returned null, before any
        // LiveData is wired.
        Objects.requireNonNull(viewModel);
        // Merges two sources into one list stream for the featured-member adapter. A
        // MediatorLiveData listens to its sources only while it has an active observer, here the
        // view lifecycle owner.
        MediatorLiveData featuredMembers = new MediatorLiveData<>();
        MemberRepository memberRepository = viewModel.memberRepository;
        // The repository has to be set on the view model before setupViews runs. If it is not,
        // this throws with the property name instead of failing later inside the mediator.
        if (memberRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("memberRepository");
            throw null;
        }
        LiveData members = memberRepository.observeFeaturedMembers();
        // ValueForwarder passes each list from the repository to the mediator, so a change in the
        // stored featured members reaches the adapter.
        featuredMembers.addSource(members, new ValueForwarder<>(featuredMembers));
        // Changes to organizationsData go to ClubViewModelRefreshObserver, which gets both the
        // mediator and the view model, so organization updates can also drive what the mediator
        // emits.
        featuredMembers.addSource(viewModel.organizationsData, new ClubViewModelRefreshObserver(featuredMembers, viewModel));
        // MemberListObserver hands each merged list to the adapter that was created above and
        // placed in secondaryList.
        featuredMembers.observe(getViewLifecycleOwner(), new MemberListObserver(membersAdapter));

        // A second observer on the same organizationsData. It uses the shared singleton
        // ClubDetailsRefreshObserver.INSTANCE, so it holds no per-fragment state.
        getClubViewModel().organizationsData.observe(getViewLifecycleOwner(), ClubDetailsRefreshObserver.INSTANCE);
    }

    /**
     * An activity-scoped MenuViewModel, wrapped in a Lazy and read through getValue in setupViews.
     */
    public final Lazy clubDetailsViewModel;

    /**
     * Creates only the two Lazy wrappers. Neither provider runs here, so no view model lookup
     * happens until the first getValue.
     */
    public ClubFragment() {
        super();
        final class ClubViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Resolved through getViewModel from the base fragment. The menu model below uses
                // getActivityViewModel instead.
                ClubViewModel clubViewModel = (ClubViewModel) getViewModel(ClubViewModel.class);
                return clubViewModel;
            }

            ClubViewModelProvider() {
                super(0);
            }
        }
        clubViewModel = LazyKt.lazy(new ClubViewModelProvider());

        final class MenuViewModelProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Uses the activity-level lookup, so this menu model is obtained at activity scope
                // rather than through the fragment's own getViewModel.
                MenuViewModel clubDetailsViewModel = (MenuViewModel) ClubFragment.this.getActivityViewModel(MenuViewModel.class);
                return clubDetailsViewModel;
            }

            MenuViewModelProvider() {
                super(0);
            }
        }
        clubDetailsViewModel = LazyKt.lazy(new MenuViewModelProvider());
    }

    /**
     * Builds the ArticleDetailBinding by finding each required view in turn. Views inside the
     * banner and the contact card are searched under those containers, not the root. For example,
     * if btn_switch_club and club_banner are found but cover is missing, id stays R.id.cover and
     * the throw after the banner block reports it using the banner's resources.
     */
    @Override
    public ViewBinding inflateBinding(View view) {
        // Holds the id of the view being looked up, so whichever throw is reached can name the
        // missing view with getResourceName.
        int id;
        // A break out of this labeled block jumps to the last throw, which resolves the name
        // through the root view's resources.
        missingView:
        {
            ImageView btnSwitchClub = view.findViewById(R.id.btn_switch_club);
            if (btnSwitchClub != null) {
                View banner = view.findViewById(R.id.club_banner);
                if (banner != null) {
                    // Set before each lookup inside the banner. When findViewById returns null, id
                    // already names the view that was not found.
                    id = R.id.cover;
                    ImageView cover = banner.findViewById(R.id.cover);
                    if (cover != null) {
                        id = R.id.imageView5;
                        ImageView imageView5 = banner.findViewById(R.id.imageView5);
                        if (imageView5 != null) {
                            id = R.id.logo;
                            View logo = banner.findViewById(R.id.logo);
                            if (logo != null) {
                                // The logo's included sub-layout gets its own nested binding,
                                // which is passed into the header binding.
                                AbbreviationImageBinding logoAbbreviationBinding = AbbreviationImageBinding.bind(logo);
                                id = R.id.name;
                                TextView name = banner.findViewById(R.id.name);
                                if (name != null) {
                                    ArticleHeaderBinding clubBannerBinding = new ArticleHeaderBinding((ConstraintLayout) banner, cover, imageView5, logoAbbreviationBinding, name);
                                    // The root is cast to NestedScrollView, so a different root
                                    // type throws ClassCastException. The same object is passed
                                    // twice to the binding constructor.
                                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                                    TextView clubGetInTouch = view.findViewById(R.id.club_get_in_touch);
                                    if (clubGetInTouch != null) {
                                        View clubMapAndContact = view.findViewById(R.id.club_map_and_contact);
                                        if (clubMapAndContact != null) {
                                            // The contact card's children are looked up within
                                            // this card. A missing child is reported through the
                                            // throw just below this nested block.
                                            View cardView = clubMapAndContact;
                                            id = R.id.email_button;
                                            ImageButton emailButton = cardView.findViewById(R.id.email_button);
                                            if (emailButton != null) {
                                                id = R.id.location_button;
                                                ImageButton locationButton = cardView.findViewById(R.id.location_button);
                                                if (locationButton != null) {
                                                    // The card is cast to CardView and passed twice to
                                                    // CardIconButtonsBinding, as its root and as a card
                                                    // field.
                                                    CardView cardView2 = (CardView) cardView;
                                                    id = R.id.map_and_content_view;
                                                    LinearLayout mapAndContentView = cardView.findViewById(R.id.map_and_content_view);
                                                    if (mapAndContentView != null) {
                                                        id = R.id.phone_button;
                                                        ImageButton phoneButton = cardView.findViewById(R.id.phone_button);
                                                        if (phoneButton != null) {
                                                            // Complete footer binding. ClubContactDetails later
                                                            // gets it through the footer field.
                                                            CardIconButtonsBinding clubMapAndContactBinding = new CardIconButtonsBinding(cardView2, emailButton, locationButton, cardView2, mapAndContentView, phoneButton);
                                                            RecyclerView menuItems = view.findViewById(R.id.club_menu_items);
                                                            if (menuItems != null) {
                                                                View divider = view.findViewById(R.id.divider);
                                                                if (divider != null) {
                                                                    // The divider is wrapped in its own single-view
                                                                    // binding.
                                                                    RootViewBinding dividerBinding = new RootViewBinding(divider);
                                                                    RecyclerView featuredMembers = view.findViewById(R.id.featured_members);
                                                                    if (featuredMembers != null) {
                                                                        Guideline guideEnd = view.findViewById(R.id.guide_end);
                                                                        if (guideEnd != null) {
                                                                            Guideline guideStart = view.findViewById(R.id.guide_start);
                                                                            if (guideStart != null) {
                                                                                ImageView imgSwitchClubBg = view.findViewById(R.id.img_switch_club_bg);
                                                                                if (imgSwitchClubBg != null) {
                                                                                    TextView members = view.findViewById(R.id.members);
                                                                                    if (members != null) {
                                                                                        Barrier membersBarrier = view.findViewById(R.id.members_barrier);
                                                                                        if (membersBarrier != null) {
                                                                                            Group membersGroup = view.findViewById(R.id.members_group);
                                                                                            if (membersGroup != null) {
                                                                                                TextView membersTitle = view.findViewById(R.id.members_title);
                                                                                                if (membersTitle != null) {
                                                                                                    ConstraintLayout organizationSwitchButtonLayout = view.findViewById(R.id.organization_switch_button_layout);
                                                                                                    if (organizationSwitchButtonLayout != null) {
                                                                                                        // Every required view was found. The constructor's
                                                                                                        // argument order must match ArticleDetailBinding's
                                                                                                        // fields, with the scroll view filling both the root
                                                                                                        // slot and the scroll-view slot.
                                                                                                        ArticleDetailBinding articleDetailBinding = new ArticleDetailBinding(nestedScrollView, btnSwitchClub, clubBannerBinding, nestedScrollView, clubGetInTouch, clubMapAndContactBinding, menuItems, dividerBinding, featuredMembers, guideEnd, guideStart, imgSwitchClubBg, members, membersBarrier, membersGroup, membersTitle, organizationSwitchButtonLayout);
                                                                                                        return articleDetailBinding;
                                                                                                    } else {
                                                                                                        id = R.id.organization_switch_button_layout;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.members_title;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.members_group;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.members_barrier;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.members;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.img_switch_club_bg;
                                                                                }
                                                                            } else {
                                                                                id = R.id.guide_start;
                                                                            }
                                                                        } else {
                                                                            id = R.id.guide_end;
                                                                        }
                                                                    } else {
                                                                        id = R.id.featured_members;
                                                                    }
                                                                } else {
                                                                    id = R.id.divider;
                                                                }
                                                            } else {
                                                                id = R.id.club_menu_items;
                                                            }
                                                            // Used when a root-level view after the contact card
                                                            // is missing. Each else branch above stores that
                                                            // view's id before this break.
                                                            break missingView;
                                                        }
                                                    }
                                                }
                                            }
                                            // Reached when the card exists but email_button,
                                            // location_button, map_and_content_view or
                                            // phone_button is missing. id was set just before the
                                            // failed lookup.
                                            throw new NullPointerException("Missing required view with ID: ".concat(cardView.getResources().getResourceName(id)));
                                        }
                                        // The contact card itself is missing. The break below
                                        // hands this id to the root-level throw.
                                        id = R.id.club_map_and_contact;
                                    } else {
                                        id = R.id.club_get_in_touch;
                                    }
                                    // Shared exit for a missing club_map_and_contact or
                                    // club_get_in_touch.
                                    break missingView;
                                }
                            }
                        }
                    }
                    // Reached when cover, imageView5, logo or name is missing inside the banner.
                    // The name is resolved through the banner's resources.
                    throw new NullPointerException("Missing required view with ID: ".concat(banner.getResources().getResourceName(id)));
                }
                // The banner container itself was not found.
                id = R.id.club_banner;
            } else {
                id = R.id.btn_switch_club;
            }
        }
        // Final throw for any missing root-level view. getResourceName turns the stored id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
