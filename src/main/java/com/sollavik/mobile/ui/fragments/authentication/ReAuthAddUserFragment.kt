/*
 * Edit form for ReAuthModel's current user. It prefills the name, and on save it writes the name
 * and password through saveUser and then finishes the whole activity, not just this fragment.
 */
package com.sollavik.mobile.ui.fragments.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sollavik.mobile.R
import com.sollavik.mobile.ui.activities.models.ReAuthModel

/**
 * User name and password for the model's service; saving stores them as the service's user and
 * closes the screen.
 */
class ReAuthAddUserFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_reauth_add_user, container, false)
        // Scoped to the activity, so it is the same model on which ReAuthUserListFragment set the
        // user id.
        val model = ViewModelProvider(requireActivity()).get(ReAuthModel::class.java)
        val userNameEdit = rootView.findViewById<EditText>(R.id.user_name_edit)
        val passwordEdit = rootView.findViewById<EditText>(R.id.password_edit)
        val saveButton = rootView.findViewById<Button>(R.id.save_user_button)

        // The password field is never prefilled, and with no current user the name starts empty.
        userNameEdit?.setText(model.currentUser?.userName)
        // A blank name makes the button do nothing, while an empty password is still saved.
        saveButton?.setOnClickListener {
            // No account without a name.
            if (userNameEdit?.text.isNullOrBlank()) return@setOnClickListener
            model.saveUser(userNameEdit?.text.toString(), passwordEdit?.text.toString())
            requireActivity().finish()
        }
        return rootView
    }

    companion object {
        @JvmStatic
        fun newInstance(): ReAuthAddUserFragment {
            return ReAuthAddUserFragment()
        }
    }
}
