/*
 * Shows the member list with pull-to-refresh and a search action, and opens a details screen when
 * a member is tapped. setupViews installs the adapter and observes the view model's loaded
 * members, mapped through MembersMapFunction into list items. It also wires the swipe refresh to
 * the view model's result. The options menu restores the search view from the view model's stored
 * query and forwards typed text back to its search method. The search view is kept so the home
 * button can collapse an open search first.
 */
package app.welnetro.memberapp.memberlist

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.viewbinding.ViewBinding
import app.cache.SearchQueryListener
import app.common.ui.BaseFragment
import app.layout.binding.RefreshableListBinding
import app.resource.Resource
import app.welnetro.organizations.members.MemberDetailsActivity
import app.welnetro.memberapp.R
import app.theme.ThemeDetails

class MemberListFragment : BaseFragment<ViewBinding>() {

    /**
     * Created lazily on first use, so onCreateOptionsMenu and setupViews both read this one
     * property.
     */
    val viewModel by lazy { getViewModel(MemberViewModel::class.java) }
    /**
     * Set only once the menu is built; until then it is null and onOptionsItemSelected does
     * nothing with it.
     */
    private var searchView: SearchView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.member_list_menu, menu)

        val menuItem: MenuItem = menu.findItem(R.id.action_search)
        val searchView: SearchView = menuItem.actionView as SearchView

        val context = searchView.context
        val searchViewBackgroundColor = ContextCompat.getColor(context, R.color.search_view_background)
        val searchViewTextColor = ContextCompat.getColor(context, R.color.search_view_text)
        val searchViewHintColor = ContextCompat.getColor(context, R.color.search_view_hint)
        val searchTextView = searchView.findViewById<EditText>(R.id.search_src_text)
        searchTextView.setTextColor(searchViewTextColor)
        searchTextView.setHintTextColor(searchViewHintColor)
        // Restores the stored query without submitting it: a stored "ab" reopens the view expanded
        // showing ab, while "" leaves it collapsed.
        val searchTerm = viewModel.searchQuery.value ?: ""
        searchView.setQuery(searchTerm, false)
        searchView.isIconified = searchTerm.isEmpty()

        // Typed text reaches viewModel.search through SearchQueryListener, which updates
        // searchQuery.
        searchView.setOnQueryTextListener(SearchQueryListener(viewModel::search))

        this.searchView = searchView
    }

    override fun getLayoutId(): Int = R.layout.member_list_fragment

    override fun inflateBinding(view: View): ViewBinding = RefreshableListBinding.bind(view)

    override fun applyTheme(themeDetails: ThemeDetails) {
        // The cast relies on inflateBinding having produced a RefreshableListBinding.
        with (binding as RefreshableListBinding) {
            swipeRefresh.setColorSchemeColors(themeDetails.mainColorCopy)
            (list.adapter as? MemberItemDelegate)?.apply {
                defaultTheme = themeDetails
                // Rebinds every row so the visible items pick up the new theme.
                notifyDataSetChanged()
            }
        }
    }

    override fun setupViews() {

        // Tapping a member opens MemberDetailsActivity with the member's id under the key "id".
        val adapter = MemberItemDelegate(themeColors) { member ->
            val extras = bundleOf("id" to member.id)

            // create the intent
            val intent = Intent(requireContext(), MemberDetailsActivity::class.java)
            // pass the extras
            intent.putExtras(extras)
            startActivity(intent)
        }

        with(binding as RefreshableListBinding) {
            list.adapter = adapter
            val allMembers = viewModel.loadItems()
            // switchMap reruns the mapping each time allMembers emits and drops the previous inner
            // LiveData; the cast assumes apply returns LiveData of list resources.
            val items = allMembers.switchMap { MembersMapFunction(viewModel).apply(it) as LiveData<Resource<List<MemberListItem>>> }
            val listObserver = MembersResourceObserver(this@MemberListFragment, adapter)
            // Tied to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
            items.observe(viewLifecycleOwner, listObserver)
            setHasOptionsMenu(true)
            swipeRefresh.apply {
                setOnRefreshListener (SwipeRefreshListener(this@MemberListFragment))
                bindRefresh(this, viewModel.result)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home collapses an expanded search and consumes the tap; in every other case false leaves
        // the event to other handlers.
        if (item.itemId == android.R.id.home) {
            searchView?.apply {
                if (!isIconified) {
                    isIconified = true
                    return true
                }
            }
        }
        return false
    }
}
