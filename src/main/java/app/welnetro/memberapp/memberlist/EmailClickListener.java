/*
 * Click handler that opens a chooser of email apps addressed to a stored address, using the
 * fragment's context. A null address makes the click do nothing; requireContext throws if the
 * fragment is no longer attached.
 */
package app.welnetro.memberapp.memberlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {

    public final String email;
    public final MemberDetailFragment fragment;

    public EmailClickListener(String email, MemberDetailFragment fragment) {
        this.email = email;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String email = this.email;
        MemberDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (email != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(email, "emailAddress");
            String openEmailTitle = context.getString(R.string.member_details_open_email);
            Intrinsics.checkNotNullExpressionValue(openEmailTitle, "context.getString(R.stri…ember_details_open_email)");

            // SENDTO with a mailto URI matches apps that compose email, and createChooser titled
            // with member_details_open_email lets the user pick one. Uri.fromParts takes the
            // address as the scheme-specific part and encodes it, so characters such as '+' need
            // no manual escaping.
            Intent intent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)), openEmailTitle);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
