/*
 * Shows the infinity-game reset dialog, binds its layout to a reset view model and hands the view
 * model's events to ResetEventCollector. The view model comes from a custom factory that builds a
 * WordLevelSource from the fragment's context. Data binding receives the view model and the view
 * lifecycle owner. Once the view exists, events are collected only while the view lifecycle is at
 * least STARTED. The binding reference is cleared when the view is destroyed.
 */
package lib.wordbit.games.infinity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.wordbit.R
import lib.wordbit.databinding.FragmentInfinityGameResetDialogBinding
import lib.wordbit.games.WordLevelSource

class InfinityGameResetDialogFragment : BaseCoreDialogFragment() {
    
    private var _binding: FragmentInfinityGameResetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = checkNotNull(_binding)
    
    private val viewModel: InfinityGameResetViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory can only build InfinityGameResetViewModel; asking it for any other
                // class throws.
                if (modelClass.isAssignableFrom(InfinityGameResetViewModel::class.java)) {
                    // Runs when viewModel is first read, which happens in onCreateView, so the
                    // fragment is attached and requireContext succeeds.
                    val wordLevelSource = WordLevelSource(requireContext())
                    return InfinityGameResetViewModel(wordLevelSource) as T
                }
                throw IllegalArgumentException()
            }
        }
    }
    
    override fun getTheme(): Int {
        return R.style.TransparentBackgroundDialogTheme_Result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInfinityGameResetDialogBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep a destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it
            // when the view returns to STARTED.
            viewModel.event.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(
                ResetEventCollector(this@InfinityGameResetDialogFragment)
            )
        }
    }
}
