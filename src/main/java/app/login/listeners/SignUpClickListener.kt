/*
 * Handles a click by first hiding the soft keyboard of the currently focused view, then asking the
 * fragment's view model to open a custom tab for the sign-up auth page.
 */
package app.login.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.welnetro.login.auth.AuthPage
import app.welnetro.login.ui.LoginFragment

class SignUpClickListener constructor(private val fragment: LoginFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        hideKeyboard()
        fragment.viewModel.openCustomTab(fragment.requireActivity(), AuthPage.SignUp)
    }

    private fun hideKeyboard() {
        // If the activity is detached or no view has focus, hiding is skipped silently; flag 0
        // requests no extra hide options.
        fragment.activity?.currentFocus?.let { view ->
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
