package app.layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.welnetro.memberapp.R;

public final class EventItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView dateText;

  public final View divider;

  public final TextView timeText;

  public final TextView titleText;

  public EventItemBinding(ConstraintLayout rootView, TextView dateText,
      View divider, Guideline titleDate, TextView timeText,
      TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.divider = divider;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * All five ids, the guideline included, must resolve. The first missing one is reported, in the
   * order date, divider, guideline, time, title.
   */
  public static EventItemBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.date;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so a view of any type with this id passes.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline titleDate = (Guideline) rootView.findViewById(id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new EventItemBinding((ConstraintLayout) rootView, dateText, divider, titleDate,
          timeText, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
