/*
 * Shows the common-mistakes pause dialog, binds its layout to CommonMistakesPauseViewModel, and
 * turns the view model's event flow into UI actions. The binding exists only between onCreateView
 * and onDestroyView, and each event goes to an EventHandler that acts on this fragment.
 */
package lib.wordbit.games.commonmistakes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentCommonMistakesPauseDialogBinding

class CommonMistakesPauseDialogFragment: BaseCoreDialogFragment() {
    companion object {
        const val TAG = "CommonMistakesPauseDialogFragment"
    }

    override fun getTheme(): Int = R.style.TransparentBackgroundDialogTheme_Result

    private val viewModel by viewModels<CommonMistakesPauseViewModel>()
    private var _binding: FragmentCommonMistakesPauseDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonMistakesPauseDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Lets the layout's bound expressions observe view model state for the view's lifetime,
        // not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment instance can outlive
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowWithLifecycle collects only while the view is at least STARTED and restarts
        // collection when it is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event
                .flowWithLifecycle(viewLifecycleOwner.lifecycle).flowOn(Dispatchers.Main)
                .collect(EventHandler(this@CommonMistakesPauseDialogFragment))
        }
    }
}
