/*
 * Click handler that opens the dialer filled with a stored phone number, using the fragment's
 * context. A null number makes the click do nothing; requireContext throws if the fragment is no
 * longer attached.
 */
package app.welnetro.memberapp.memberlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneClickListener implements View.OnClickListener {

    public final String phone;
    public final MemberDetailFragment fragment;

    public PhoneClickListener(String phone, MemberDetailFragment fragment) {
        this.phone = phone;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        String phone = this.phone;
        MemberDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (phone != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(phone, "phoneNumber");
            // ACTION_DIAL only fills the number into the dialer without placing the call, so no
            // call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The number is appended unchanged to tel: and parsed, with no escaping; for example
            // +31 20 123 becomes tel:+31 20 123.
            intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", phone)));
            context.startActivity(intent);
        }
    }
}
