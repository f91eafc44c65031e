/*
 * Runs the sign-in screen: it binds the login layout by hand, registers observers on the
 * activity-shared LoginViewModel, and keeps the sign-in button tied to both fields being
 * non-empty. Every method reads the binding that BaseFragment holds through binding!!, so
 * setupViews, setInputsEnabled and attemptSignIn must only run while the view exists. The
 * observers and click listeners are each handed this fragment. attemptSignIn locks the form, hides
 * the keyboard, stores the staging choice, marks the result as loading and then starts the login
 * coroutine in the view model's scope.
 */
package app.welnetro.login.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import kotlinx.coroutines.launch

import app.resource.Resource
import app.resource.Status
import app.base.common.reset
import app.common.ui.BaseFragment
import app.common.ui.BooleanLists
import app.base.common.ui.ErrorResetWatcher
import app.common.ui.FieldWatcher
import app.layout.binding.LoginFormBinding
import app.login.LoginViewModel
import app.login.listeners.AuthResultObserver
import app.login.listeners.AuthStateObserver
import app.login.listeners.ContinueClickListener
import app.login.listeners.NeedHelpClickListener
import app.login.listeners.SignUpClickListener
import app.theme.ThemeDetails
import app.welnetro.memberapp.R

class LoginFragment : BaseFragment<ViewBinding>() {

    companion object {
        /**
         * Length threshold: a field counts as filled only when its text is longer than this.
         */
        const val DEFAULT_INT = 0
    }
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    internal val viewModel: LoginViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun inflateBinding(view: View): ViewBinding {
        // Resolves to the id of the first required view that is missing.
        val missingId: Int = run {
            // Each lookup either yields the view or leaves the run block with its id, so the
            // lookups run in this order and stop at the first gap.
            val barrierBottom = view.findViewById<Barrier>(R.id.barrier_bottom) ?: return@run R.id.barrier_bottom
            val credentialContainer = view.findViewById<CardView>(R.id.credential_container) ?: return@run R.id.credential_container
            val guideBottomBottom = view.findViewById<Guideline>(R.id.guide_bottom_bottom) ?: return@run R.id.guide_bottom_bottom
            val guideBottomTop = view.findViewById<Guideline>(R.id.guide_bottom_top) ?: return@run R.id.guide_bottom_top
            val guideEnd = view.findViewById<Guideline>(R.id.guide_end) ?: return@run R.id.guide_end
            val guideStart = view.findViewById<Guideline>(R.id.guide_start) ?: return@run R.id.guide_start
            val guideTopBottom = view.findViewById<Guideline>(R.id.guide_top_bottom) ?: return@run R.id.guide_top_bottom
            val guideTopTop = view.findViewById<Guideline>(R.id.guide_top_top) ?: return@run R.id.guide_top_top
            val help = view.findViewById<TextView>(R.id.help) ?: return@run R.id.help
            val logo = view.findViewById<ImageView>(R.id.logo) ?: return@run R.id.logo
            val password = view.findViewById<TextInputEditText>(R.id.password) ?: return@run R.id.password
            val passwordContainer = view.findViewById<TextInputLayout>(R.id.password_container) ?: return@run R.id.password_container
            val progress = view.findViewById<ProgressBar>(R.id.progress) ?: return@run R.id.progress
            val signIn = view.findViewById<Button>(R.id.sign_in) ?: return@run R.id.sign_in
            val signUp = view.findViewById<TextView>(R.id.sign_up) ?: return@run R.id.sign_up
            val username = view.findViewById<TextInputEditText>(R.id.username) ?: return@run R.id.username
            val usernameContainer = view.findViewById<TextInputLayout>(R.id.username_container) ?: return@run R.id.username_container
            // Returns from inflateBinding itself, so the run block finishes normally only when a
            // view was missing. A root that is not a NestedScrollView throws ClassCastException
            // here.
            return LoginFormBinding(
                view as NestedScrollView, barrierBottom,
                credentialContainer, guideBottomBottom, guideBottomTop,
                guideEnd, guideStart, guideTopBottom,
                guideTopTop, help, logo, password, passwordContainer,
                progress, signIn, signUp, username, usernameContainer
            )
        }
        // The resource name, not the raw number, goes into the message so the missing view can be
        // identified.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, even though
        // the view model lives on.
        with(getViewModel()){
            loginResult.observe(viewLifecycleOwner, AuthResultObserver(this@LoginFragment))
            loadingState.observe(viewLifecycleOwner, AuthStateObserver(this@LoginFragment))
        }
        with((binding!! as LoginFormBinding)){

            username.addTextChangedListener(ErrorResetWatcher(usernameContainer))
            password.addTextChangedListener(ErrorResetWatcher(passwordContainer))

            // Both watchers share one flag list and each writes only its own index, so the button
            // reflects the pair, not the field just edited.
            arrayOf(username, password).let { fields ->
                val onFieldsChanged: (Boolean) -> Unit = { sendEnabled ->
                    (binding!! as LoginFormBinding).signIn.isEnabled = sendEnabled
                }
                // For example, username "ab" and an empty password give [true, false].
                val initialConditions = fields.map { (it.text?.length?:0) > DEFAULT_INT }.toMutableList()
                fields.forEachIndexed { index, item ->
                    item.addTextChangedListener(FieldWatcher(
                        initialConditions,
                        index,
                        onFieldsChanged
                    ))
                }
                // Runs the starting flags through the same callback once, so the button matches
                // the fields' current text before any typing.
                BooleanLists.allTrue(initialConditions, onFieldsChanged)
            }

            signIn.setOnClickListener(ContinueClickListener(this@LoginFragment))
            help.setOnClickListener(NeedHelpClickListener(this@LoginFragment))
            signUp.setOnClickListener(SignUpClickListener(this@LoginFragment))

        }

    }

