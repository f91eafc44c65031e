/*
 * Backs the switch club dialog's list. Each row inflates club_selection_item, is bound by hand
 * into a HeaderTitleBinding, and shows the organization's name and logo. The list starts empty and
 * is filled from outside through clear and addAll.
 */
package app.organizations.club;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.HeaderTitleBinding;
import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Organization;

import java.util.ArrayList;

/**
 * Adapter which backs the switch club dialog
 *
 * The binding of each row is kept as the tag of its root view so that recycled rows reuse it.
 */
public final class OrganizationSwitchAdapter extends ArrayAdapter<Organization> {

  public OrganizationSwitchAdapter(final Context context) {
    // Resource ID 0 is unused because getView inflates its own layout, and the ArrayList backing
    // lets clear and addAll work.
    super(context, 0, new ArrayList<>());
  }

  @Override
  public View getView(int position, View view, final ViewGroup parent) {
    Object tag = view == null ? null : view.getTag();
    // A recycled view without a HeaderTitleBinding tag is ignored, and a new row is inflated.
    HeaderTitleBinding binding = tag instanceof HeaderTitleBinding ? (HeaderTitleBinding) tag : null;
    if (binding == null) {
      View itemView = LayoutInflater.from(getContext()).inflate(R.layout.club_selection_item, parent, false);
      int missingId = R.id.logo;
      View logoView = itemView.findViewById(R.id.logo);
      if (logoView != null) {
        AbbreviationImageBinding logo = AbbreviationImageBinding.bind(logoView);
        missingId = R.id.text;
        TextView text = (TextView) itemView.findViewById(R.id.text);
        if (text != null) {
          ConstraintLayout root = (ConstraintLayout) itemView;
          binding = new HeaderTitleBinding(root, logo, text);
          root.setTag(binding);
        }
      }
      if (binding == null) {
        throw new NullPointerException(
            "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
      }
    }
    // A null item leaves the title empty and passes null to bindOrganization.
    final Organization item = getItem(position);
    binding.titleText.setText(item == null ? null : item.getName());
    // A new PlaceholderLogoBinder is built on every bind instead of being kept with the row
    // binding.
    new PlaceholderLogoBinder(binding.header).bindOrganization(item);
    ConstraintLayout root = binding.rootView;
    return root;
  }
}
