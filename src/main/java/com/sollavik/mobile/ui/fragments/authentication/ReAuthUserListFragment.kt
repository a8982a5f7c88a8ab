/*
 * Lists the user names from ReAuthModel.users for the current service. A tap stores that user's id
 * in the shared model and swaps in ReAuthAddUserFragment on the back stack, so pressing back
 * returns to this list.
 */
package com.sollavik.mobile.ui.fragments.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sollavik.mobile.R
import com.sollavik.mobile.ui.activities.models.ReAuthModel

/**
 * The users of the model's service; choosing one opens its edit screen.
 */
class ReAuthUserListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_reauth_user_list, container, false)
        val model = ViewModelProvider(requireActivity()).get(ReAuthModel::class.java)
        // Read once here; the adapter and the click handler index the same list, so a tapped
        // position maps to the matching user.
        val users = model.users
        val listView = rootView.findViewById<ListView>(R.id.reauth_user_list)
        // Shown in place of the list when the service has no user.
        listView?.emptyView = rootView.findViewById(R.id.reauth_no_users)
        listView?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, users.map { it.userName })
        listView?.setOnItemClickListener { _, _, position, _ ->
            model.setUser(users[position].id)
            parentFragmentManager.beginTransaction()
                .replace(R.id.reauth_container, ReAuthAddUserFragment.newInstance(), "editUser")
                .addToBackStack(null)
                .commit()
        }
        return rootView
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReAuthUserListFragment {
            return ReAuthUserListFragment()
        }
    }
}
