/*
 * Binds the date, time and title texts and a divider of a list item under a ConstraintLayout root.
 * The views come either through the constructor or from bind, which finds each view by id under
 * the root. bind also requires a Guideline and checks the ids in the order date, divider,
 * guideline, time, title, throwing at the first that is absent.
 */
package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

public final class EventItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView date;

  public final View divider;

  public final TextView time;

  public final TextView title;

  public EventItemBinding(ConstraintLayout rootView, TextView date,
      View divider, Guideline guideline, TextView time,
      TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.time = time;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EventItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast is needed because the divider is kept as a plain View, so a view of any type under
      // R.id.divider passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here. A root of another type therefore throws
      // ClassCastException after all five children were already found.
      return new EventItemBinding((ConstraintLayout) rootView, date, divider, guideline,
          time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