    override fun applyTheme(themeDetails: ThemeDetails) {
    }

    fun getViewModel(): LoginViewModel = viewModel

    /**
     * Toggles the two containers and all three clickable views together, so the form is locked or
     * unlocked as one.
     */
    fun setInputsEnabled(enabled: Boolean) {
        with(binding!! as LoginFormBinding){
            usernameContainer.isEnabled = enabled
            passwordContainer.isEnabled = enabled
            signIn.isEnabled = enabled
            help.isEnabled = enabled
            signUp.isEnabled = enabled
        }
    }

    fun attemptSignIn(){

        // Disabled before anything else so a second tap cannot start another attempt while this
        // one is set up.
        setInputsEnabled(false)

        (activity)?.currentFocus?.let { view ->
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 hides the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        with((binding!! as LoginFormBinding)){
            // A username starting with "stage--" switches the app to the staging environment.
            if(username.text.toString().startsWith("stage--", true))
                context?.getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE)?.edit {
                    putBoolean("preferences_use_staging_env", true)
                }
            else
                context?.getSharedPreferences("preferences_use_staging_env", Context.MODE_PRIVATE)?.edit {
                    putBoolean("preferences_use_staging_env", false)
                }
            // "Stage--alice" stores true and signs in as "alice"; "bob" stores false and is sent
            // unchanged.
            val signInName = username.text.toString()
                .replaceFirst(Regex("^stage--", RegexOption.IGNORE_CASE), "")
            val loginViewModel = getViewModel()
            val signInPassword = password.text.toString()
            loginViewModel.pendingWork.reset()
            // Set synchronously before the coroutine starts, so the result observer sees LOADING
            // ahead of any outcome.
            loginViewModel.loginResult.value = Resource(Status.LOADING, data = Unit)
            // viewModelScope ties the login call to the view model, not this view, so leaving the
            // screen does not cancel it.
            loginViewModel.viewModelScope.launch {
                loginViewModel.login(signInName, signInPassword)
            }
        }
    }

}
